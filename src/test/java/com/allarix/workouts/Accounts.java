/*
 * Test helper that puts a newly registered, logged-in user in place and runs single API calls to
 * completion. registerAndLogIn first makes sure a language has been picked on the splash screen,
 * then creates the account with CreateUser. It installs the account's auth and profile in
 * UserSessionManager and runs three syncs one after another before returning the user id. run
 * pushes any ApiCallBase through the same ApiClient and returns it once its success callback has
 * fired. A failed registration or run call throws an AssertionError.
 */
package com.allarix.workouts;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.net.api.user.CreateUser;
import com.allarix.ui.activities.SplashActivity;
import com.allarix.utils.AppInfo;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Registers a fresh user through the app's own API call and session, then syncs as the login screen does. */
final class Accounts {
    /**
     * Counter that, together with the nano time, keeps each generated account name distinct.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    private Accounts() {
    }

    /** As a new user does first: the launcher's language choice, English (with none stored the app shows Arabic). */
    private static void chooseEnglish() {
        Application app = RuntimeEnvironment.getApplication();
        // Skips the splash when a language is already stored, for example on a second call within
        // one test.
        if (AppContext.getInstance(app).isLangSelectedOnce()) {
            return;
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        View chooser = splash.findViewById(R.id.layout_button_choose_language);
        TestSupport.waitUntil(() -> chooser.getVisibility() == View.VISIBLE);
        TestSupport.tap(splash.findViewById(R.id.btn_choslang_english));
        // Takes the intent the splash started off Robolectric's queue, so that a later
        // getNextStartedActivity in a test returns its own screen's intent and not this one.
        Shadows.shadowOf(splash).getNextStartedActivity();
    }

    static int registerAndLogIn() {
        // Obtains the test server before the first network call; the returned value is not needed
        // here.
        TestSupport.server();
        chooseEnglish();
        Context ctx = RuntimeEnvironment.getApplication();
        User user = new User();
        // The counter keeps names apart even when two calls read the same nano time: "wk" + 5000 +
        // 1 gives "wk50001", and the next call gives "wk50002".
        String name = "wk" + System.nanoTime() + COUNT.incrementAndGet();
        user.realmSet$email(name + "@example.com");
        user.realmSet$nickname(name);
        CreateUser api = new CreateUser(ctx).setRegistrationType(LoginRegisterType.UserPass).setUser(user)
                .setPasswordHash(AppInfo.encrypt("secret123", AppSessionManager.getInstance(ctx).getDecryptedFirstKey()));
        AtomicBoolean done = new AtomicBoolean();
        ApiClient.getInstance(ctx).executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                done.set(true);
            }

            @Override
            public void onFailed(ApiCallBase call, int code, String message, ApiError error) {
                throw new AssertionError("registration failed: " + code + " " + message);
            }
        });
        TestSupport.waitUntil(done::get);
        UserSessionManager usm = UserSessionManager.getInstance(ctx);
        // Clearing first lets a second call replace the session of the user made earlier, which
        // tests use to view one account as another. The earlier account stays on the server.
        usm.clearSession();
        usm.authenticate(api.getAuth());
        usm.updateUser(user);
        // Each sync starts only after the previous one has called back, in the order metadata,
        // user data, then all data.
        AtomicBoolean metadata = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncMetadata("test", ok -> metadata.set(true), false, true);
        TestSupport.waitUntil(metadata::get);
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncUserData("test", ok -> synced.set(true), true, true, true);
        TestSupport.waitUntil(synced::get);
        AtomicBoolean all = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncAllData("test", ok -> all.set(true), false, false, 0);
        TestSupport.waitUntil(all::get);
        // Returns the id of the user now in the session, which is the one just registered.
        return usm.getUserId();
    }

    /** Runs one of the app's API calls through its client and waits for the answer. */
    static <T extends ApiCallBase> T run(T call) {
        AtomicBoolean done = new AtomicBoolean();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).executeCall(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase c) {
                done.set(true);
            }

            @Override
            public void onFailed(ApiCallBase c, int code, String message, ApiError error) {
                throw new AssertionError(c.getClass().getSimpleName() + " failed: " + code + " " + message);
            }
        });
        TestSupport.waitUntil(done::get);
        // The call object itself is returned so the caller can read what the server answered, such
        // as a new playlist's id.
        return call;
    }
}
