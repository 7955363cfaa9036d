/*
 * Builds the offer once in onStart, where the prompt and the warning are fixed and only the
 * penalty label is kept for later. onOpened then recomputes the amount from the saved resume data
 * at every opening. awake stores the instance in Game.resumePanel so LevelScreen can show it.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;

/**
 * The offer to go on with a match left unfinished (key "ContinueScreen", Game.resumePanel), shown
 * by LevelScreen.onStartClick while the save holds one (progress.resumeData). Resume plays it on
 * (onStartLevelClick: loadSavedLevel, LevelLauncher.startResumed); New match gives it up, which
 * costs its leaving penalty, ten times its stake, shown under the warning (onStartPressClick:
 * ClassicRoundLogic.startRound). The cross and the back key close the offer and keep the match.
 */
public class BalanceScreen extends UiComponent<BalanceScreen> {
    public TextLabel penaltyLabel;

    /**
     * One action shared by the cross button and the back key, so both of them only close this
     * screen.
     */
    public VoidAction closeAction = new VoidAction() {
        @Override
        public void invoke() {
            close();
        }
    };

    @Override
    public void awake() {
        Game.resumePanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 420f);
        frame.setScale(GameBase.scaleFactor);
        frame.stage.newLabelledButton("continue_cross_button", "cross_button", closeAction, this).stage.placeAt(290f, 180f);

        frame.createLabel(GameBase.texts.continuePrompt).setFontScale(1.5f).setOffset(0f, 140f);
        frame.createLabel(GameBase.texts.loseWarningText).setOffset(0f, 50f);
        penaltyLabel = frame.stage.createLabel();
        penaltyLabel.setOffset(0f, 0f);

        // Both choices are LevelScreen action fields read from GameServices.levelScreen while
        // onStart runs, so that screen must exist before this one is built.
        TextureButton resumeButton = frame.stage.newLabelledButton("continue_resume_button", "setting_green_button", GameServices.levelScreen.onStartLevelClick, this);
        resumeButton.stage.placeAt(-150f, -130f);
        resumeButton.withLabel(GameBase.texts.resumeLabel);
        TextureButton newButton = frame.stage.newLabelledButton("continue_new_button", "setting_red_button", GameServices.levelScreen.onStartPressClick, this);
        newButton.stage.placeAt(150f, -130f);
        newButton.withLabel(GameBase.texts.newMatchLabel);
    }

    /**
     * The saved match's stake times ten, what a new match costs.
     */
    @Override
    public void onOpened() {
        // Reads savedProgress.value.resumeData at every opening, so resumeData must be set
        // whenever this screen opens. For example, moneyMode 500 shows "$" followed by
        // formatCoins(5000).
        penaltyLabel.setText("$" + GameBase.formatCoins(GameBase.multiplyByTen(GameBase.savedProgress.value.resumeData.moneyMode)));
    }

    @Override
    public void onBack() {
        // Same as the cross button.
        closeAction.invoke();
    }
}
