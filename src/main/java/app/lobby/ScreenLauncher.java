package app.lobby;

import app.level.game.GameScreen;
import app.game.factory.ComputerPlayerFactory;
import app.game.factory.HumanPlayerFactory;
import app.game.factory.PlayerFactory;
import app.core.GameBase;
import app.core.GameServices;
import app.core.Debug;
import util.collect.ObjectList;

public class ScreenLauncher extends GameBase {

    /**
     * Seat 0 always gets the human player; every other seat up to GameServices.preferences.cardPlaceNum gets a
     * computer player.
     */
    public static void enterOffline() {
        ObjectList<PlayerFactory> items = new ObjectList<>();
        for (int i : Debug.range(GameServices.preferences.cardPlaceNum)) {
            if (i == 0) items.add(new HumanPlayerFactory());
            else items.add(new ComputerPlayerFactory());
        }

        GameScreen sc = GameServices.preferences.newChild("Offline", GameScreen.class);
        sc.dealCards(items);
    }

    public static void enterOfflineLobby() {
        ObjectList<PlayerFactory> items = new ObjectList<>();
        for (int i : Debug.range(GameServices.preferences.cardPlaceNum)) {
            if (i == 0) items.add(new HumanPlayerFactory());
            else items.add(new ComputerPlayerFactory());
        }

        // Same seating as enterOffline, but the round is started with startRoundNext instead of
        // dealing cards.
        GameScreen sc = GameServices.preferences.newChild("Offline", GameScreen.class);
        sc.startRoundNext(items);
    }
}
