/*
 * Base for scenes, each of which keeps the GameScreen it acts on.
 */
package app.game.scene;

import app.level.game.GameScreen;
import app.core.GameBase;

public abstract class BaseScene extends GameBase {
    public GameScreen game;

    public BaseScene(GameScreen game) {
        this.game = game;
    }
}
