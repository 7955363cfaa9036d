/*
 * Builds a two-button mode chooser once in onStart. The screen keeps no state and only passes taps
 * on to LevelScreen handlers; the cross and the back key both go to onCloseClick.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.screens2.LevelScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;

/**
 * "CHOOSE MODE" (key "ChooseModeScreen", Game.modePanel), offered by the offline start: UNOO
 * CLASSIC plays a match with the eight rules off (LevelScreen.onClassicModeClick), UNOO 2020 opens
 * the match setup with its rules (LevelScreen.onCustomModeClick). The cross and the back key go
 * back to the main menu.
 */
public class UnoScreen extends UiComponent<UnoScreen> {

    @Override
    public void awake() {
        Game.modePanel = this;
    }

    @Override
    public void onStart() {
        // The handlers are read from GameServices.levelScreen when the screen starts, so that
        // object must already exist then.
        LevelScreen controller = GameServices.levelScreen;
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(840f, 500f);
        frame.setScale(GameBase.scaleFactor);

        frame.createLabel(GameBase.texts.chooseModeLabel).setFontScale(1.5f).setOffset(0f, 200f);
        frame.stage.newLabelledButton("choose_mode_cross_button", "cross_button", controller.onCloseClick, this).stage.placeAt(380f, 210f);

        // The two mode buttons sit side by side at x = -200 and 200 on the 840-wide frame.
        TextureButton classicButton = frame.stage.newLabelledButton("choose_mode_classic_button", "mode_classic_button",
                controller.onClassicModeClick, this);
        classicButton.stage.placeAt(-200f, -20f);
        classicButton.withLabel(GameBase.texts.classicTitle);

        TextureButton customButton = frame.stage.newLabelledButton("choose_mode_2020_button", "mode_2020_button",
                controller.onCustomModeClick, this);
        customButton.stage.placeAt(200f, -20f);
        customButton.withLabel(GameBase.texts.unoo2020Title);
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onCloseClick.invoke();
    }
}
