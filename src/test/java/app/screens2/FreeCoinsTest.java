/*
 * Checks the free coins chest on LevelScreen. calcPendingReward gives fifty times the stake of the
 * player's tier, and onClaimRewardClick credits it only when the rewarded video succeeds.
 * RewardedHost.install sets the video's outcome; the two tests differ only in its second argument.
 * Game.confirmPanel is replaced by one that records title texts so the result message can be
 * checked, and reloading the save confirms that the credit persists.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.core.GameBase;
import app.core.GameServices;
import app.farm.daily.MenuScreen;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The free coins chest: fifty times a tier's stake, credited only after a watched video. */
@RunWith(RobolectricTestRunner.class)
public class FreeCoinsTest {
    private LevelScreen controller;
    private final ObjectList<String> messages = new ObjectList<>();

    @Before
    public void newSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        controller = new LevelScreen();
        GameServices.levelScreen = controller;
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
        // 1,000 plays tier 2, whose stake is 100.
        Game.savedProgress.value.money.set(1000L);
    }

    private static long money() {
        return Game.savedProgress.value.money.get().longValue();
    }

    @Test
    public void aWatchedVideoAddsFiftyTimesTheStake() {
        RewardedHost.install(true, true);
        // A stake of 100 times fifty gives 5000.
        assertEquals(5000L, controller.calcPendingReward(false));
        controller.onClaimRewardClick.invoke();
        // 1000 + 5000 = 6000.
        assertEquals(6000L, money());
        assertEquals(GameBase.texts.rewardSuccessText.getText(), messages.get(0));
        assertTrue(messages.get(0).contains(GameBase.formatCoins(5000L)));
        // After a success the pending action falls back to onDefaultClick.
        assertSame(controller.onDefaultClick, controller.pendingAction);

        Game.savedProgress.load();
        assertEquals(6000L, money());
    }

    @Test
    public void aFailedVideoAddsNothing() {
        RewardedHost.install(true, false);
        controller.onClaimRewardClick.invoke();
        // The balance stays at its starting 1000 and the failure text is shown.
        assertEquals(1000L, money());
        assertEquals(GameBase.texts.rewardFailedText.getText(), messages.get(0));
    }
}
