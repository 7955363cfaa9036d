/*
 * Runs the ConfigValues loaders with Debug.desktop forced on, so values are read as strings from
 * GameBase.desktopConfig. The flag is static, so it is saved before each test and put back after.
 * The tests check three cases: an accepted remote int is stored and marked as remoted; a rejected
 * float leaves the default with the flag false; and when no remote value is present, an already
 * stored remoted value is kept.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.data.progress.ProgressSchema;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Remote values as LevelScreen.registerConfigs loads them, read on desktop from
 * GameBase.desktopConfig (TopRankingLoader, a DesktopConfig) as strings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigValuesTest {

    private boolean wasDesktop;

    @Before
    public void onDesktop() {
        // The old value is saved so restore can put back whatever other tests expect.
        wasDesktop = Debug.desktop;
        Debug.desktop = true;
    }

    @After
    public void restore() {
        Debug.desktop = wasDesktop;
    }

    @Test
    public void aRemoteMaxModesIsTakenAndAnOutOfRangeWinRateRefused() {
        // These entries go into the static desktopConfig and are not removed here, so they remain
        // for later tests.
        GameBase.desktopConfig.entries.putValue("maxModes", "3");
        GameBase.desktopConfig.entries.putValue("playerWinRate", "1.5");
        ProgressSchema.Progress progress = new ProgressSchema.Progress();

        // "3" passes minFilter.of(-1), since ActorStylesTest shows the bound is exclusive: of(-2)
        // accepts -1. So 3 is stored and maxModesRemoted is set.
        ConfigValues.loadInt("maxModes", progress.maxModes, progress.maxModesRemoted, 8, ActorStyles.minFilter.of(-1));
        // rateFilter rejects 1.5, so the default of 0.4 is stored and playerWinRateRemoted stays
        // false.
        ConfigValues.loadFloat("playerWinRate", progress.playerWinRate, progress.playerWinRateRemoted, 0.4f, ActorStyles.rateFilter);

        assertEquals(3, progress.maxModes.value.intValue());
        assertTrue(progress.maxModesRemoted.value);
        assertEquals(0.4f, progress.playerWinRate.value, 0f);
        assertFalse(progress.playerWinRateRemoted.value);
    }

    @Test
    public void aStoredRemoteValueIsKeptWhenNoneIsRead() {
        ProgressSchema.Progress progress = new ProgressSchema.Progress();
        progress.revokeTimes.value = 5;
        progress.revokeTimesRemoted.value = true;

        // No "revokeTimes" entry is put in this test, so nothing is read, and the stored remoted 5
        // wins over the default 2.
        ConfigValues.loadInt("revokeTimes", progress.revokeTimes, progress.revokeTimesRemoted, 2, ActorStyles.minFilter.of(-2));

        assertEquals(5, progress.revokeTimes.value.intValue());
    }
}
