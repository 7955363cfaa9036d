/*
 * Gathers everything the game needs from its platform behind one interface: ads and their
 * readiness, analytics for level start, completion and failure, exception and message logging,
 * leaderboard and score submission, remote value reads, the store and rating pages, network state
 * and relaunch. Asynchronous answers, such as a rewarded video's outcome, come back through
 * ResultCallback rather than as return values.
 */
package app.host;

import app.result.Maybe;

/**
 * What the game asks of its host platform: ads, analytics, sign-in and leaderboard, remote values,
 * the store page and the relaunch. PlatformBridge is the Android host.
 */
public interface GameHost {
    /** Receives the result of an asynchronous request, such as whether a rewarded video was watched. */
    interface ResultCallback<T> {
        void onResult(T result);
    }

    boolean isRewardedReady();

    void logException(Throwable ex);

    void logMessage(String message);

    boolean isNetworkConnected();

    void rateApp();

    void showLeaderboard();

    /**
     * The callback is a raw type, so this signature does not fix the type of result it receives.
     */
    void showRewardedAd(ResultCallback callback);

    void showInterstitialAd();

    void setBannerEnabled(boolean enabled);

    /**
     * Returns a plain String with a fallback value, unlike the Maybe-returning readers below.
     */
    String getStringOr(String key, String defaultValue);

    Maybe<Float> getFloat(String key);

    Maybe<Integer> getInt(String key);

    Maybe<String> getString(String key);

    void logLevelStart(int totalGameStart, int gameCountOfToday, int players, boolean stackMode,
                       boolean swapMode, long stake);

    void logLevelCompleted(int totalGameStart, int gameCountOfToday, boolean won, int players,
                           boolean stackMode, boolean swapMode, float levelTime, int totalGameWin,
                           float percentWin, long stake);

    void logLevelFail(int totalGameStart, int gameCountOfToday, int players, boolean stackMode,
                      boolean swapMode, float levelTime, float percentWin, float percentQuit,
                      long stake, long penalty);

    void openStorePage(String packageName);

    void restart();

    void submitScoreFromGame(String leaderboard, long score);
}
