/*
 * Builds the profile frame once in onStart and refills it from Game.savedProgress.value through
 * updateLabels, on every opening and after each name change. Each of the four statistic rows holds
 * a count label and a rate label. updateLabels writes counts(...) and rates(...) into them by the
 * same index, so the two lists and the two helpers must keep the order started, completed, won,
 * quit. The id is created on first need and saved, the rank is derived from the stored top 100
 * list, and the rates are recomputed from the counts.
 */
package app.farm.daily;

import app.Game;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.ProgressSchema;
import app.core.data.progress.StatsData;
import app.localization.base.LocalizedText;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.RandomUtils;
import app.util.callback.VoidAction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import util.collect.ObjectList;

/**
 * The player's profile (key "ProfileScreen", Game.profilePanel): the avatar,
 * name, id and rank on top and the offline statistics below, each count with its rate. Tapping
 * the avatar opens the avatar choice; the change button asks for a new name, which
 * LevelScreen.saveName keeps. The labels are filled from the saved progress in onOpened.
 */
public class ProfileScreen extends UiComponent<ProfileScreen> {
    public ImageComponent avatarImage;
    public TextLabel nameLabel;
    public TextLabel idLabel;
    public TextLabel rankLabel;
    /** Started, completed, won and quit, in that order, with their rates beside them. */
    public ObjectList<TextLabel> countLabels = new ObjectList<>();
    public ObjectList<TextLabel> rateLabels = new ObjectList<>();

    /**
     * Receives the name typed into the host's text input. The name is saved before the labels are
     * redrawn, so they show the stored value; a cancelled input changes nothing.
     */
    public Input.TextInputListener nameInput = new Input.TextInputListener() {
        @Override
        public void input(String text) {
            GameServices.levelScreen.saveName(text);
            updateLabels();
        }

        @Override
        public void canceled() {
        }
    };

    /**
     * Asks for a new name, titled with the name heading and starting from the current name.
     */
    public VoidAction onChangeNameClick = new VoidAction() {
        @Override
        public void invoke() {
            // The arguments are the listener, the dialog title, the starting text and an empty
            // hint. The typed text reaches nameInput.input.
            Gdx.input.getTextInput(nameInput, GameBase.texts.nameLabel.getText(), Game.savedProgress.value.playerName, "");
        }
    };

    @Override
    public void awake() {
        Game.profilePanel = this;
    }

    @Override
    public void onStart() {
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.stage.setYFromRatio(0.5F);
        // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
        frame.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frame.getHeight()));
        frame.createLabel(GameBase.texts.playerStatisticStrings).setOffset(0.0F, 440.0F);
        // The cross runs onHomeClick, as onBack does.
        frame.newButton("cross_button", GameServices.levelScreen.onHomeClick, this).stage.placeAt(330.0F, 450.0F);

        // The avatar picture is the button that opens the avatar choice.
        TextureButton avatarButton = frame.newButton("player_picture", GameServices.levelScreen.onAvatarClick, this);
        avatarButton.stage.placeAt(-240.0F, 290.0F);
        avatarButton.setScale(1.4F);
        // Shows avatar 0 until updateLabels replaces it with the saved iAvatar.
        avatarImage = avatarButton.stage.newChildImage(GameBase.avatars.avatarName(0));
        avatarImage.setScale(0.9F);
        frame.createLabel(GameBase.texts.avatarLabel).setFontScale(0.8F).setOffset(-240.0F, 180.0F);

        // Name, id and rank: a heading and its value on each row.
        nameLabel = addRow(frame, GameBase.texts.nameLabel, 360.0F);
        idLabel = addRow(frame, GameBase.texts.idLabel, 290.0F);
        rankLabel = addRow(frame, GameBase.texts.rankLabel, 220.0F);
        TextureButton changeButton = frame.newButton("setting_green_button", onChangeNameClick, this);
        changeButton.withLabel(GameBase.texts.changeLabel);
        changeButton.stage.placeAt(150.0F, 150.0F);
        changeButton.setScale(0.7F);

        // The statistics: heading on the left, count and rate on the right.
        ObjectList<LocalizedText> headings = new ObjectList<>(GameBase.texts.gamesStartedLabel,
                GameBase.texts.gamesCompletedLabel, GameBase.texts.gamesWonLabel, GameBase.texts.gamesQuitLabel);
        for (int i : Debug.range(headings.size())) {
            // Rows step down by 100 from y 30: started at 30, completed at -70, won at -170 and
            // quit at -270.
            float y = 30.0F - i * 100.0F;
            frame.createLabel(headings.get(i)).setAlignment(8).setOffset(-320.0F, y);
            countLabels.add(frame.createLabel("").setAlignment(16).setOffset(170.0F, y));
            rateLabels.add(frame.createLabel("").setAlignment(16).setColor(ActorStyles.ACCENT_COLOR).setOffset(320.0F, y));
        }
    }

    /**
     * A heading at the left of the frame and, returned, the label of its value to its right.
     */
    public final TextLabel addRow(ImageComponent frame, LocalizedText heading, float y) {
        frame.createLabel(heading).setAlignment(8).setOffset(-130.0F, y);
        // The returned label starts empty; updateLabels fills it.
        return frame.createLabel("").setAlignment(8).setOffset(0.0F, y);
    }

    @Override
    public void onOpened() {
        updateLabels();
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onHomeClick.invoke();
    }

    /**
     * Fills every label from the saved progress. The id is made and saved the first time the
     * profile opens; the rank is the player's place in the top 100 list by money.
     */
    public void updateLabels() {
        ProgressSchema.Progress progress = Game.savedProgress.value;
        if (progress.playerId.isEmpty()) {
            // An empty id is replaced by an eight-digit number from randomRange(10000000,
            // 99999999) and saved at once, so later openings show the same id.
            progress.playerId = String.valueOf(RandomUtils.randomRange(10000000, 99999999));
            Game.savedProgress.save();
        }
        avatarImage.setImageNameAndRegion(GameBase.avatars.avatarName(progress.iAvatar));
        nameLabel.setText(progress.playerName);
        idLabel.setText(progress.playerId);
        // rankOf is given the top 100 entries together with the player's name and current money,
        // so the rank follows the money at each opening.
        rankLabel.setText(TopScoresScreen.rankOf(TopScoresScreen.entries(progress.top100.value, progress.playerName, progress.money.get().longValue())));
        ObjectList<String> counts = counts(progress.firebaseData);
        ObjectList<String> rates = rates(progress.firebaseData);
        // Loops over the four count labels. counts and rates each hold four strings, so the same
        // index fits all four lists.
        for (int i : Debug.range(countLabels.size())) {
            countLabels.get(i).setText(counts.get(i));
            rateLabels.get(i).setText(rates.get(i));
        }
    }

    /**
     * The games started, completed, won and quit.
     */
    public static ObjectList<String> counts(StatsData stats) {
        return new ObjectList<>(String.valueOf(stats.totalGameStart), String.valueOf(stats.totalGameComplete),
                String.valueOf(stats.totalGameWin), String.valueOf(stats.totalGameQuit));
    }

    /**
     * The rate beside each count, as the round logic defines them: completed and quit are shares
     * of the games started, won is a share of the games completed (StatsData.totalPercentWin and
     * totalPercentQuit). They are worked out from the counts, because the stored rates are only
     * updated at a win or a quit. The started row has no rate.
     */
    public static ObjectList<String> rates(StatsData stats) {
        // With 10 started, 8 completed, 3 won and 2 quit, the rows read "", "80%", "38%" and
        // "20%": 3 * 100 / 8 = 37.5, which rounds to 38.
        return new ObjectList<>("", percent(stats.totalGameComplete, stats.totalGameStart),
                percent(stats.totalGameWin, stats.totalGameComplete), percent(stats.totalGameQuit, stats.totalGameStart));
    }

    /**
     * The part as a whole percentage of the whole, rounded: 2 of 3 gives "67%"; "0%" when the
     * whole is 0.
     */
    public static String percent(int part, int whole) {
        // The check on whole comes first, so no division by zero is made. Math.round then turns
        // the float into a whole number.
        return (whole == 0 ? 0 : Math.round(part * 100.0F / whole)) + "%";
    }
}
