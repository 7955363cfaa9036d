/*
 * Builds a fixed prompt once: a title, a question, a cross and a rate button over a dimming
 * overlay. It keeps no state; both exits hand control back to LevelScreen's actions, which decide
 * what runs next.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;

/**
 * The rate prompt (key "Rate", Game.ratePanel) that LevelScreen.checkRatePrompt shows once,
 * after the third win by default, keeping the action about to run in nextAction. Rate opens the
 * game's store page and then goes on (LevelScreen.onRateNowClick); the cross and the back key
 * go on without rating (LevelScreen.showResultAction): the result panel comes back and nextAction
 * runs.
 */
public class PrizeButtonsScreen extends UiComponent<PrizeButtonsScreen> {

    @Override
    public void awake() {
        // Registers this instance in Game.ratePanel so LevelScreen can show it.
        Game.ratePanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 400f);
        frame.setScale(GameBase.scaleFactor);

        frame.createLabel(GameBase.texts.rateGameLabel).setFontScale(1.5f).setOffset(0f, 140f);
        frame.createLabel(GameBase.texts.ratingPrompt).setPinned(560f).setOffset(0f, 30f);

        // The cross and onBack run the same showResultAction, so both leave the prompt the same
        // way.
        frame.stage.newLabelledButton("rate_cross_button", "cross_button", GameServices.levelScreen.showResultAction, this)
                .stage.placeAt(290f, 170f);
        TextureButton rateButton = frame.stage.newLabelledButton("rate_button", "setting_green_button",
                GameServices.levelScreen.onRateNowClick, this);
        rateButton.stage.placeAt(0f, -130f);
        rateButton.withLabel(GameBase.texts.rateLabel);
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.showResultAction.invoke();
    }
}
