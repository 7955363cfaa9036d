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
     * Seat 0 always gets the human player; every other seat up to GameServices.levelScreen.cardPlaceNum gets a
     * computer player.
     */
    public static void enterOffline() {
        ObjectList<PlayerFactory> items = new ObjectList<>();
        for (int i : Debug.range(GameServices.levelScreen.cardPlaceNum)) {
            if (i == 0) items.add(new HumanPlayerFactory());
            else items.add(new ComputerPlayerFactory());
        }

        GameScreen match = GameServices.levelScreen.newChild("Offline", GameScreen.class);
        match.dealCards(items);
    }

    public static void resumeOffline() {
        ObjectList<PlayerFactory> items = new ObjectList<>();
        for (int i : Debug.range(GameServices.levelScreen.cardPlaceNum)) {
            if (i == 0) items.add(new HumanPlayerFactory());
            else items.add(new ComputerPlayerFactory());
        }

        // Same seating as enterOffline, but the round is started with resumeSavedMatch instead of
        // dealing cards.
        GameScreen match = GameServices.levelScreen.newChild("Offline", GameScreen.class);
        match.resumeSavedMatch(items);
    }
}
