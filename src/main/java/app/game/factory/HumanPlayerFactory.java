/*
 * Builds the local player's seat; creating it also makes it HumanPlayer.instance.
 */
package app.game.factory;

import app.level.game.GameScreen;
import app.game.actor.HumanPlayer;
import app.game.actor.Player;

public class HumanPlayerFactory extends PlayerFactory {
    @Override
    public Player createPlayer(GameScreen screen) {
        return new HumanPlayer(screen);
    }
}
