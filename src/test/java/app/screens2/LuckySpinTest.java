/*
 * Checks the lucky spin through LevelScreen.onSpinClick. While a reward is due, a tap spins the
 * wheel, credits the coins of the slice it stops at and uses up the day's spin. Once the spin is
 * used, a tap goes through the rewarded video, and a success makes a spin due again without paying
 * anything itself. The spin and confirm panels are replaced by recorders of stop indices and title
 * texts, and resetRewardPanel runs before each test.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.core.GameBase;
import app.core.GameServices;
import app.farm.daily.MenuScreen;
import app.farm.daily.SpinWheelScreen;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lucky spin: one credited spin a day; a watched video gives another. */
@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest {
    private LevelScreen controller;
    private final ObjectList<Integer> stops = new ObjectList<>();
    private final ObjectList<String> messages = new ObjectList<>();

    @Before
    public void newSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        // RewardedHost.ready starts false; one test later sets it to true to make a video
        // available.
        RewardedHost.install(false, true);
        controller = new LevelScreen();
        GameServices.levelScreen = controller;
        Game.spinPanel = new SpinWheelScreen() {
            @Override
            public void reset() {
            }

            @Override
            public void spinTo(int index) {
                // The stop index is recorded so the won coins can be looked up in
                // Game.spinWheel.shuffled.
                stops.add(index);
            }
        };
        Game.confirmPanel = new MenuScreen() {
            @Override
            public void setHintText(String text) {
            }

            @Override
            public void setTitleText(String text) {
                messages.add(text);
            }

            @Override
            public void show() {
            }
        };
        // As showSpinPanel does before the wheel opens.
        controller.resetRewardPanel();
    }

    private static long money() {
        return Game.savedProgress.value.money.get().longValue();
    }

    @Test
    public void oneSpinADayCreditsTheSliceTheWheelStopsAt() {
        assertTrue(controller.isRewardDue());
        controller.onSpinClick.invoke();
        assertEquals(1, stops.size());
        // Money starts at 0, so the balance equals the coins won.
        long won = Game.spinWheel.shuffled.get(stops.get(0)).coins;
        assertEquals(won, money());
        assertEquals(won, controller.lastReward);
        assertFalse(controller.isRewardDue());

        // Without a video the same day, a second tap gives nothing.
        controller.onSpinClick.invoke();
        assertEquals(1, stops.size());
        assertEquals(won, money());
        assertEquals(0, messages.size());
    }

    @Test
    public void aWatchedVideoGivesAnotherSpin() {
        controller.onSpinClick.invoke();
        long won = money();
        // With a video ready, the next tap plays the video instead of spinning.
        RewardedHost.ready = true;
        controller.onSpinClick.invoke();
        assertTrue(controller.isRewardDue());
        // The video only restores the spin; it credits no coins.
        assertEquals(won, money());
        assertEquals(GameBase.texts.spinResetSuccessText.getText(), messages.get(0));
        // After a successful video the pending action is set to reopen the wheel.
        assertSame(controller.onShowWheelClick, controller.pendingAction);

        controller.onSpinClick.invoke();
        assertEquals(2, stops.size());
        // The second spin adds its slice's coins on top of the first win.
        assertEquals(won + Game.spinWheel.shuffled.get(stops.get(1)).coins, money());
    }

    @Test
    public void aFailedVideoGivesNoSpin() {
        controller.onSpinClick.invoke();
        // A failing video leaves the spin used up and the wheel is not turned again.
        RewardedHost.install(true, false);
        controller.onSpinClick.invoke();
        assertFalse(controller.isRewardDue());
        assertEquals(GameBase.texts.spinResetFailedText.getText(), messages.get(0));
        assertEquals(1, stops.size());
    }
}
