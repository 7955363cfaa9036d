/*
 * Keeps exactly one table root registered in GameServices.levelScreen.matchOverlay. When a new
 * root wakes, it calls pack() on any other root still registered and then takes the slot. On
 * destroy, a root clears the slot only if the slot still points at itself. Table parts are added
 * as new child nodes of this root's node, and fadeTo returns a paused fade that starts from the
 * node's current alpha.
 */
package logic.screens.session.overlay;

import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.widget.behavior.Widget;

/**
 * The root of the match table (a component on the match node, next to the GameScreen): the parts
 * of the table are made under it, it fades the table out when the result panel opens
 * (LevelScreen.fadeOutTransition) and it goes with the table (LevelScreen.leaveLevel).
 */
public class MatchOverlay extends Widget<MatchOverlay> {

    @Override
    public void awake() {
        // a new match replaces the table left from the last one
        if (GameServices.levelScreen.matchOverlay != null && GameServices.levelScreen.matchOverlay != this)
            GameServices.levelScreen.matchOverlay.pack();
        GameServices.levelScreen.matchOverlay = this;
    }

    @Override
    public void onDestroy() {
        // Comparing with this keeps a root that is being torn down from clearing a newer root that
        // awake has already registered; the null check covers teardown after levelScreen is gone.
        if (GameServices.levelScreen != null && GameServices.levelScreen.matchOverlay == this)
            GameServices.levelScreen.matchOverlay = null;
    }

    /**
     * A part of the table: a new child node carrying the component.
     */
    public <TComponent extends Widget> TComponent findChild(String name, Class<TComponent> type) {
        return stage.getNode().newChildWithComponent(name, type);
    }

    /**
     * Fades the whole table to the alpha; play() starts it.
     */
    public BaseCountdown fadeTo(float alpha, float duration) {
        // Starting from the node's current alpha rather than a fixed 1 lets a second fade pick up
        // where an earlier one left off, with no jump.
        BaseCountdown fade = stage.createFade(stage.getNode().getColor().a, alpha, duration);
        // The fade is paused before it is returned, so nothing changes until the caller decides to
        // start it.
        fade.pause();
        return fade;
    }
}
