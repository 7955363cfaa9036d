/*
 * Builds the two-button confirmation once in onStart. The Exit button calls GameBase.exitApp
 * through exitAction. The Cancel button and onBack share cancelAction, which only closes this
 * screen. awake stores the instance in Game.exitPanel.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.util.callback.VoidAction;

/**
 * Asks before the app ends (key "ExitScreen", Game.exitPanel); the main menu's back key opens it
 * through LevelScreen.onBackKeyClick. Exit ends the app, Cancel and the back key close it.
 */
public class ExtraDailyScreen extends UiComponent<ExtraDailyScreen> {

    public VoidAction exitAction = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.exitApp();
        }
    };

    public VoidAction cancelAction = new VoidAction() {
        @Override
        public void invoke() {
            close();
        }
    };

    @Override
    public void awake() {
        Game.exitPanel = this;
    }

    @Override
    public void onStart() {
        // The overlay is square, worldWidth on both sides, as in the other confirmation screens of
        // this package.
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 400f);
        frame.setScale(GameBase.scaleFactor);

        frame.createLabel(GameBase.texts.exitGamePrompt).setFontScale(1.5f).setOffset(0f, 140f);
        frame.createLabel(GameBase.texts.exitConfirmPrompt).setOffset(0f, 30f);

        // Exit sits on the left and Cancel on the right, both 130 below the frame's centre, the
        // same layout as the quit dialog.
        TextureButton exitButton = frame.stage.newLabelledButton("exit_yes_button", "setting_red_button", exitAction, this);
        exitButton.stage.placeAt(-150f, -130f);
        exitButton.withLabel(GameBase.texts.exitStrings);
        TextureButton cancelButton = frame.stage.newLabelledButton("exit_no_button", "setting_green_button", cancelAction, this);
        cancelButton.stage.placeAt(150f, -130f);
        cancelButton.withLabel(GameBase.texts.cancelText);
    }

    @Override
    public void onBack() {
        // Back never ends the app; it only closes this dialog.
        cancelAction.invoke();
    }
}
