/*
 * Gives the hand's card widget the tweens a hand layout calls. View wraps the stage's move, scale,
 * rotate and move-by tweens, and each returns its BaseCountdown so the caller can wait on it or
 * chain it. The outer scaleTo, rotateTo and moveTo only forward to view.
 */
package app.game.hand;

import app.countdown.base.BaseCountdown;
import app.util.Vector2;

/**
 * A card of a HandLayout hand: the hand.Card widget with the moves the hand gives it. In
 * HandLayout the simple name Card is the card model (app.game.card.Card), so the widget goes by
 * this name there.
 */
public class CardActor extends Card {

    /**
     * The card's moves as HandLayout calls them (card.view.moveTo ...).
     */
    public class View {
        public BaseCountdown moveTo(Vector2 position, float duration) {
            return stage.createMoveTo(position, duration);
        }

        /**
         * Scales the card to the hand's scale.
         */
        public BaseCountdown scaleTo(float scale, float duration) {
            // Only the X scale is tweened.
            return stage.createScaleXTo(scale, duration);
        }

        public BaseCountdown rotateTo(float angle, float duration) {
            return stage.createRotateTo(angle, duration);
        }

        public BaseCountdown moveBy(Vector2 offset, float duration) {
            return stage.createMoveBy(offset, duration);
        }

        public void clearActions() {
            // Drops every tween running on the card's stage, including those the outer methods
            // started.
            stage.clearActions();
        }
    }

    public final View view = new View();

    public BaseCountdown scaleTo(float scale, float duration) {
        return view.scaleTo(scale, duration);
    }

    public BaseCountdown rotateTo(float angle, float duration) {
        return view.rotateTo(angle, duration);
    }

    public BaseCountdown moveTo(Vector2 position, float duration) {
        return view.moveTo(position, duration);
    }
}
