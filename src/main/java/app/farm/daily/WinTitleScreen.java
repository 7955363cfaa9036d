package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;

/**
 * The free coins chest (key "FreeCoinsScreen", Game.gameTimer), opened by LevelScreen.onChestClick
 * while a rewarded video is ready: it offers LevelScreen.calcPendingReward(false), fifty times the
 * stake of the tier GameBase.getLowestTierCapped gives for the offline balance. Watch runs
 * LevelScreen.onClaimRewardClick, which credits the amount only when the video succeeds and then
 * shows the success or failure message.
 */
public class WinTitleScreen extends UiComponent<WinTitleScreen> {
    public TextLabel offerLabel;

    @Override
    public void awake() {
        Game.gameTimer = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.zoom, GameServices.zoom);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 460f);
        frame.setScale(GameBase.scaleFactor);
        frame.createLabel(GameBase.fileLoader.rewardTitle).setFontScale(1.5f).setOffset(0f, 180f);
        frame.newButton("cross_button", GameServices.preferences.onCloseClick, this).stage.placeAt(290f, 200f);

        frame.newChildImage("free_coins_chest").stage.placeAt(0f, 50f);
        offerLabel = frame.createLabel("").setOffset(0f, -90f);

        TextureButton watchButton = frame.stage.newLabelledButton("free_coins_watch", "setting_green_button", GameServices.preferences.onClaimRewardClick, this);
        watchButton.stage.placeAt(0f, -170f);
        watchButton.withLabel(GameBase.fileLoader.watchLabel);
    }

    /**
     * The amount follows the balance, so it is worked out each time the chest opens.
     */
    @Override
    public void onOpened() {
        offerLabel.setText(GameBase.fileLoader.watchVideoRewardStrings.getText() + " $" + GameBase.formatCoins(GameServices.preferences.calcPendingReward(false)));
    }

    @Override
    public void onBack() {
        GameServices.preferences.onCloseClick.invoke();
    }
}
