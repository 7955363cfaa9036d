// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth): there is
// no Google account here, so no one is signed in and a sign-in result is a failure with status 4
// (sign in required), unless a test's own call plays the sign-in screen (signInForTest).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.WeakHashMap;

public final class GoogleSignIn {
    static final int SIGN_IN_REQUIRED = 4;
    private static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** The account signed in for each app, so that a signed-in app does not outlive its test. */
    private static final Map<Context, GoogleSignInAccount> signedIn = new WeakHashMap<>();

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Finds only signInForTest's account; the real call returns the device's last signed-in
        // account.
        return signedIn.get(context.getApplicationContext());
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The real call takes the status the sign-in screen put in the Intent, not always 4.
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (account != null) return Tasks.forResult(account);
        return Tasks.forException(new ApiException(SIGN_IN_REQUIRED, "Sign in required"));
    }

    /**
     * Stand-in only, a test's own call: plays the sign-in screen's success, signing the context's
     * app in with a new account, and gives the result Intent that carries it.
     */
    public static Intent signInForTest(Context context) {
        GoogleSignInAccount account = new GoogleSignInAccount();
        signedIn.put(context.getApplicationContext(), account);
        return new Intent().putExtra(EXTRA_ACCOUNT, account);
    }
}
