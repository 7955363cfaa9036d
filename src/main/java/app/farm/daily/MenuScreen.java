/*
 * Shows a one-button confirmation over a dimming overlay. LevelScreen fills the two labels through
 * setHintText and setTitleText, and OK or the back key runs okAction. The labels exist only after
 * onStart, so the setters must be called after it.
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
 * The message box (key "ConfirmScreen", Game.confirmPanel) of LevelScreen.showConfirmDialog: a
 * title, a message and OK, which runs the action LevelScreen keeps in pendingAction. The texts
 * arrive already in the current language.
 */
public class MenuScreen extends UiComponent<MenuScreen> {
    public TextLabel hintLabel;
    public TextLabel titleLabel;

    /**
     * Runs LevelScreen's pending action, then closes this box unless the action already opened
     * another screen in its place.
     */
    public VoidAction okAction = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.levelScreen.onPendingActionClick.invoke();
            // MenuScreen.this is the box itself, not the anonymous action. If the pending action
            // focused another screen, the box is left as it is.
            if (GameServices.screenRegistry.focusedScreen == MenuScreen.this) {
                close();
            }
        }
    };

    @Override
    public void awake() {
        Game.confirmPanel = this;
    }

    @Override
    public void onStart() {
        // The overlay is a square with the world width on both sides.
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 400f);
        frame.setScale(GameBase.scaleFactor);

        hintLabel = frame.stage.createLabel();
        hintLabel.setOffset(0f, 140f);
        hintLabel.setFontScale(1.5f);
        titleLabel = frame.stage.createLabel();
        titleLabel.setPinned(560f);
        titleLabel.setOffset(0f, 30f);

        // The button is named "confirm_ok_button" and drawn with the "setting_green_button"
        // picture; a tap runs okAction.
        TextureButton okButton = frame.stage.newLabelledButton("confirm_ok_button", "setting_green_button", okAction, this);
        okButton.stage.placeAt(0f, -130f);
        okButton.withLabel(GameBase.texts.agreeText);
    }

    /**
     * LevelScreen passes the dialog's title here.
     */
    public void setHintText(String text) {
        hintLabel.setText(text);
    }

    /**
     * LevelScreen passes the dialog's message here.
     */
    public void setTitleText(String text) {
        titleLabel.setText(text);
    }

    /**
     * The back key confirms, as OK does, so the flow waiting on the pending action goes on.
     */
    @Override
    public void onBack() {
        okAction.invoke();
    }
}
