/*
 * Checks the daily gift row through LevelScreen. getEatResult marks each tile as claimed,
 * claimable or not yet reachable. onDailyRewardClick credits a tile's amount, stores lastDaily and
 * lastDailyDay, and has the daily panel play the claim. Setup clears saved progress, registers a
 * new LevelScreen in GameServices and replaces Game.dailyPanel with one that records claimed
 * indices. Days are simulated by setting lastDailyDay relative to ActorStyles.today().
 */
package app.screens2;

import static app.screens2.LevelScreen.EatResult.CAN_EAT;
import static app.screens2.LevelScreen.EatResult.EATED;
import static app.screens2.LevelScreen.EatResult.FAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.core.ActorStyles;
import app.core.GameServices;
import app.core.data.progress.ProgressSchema;
import app.farm.daily.DailyBoxScreen;
import app.menu.MenuScreen;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily gift: one tile a day, in order, each adding its amount once. */
@RunWith(RobolectricTestRunner.class)
public class DailyGiftTest {
    private LevelScreen controller;
    private final ObjectList<Integer> claims = new ObjectList<>();

    @Before
    public void newSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        controller = new LevelScreen();
        GameServices.levelScreen = controller;
        Game.dailyPanel = new DailyBoxScreen() {
            @Override
            public void playClaim(int index) {
                // Indices are recorded instead of playing the claim, so the tests can count the
                // claims that went through.
                claims.add(index);
            }
        };
    }

    private static ProgressSchema.Progress progress() {
        return Game.savedProgress.value;
    }

    private static void lastClaimedYesterday(int index) {
        progress().lastDaily = index;
        // A last claim dated yesterday makes today a new day, so tile index + 1 becomes claimable.
        progress().lastDailyDay = ActorStyles.today() - 1;
    }

    @Test
    public void onANewDayTheNextTileIsClaimedOnce() {
        lastClaimedYesterday(2);
        progress().money.set(1000L);
        // With lastDaily 2, tile 2 is claimed, tile 3 is claimable and tile 4 cannot be reached
        // yet.
        assertEquals(EATED, controller.getEatResult(2));
        assertEquals(CAN_EAT, controller.getEatResult(3));
        assertEquals(FAR, controller.getEatResult(4));

        controller.onDailyRewardClick.accept(3);
        // 1000 + 2000 = 3000, so tile 3 is worth 2000.
        assertEquals(3000L, progress().money.get().longValue());
        assertEquals(1, claims.size());
        assertEquals(3, claims.get(0).intValue());

        // The same day nothing more can be claimed, neither the next tile nor the same one again.
        assertEquals(EATED, controller.getEatResult(3));
        assertEquals(FAR, controller.getEatResult(4));
        controller.onDailyRewardClick.accept(4);
        // A tile that cannot be reached yet and a tile already claimed are both ignored on the
        // same day.
        controller.onDailyRewardClick.accept(3);
        assertEquals(3000L, progress().money.get().longValue());
        assertEquals(1, claims.size());
    }

    @Test
    public void aNewSaveOffersDayOneAndKeepsTheClaim() {
        assertEquals(CAN_EAT, controller.getEatResult(0));
        assertEquals(FAR, controller.getEatResult(1));
        controller.onDailyRewardClick.accept(1);
        // Clicking a tile that cannot be reached yet credits nothing and plays nothing.
        assertEquals(0L, progress().money.get().longValue());

        controller.onDailyRewardClick.accept(0);
        // Reloading from preferences shows the claim was saved: 500 for tile 0, lastDaily 0 and
        // today's date.
        Game.savedProgress.load();
        assertEquals(500L, progress().money.get().longValue());
        assertEquals(0, progress().lastDaily);
        assertEquals(ActorStyles.today(), progress().lastDailyDay);
    }

    @Test
    public void afterTheSeventhDayTheRowStartsAgain() {
        lastClaimedYesterday(5);
        controller.onDailyRewardClick.accept(6);
        // A cleared save starts with 0 money, so tile 6 is worth 50000.
        assertEquals(50000L, progress().money.get().longValue());

        progress().lastDailyDay = ActorStyles.today() - 1;
        // After the last tile, the next day wraps back to tile 0 and tile 6 can no longer be
        // reached.
        assertEquals(CAN_EAT, controller.getEatResult(0));
        assertEquals(FAR, controller.getEatResult(6));
    }

    @Test
    public void theMenuButtonGlowsOnlyWhileAClaimIsDue() {
        lastClaimedYesterday(0);
        MenuScreen menu = new MenuScreen();
        // The gift is claimable while tile 1 is due, and not once it has been claimed today.
        assertTrue(menu.hasClaimableGift());
        controller.onDailyRewardClick.accept(1);
        assertFalse(menu.hasClaimableGift());
    }
}
