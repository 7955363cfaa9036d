package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.game.fastuno2.AndroidLauncher;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import host.GdxHost;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {
    private AndroidLauncher launcher;

    private PlatformBridge start() {
        launcher = GdxHost.start(AndroidLauncher.class, 1280, 720).activity;
        // The ad requests are answered MobileAds.LOAD_MILLIS after they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MobileAds.LOAD_MILLIS));
        return launcher.game;
    }

    @After
    public void tearDown() {
        MobileAds.setLoadsFail(false);
    }

    @Test
    public void remoteValuesAreTheInAppDefaults() {
        PlatformBridge bridge = start();

        assertEquals(120000, bridge.getIntOr("fullscreenTime", 0));
        assertEquals(3, (int) bridge.getInt("targetWinCountToRateGame").value);
        assertEquals(0.4f, bridge.getFloat("playerWinRate").value, 1e-6f);
        assertEquals("fallback", bridge.getStringOr("noSuchKey", "fallback"));
        assertFalse(bridge.getString("noSuchKey").present);
    }

    @Test
    public void rewardedAdLoadsAndGrantsItsReward() {
        PlatformBridge bridge = start();
        assertTrue(bridge.isRewardedReady());

        AtomicReference<Object> earned = new AtomicReference<>();
        bridge.showRewardedAd(earned::set);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, earned.get());
    }

    @Test
    public void failedLoadLeavesNoRewardedAd() {
        MobileAds.setLoadsFail(true);
        PlatformBridge bridge = start();
        assertFalse(bridge.isRewardedReady());

        AtomicReference<Object> earned = new AtomicReference<>();
        bridge.showRewardedAd(earned::set);

        assertEquals(Boolean.FALSE, earned.get());
    }

    @Test
    public void levelStartIsLoggedWithTheDaysCount() {
        PlatformBridge bridge = start();

        bridge.logLevelStart(10, 3, 4, true, false, 500L);

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(null).getLoggedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("level_start_3", last.first);
        assertEquals(500L, last.second.getLong("muc_cuoc"));
    }

    @Test
    public void startSendsTheUnoLibScreenView() {
        PlatformBridge bridge = start();

        List<Map<String, String>> hits = bridge.getGlobalTracker().getSentHits();
        assertEquals("UnoLib", hits.get(hits.size() - 1).get("&cd"));
    }

    @Test
    public void leaderboardWithoutAccountAsksForInteractiveSignIn() {
        PlatformBridge bridge = start();

        bridge.showLeaderboard();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
    }
}
