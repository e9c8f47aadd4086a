/*
 * Creates a fresh account for tests by running the app's own sign-up call against the backend and
 * waiting for its callback. It then replaces any stored session with the new auth and user, and
 * starts two syncs: one for the current user and one for the app metadata. The method returns only
 * after both syncs have reported back, and the id it returns comes from the session manager.
 */
package com.allarix.nutrition;

import android.content.Context;

import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.user.CreateUser;
import com.allarix.utils.AppInfo;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Registers a new user through the app's own API call and saves the session, as RegistrationActivity does. */
final class Users {
    /**
     * Shared across calls so two sign-ups that land on the same clock value still get different
     * names.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Users() {
    }

    static int signUp(Context context) {
        User user = new User();
        // The remainder binds before the concatenation, so the clock tail and the counter are
        // appended side by side: a tail of 12345678 with counter 3 gives "nutri123456783".
        String name = "nutri" + System.nanoTime() % 100000000 + SEQ.incrementAndGet();
        user.realmSet$email(name + "@mail.example");
        user.realmSet$nickname(name);
        // The password is passed through AppInfo.encrypt with the session manager's decrypted
        // first key, so the hash is made as the app makes it.
        CreateUser api = new CreateUser(context).setRegistrationType(com.allarix.models.user.LoginRegisterType.UserPass)
                .setUser(user).setPasswordHash(AppInfo.encrypt("secret123",
                        AppSessionManager.getInstance(context).getDecryptedFirstKey()));
        // Stays null until a callback fires; it then holds Boolean.TRUE on success or an "error
        // <code> <message>" string.
        AtomicReference<Object> outcome = new AtomicReference<>();
        ApiClient.getInstance(context).executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                outcome.set(Boolean.TRUE);
            }

            @Override
            public void onError(ApiCallBase call, int code, String message, ApiError error) {
                outcome.set("error " + code + " " + message);
            }
        });
        // Blocks until one of the two callbacks has stored a value.
        TestSupport.waitUntil(() -> outcome.get() != null);
        UserAuth auth = api.getAuth();
        // The check compares the reference with Boolean.TRUE, and it also fails when the call
        // succeeded but returned no auth; the message carries whatever outcome holds.
        if (outcome.get() != Boolean.TRUE || auth == null) {
            throw new AssertionError("sign-up failed: " + outcome.get());
        }
        UserSessionManager usm = UserSessionManager.getInstance(context);
        // The old session is cleared first, so that only the new auth and user are set afterwards.
        usm.clearSession();
        usm.authenticate(auth);
        usm.updateUser(user);
        // then the account itself and the app's metadata (meal types, measurements, ...), as the
        // sign-up screen's login setup fetches them
        AtomicReference<Boolean> synced = new AtomicReference<>();
        AtomicReference<Boolean> metadata = new AtomicReference<>();
        // Both syncs start back to back, and the wait only ends once each callback has stored a
        // value; those values are not checked.
        ApiClient.getInstance(context).syncCurrentUser("test-sign-up", synced::set);
        ApiClient.getInstance(context).syncMetadata("test-sign-up", metadata::set, false, true);
        TestSupport.waitUntil(() -> synced.get() != null && metadata.get() != null);
        return usm.getUserId();
    }
}
