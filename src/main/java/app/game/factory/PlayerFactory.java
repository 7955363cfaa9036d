/*
 * Common type for seat builders: each subclass returns a new Player tied to the given GameScreen.
 */
package app.game.factory;

import app.level.game.GameScreen;
import app.game.actor.Player;
import app.core.GameBase;

public abstract class PlayerFactory extends GameBase {
    public abstract Player createPlayer(GameScreen game);
}
