/*
 * Finishes a successful login API response on the UI thread. It tracks account creation, saves the
 * session through the activity, logs analytics for the register type, and starts the post-login
 * sync with completeLogin. It reads the activity and register type from the LoginApiCallback that
 * created it. A null UserAuth, or a session that does not save, only hides progress.
 */
package com.allarix.ui.activities.onboarding;

import android.os.Bundle;

import com.allarix.app.context.AdjustTracker;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.utils.AppUtils;

final class PostLoginRunnable implements Runnable {

    private final LoginApiCallback apiCallback;
    private final UserAuth auth;
    private final LoginRegisterApi loginRegisterApi;

    PostLoginRunnable(LoginApiCallback apiCallback, UserAuth auth, LoginRegisterApi loginRegisterApi) {

        this.apiCallback = apiCallback;
        this.auth = auth;
        this.loginRegisterApi = loginRegisterApi;
    }

    @Override
    public void run() {
        // The Adjust event is sent before the session is saved, so it fires for any created
        // account, even if saving then fails.
        if (auth != null) {
            // if we have created account also track the event
            if (loginRegisterApi.isAccountCreated()) {
                // Adjust
                AdjustTracker.getInstance(apiCallback.activity.getApplicationContext())
                        .trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            }

            // saveUserSession shows its own error alert when it returns false.
            boolean authIsOK = apiCallback.activity.saveUserSession(auth);

            if (authIsOK) {
                // Instagram and Facebook broadcast a newly created account with the returned user
                // id; the default email-and-password branch does not. Every branch calls
                // logLoginEvent and logs a Firebase "login" event.
                switch (apiCallback.registerType) {
                    case Instagram:
                        if (loginRegisterApi.isAccountCreated()) {
                            // notify all that a new account has been created

                            apiCallback.activity.broadcastUserCreated(auth.realmGet$userId());
                        }

                        // we just completed the login
                        apiCallback.activity.logLoginEvent("login", apiCallback.registerType);

                        Bundle paramsToLog = new Bundle();
                        paramsToLog.putString("type", "instagram");
                        paramsToLog.putBoolean("success", false);
                        FirebaseAnalyticsTracker.getInstance(apiCallback.activity.getApplicationContext()).logEventWithParams("login", paramsToLog);

                        break;
                    case Facebook:

                        if (loginRegisterApi.isAccountCreated()) {
                            // notify all that a new account has been created

                            apiCallback.activity.broadcastUserCreated(auth.realmGet$userId());
                        }

                        // we just completed the login
                        apiCallback.activity.logLoginEvent("login", apiCallback.registerType);

                        Bundle paramsToLog2 = new Bundle();
                        paramsToLog2.putString("type", "fb");
                        paramsToLog2.putBoolean("success", true);
                        FirebaseAnalyticsTracker.getInstance(apiCallback.activity.getApplicationContext()).logEventWithParams("login", paramsToLog2);

                        break;
                    default:
                        // we just completed the login
                        apiCallback.activity.logLoginEvent("login", apiCallback.registerType);

                        Bundle paramsToLog3 = new Bundle();
                        paramsToLog3.putString("type", "email");
                        paramsToLog3.putBoolean("success", true);
                        FirebaseAnalyticsTracker.getInstance(apiCallback.activity.getApplicationContext()).logEventWithParams("login", paramsToLog3);
                        break;
                }

                // Starts the sync chain in LoginActivity that ends in navigation to onboarding or
                // home.
                apiCallback.activity.completeLogin();
            } else {
                apiCallback.activity.hideProgress();

                AppUtils.assertSilently(false);
            }
        } else {
            // A response without a UserAuth only hides progress, and no message is shown.
            apiCallback.activity.hideProgress();
        }
    }
}
