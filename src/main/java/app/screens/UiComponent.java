/*
 * Base for screens run by the registered ScreenNavigator. activate hands the screen to pushScreen,
 * or to pushPending when keepHidden is set. The navigator then calls open, which shows the stage
 * and fades it in; on completion, enable resumes listeners, runs onEnter and sets enabled. close
 * reverses this: disable suspends listeners, then hide runs onHide, pops the screen from the
 * navigator and fades out. After the fade, the stage is hidden, onClosed runs and the navigator is
 * told through onScreenClosed.
 */
package app.screens;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.countdown.easing.Easing;
import app.geom.ValueProvider;
import app.screen.TextActor;
import app.ui.component.graphic.ImageComponent;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;
import util.collect.ObjectList;

public abstract class UiComponent<TComponent extends UiComponent> extends Widget<TComponent> {
    /**
     * Resumed on every enable and suspended on every disable.
     */
    public ObjectList<ValueProvider> listeners = new ObjectList<>();
    public VoidAction finishCallback;
    public float transitionTime = 0.3f;
    public VoidAction onShowCallback = new VoidAction() {
        @Override
        public void invoke() {
            onShowFinished();
        }
    };
    /**
     * Runs at the end of the fade-out: hides the stage, runs onClosed, then notifies the
     * navigator, which may re-enable the screen underneath.
     */
    public VoidAction onHideCallback = new VoidAction() {
        @Override
        public void invoke() {
            stage.setVisible(false);
            onClosed();
            GameServices.screenRegistry.onScreenClosed(UiComponent.this);
        }
    };

    /**
     * Gates handleBack and runFinishCallback; true from the end of the fade-in until disable.
     */
    public boolean enabled;
    // Set when the screen was hidden by the navigator; the next activation stacks it on top
    public boolean keepHidden;

    /**
     * popScreen runs before the fade, so the next screen opens while this one is still fading out.
     */
    public final void dismiss() {
        GameServices.screenRegistry.popScreen(this);
        fadeOut(onHideCallback);
    }

    public final ImageComponent createOverlay() {
        return stage.newChildImage(GameServices.whiteImage)
                .resetRegion()
                .setColor(ActorStyles.OVERLAY_COLOR)
                .setColorAlpha(0.8f);
    }

    public final TComponent activate() {
        Debug.log(ActorStyles.OPEN_LOG_STYLE.translate("OnUI: " + getPath()));
        if (keepHidden) GameServices.screenRegistry.pushPending(this);
        else GameServices.screenRegistry.pushScreen(this);
        markDirty();
        return (TComponent) this;
    }

    /**
     * Opens the screen through the navigator; LevelScreen's handlers call this on the screens they
     * drive (Game.dailyPanel.show(), GameServices.menuScreen.show(), ...).
     */
    public void show() {
        activate();
    }

    public final void setFinishCallback(VoidAction finishCallback) {
        this.finishCallback = finishCallback;
    }

    /**
     * Used by the navigator when the screen is already shown: runs onPreShow and onOpened with no
     * fade and no change to enabled.
     */
    public final void completeShow() {
        onPreShow();
        onOpened();
    }

    public final void onShowFinished() {
        enableAll();
        onShowStart();
    }

    public void onPreShow() {
    }

    public void onShowStart() {
    }

    public final void enableAll() {
        enable();
    }

    public final void prepareShow() {
        resumeListeners();
    }

    public void onEnter() {
    }

    public void onOpen() {
    }

    public void onOpened() {
    }

    public void onBack() {
    }

    public void fadeIn(VoidAction voidAction) {
        fadeInTween(stage).setOnComplete(voidAction);
    }

    public final void open() {
        stage.setVisible(true);
        onOpen();
        onOpened();
        // enabled turns true only after the fade, 0.3 by default; until then handleBack and
        // runFinishCallback do nothing.
        fadeIn(onShowCallback);
    }

    public final void handleBack() {
        if (enabled) onBack();
    }

    public final void runFinishCallback() {
        if (enabled) runCallback();
    }

    public final void addListener(ValueProvider listener) {
        listeners.add(listener);
    }

    /**
     * Fades the actor from 1 to 0 over transitionTime with _3_Out easing; fadeInTween does the
     * same from 0 to 1.
     */
    public BaseCountdown fadeOutTween(TextActor actor) {
        BaseCountdown fadeOutTween = actor.createFade(1f, 0f, transitionTime)
                .setTimeMode(Easing._3_Out);
        fadeOutTween.useTimeFrame();
        return fadeOutTween.refresh();
    }

    public BaseCountdown fadeInTween(TextActor actor) {
        BaseCountdown fadeInTween = actor.createFade(0f, 1f, transitionTime)
                .setTimeMode(Easing._3_Out);
        fadeInTween.useTimeFrame();
        return fadeInTween.refresh();
    }

    // Runs the finish callback once and clears it
    public final void runCallback() {
        // Cleared before invoking, so a callback that sets a new finishCallback keeps it, and a
        // nested runCallback does not repeat the old one.
        if (finishCallback != null) {
            VoidAction voidAction = finishCallback;
            finishCallback = null;
            voidAction.invoke();
        }
    }

    public void fadeOut(VoidAction onCompleted) {
        fadeOutTween(stage).setOnComplete(onCompleted);
    }

    public final void deactivate() {
        disable();
    }

    /**
     * enabled turns false only after onDisabled, so that hook still sees the screen as enabled.
     */
    public final void disable() {
        Debug.log(ActorStyles.DISABLE_LOG_STYLE.translate("Disables: " + getPath()));
        disposeAll();
        onDisabled();
        enabled = false;
    }

    public void onDisabled() {
    }

    public final void disposeAll() {
        disposeListeners();
    }

    /**
     * Disabling first stops back handling and finish callbacks before the hide and fade-out begin.
     */
    public final void close() {
        deactivate();
        hide();
    }

    public final void hide() {
        onHide();
        dismiss();
    }

    public final void disposeListeners() {
        for (ValueProvider listener : listeners) {
            // Null entries are skipped; each listener gets suspend() on dispose and resume() on
            // resume.
            if (listener != null) listener.suspend();
        }
    }

    public void onHide() {
    }

    /**
     * enabled is set last, so onEnter runs while handleBack still ignores input.
     */
    public final UiComponent enable() {
        Debug.log(ActorStyles.ENABLE_LOG_STYLE.translate("Enable: " + getPath()));
        prepareShow();
        onEnter();
        enabled = true;
        return this;
    }

    public final void resumeListeners() {
        for (ValueProvider listener : listeners) {
            if (listener != null) listener.resume();
        }
    }

    public void onClosed() {
    }
}
