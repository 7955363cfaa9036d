// Stand-in for com.google.android.gms.games.LeaderboardsClient (play-services-games): scores are
// recorded instead of sent, and the leaderboard screen is an ordinary Intent of the app's own
// package.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardsClient {
    private static final List<Long> submittedScores = new ArrayList<>();
    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    public void submitScore(String leaderboardId, long score) {
        // The leaderboard id is dropped, so every board's scores share one list; the real client
        // sends each score to its board.
        submittedScores.add(score);
    }

    /** Stand-in only: the scores submitted so far in this process, oldest first. */
    public static List<Long> getSubmittedScores() {
        return submittedScores;
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .setPackage(context.getPackageName()));
    }
}
