package com.allarix.workouts;

import android.content.Context;

import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.net.api.user.CreateUser;
import com.allarix.utils.AppInfo;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Registers a fresh user through the app's own API call and session, then syncs as the login screen does. */
final class Accounts {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private Accounts() {
    }

    static int registerAndLogIn() {
        TestSupport.server();
        Context ctx = RuntimeEnvironment.getApplication();
        User user = new User();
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
        usm.clearSession();
        usm.authenticate(api.getAuth());
        usm.updateUser(user);
        AtomicBoolean metadata = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncMetadata("test", ok -> metadata.set(true), false, true);
        TestSupport.waitUntil(metadata::get);
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncUserData("test", ok -> synced.set(true), true, true, true);
        TestSupport.waitUntil(synced::get);
        AtomicBoolean all = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncAllData("test", ok -> all.set(true), false, false, 0);
        TestSupport.waitUntil(all::get);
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
        return call;
    }
}
