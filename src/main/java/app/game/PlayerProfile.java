package app.game;

import base.GameBase;
import engine.core.Global;

public class PlayerProfile extends GameBase {

    public boolean local;
    public String name;
    public String picture;

    public PlayerProfile(String name, String picture) {
        this.name = name;
        this.picture = picture;
    }

    /**
     * Builds a profile from a random name and a random avatar picture; local starts false.
     */
    public static PlayerProfile createDefault() {
        return new PlayerProfile(Global.main.names.pickRandom(), GameBase.avatars.pictures.pickRandom());
    }
}
