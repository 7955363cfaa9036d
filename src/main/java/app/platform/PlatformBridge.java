/*
 * Connects the game's host interface to Android services: banner, interstitial and rewarded ads,
 * Firebase analytics, remote config and Crashlytics, the analytics tracker, Google sign-in with
 * leaderboards, and store and relaunch intents. attachView puts the game view in a frame and then
 * sets up each service, and other methods rely on the fields those steps fill. Ad load callbacks
 * store each loaded ad in a field, and the show methods read that field and clear it once the ad
 * is shown. After a dismissal or a failed load, an ad is loaded again only while the last reported
 * orientation is landscape. Leaderboard access first tries a silent sign-in, then falls back to
 * the sign-in screen, whose result reaches onActivityResult and runs the stored pending action.
 * Many methods catch and drop exceptions, so a failing service leaves the game running without
 * that feature.
 */
package app.platform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.game.fastuno2.AndroidLauncher;
import com.gdv.uno.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.host.GameHost;
import app.result.Maybe;

/**
 * All Android-specific plumbing: Google Ads, Firebase, Sign-In, leaderboards.
 */
public class PlatformBridge implements GameHost {

    /**
     * Host activity, used as the context for every service, to post work to the UI thread and to
     * start intents.
     */
    private AndroidLauncher activity;
    /**
     * Root view created by attachView; it holds the game view and, once loadBanner runs, the
     * banner's layout on top of it.
     */
    private FrameLayout container;
    /**
     * Loaded interstitial, or null before a load finishes, after a failed load and once an ad has
     * been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Loaded rewarded ad, or null before a load finishes, after a failed load and once an ad has
     * been shown.
     */
    private RewardedAd rewardedAd;
    private AdView bannerAd;
    /**
     * Last orientation passed to updateOrientation. It starts as landscape, so ad callbacks reload
     * before any configuration change has been reported.
     */
    private int orientation = Configuration.ORIENTATION_LANDSCAPE;
    private FirebaseAnalytics analytics;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Set true when a rewarded ad loads and false when a load fails; showRewardedAd requires both
     * this flag and a non-null rewardedAd.
     */
    private boolean rewardedReady = false;
    /**
     * Banner visibility the game asked for through setBannerEnabled. onAdLoaded applies it again,
     * because the banner can finish loading after the game has changed it.
     */
    private boolean bannerVisible = true;
    private GoogleSignInClient signInClient;
    /**
     * Action to run once sign-in succeeds, whether silently or through the 9001 result. It is set
     * to null after running.
     */
    private Runnable pendingSignInAction;
    /**
     * Time in milliseconds when an interstitial load started or an interstitial was last shown;
     * showInterstitialAd measures the minimum gap from this value.
     */
    private long lastInterstitialTime;
    private GoogleSignInAccount signedInAccount = null;
    /**
     * Counts consecutive rewarded load failures and sets the retry delay. It is reset to 0 when an
     * ad loads, and it holds at 10 after the fourth failure.
     */
    private int rewardRetryCount = 0;
    /**
     * Set when the user asks for the leaderboard, so a failed silent sign-in goes on to the
     * interactive sign-in screen.
     */
    private boolean signInRequested = false;
    /**
     * Value of the launching intent's "id" extra, or -1 when the extra is absent or equals 1998.
     */
    private int launchId = -1;

    /**
     * Static, so every instance in the process shares it; initTracker assigns it before the
     * tracker is first requested.
     */
    private static GoogleAnalytics googleAnalytics;
    private static Tracker globalTracker;

    /**
     * Lazily created and static, so one tracker is shared per process. googleAnalytics must have
     * been set by initTracker before the first call.
     */
    public synchronized Tracker getGlobalTracker() {
        if (globalTracker == null) {
            globalTracker = googleAnalytics.newTracker(R.xml.global_tracker);
        }
        return globalTracker;
    }

    /**
     * Runs the action once on libGDX's Timer after the given delay in seconds; for example,
     * passing 10f runs it ten seconds later.
     */
    public static void runDelayed(final Runnable action, float seconds) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                action.run();
            }
        }, seconds);
    }

    /**
     * Only stores the activity; the container, ad, analytics, remote config and sign-in fields
     * stay null until attachView runs its setup steps.
     */
    public PlatformBridge(AndroidLauncher activity) {
        this.activity = activity;
    }

    /**
     * Order matters. container must exist before initAds, because loadBanner adds its layout to
     * it. initTracker sets googleAnalytics before asking for the global tracker.
     */
    public void attachView(View view) {
        container = new FrameLayout(activity);
        container.addView(view);
        activity.setContentView(container);
        initAds();
        initAnalytics();
        initTracker();
        initRemoteConfig();
        initSignIn();
        // Reads the intent the activity holds at attach time, so an intent delivered later does
        // not change launchId.
        readLaunchId();
    }

    /**
     * Opens the store listing for this app's own package. If no activity can handle the market
     * URI, the exception is dropped and nothing happens.
     */
    public void openStorePage() {
        try {
            Context context = activity.getApplicationContext();
            String packageName = context.getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            activity.startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * Submits only when a signed-in account exists; otherwise the score is dropped without
     * prompting the user to sign in.
     */
    public void submitScore(String leaderBoardId, long score) {
        try {
            if (isSignedIn())
                Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                        .submitScore("YOUR_LEADERBOARD_ID", score);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the launcher intent and 1998 to Relauncher, then ends the whole process with
     * System.exit(0), so no code after this call runs.
     */
    public void relaunchActivity() {
        Intent intent = new Intent(activity, AndroidLauncher.class);
        Relauncher.schedule(intent, activity, 1998);
        System.exit(0);
    }

    /**
     * The change is posted to the UI thread because views may only be changed there. GONE removes
     * the banner from layout, while VISIBLE shows it again.
     */
    public void setBannerVisible(final boolean show) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show)
                    PlatformBridge.this.bannerAd.setVisibility(View.VISIBLE);
                else
                    PlatformBridge.this.bannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When signed in, it requests the leaderboard intent and starts it. When not signed in, it
     * attempts sign-in and passes itself as the follow-up, so a successful sign-in repeats this
     * call on the signed-in branch.
     */
    public void signInAndShowLeaderboard() {
        try {
            if (isSignedIn()) {
                Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                        .getLeaderboardIntent("YOUR_LEADERBOARD_ID")
                        .addOnSuccessListener(new OnSuccessListener<Intent>() {
                            @Override
                            public void onSuccess(Intent intent) {
                                try {
                                    // Starts the leaderboard screen with request code 9004;
                                    // onActivityResult only handles 9001, so this result is
                                    // ignored.
                                    activity.startActivityForResult(intent, 9004);
                                } catch (Exception e) {
                                }
                            }
                        });
            } else {
                // Marks the request as coming from the user, so signInSilentlyThen may open the
                // sign-in screen if silent sign-in fails.
                signInRequested = true;
                signInSilentlyThen(new Runnable() {
                    @Override
                    public void run() {
                        signInAndShowLeaderboard();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs an event with no parameters. If analytics was never set, the resulting exception is
     * dropped and nothing is logged.
     */
    public void logAnalyticsEvent(String name) {
        try {
            Bundle b = new Bundle();
            analytics.logEvent(name, b);
        } catch (Exception e) {
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent pixels, truncating the fraction; for example,
        // 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Creates an adaptive banner sized to the screen width, places it in a RelativeLayout added
     * over the game view in the container, and requests an ad. It needs container, so it must run
     * after attachView has created it.
     */
    public void loadBanner() {
        bannerAd = new AdView(activity);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdSize adSize = getAdSize();
        Log.d("bannerHeight", adSize.getHeight() + " " +
                adSize.getHeightInPixels(activity));
        bannerAd.setAdSize(adSize);
        // A fully transparent background, so the game shows through wherever the ad does not draw.
        bannerAd.setBackgroundColor(0x00000000);
        RelativeLayout layout = new RelativeLayout(activity);
        container.addView(layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Uses the adaptive height in pixels plus 4 px of extra room, replacing the WRAP_CONTENT
        // height set above.
        params.height = adSize.getHeightInPixels(activity) + 4; // make space
        layout.addView(bannerAd, params);
        bannerAd.loadAd(new AdRequest.Builder().build());
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // INVISIBLE hides the banner but keeps its space in the layout, unlike the GONE
                // used by setBannerVisible.
                bannerAd.setVisibility(View.INVISIBLE);
            }

            /** Called when an ad is loaded. */
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Hides the banner first and then applies bannerVisible, so a banner the game has
                // disabled never flashes on screen when it loads.
                bannerAd.setVisibility(View.GONE);
                setBannerVisible(bannerVisible);
            }

        });


        bannerAd.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build());
    }

    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starting the interval at load time means the first interstitial also waits the full
        // fullscreenTime gap from the moment loading began.
        lastInterstitialTime = System.currentTimeMillis();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Code to be invoked when the ad dismissed full screen content.
                                Gdx.app.log("AndroidLauncher", "onAdDismissedFullScreenContent");
                                // Loads the next interstitial as soon as this one is closed, but
                                // only while the app is in landscape.
                                if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                                    loadInterstitial();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Code to be invoked when the ad failed to show full screen content.
                                Gdx.app.log("AndroidLauncher", "onAdFailedToShowFullScreenContent");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Code to be invoked when the ad showed full screen content.
                                Gdx.app.log("AndroidLauncher", "onAdShowedFullScreenContent");
                                // Clears the field as soon as the ad is on screen, so
                                // showInterstitialAd returns early until the next load completes.
                                interstitialAd = null;
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("AndroidLauncher", loadAdError.getMessage());
                        interstitialAd = null;
                        // Retries at once with no delay, and only in landscape; in portrait, no
                        // new interstitial is loaded until loadInterstitial is called again.
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            loadInterstitial();
                        }

                    }

                });
    }

    public void readLaunchId() {
        launchId = activity.getIntent().getIntExtra("id", -1);
        // An id of 1998 is treated the same as having no id extra.
        if (launchId == 1998) {
            launchId = -1;
        }
    }

    /**
     * Load a video ad.
     */
    public void loadRewarded() {
        // Loads a rewarded ad. On success it clears the failure count and marks the ad ready. On
        // failure it schedules a retry with a growing delay.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardRetryCount = 0;
                        rewardedReady = true;
                        rewardedAd = ad;

                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Gdx.app.log("AndroidLauncher", "onAdDismissedFullScreenContent");
                                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    loadRewarded();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                Gdx.app.log("AndroidLauncher", "onAdFailedToShowFullScreenContent");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Gdx.app.log("AndroidLauncher", "onAdShowedFullScreenContent");
                                // Clears the ad once it is showing, so a second showRewardedAd
                                // call reports false; rewardedReady is left unchanged here.
                                rewardedAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                        rewardedReady = false;
                        // The count rises 1, 2, 3, and on the fourth failure it jumps to 10. Every
                        // later failure brings it back to 10 again.
                        if (++rewardRetryCount > 3) {
                            rewardRetryCount = 10;
                        }
                        // Traced through the code, the retry delay is count×5×2 seconds: 10 s, 20
                        // s and 30 s for the first three failures, then 100 s from the fourth
                        // failure on.
                        int loadTime = rewardRetryCount * 5;
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The retry runs loadRewarded on the UI thread, the same thread
                                // initAds uses for the first load.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            loadRewarded();
                                        }
                                        Gdx.app.log("Ads", "onRewardedVideoAdFailedToLoad LoadAdsAgain after " + (rewardRetryCount * 5));
                                    }
                                });
                            }
                        }, loadTime * 2);
                    }
                });
    }

    /**
     * Asks the sign-in library for its last signed-in account, not the signedInAccount field, so
     * an account from an earlier session also counts.
     */
    private boolean isSignedIn() {
        return (GoogleSignIn.getLastSignedInAccount(activity) != null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9001 is the request code used by startSignInIntent.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which moves
                // control to the error dialog.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                onSignedIn(account);
                Log.d("SignIn", "SignIn");
                // Runs the action saved by signInSilentlyThen, which for the leaderboard calls
                // signInAndShowLeaderboard again.
                if (pendingSignInAction != null) {
                    pendingSignInAction.run();
                }
                pendingSignInAction = null;
            } catch (ApiException apiException) {
                String message = apiException.getMessage();
                // Falls back to a generic text when the exception has no message, so the dialog
                // never appears blank.
                if (message == null || message.isEmpty()) {
                    message = "Sign In Error";
                }


                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setNeutralButton(android.R.string.ok, null)
                        .show();
            }
        }

    }

    /**
     * Called with the new configuration so the ad callbacks can decide whether to reload.
     */
    public void updateOrientation(Configuration newConfig) {
        orientation = newConfig.orientation;
    }

    /**
     * Empty lifecycle hooks; the ad views get no pause, resume or destroy calls from here.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Records the signed-in account.
     */
    private void onSignedIn(GoogleSignInAccount account) {
        Log.d("AndroidLauncher", "onConnected(): connected to Google APIs");
        // Stores the account only when it is a different object reference from the one already
        // held.
        if (signedInAccount != account) {
            signedInAccount = account;
        }
    }

    /**
     * Replaces any earlier pending action, so only the latest request runs after sign-in succeeds.
     */
    private void signInSilentlyThen(Runnable callback) {
        pendingSignInAction = callback;
        signInClient.silentSignIn()
                .addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d("AndroidLauncher", "signInSilently(): success");
                            if (pendingSignInAction != null) {
                                pendingSignInAction.run();
                            }
                            pendingSignInAction = null;
                        } else {
                            Log.d("AndroidLauncher", "signInSilently(): failure", task.getException());
                            // A silent failure opens the sign-in screen only after a user request;
                            // without such a request it just logs the failure.
                            if (signInRequested) {
                                startSignInIntent();
                            }
                        }
                    }
                });
    }

    private void startSignInIntent() {
        try {
            // Any exception from starting the sign-in screen is dropped, leaving
            // pendingSignInAction stored but not run.
            activity.startActivityForResult(signInClient.getSignInIntent(), 9001);
        } catch (Exception ex) {

        }
    }

    public void initAds() {
        // Initializes the Mobile Ads SDK with the app id before the first ad request below.
        MobileAds.initialize(activity,
                "YOUR_ADMOB_APP_ID");

        // The loads run in order on the UI thread, and one catch covers all three, so an exception
        // in loadBanner also skips loadInterstitial.
        activity.runOnUiThread(() -> {
            try {
                loadRewarded();

                loadBanner();

                loadInterstitial();
            } catch (Exception ignored) {

            }
        });
    }

    public void initAnalytics() {
        try {
            analytics = FirebaseAnalytics.getInstance(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the games sign-in defaults; the client is needed by signInSilentlyThen and
     * startSignInIntent.
     */
    public void initSignIn() {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder
                (GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        signInClient = GoogleSignIn.getClient(activity, signInOptions);
    }

    public void initTracker() {
        // Must be set before getGlobalTracker runs, since that method calls newTracker on this
        // instance.
        googleAnalytics = GoogleAnalytics.getInstance(activity);

        Tracker tracker = getGlobalTracker();
        tracker.setScreenName("UnoLib");
        // Sends one screen view for the screen name set just above, once each time attachView
        // runs.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void initRemoteConfig() {

        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // The fetch interval is 3600 s, so values fetched from the server are reused for up to
            // one hour before a new fetch.
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();

            // Set default Remote Config parameter values. An app uses the in-app default values, and
            // when you need to adjust those defaults, you set an updated value for only the values you
            // want to change in the Firebase console.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            remoteConfig.setConfigSettingsAsync(settings);

            // Fetches and activates the values in the background. The outcome is only logged, and
            // the typed getters read whatever values are active when they are called.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();

                        Log.i("remoteconfig", "ok");
                    } else {
                        Log.i("remoteconfig", "false");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isRewardedReady() {
        // Reports the load flag only; showRewardedAd also checks that rewardedAd is non-null.
        return rewardedReady;
    }

    /** Records a non-fatal exception in Crashlytics. */
    @Override
    public void logException(Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /** Adds a message to the Crashlytics log. */
    @Override
    public void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    @Override
    public boolean isNetworkConnected() {

        // Stays false if the connectivity service cannot be read or throws an exception.
        boolean connected = false;

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // True only when there is an active network and that network reports being connected.
            connected = (cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception ex) {

        }


        return connected;
    }

    @Override
    public void rateApp() {
        openStorePage();
    }

    @Override
    public void showLeaderboard() {
        try {
            signInAndShowLeaderboard();

        } catch (Exception ex) {

        }
    }

    /** Shows the rewarded ad if one is ready; reports whether the reward was earned. */
    @Override
    public void showRewardedAd(ResultCallback callback) {
        // Reports false at once when there is no ad or it is not marked ready, so the caller is
        // never left waiting in that case.
        if (rewardedAd == null || !isRewardedReady()) {
            callback.onResult(false);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAd.show(activity,
                        new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // The callback gets true only when the user earns the reward; if
                                // the ad is closed early, this method never calls the callback.
                                callback.onResult(true);
                            }
                        });
            }
        });
    }

    /**
     * Shows the interstitial once the remote-configured interval since the last one has passed.
     */
    @Override
    public void showInterstitialAd() {
        // A quick check before posting work. The field is checked again on the UI thread, because
        // a callback may clear it in between.
        if (interstitialAd == null) return;
        // The minimum gap comes from the remote key fullscreenTime, in milliseconds, with a
        // default of 120000 (two minutes).
        long interval = getIntOr("fullscreenTime", 120000);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // The comparison is strict; for example, with an interval of 120000, a call 90000
                // ms after lastInterstitialTime shows nothing, while one at 120001 ms shows the
                // ad.
                if (now - lastInterstitialTime > interval) {
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                        // Resets the gap from the moment of showing, so the next interstitial
                        // needs another full interval.
                        lastInterstitialTime = System.currentTimeMillis();
                        logAnalyticsEvent("fullscreenshow");
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
            }
        });
    }

    @Override
    public void setBannerEnabled(boolean enabled) {
        // Applies the change at once and also stores it, so a banner that loads later keeps the
        // same state.
        setBannerVisible(enabled);
        bannerVisible = enabled;
    }

    /** getStringOr(key, defaultValue) — typed remote-config read with fallback */
    @Override
    public String getStringOr(String key, String defaultValue) {
        try {
            String strValue = remoteConfig.getString(key);
            // An empty value means the key has no value, so the default is returned; an
            // uninitialized remoteConfig also ends in the default, through the catch.
            if (strValue.equals("")) return defaultValue;
            return strValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** getIntOr(key, defaultValue) — typed remote-config read with fallback */
    public int getIntOr(String key, int defaultValue) {
        try {
            String strValue = remoteConfig.getString(key);
            if (strValue.equals("")) return defaultValue;
            // A value that is not an integer, such as "2.5", throws NumberFormatException, and the
            // catch returns the default.
            int intValue = Integer.parseInt(strValue);
            Log.i("test", key + "=" + intValue + " str:" + strValue);
            return intValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** getFloat(key) — typed remote-config read; Maybe.empty() when missing */
    @Override
    public Maybe<Float> getFloat(String key) {
        try {
            String strValue = remoteConfig.getString(key);
            if (strValue.equals("")) return Maybe.empty();
            // Any text that Float.parseFloat rejects gives Maybe.empty() through the catch, the
            // same result as a missing key.
            float value = Float.parseFloat(strValue);
            Log.i("test", key + "=" + value + " str:" + strValue);
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.empty();
        }
    }

    /** getInt(key) — typed remote-config read; Maybe.empty() when missing */
    @Override
    public Maybe<Integer> getInt(String key) {
        try {
            String strValue = remoteConfig.getString(key);
            if (strValue.equals("")) return Maybe.empty();
            // A value that is not an integer gives Maybe.empty() through the catch, rather than a
            // default number.
            int value = Integer.parseInt(strValue);
            Log.i("test", key + "=" + value + " str:" + strValue);
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.empty();
        }
    }

    /** getString(key) — typed remote-config read; Maybe.empty() when missing */
    @Override
    public Maybe<String> getString(String key) {
        try {
            String strValue = remoteConfig.getString(key);
            // Any non-empty value is returned exactly as stored, with no parsing.
            if (strValue.equals("")) return Maybe.empty();
            return Maybe.of(strValue);
        } catch (Exception e) {
            return Maybe.empty();
        }
    }

    /** Logs a level_start event. */
    @Override
    public void logLevelStart(int totalGameStart, int gameCountOfToday, int players,
                              boolean stackMode, boolean swapMode, long stake) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("total_game_start", totalGameStart);
            bundle.putInt("nguoiChoi", players);
            bundle.putBoolean("congDon", stackMode);
            bundle.putBoolean("doiBai", swapMode);
            bundle.putLong("muc_cuoc", stake);
            // The day's game count becomes part of the event name; for example, a count of 3 logs
            // level_start_3. The bundle keys are sent exactly as written.
            analytics.logEvent("level_start_" + gameCountOfToday, bundle);
        } catch (Exception e) {
        }
    }

    /** Logs a level_completed event. */
    @Override
    public void logLevelCompleted(int totalGameStart, int gameCountOfToday, boolean won,
                                  int players, boolean stackMode, boolean swapMode,
                                  float levelTime, int totalGameWin, float percentWin,
                                  long stake) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("totalGameStart", totalGameStart);
            bundle.putInt("gameCountOfToday", gameCountOfToday);
            bundle.putBoolean("thangThua", won);
            bundle.putInt("soNguoi", players);
            bundle.putBoolean("modeCongDon", stackMode);
            bundle.putBoolean("modeDoiBai", swapMode);
            bundle.putFloat("levelTime", levelTime);
            bundle.putInt("totalGameWin", totalGameWin);
            bundle.putFloat("percentWin", percentWin);
            bundle.putLong("tienCuoc", stake);
            // The event name is suffixed the same way as in logLevelStart, for example
            // level_completed_3.
            analytics.logEvent("level_completed_" + gameCountOfToday, bundle);
        } catch (Exception e) {
        }
    }

    /** Logs a level_fail event. */
    @Override
    public void logLevelFail(int totalGameStart, int gameCountOfToday, int players,
                             boolean stackMode, boolean swapMode,
                             float levelTime, float percentWin, float percentQuit,
                             long stake, long penalty) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("totalGameStart", totalGameStart);
            bundle.putInt("gameCountOfToday", gameCountOfToday);
            bundle.putInt("resumeData_soNguoi", players);
            bundle.putBoolean("resumeData_modeCongDon", stackMode);
            bundle.putBoolean("resumeData_modeDoiBai", swapMode);
            bundle.putFloat("resumeData_levelTime", levelTime);
            bundle.putFloat("percentWin", percentWin);
            bundle.putFloat("percentQuit", percentQuit);
            bundle.putLong("tienCuoc", stake);
            bundle.putLong("tienPhat", penalty);
            // The event name is suffixed the same way, for example level_fail_3. If analytics is
            // null, the exception is caught and nothing is logged.
            analytics.logEvent("level_fail_" + gameCountOfToday, bundle);
        } catch (Exception e) {
        }
    }

    /** Opens the store page of the given package. */
    @Override
    public void openStorePage(String packageName) {
        try {
            // Unlike openStorePage() with no arguments, this opens the listing of the package
            // passed in. Failure to start the intent is silently ignored.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            activity.startActivity(i);
        } catch (Exception e) {
        }
    }

    @Override
    public void restart() {
        // Ends the process through relaunchActivity, so the caller does not regain control.
        relaunchActivity();
    }

    @Override
    public void submitScoreFromGame(String leaderboard, long score) {
        // Goes through submitScore, so nothing is sent when no account is signed in.
        submitScore(leaderboard, score);
    }

}
