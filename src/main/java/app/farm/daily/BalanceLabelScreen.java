/*
 * Builds the dialog once in onStart and refills its three labels in onOpened, so the prompt and
 * the amount always follow the match as it stands when the dialog opens. awake stores the instance
 * in Game.quitPanel so other code can open it.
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
 * Asks before a match is left (key "QuitScreen", Game.quitPanel; the pause's quit button opens it
 * through LevelScreen.onQuitMatchClick). While leaving costs a penalty (LevelScreen.getQuitPenalty:
 * ten times the stake) it asks "Want to quit?" and shows what will be lost; otherwise, e.g. in
 * the tutorial, it only asks to go back to the menu. Quit runs LevelScreen.onQuitConfirmClick,
 * which settles the penalty and leaves; Cancel and the back key end the pause and play on.
 */
public class BalanceLabelScreen extends UiComponent<BalanceLabelScreen> {
    /**
     * These three labels are created in onStart and rewritten by onOpened, so onStart has to run
     * before the first onOpened.
     */
    public TextLabel promptLabel;
    public TextLabel warningLabel;
    public TextLabel penaltyLabel;

    @Override
    public void awake() {
        Game.quitPanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 420f);
        frame.setScale(GameBase.scaleFactor);

        promptLabel = frame.stage.createLabel();
        promptLabel.setFontScale(1.5f).setOffset(0f, 140f);
        warningLabel = frame.stage.createLabel();
        warningLabel.setOffset(0f, 50f);
        penaltyLabel = frame.stage.createLabel();
        penaltyLabel.setOffset(0f, 0f);

        // Both button actions are fields read from GameServices.levelScreen while onStart runs, so
        // that screen must already be set at that point.
        TextureButton quitButton = frame.stage.newLabelledButton("quit_yes_button", "setting_red_button", GameServices.levelScreen.onQuitConfirmClick, this);
        quitButton.stage.placeAt(-150f, -130f);
        quitButton.withLabel(GameBase.texts.quitText);
        TextureButton cancelButton = frame.stage.newLabelledButton("quit_no_button", "setting_green_button", GameServices.levelScreen.onRestoreClick, this);
        cancelButton.stage.placeAt(150f, -130f);
        cancelButton.withLabel(GameBase.texts.cancelText);
    }

    @Override
    public void onOpened() {
        // The penalty is read again at every opening. Any value above zero picks the quit prompt,
        // the warning and the amount. Zero or less blanks the warning and the amount and asks
        // about the menu instead. For example, a penalty of 5000 shows "$" followed by
        // formatCoins(5000).
        long penalty = GameServices.levelScreen.getQuitPenalty();
        promptLabel.setTextFrom(penalty > 0L ? GameBase.texts.quitConfirmPrompt : GameBase.texts.backToMenuPrompt);
        warningLabel.setText(penalty > 0L ? GameBase.texts.quitLoseWarning.getText() : "");
        penaltyLabel.setText(penalty > 0L ? "$" + GameBase.formatCoins(penalty) : "");
    }

    @Override
    public void onBack() {
        // Back runs the same action as the Cancel button.
        GameServices.levelScreen.onRestoreClick.invoke();
    }
}
