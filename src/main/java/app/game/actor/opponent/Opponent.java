/*
 * A seat the human can swap hands with, reached through the one indicator button it exposes.
 */
package app.game.actor.opponent;

import app.ui.component.TextureButton;

/**
 * A seat played by the game (game.battle.actor.AbstractActor): the human swaps hands with it after
 * their 7 through the change button on its portrait.
 */
public interface Opponent {
    TextureButton getIndicator();
}
