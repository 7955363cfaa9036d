/*
 * Builds the chest panel once and refreshes only its offer text on each opening. Watching and
 * closing are passed on to LevelScreen, and the back key closes like the cross.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;

/**
 * The free coins chest (key "FreeCoinsScreen", Game.freeCoinsPanel), opened by LevelScreen.onChestClick
 * while a rewarded video is ready: it offers LevelScreen.calcPendingReward(false), fifty times the
 * stake of the tier GameBase.getHighestAffordableTier gives for the offline balance. Watch runs
 * LevelScreen.onClaimRewardClick, which credits the amount only when the video succeeds and then
 * shows the success or failure message.
 */
public class WinTitleScreen extends UiComponent<WinTitleScreen> {
    /**
     * The only label that changes; the rest of the panel stays as onStart built it.
     */
    public TextLabel offerLabel;

    @Override
    public void awake() {
        Game.freeCoinsPanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 460f);
        frame.setScale(GameBase.scaleFactor);
        frame.createLabel(GameBase.texts.rewardTitle).setFontScale(1.5f).setOffset(0f, 180f);
        frame.newButton("cross_button", GameServices.levelScreen.onCloseClick, this).stage.placeAt(290f, 200f);

        frame.newChildImage("free_coins_chest").stage.placeAt(0f, 50f);
        // Starts empty; onOpened writes the offer into it each time.
        offerLabel = frame.createLabel("").setOffset(0f, -90f);

        TextureButton watchButton = frame.stage.newLabelledButton("free_coins_watch", "setting_green_button", GameServices.levelScreen.onClaimRewardClick, this);
        watchButton.stage.placeAt(0f, -170f);
        watchButton.withLabel(GameBase.texts.watchLabel);
    }

    /**
     * The amount follows the balance, so it is worked out each time the chest opens.
     */
    @Override
    public void onOpened() {
        // The text is the localised prompt, then " $", then the pending reward formatted by
        // formatCoins.
        offerLabel.setText(GameBase.texts.watchVideoRewardStrings.getText() + " $" + GameBase.formatCoins(GameServices.levelScreen.calcPendingReward(false)));
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onCloseClick.invoke();
    }
}
