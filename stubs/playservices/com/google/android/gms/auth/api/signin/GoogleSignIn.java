// Stand-in for Google Sign-In (Play services). No Google account is signed in on this device
// unless a test signs one in with setLastSignedInAccount; a permission request on a signed-in
// account is granted at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.fitness.FitnessOptions;

public final class GoogleSignIn {

    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static synchronized void setLastSignedInAccount(GoogleSignInAccount account) {
        lastSignedIn = account;
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.granted.containsAll(options.getDataTypes());
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          FitnessOptions options) {
        // Grants at once; Play services shows consent and answers via onActivityResult.
        if (account != null) {
            account.granted.addAll(options.getDataTypes());
        }
    }
}
