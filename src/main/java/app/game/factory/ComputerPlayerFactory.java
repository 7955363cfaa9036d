/*
 * Builds a computer seat as a TargetingActor, giving each new one a name drawn from the level
 * screen's bot names and an avatar drawn from avatars.
 */
package app.game.factory;

import app.core.GameServices;
import app.level.game.GameScreen;
import app.game.actor.Player;
import game.battle.actor.TargetingActor;

public class ComputerPlayerFactory extends PlayerFactory {
    @Override
    public Player createPlayer(GameScreen screen) {
        return new TargetingActor(screen, GameServices.levelScreen.botNames.drawCard(), avatars.avatars.drawCard());
    }
}
