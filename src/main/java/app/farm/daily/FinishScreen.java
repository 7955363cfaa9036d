/*
 * Lays out a fixed frame in onStart with four ranking rows, Continue and Menu buttons and a video
 * button. reset fills them from finishData, and showSuccess or showFailure update them after the
 * video. Continue and Menu both close this screen first and then call LevelScreen.checkRatePrompt,
 * passing in the action to run next. reset also writes playerWon for other code to read.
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
import java.util.concurrent.atomic.AtomicBoolean;
import util.collect.ObjectList;

/**
 * The result of a match (key "FinishScreen", Game.resultPanel), opened by LevelScreen's
 * showResultPanel once BonusRoundLogic.onRoundResult has settled the money: the player's rank, the
 * seats in finishing order with the cards left and the money each won or lost. A winner may watch
 * a video for five times the win (LevelScreen.onRewardAdClick, then showSuccess or showFailure).
 * Continue plays again (LevelScreen.onContinueCheckClick), Menu goes back to the main menu; both
 * pass LevelScreen.checkRatePrompt first, which opens the rate prompt after the
 * third win by default.
 */
public class FinishScreen extends UiComponent<FinishScreen> {

    /**
     * What a match leaves: the money each seat won or lost in seat order (seatMoney, the human's
     * first), the seats in finishing order, and the match time in seconds (matchTime).
     */
    public static class FinishData {
        /**
         * reset and showSuccess both read index 0 as the human's own result.
         */
        public ObjectList<Long> seatMoney = new ObjectList<>();
        /**
         * names, cardsLeft and money are read with the same index, so cardsLeft and money must be
         * at least as long as names.
         */
        public ObjectList<String> names = new ObjectList<>();
        public ObjectList<Integer> cardsLeft = new ObjectList<>();
        public ObjectList<Long> money = new ObjectList<>();
        public boolean winnerIsHuman;
        /**
         * The human's place, from 1.
         */
        public int humanRank = 1;
        public float matchTime;

        public boolean isWinner() {
            return winnerIsHuman;
        }
    }

    public FinishData finishData;
    /**
     * Whether the shown result is a win (LevelScreen.checkRatePrompt counts them).
     */
    public final AtomicBoolean playerWon = new AtomicBoolean();
    public TextLabel titleLabel;
    public ObjectList<TextLabel> rows = new ObjectList<>();
    public TextureButton videoButton;
    public TextLabel videoLabel;

    public VoidAction continueAction = new VoidAction() {
        @Override
        public void invoke() {
            close();
            GameServices.levelScreen.checkRatePrompt(GameServices.levelScreen.onContinueCheckClick);
        }
    };

    public VoidAction menuAction = new VoidAction() {
        @Override
        public void invoke() {
            close();
            // matchOverlay is checked for null and packed only when it is set.
            if (GameServices.levelScreen.matchOverlay != null) GameServices.levelScreen.matchOverlay.pack();
            GameServices.levelScreen.checkRatePrompt(GameServices.levelScreen.onQuitToMenuClick);
        }
    };

    @Override
    public void awake() {
        Game.resultPanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 480f);
        frame.setScale(GameBase.scaleFactor);
        titleLabel = frame.stage.createLabel();
        titleLabel.setFontScale(1.5f);
        titleLabel.setOffset(0f, 190f);
        // There are exactly four rows, so at most four seats are shown and any names beyond the
        // fourth are never written.
        for (int i = 0; i < 4; i++) {
            TextLabel row = frame.stage.createLabel();
            row.setPinned(560f);
            // The rows step down by 55 from 110: 110, 55, 0 and -55.
            row.setOffset(0f, 110f - i * 55f);
            rows.add(row);
        }
        TextureButton continueButton = frame.stage.newLabelledButton("finish_continue_button", "setting_green_button", continueAction, this);
        continueButton.stage.placeAt(-150f, -190f);
        continueButton.createLabel(GameBase.texts.continueLabel);
        TextureButton menuButton = frame.stage.newLabelledButton("finish_menu_button", "setting_red_button", menuAction, this);
        menuButton.stage.placeAt(150f, -190f);
        menuButton.createLabel(GameBase.texts.menuLabel);
        videoButton = frame.stage.newLabelledButton("finish_video_button", "table_button_green", GameServices.levelScreen.onRewardAdClick, this);
        videoButton.stage.placeAt(0f, -110f);
        // The label starts empty; showVideo writes its text.
        videoLabel = videoButton.newChildLabel("watch", "");
    }

    /**
     * Shows finishData (set by BonusRoundLogic.onRoundResult).
     */
    public void reset() {
        // Without finishData nothing is updated, and the previous result stays on screen.
        if (finishData == null) return;
        playerWon.set(finishData.isWinner());
        titleLabel.setText(GameBase.texts.rankLabel.getText() + " " + finishData.humanRank);
        for (int i = 0; i < rows.size(); i++) {
            if (i < finishData.names.size()) {
                // Example: money -2500 shows "-$" followed by formatCoins(2500); zero counts as a
                // gain and shows "+$".
                long money = finishData.money.get(i);
                rows.get(i).setText((i + 1) + ". " + finishData.names.get(i) + "   " + finishData.cardsLeft.get(i) + "   "
                        + (money >= 0 ? "+$" : "-$") + GameBase.formatCoins(Math.abs(money)));
            } else {
                // Rows past the last seat are blanked, so an earlier match with more seats leaves
                // no stale rows.
                rows.get(i).setText("");
            }
        }
        // The video is offered only when the human won and their own seat money, at index 0, is
        // above zero; a win that gained nothing hides the button.
        showVideo(finishData.isWinner() && finishData.seatMoney.get(0) > 0);
    }

    /**
     * The video paid: the win is shown five times over.
     */
    public void showSuccess() {
        showVideo(false);
        // Example: seatMoney 400 shows "+$" followed by formatCoins(2000); the other rows keep the
        // text reset gave them.
        rows.get(0).setText("1. " + finishData.names.get(0) + "   +$" + GameBase.formatCoins(finishData.seatMoney.get(0) * 5L));
    }

    public void showFailure() {
        // A failed video only hides the button; the rows stay as reset wrote them.
        showVideo(false);
    }

    public void showVideo(boolean shown) {
        videoButton.setVisible(shown);
        // The text is rewritten only when the button is shown, so hiding it leaves the old text in
        // place.
        if (shown) videoLabel.setText(GameBase.texts.watchLabel.getText() + " x5");
    }

    @Override
    public void onBack() {
        // Back does what Menu does, including the rate prompt check.
        menuAction.invoke();
    }
}
