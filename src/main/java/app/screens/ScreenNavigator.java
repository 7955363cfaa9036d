/*
 * Keeps the screen stack for UiComponent: one active screen, at most one focused screen above it,
 * a pending replacement in nextScreen and a pending overlay in queuedScreen. pushScreen and
 * pushPending start transitions by closing whatever is in the way. The closing screen's dismiss
 * calls popScreen, which opens the pending screen, and its fade-out later calls onScreenClosed,
 * which re-enables the active screen once nothing is pending. update forwards the back key to the
 * top screen each frame.
 */
package app.screens;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.screens2.ScreenRegistry;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

public abstract class ScreenNavigator extends Widget {
    /**
     * Set only when a focused screen closes with nothing pending; onScreenClosed uses it to
     * re-enable the active screen when that same screen finishes fading.
     */
    public UiComponent lastClosedScreen;
    public UiComponent queuedScreen;
    // Screen shown on top of the active one
    public UiComponent focusedScreen;
    public UiComponent activeScreen;
    public UiComponent nextScreen;

    /**
     * Runs the top screen's finish callback, which fires only while that screen is enabled and at
     * most once per setFinishCallback.
     */
    public VoidAction topCallback = new VoidAction() {
        @Override
        public void invoke() {
            UiComponent topComponent = topScreen();
            if (topComponent != null) {
                topComponent.runFinishCallback();
            }
        }
    };

    @Override
    public void awake() {
        // Registers this as GameServices.screenRegistry, which UiComponent uses for push, pop and
        // close. The cast throws unless the subclass is a ScreenRegistry.
        GameServices.screenRegistry = (ScreenRegistry) this;
    }

    @Override
    public void update() {
        passBackToTopScreen();
    }

    public final boolean isBackPressed() {
        // In test mode desktopBackKey decides; otherwise androidBackKey does.
        return Debug.isDebug()
                ? Debug.isKeyJustPressed(ActorStyles.backKeys.desktopBackKey)
                : Debug.isKeyJustPressed(ActorStyles.backKeys.androidBackKey);
    }

    /**
     * Example: with A active and no focus, pushScreen(B) sets nextScreen to B and closes A. A's
     * dismiss reaches popScreen(A), which makes B active and opens it. With a focused screen, its
     * close makes popScreen hide the active screen, so completeShow then runs on B, already
     * active.
     */
    public void pushScreen(UiComponent screen) {
        if (focusedScreen != null) {
            nextScreen = screen;
            focusedScreen.close();
            activeScreen.completeShow();
        } else if (activeScreen == null) {
            activeScreen = screen;
            screen.open();
        } else if (activeScreen != screen) {
            nextScreen = screen;
            activeScreen.close();
        } else {
            activeScreen.completeShow();
        }
    }

    public final void passBackToTopScreen() {
        if (isBackPressed()) {
            UiComponent topComponent = topScreen();
            if (topComponent != null)
                topComponent.handleBack();
        }
    }

    // Hides every screen above the current root index
    public final void hideAbove() {
        // beginHide runs once, as the loop initialiser, before any index is tested; only children
        // carrying a UiComponent are hidden.
        int sceneIndex = GameServices.loadingScreen.getLastChild().getIndex();
        for (beginHide(); ++sceneIndex < GameServices.loadingScreen.getChildCount(); ) {
            if (GameServices.loadingScreen.childAt(sceneIndex).getComponent(UiComponent.class)
                    != null) GameServices.loadingScreen.childAt(sceneIndex).setVisible(false);
        }
    }

    public final void hideBelow() {
        int sceneIndex = GameServices.loadingScreen.getLastChild().getIndex();
        beginHideBelow();
        for (int i = sceneIndex + 1; i < GameServices.loadingScreen.getChildCount(); i++) {
            // Unlike hideAbove, this also sets keepHidden, so each such screen's next activate
            // goes through pushPending as an overlay.
            if (GameServices.loadingScreen.childAt(i).getComponent(UiComponent.class) != null)
                GameServices.loadingScreen.childAt(i).setVisible(false)
                        .getComponent(UiComponent.class)
                        .keepHidden = true;
        }
    }

    public void hideOthers() {
        hideAbove();
        hideBelow();
    }

    public final UiComponent topScreen() {
        if (focusedScreen != null) {
            return focusedScreen;
        }
        if (activeScreen != null) {
            return activeScreen;
        }
        return null;
    }

    public void onScreenClosed(UiComponent screen) {
        if (nextScreen == null && queuedScreen == null && lastClosedScreen == screen) {
            activeScreen.enable();
            lastClosedScreen = null;
        }
    }

    /**
     * Called from dismiss before the fade-out starts. A focused screen gives way to the queued
     * overlay if there is one; an active screen gives way to nextScreen, which must be set.
     */
    public void popScreen(UiComponent screen) {
        if (screen == focusedScreen) {
            UiComponent next = queuedScreen;
            if (next == null) {
                focusedScreen = null;
                // Only a pending swap hides the active screen; a plain close leaves it to be
                // re-enabled by onScreenClosed.
                if (nextScreen != null && activeScreen != nextScreen)
                    activeScreen.hide();
                else {
                    nextScreen = null;
                    lastClosedScreen = screen;
                }
            } else {
                focusedScreen = next;
                queuedScreen = null;
                focusedScreen.open();
            }
        } else if (screen == activeScreen) {
            activeScreen = nextScreen;
            nextScreen = null;
            activeScreen.open();
        }
    }

    /**
     * Requires an active screen, which is disabled while the overlay shows. If an overlay is
     * already up, it is closed and the new one waits in queuedScreen until popScreen opens it.
     */
    public void pushPending(UiComponent screen) {
        if (focusedScreen != null) {
            queuedScreen = screen;
            focusedScreen.close();
        } else {
            focusedScreen = screen;
            screen.open();
            activeScreen.disable();
        }
    }

    public abstract void beginHide();

    public abstract void beginHideBelow();
}
