/*
 * Runs the startup load from the loading screen's per-frame update. Frames show progress while
 * jobs or assets are outstanding, then run queued callbacks. Only a frame that finds no work left
 * at all hides the view, builds the main scene and starts the level data.
 */
package app.screen;

import app.asset.GameAssets;
import app.core.GameBase;
import app.core.GameServices;
import app.scene.node.MainSceneBuilder;
import app.timer.Scheduler;
import app.ui.component.graphic.TextLabel;
import app.widget.behavior.Widget;

/**
 * The loading screen: shows the loading text and the progress until every scheduled load job, the
 * assets they queued and their pending callbacks are done, then builds the main scene and hands
 * over to the game's controller.
 */
public class LoadingView extends Widget<LoadingView> {
    public TextLabel progressLabel;

    @Override
    public void awake() {
        // GameAssets.initialize, which runs next, takes its scheduler from here.
        GameServices.loadingView = this;
    }

    /**
     * Each call makes a fresh Scheduler with its default single worker, so the jobs given to it
     * run one at a time in scheduling order.
     */
    public Scheduler newScheduler() {
        return new Scheduler();
    }

    @Override
    public void onStart() {
        createLabel(GameBase.texts.loadingLabel);
        progressLabel = newChildLabel("progress", "0%");
        progressLabel.setOffset(0f, -60f);
    }

    @Override
    public void update() {
        if (GameAssets.initialized) {
            return;
        }
        if (!GameAssets.scheduler.isIdle() || !GameAssets.isLoaded()) {
            // The fraction is scaled and truncated, not rounded: a progress of 0.457 shows 45%.
            progressLabel.setText((int) (GameAssets.getProgress() * 100f) + "%");
            return;
        }
        // The callbacks may queue more loads (the particle atlas, the number fonts), which the next
        // frames wait for.
        if (GameAssets.pendingCallbacks.size() > 0) {
            GameAssets.runPendingCallbacks();
            return;
        }
        GameAssets.markInitialized();
        setVisible(false);
        MainSceneBuilder.buildMainScene();
        GameServices.levelScreen.initLevelData();
    }
}
