/*
 * Shows a fixed title, the message held in the message field, the money the stake needs and the
 * coins a video would give, with a cross and a video button over a dimming overlay. onOpened
 * recomputes every label, so LevelScreen can change the message with setMessage or reset before
 * showing the dialog again.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.localization.base.LocalizedText;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;

/**
 * "NOT ENOUGH MONEY!" (key "OutOfMoneyScreen", Game.outOfMoneyPanel), shown when the wallet cannot
 * pay the stake again (LevelScreen.resetBoardAndShow). It offers a rewarded video for coins
 * (LevelScreen.onRewardVideoClick); after the video LevelScreen.onMoneyUpdated shows it again with
 * the video's result as its message. The cross and the back key close it.
 */
public class OutOfMoneyDialog extends UiComponent<OutOfMoneyDialog> {
    public TextLabel messageLabel;
    public TextLabel requiredLabel;
    public TextLabel amountLabel;
    /**
     * The message under the title; reset() puts back the one about the previous bet.
     */
    public LocalizedText message = GameBase.texts.previousBetMessage;

    public VoidAction closeAction = new VoidAction() {
        @Override
        public void invoke() {
            // Serves both the cross and the back key.
            close();
        }
    };

    @Override
    public void awake() {
        Game.outOfMoneyPanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 400f);
        frame.setScale(GameBase.scaleFactor);

        frame.createLabel(GameBase.texts.noMoneyMessage).setFontScale(1.5f).setOffset(0f, 140f);
        messageLabel = frame.stage.createLabel();
        messageLabel.setPinned(560f);
        messageLabel.setOffset(0f, 70f);
        requiredLabel = frame.stage.createLabel();
        requiredLabel.setPinned(560f);
        requiredLabel.setOffset(0f, 10f);

        frame.stage.newLabelledButton("no_money_cross_button", "cross_button", closeAction, this).stage.placeAt(290f, 170f);
        TextureButton videoButton = frame.stage.newLabelledButton("no_money_video_button", "setting_green_button",
                GameServices.levelScreen.onRewardVideoClick, this);
        videoButton.stage.placeAt(0f, -130f);
        videoButton.withLabel(GameBase.texts.rewardTitle);
        amountLabel = frame.stage.createLabel();
        amountLabel.setOffset(0f, -60f);
    }

    /**
     * The message, the money the chosen stake needs (Game.canContinue: ten times the stake) and
     * the coins the video gives (the amount onRewardVideoClick credits) are read again at every
     * opening, so they follow the current language, stake and wallet.
     */
    @Override
    public void onOpened() {
        // setTextFrom takes the LocalizedText itself: the message last stored by setMessage, or
        // the default.
        messageLabel.setTextFrom(message);
        // With a stake of 500 this reads the prefix, " $", the formatted 5000 and the suffix.
        requiredLabel.setText(GameBase.texts.notEnoughMoneyPrefix.getText() + " $"
                + GameBase.formatCoins(GameBase.multiplyByTen(GameServices.levelScreen.stake.get().longValue()))
                + " " + GameBase.texts.notEnoughMoneySuffix.getText());
        // The video's coins are computed again for LevelScreen's current isOnline flag at every
        // opening.
        amountLabel.setText("+$" + GameBase.formatCoins(GameServices.levelScreen.calcPendingReward(GameServices.levelScreen.isOnline)));
    }

    public void reset() {
        setMessage(GameBase.texts.previousBetMessage);
    }

    public void setMessage(LocalizedText text) {
        // The field keeps the text for later openings, and the label is set at once so an open
        // dialog changes too. The label exists only after onStart.
        message = text;
        messageLabel.setTextFrom(text);
    }

    @Override
    public void onBack() {
        closeAction.invoke();
    }
}
