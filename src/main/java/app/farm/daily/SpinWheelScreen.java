/*
 * Draws a prize wheel whose slice labels are children of the wheel actor, so rotating the wheel
 * turns them too. reset fills the labels from Game.spinWheel.shuffled, spinTo animates the
 * rotation to stopAngle over spinTime, and onSpinEnd shows the reward. update and updatePanel
 * switch between the pulsing spin button and the countdown with the video offer. The spinning flag
 * is set by spinTo and cleared by onSpinEnd or reset; while it is set it blocks taps, stops update
 * from redrawing the panel and keeps the offer hidden.
 */
package app.farm.daily;

import app.Game;
import app.ScoreTable;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.countdown.easing.Easing;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;
import com.badlogic.gdx.math.MathUtils;
import util.collect.ObjectList;

import java.util.TimeZone;

/**
 * The lucky spin (key "SpinScreen", Game.spinPanel): a wheel with the amounts of Game.spinWheel
 * (app.ScoreTable) in its shuffled order. Once a day the spin button runs LevelScreen.onSpinClick,
 * which credits a weighted pick (spinRewardWheel) and turns the wheel there with spinTo; the amount
 * won shows when the wheel stops. After that the time to the next free spin counts down, and the
 * watch button (the same handler) offers a rewarded video that gives another spin.
 */
public class SpinWheelScreen extends UiComponent<SpinWheelScreen> {
    public static final float wheelX = -250f;
    public static final float wheelY = -40f;
    public static final float labelRadius = 150f;
    /**
     * Full turns added to every spin before the final offset, so each spin turns at least 6 × 360
     * = 2160 degrees.
     */
    public static final int turns = 6;
    /**
     * Duration in seconds of the rotate action, which runs with Easing._3_Out.
     */
    public static final float spinTime = 4f;
    public ImageComponent frame;
    public TextActor wheel;
    public ObjectList<TextLabel> sliceLabels = new ObjectList<>();
    public TextureButton spinButton;
    public TextureButton watchButton;
    public TextActor videoPanel;
    public TextLabel timerLabel;
    public TextActor result;
    public TextLabel resultLabel;
    public TextLabel moneyLabel;
    public boolean spinning;
    /**
     * Starts at -1 so the first countdown value compared with it differs and is written to the
     * timer label.
     */
    public long shownSeconds = -1;

    /**
     * The spin and watch buttons: LevelScreen.onSpinClick spins when a spin is due and offers
     * the video otherwise. Taps while the wheel turns are ignored.
     */
    public VoidAction spinAction = new VoidAction() {
        @Override
        public void invoke() {
            if (!spinning) {
                GameServices.levelScreen.onSpinClick.invoke();
            }
        }
    };

    /**
     * Runs when the rotate action completes. LevelScreen.lastReward is read here, when the wheel
     * stops, not when it starts.
     */
    public VoidAction onSpinEnd = new VoidAction() {
        @Override
        public void invoke() {
            spinning = false;
            resultLabel.setText("+$" + GameBase.formatCoins(GameServices.levelScreen.lastReward));
            result.setVisible(true);
            updatePanel();
        }
    };

    @Override
    public void awake() {
        Game.spinPanel = this;
    }

    @Override
    public void onStart() {
        frame = stage.newChildImage("table_frame");
        // buildFrame returns the money label that updatePanel refreshes from the saved balance.
        moneyLabel = DailyBoxScreen.buildFrame(frame, GameBase.texts.luckySpinStrings, this);

        // The slices turn with the wheel: slice i points at 90 + i * sliceAngle degrees of the
        // wheel, its label along the radius.
        ImageComponent wheelImage = frame.newChildImage("spin_wheel");
        wheelImage.stage.placeAt(wheelX, wheelY);
        wheel = wheelImage.stage;
        // The slice count comes from the wheel's entries; reset later reads the shuffled list by
        // the same indices, so that list needs at least this many items.
        int slices = Game.spinWheel.entries.size();
        for (int i : Debug.range(slices)) {
            float angle = 90f + i * sliceAngle(slices);
            TextActor slice = wheel.newChild("slice " + i);
            // Example with 8 slices: slice 1 points at 135 degrees, so it sits at (150 cos 135,
            // 150 sin 135), about (-106, 106), and is rotated by 45 degrees.
            slice.placeAt(labelRadius * MathUtils.cosDeg(angle), labelRadius * MathUtils.sinDeg(angle));
            slice.setRotation(angle - 90f);
            sliceLabels.add(slice.createLabel("").setFontScale(0.8f));
        }
        ImageComponent pointer = frame.newChildImage("spin_pointer");
        pointer.stage.placeAt(wheelX, wheelY + 235f);
        spinButton = frame.stage.newLabelledButton("spin_center", "spin_button", spinAction, this);
        spinButton.stage.placeAt(wheelX, wheelY);

        result = frame.stage.newChild("spin_result");
        result.placeAt(300f, 130f);
        resultLabel = result.createLabel("").setFontScale(2f).setColor(ActorStyles.ACCENT_COLOR);

        // Shown while today's spin is used: the time to the next one and the video offer.
        videoPanel = frame.stage.newChild("spin_video");
        videoPanel.placeAt(300f, -60f);
        timerLabel = videoPanel.createLabel("").setOffset(0f, 80f);
        videoPanel.createLabel(GameBase.texts.watchVideoSpinHint).setPinned(420f).setOffset(0f, 10f);
        watchButton = videoPanel.newLabelledButton("spin_watch", "setting_green_button", spinAction, this);
        watchButton.stage.placeAt(0f, -90f);
        watchButton.withLabel(GameBase.texts.watchLabel);
    }

    /**
     * LevelScreen.showSpinPanel runs this after Game.spinWheel.reset(), before the screen opens:
     * the wheel stands still at its start and shows the new order of the amounts.
     */
    public void reset() {
        spinning = false;
        // Clearing the actions first stops a rotation in progress, so its onSpinEnd never fires
        // and the rotation set to 0 is not overwritten.
        wheel.clearActions();
        wheel.setRotation(0f);
        ObjectList<ScoreTable.Step> deck = Game.spinWheel.shuffled;
        // Labels are indexed like slices, so slice i shows deck item i.
        for (int i : Debug.range(sliceLabels.size())) {
            sliceLabels.get(i).setText("$" + GameBase.formatCoins(deck.get(i).coins));
        }
        result.setVisible(false);
    }

    /**
     * Turns the wheel a few times and stops it with slice index under the pointer; the amount is
     * already credited (LevelScreen.spinRewardWheel).
     */
    public void spinTo(int index) {
        spinning = true;
        // Setting spinning and hiding the result before updatePanel makes it stop the pulse and
        // hide the video offer for the whole turn.
        result.setVisible(false);
        updatePanel();
        // The spin starts from the current angle, so a second spin goes on from where the first
        // stopped instead of jumping back to 0.
        float from = wheel.getRotation();
        wheel.clearActions();
        wheel.createRotate(from, stopAngle(from, index, sliceLabels.size()), spinTime)
                .setTimeMode(Easing._3_Out)
                .useTimeFrame()
                .setOnComplete(onSpinEnd);
    }

    @Override
    public void onOpened() {
        updatePanel();
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onCloseClick.invoke();
    }

    /**
     * The time to the next free spin counts down each second while the video offer is shown, and
     * the offer gives way to the spin button when the day turns.
     */
    @Override
    public void update() {
        if (spinning) {
            return;
        }
        // The offer must show exactly while no spin is due.
        boolean offerShown = videoPanel.isEnabled();
        if (GameServices.levelScreen.isRewardDue() == offerShown) {
            updatePanel();
        }
        // Video readiness can change at any time, so the watch button is checked every frame, not
        // only in updatePanel.
        watchButton.stage.setVisible(GameBase.isRewardedAdReady());
        long seconds = secondsToNextDay();
        // The label is rewritten only when the whole second changes, not on every frame.
        if (seconds != shownSeconds) {
            shownSeconds = seconds;
            timerLabel.setText(GameBase.texts.spinTimerLabel.getText() + ActorStyles.TIME_FORMAT.format(seconds));
        }
    }

    /**
     * With a spin due the spin button pulses; once it is used (and not while the wheel turns) the
     * countdown and the video offer show, the watch button only while a video is ready.
     */
    public final void updatePanel() {
        boolean due = GameServices.levelScreen.isRewardDue();
        spinButton.stage.clearActions();
        // The scale is reset after the loop is cleared, so a pulse stopped halfway does not leave
        // the button enlarged.
        spinButton.setScale(1f);
        spinButton.getFirstImage().setColor(due ? ActorStyles.defaultColor : ActorStyles.grayColor);
        if (due && !spinning) {
            spinButton.stage.createScaleXLoop(1f, 1.1f).setTimeMode(Easing._1_InOut);
        }
        videoPanel.setVisible(!due && !spinning);
        watchButton.stage.setVisible(GameBase.isRewardedAdReady());
        moneyLabel.setText("$" + GameBase.formatCoins(Game.savedProgress.value.money.get().longValue()));
    }

    public static float sliceAngle(int slices) {
        return 360f / slices;
    }

    /**
     * The angle, below from by some full turns, at which slice index stands under the pointer at
     * the top: slice i points at 90 + i * sliceAngle on the wheel, so the wheel must stand at
     * -i * sliceAngle (mod 360). The wheel turns clockwise.
     */
    public static float stopAngle(float from, int index, int slices) {
        // Java's % keeps the sign of a negative angle, so 360 is added before the second modulo.
        // Example: 8 slices, from -2250, index 3: (-2250 + 135) % 360 = -315, +360 = 45, so rest
        // is 45.
        float rest = ((from + index * sliceAngle(slices)) % 360f + 360f) % 360f;
        // Continuing the example: -2250 - 2160 - 45 = -4455, which is 225 ≡ -135 = -3 × 45 (mod
        // 360). The target is always below from, so the wheel turns toward lower angles.
        return from - turns * 360f - rest;
    }

    /**
     * Seconds to the next local midnight, when ActorStyles.today() turns and a spin is due again.
     */
    public static long secondsToNextDay() {
        long now = System.currentTimeMillis();
        long local = now + TimeZone.getDefault().getOffset(now);
        // Adding 999 before dividing rounds up: 1500 ms left gives 2 seconds, 1 ms gives 1, and
        // exactly 0 gives 0.
        return ((ActorStyles.today() + 1) * 86400000L - local + 999L) / 1000L;
    }
}
