package app.game;

import app.core.GameBase;
import app.core.GameServices;

public class PlayerProfile extends GameBase {

    public boolean ready;
    public String name;
    public String picture;

    public PlayerProfile(String name, String picture) {
        this.name = name;
        this.picture = picture;
    }

    /**
     * Builds a profile from a random name and a random avatar picture; ready starts false.
     */
    public static PlayerProfile createDefault() {
        return new PlayerProfile(GameServices.levelScreen.botNamesOnline.randomItem(), GameBase.avatars.avatars.randomItem());
    }
}
