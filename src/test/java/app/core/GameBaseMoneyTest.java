/*
 * Pins the stake table and the money rules in GameBase against the static balances in
 * savedProgress. @After zeroes both balances, because static state carries over between tests. A
 * tier needs ten times its stake. The offline (money) and online (onlineMoney) balances are
 * separate wallets, and the highest affordable tier stays between 1 and 6.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Bet tiers 1 to 6 and the money a balance needs to play them.
 */
public class GameBaseMoneyTest {

    @After
    public void resetBalances() {
        GameBase.savedProgress.value.money.set(0L);
        GameBase.savedProgress.value.onlineMoney.set(0L);
    }

    @Test
    public void tierStakes() {
        long[] stakes = {25L, 100L, 600L, 5000L, 60000L, 1000000L};
        for (int mode = 1; mode <= 6; mode++) {
            // Tiers count from 1, so tier n reads stakes[n - 1].
            assertEquals(stakes[mode - 1], GameBase.getModeCost(mode));
        }
    }

    @Test
    public void aTierNeedsTenTimesItsStake() {
        // Worked numbers: tier 1 needs 25 * 10 = 250, and tier 6 needs 1,000,000 * 10 =
        // 10,000,000.
        assertEquals(250L, GameBase.getRequiredMoney(1));
        assertEquals(10000000L, GameBase.getRequiredMoney(6));
        // 249 is one short of 250, so the check is inclusive: exactly 250 is enough.
        GameBase.savedProgress.value.money.set(249L);
        assertTrue(GameBase.lacksMoney(false, 1));
        assertFalse(GameBase.hasEnoughMoney(false, 1));
        GameBase.savedProgress.value.money.set(250L);
        assertFalse(GameBase.lacksMoney(false, 1));
        assertTrue(GameBase.hasEnoughMoney(false, 1));
    }

    @Test
    public void onlineAndOfflineBalancesAreSeparate() {
        GameBase.savedProgress.value.money.set(5000L);
        GameBase.savedProgress.value.onlineMoney.set(0L);
        assertSame(GameBase.savedProgress.value.money, GameBase.getWallet(false));
        assertSame(GameBase.savedProgress.value.onlineMoney, GameBase.getWallet(true));
        assertTrue(GameBase.hasEnoughMoney(false, 1));
        assertTrue(GameBase.lacksMoney(true, 1));
    }

    @Test
    public void highestPlayableTierIsBetweenOneAndSix() {
        GameBase.savedProgress.value.money.set(0L);
        // Even an empty balance gives tier 1, never less.
        assertEquals(1, GameBase.getHighestAffordableTier(false));
        GameBase.savedProgress.value.money.set(1000L);
        // 1000 covers tier 2, which needs 100 * 10, but not tier 3, which needs 6000, so 5999
        // still gives 2.
        assertEquals(2, GameBase.getHighestAffordableTier(false));
        GameBase.savedProgress.value.money.set(5999L);
        assertEquals(2, GameBase.getHighestAffordableTier(false));
        GameBase.savedProgress.value.money.set(Long.MAX_VALUE / 2);
        assertEquals(6, GameBase.getHighestAffordableTier(false));
    }

    @Test
    public void aBonusTopUpEndsTheRun() {
        GameBase.savedProgress.value.money.set(Long.MAX_VALUE / 2);
        // Even with an enormous balance, passing true as the second argument gives false.
        assertFalse(GameBase.canContinue(false, true));
    }

    @Test
    public void theLeavingPenaltyIsTenTimesTheStake() {
        // Worked number: a stake of 600 gives a penalty of 6000.
        assertEquals(6000L, GameBase.multiplyByTen(600L));
    }
}
