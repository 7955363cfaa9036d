/*
 * Builds a CellBehavior seat from the name, tag and scale kept at construction, so every call
 * yields a seat configured the same way.
 */
package app.game.factory;

import app.level.game.GameScreen;
import app.game.actor.Player;
import game.battle.actor.CellBehavior;

public class NamedPlayerFactory extends PlayerFactory {
    public String name;
    public float scale;
    public String tag;

    public NamedPlayerFactory(String name, float scale, String tag) {
        this.name = name;
        this.scale = scale;
        this.tag = tag;
    }

    @Override
    public Player createPlayer(GameScreen screen) {
        // The CellBehavior constructor takes tag before scale, unlike this class's own
        // constructor.
        return new CellBehavior(screen, name, tag, scale);
    }
}
