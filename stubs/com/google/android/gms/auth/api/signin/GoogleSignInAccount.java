// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth):
// only the type; the stand-in sign-in finds an account only when a test hands one in
// (GoogleSignIn.signInForTest).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount implements java.io.Serializable {
    GoogleSignInAccount() {
    }
}
