// Stand-in for Firebase Authentication: signs in with a custom token (a JWT whose payload carries
// the user's "uid", as minted by the app's backend) and keeps the signed-in user in this process.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String uid = null;
        try {
            String[] parts = token.split("\\.");
            if (parts.length == 3) {
                // Only the payload is decoded, and its signature and expiry go unchecked, whereas
                // Firebase has its servers verify the token.
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid", null);
            }
        } catch (Exception e) {
            uid = null;
        }
        if (uid == null || uid.isEmpty()) {
            // Firebase reports this as a FirebaseAuthInvalidCredentialsException, not an
            // IllegalArgumentException.
            source.setException(new IllegalArgumentException("The custom token format is incorrect"));
            return source.getTask();
        }
        final FirebaseUser user = new FirebaseUser(uid);
        synchronized (this) {
            currentUser = user;
        }
        source.setResult(() -> user);
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
