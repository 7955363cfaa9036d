package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.level.game.GameScreen;
import app.screens2.LevelScreen;

import com.game.fastuno2.AndroidLauncher;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import host.ExitTrap;
import host.GdxHost;
import host.StartGame;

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
    /**
     * Set by start, so tests can reach the activity's views, system services and started intents.
     */
    private AndroidLauncher launcher;

    private PlatformBridge start() {
        // The launcher is started fresh for each test, and its bridge is what the test then
        // drives.
        launcher = GdxHost.start(AndroidLauncher.class, 1280, 720).activity;
        // The ad requests are answered MobileAds.LOAD_MILLIS after they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MobileAds.LOAD_MILLIS));
        return launcher.bridge;
    }

    @After
    public void tearDown() {
        // The load-failure switch is static, so it is reset after every test; otherwise one
        // failing test's setting would make later tests' ads fail.
        MobileAds.setLoadsFail(false);
    }

    @Test
    public void remoteValuesAreTheInAppDefaults() {
        PlatformBridge bridge = start();

        // getIntOr gives the stored default 120000 over the 0 fallback. getInt and getFloat wrap
        // their values in a holder with a value field.
        assertEquals(120000, bridge.getIntOr("fullscreenTime", 0));
        assertEquals(3, (int) bridge.getInt("targetWinCountToRateGame").value);
        assertEquals(0.4f, bridge.getFloat("playerWinRate").value, 1e-6f);
        assertEquals("fallback", bridge.getStringOr("noSuchKey", "fallback"));
        // A key with no default is reported as absent, not as an empty string.
        assertFalse(bridge.getString("noSuchKey").present);
    }

    @Test
    public void rewardedAdLoadsAndGrantsItsReward() {
        PlatformBridge bridge = start();
        assertTrue(bridge.isRewardedReady());

        AtomicReference<Object> earned = new AtomicReference<>();
        // The reward callback runs on the main looper, hence the idle before reading what it
        // received.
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
        // With no ad loaded, the callback gets FALSE at once, without idling the looper.
        bridge.showRewardedAd(earned::set);

        assertEquals(Boolean.FALSE, earned.get());
    }

    @Test
    public void levelStartIsLoggedWithTheDaysCount() {
        PlatformBridge bridge = start();

        // The second argument, 3, names the event level_start_3, and the last argument is stored
        // under muc_cuoc.
        bridge.logLevelStart(10, 3, 4, true, false, 500L);

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(null).getLoggedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("level_start_3", last.first);
        assertEquals(500L, last.second.getLong("muc_cuoc"));
    }

    @Test
    public void startSendsTheUnoLibScreenView() {
        PlatformBridge bridge = start();

        // The newest tracker hit is the one sent during start, and its &cd field holds the screen
        // name.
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

    /**
     * Reads the whole shared event log each time. Callers compare counts or indices taken earlier,
     * because other tests' events stay in it.
     */
    private static List<Pair<String, Bundle>> events() {
        return FirebaseAnalytics.getInstance(null).getLoggedEvents();
    }

    private static int interstitialsShown() {
        int shown = 0;
        // Counts every fullscreenshow event logged so far, so callers compare against a count
        // taken before the steps they test.
        for (Pair<String, Bundle> event : events()) if (event.first.equals("fullscreenshow")) shown++;
        return shown;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theBannerIsShownAndHidden() {
        PlatformBridge bridge = start();
        // The launcher's content: the game's view, then the layout that holds the banner.
        ViewGroup container = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        AdView banner = (AdView) ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        bridge.setBannerEnabled(false);
        assertEquals(View.GONE, banner.getVisibility());
        bridge.setBannerEnabled(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void anInterstitialShowsAtMostOncePerFullscreenTime() {
        PlatformBridge bridge = start();
        int before = interstitialsShown();

        // The interval (fullscreenTime, 120 s) runs from the load's start.
        bridge.showInterstitialAd();
        assertEquals(before, interstitialsShown());
        // After 120000 ms more, the interval since the load's start has passed, so this show goes
        // through.
        idleFor(120000);
        bridge.showInterstitialAd();
        assertEquals(before + 1, interstitialsShown());
        // Its dismissal loads the next one, which waits a full interval again.
        idleFor(MobileAds.LOAD_MILLIS);
        bridge.showInterstitialAd();
        assertEquals(before + 1, interstitialsShown());
        idleFor(120000);
        bridge.showInterstitialAd();
        assertEquals(before + 2, interstitialsShown());
    }

    @Test
    public void restartSchedulesTheLauncherThroughRelauncherAndExits() {
        PlatformBridge bridge = start();
        // relaunchActivity ends with System.exit(0): the exit is stopped here, not run.
        assertEquals(Integer.valueOf(0), ExitTrap.run(bridge::restart));

        AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
        // The alarm's PendingIntent holds the saved relaunch intent. It must target
        // AndroidLauncher and carry id 1998.
        Intent relaunch = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), relaunch.getComponent().getClassName());
        assertEquals(1998, relaunch.getIntExtra("id", -1));
    }

    @Test
    public void aSignedInResultOpensTheLeaderboardAndScoresAreSubmitted() {
        PlatformBridge bridge = start();
        List<Long> scores = LeaderboardsClient.getSubmittedScores();
        int before = scores.size();
        // Before any sign-in, the submission is dropped and the recorded list keeps its size.
        bridge.submitScoreFromGame("", 700L);
        assertEquals(before, scores.size());

        bridge.showLeaderboard();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult signIn = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        // Handing back RESULT_OK with a test account completes the sign-in, which then opens the
        // leaderboard with request code 9004.
        shadowOf(launcher).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignIn.signInForTest(launcher));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(9004, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
        bridge.submitScoreFromGame("", 1234L);
        assertEquals(before + 1, scores.size());
        assertEquals(Long.valueOf(1234L), scores.get(before));
    }

    /** The last event since the given count whose name starts with the prefix. */
    private static Pair<String, Bundle> lastEvent(int since, String prefix) {
        // Walks from the newest event back to index since and returns the first name with the
        // prefix. It returns null when none matches, which the polling in the match test relies
        // on.
        for (int i = events().size() - 1; i >= since; i--) if (events().get(i).first.startsWith(prefix)) return events().get(i);
        return null;
    }

    /** Starts an offline match as the controller is set, and plays until its first turn is saved. */
    private static GameScreen startMatch(GdxHost<AndroidLauncher> host, LevelScreen controller) {
        controller.startLevelSession();
        // Runs the host until the saved progress holds resume data, which is how the match's first
        // saved turn shows.
        StartGame.run(host, 20f, () -> Game.savedProgress.value.resumeData != null);
        return controller.matchOverlay.stage.getComponent(GameScreen.class);
    }

    @Test
    public void aMatchLogsItsCompletionAndAGivenUpMatchItsFail() {
        int since = events().size();
        // StartGame.toMenu brings the app to its menu, so GameServices.levelScreen is the real
        // controller, not one added by hand.
        GdxHost<AndroidLauncher> host = StartGame.toMenu();
        LevelScreen controller = GameServices.levelScreen;
        // the progress is a static that other tests' saves may have left behind
        Game.savedProgress.clear();
        Game.savedProgress.value.tutorialCompleted = true;
        // Enough money to cover both matches at a stake of 100 is set before any match starts.
        Game.savedProgress.value.money.set(10000L);
        controller.isOnline = false;
        controller.cardPlaceNum = 4;
        controller.stake.set(100L);

        // Given up: the quit screen's quit settles the saved match (ClassicRoundLogic.giveUpRound).
        startMatch(host, controller);
        // The day's count as it stands after the first start; the given-up match's events carry it
        // in their names.
        int today = Game.savedProgress.value.firebaseData.gameCountOfToday;
        assertEquals(4, lastEvent(since, "level_start_" + today).second.getInt("nguoiChoi"));
        controller.onQuitConfirmClick.invoke();
        Bundle fail = lastEvent(since, "level_fail_" + today).second;
        assertEquals(4, fail.getInt("resumeData_soNguoi"));
        assertEquals(100L, fail.getLong("tienCuoc"));
        // The fail event records a tienPhat of 1000 for the stake of 100.
        assertEquals(1000L, fail.getLong("tienPhat"));
        // One more stretch of frames with a condition that is never true, so the quit finishes
        // before the next match starts.
        StartGame.run(host, 1f, () -> false);

        // Won: the result is settled (BonusRoundLogic.onRoundResult) once the table has shown it.
        GameScreen match = startMatch(host, controller);
        int wins = Game.savedProgress.value.firebaseData.totalGameWin;
        match.endMatch(match.players.get(0));
        StartGame.run(host, 5f, () -> lastEvent(since, "level_completed_") != null);
        Pair<String, Bundle> completed = lastEvent(since, "level_completed_");
        // The second match is the day's next one, so its completion event carries today plus one.
        assertEquals("level_completed_" + (today + 1), completed.first);
        assertTrue(completed.second.getBoolean("thangThua"));
        assertEquals(4, completed.second.getInt("soNguoi"));
        assertEquals(100L, completed.second.getLong("tienCuoc"));
        assertEquals(wins + 1, completed.second.getInt("totalGameWin"));
    }

    @Test
    public void exceptionsAndMessagesGoToCrashlytics() {
        start();
        RuntimeException problem = new RuntimeException("Cant find card");

        GameBase.logException(problem);
        GameBase.logCrash("Sorting Error");

        // The thrown exception must be the last one recorded, and the message the last log line.
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
        assertEquals(problem, recorded.get(recorded.size() - 1));
        List<String> logs = FirebaseCrashlytics.getInstance().getLogs();
        assertEquals("Sorting Error", logs.get(logs.size() - 1));
    }
}
