/*
 * Receives the result of the login or registration API call for one LoginActivity and register
 * type, and moves the handling onto the UI thread. Success hands the returned UserAuth to
 * PostLoginRunnable. Failure hides progress, counts the failure on the activity, may offer login
 * help, and lets the activity's handleLoginError decide whether a failed-login event is logged.
 * Neither path does anything once the activity is finishing.
 */
package com.allarix.ui.activities.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.allarix.R;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

class LoginApiCallback implements ApiCallback {

    /**
     * Package-private so PostLoginRunnable can reach the activity and the register type.
     */
    final LoginActivity activity;
    final LoginRegisterType registerType;

    LoginApiCallback(LoginActivity activity, LoginRegisterType registerType) {

        this.activity = activity;
        this.registerType = registerType;
    }

    @Override
    public void onCallSucceeded(ApiCallBase api) {

        if (!activity.isFinishing()) {
            LoginRegisterApi loginRegisterApi = (LoginRegisterApi) api;
            final UserAuth auth = loginRegisterApi.getUserAuth();

            // The success work touches views, dialogs and navigation, so it is run through
            // runOnUiThread.
            activity.runOnUiThread(new PostLoginRunnable(this, auth, loginRegisterApi));
        }
    }

    @Override
    public void onCallFailed(ApiCallBase api, int status, String responseMsg, final ApiError error) {

        if (!activity.isFinishing()) {
            AppUtils.assertSilently(false);
            activity.logError("API call failed (" + api.getClass() + "): " + responseMsg);

            activity.runOnUiThread(() -> handleLoginFailure(error, registerType, api));
        }
    }

    /**
     * The help dialog's positive button opens the login help through AppSessionManager.
     */
    private void onDialogOk(DialogInterface interfaceX, int i) {

        AppSessionManager.openLoginHelp(activity);
    }

    private void handleLoginFailure(ApiError error, LoginRegisterType registerType, ApiCallBase api) {

        activity.hideProgress();

        // The check comes before the increment. Failures 1 to 3 raise the count to 3; the fourth
        // sees 3, shows the help dialog, resets to 0 and ends at 1. The dialog then returns on the
        // seventh failure, the tenth and so on.
        if (activity.failedLoginCount >= 3) {
            activity.failedLoginCount = 0;

            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.login_error_help_description))
                    .setPositiveButton(activity.getString(R.string.login_error_confirm_yes), (interfaceX, i) -> onDialogOk(interfaceX, i))
                    .setNegativeButton(activity.getString(R.string.login_error_confirm_no), null)
                    .show();
        }
        activity.failedLoginCount++;

        // Returns true only in the social-registration case, and no failure event is logged then.
        boolean exceptionHandled = activity.handleLoginError(error, registerType);

        if (!exceptionHandled) {
            final LoginRegisterApi loginRegisterApi = (LoginRegisterApi) api;

            // Instagram failures log nothing. Facebook logs type "fb" and every other type logs
            // "email", both with success false.
            switch (registerType) {
                case Instagram:

                    break;
                case Facebook:

                    Bundle paramsToLog = new Bundle();
                    paramsToLog.putString("type", "fb");
                    paramsToLog.putBoolean("success", false);
                    FirebaseAnalyticsTracker.getInstance(activity.getApplicationContext()).logEventWithParams("login", paramsToLog);

                    break;
                default:
                    Bundle paramsToLog2 = new Bundle();
                    paramsToLog2.putString("type", "email");
                    paramsToLog2.putBoolean("success", false);
                    FirebaseAnalyticsTracker.getInstance(activity.getApplicationContext()).logEventWithParams("login", paramsToLog2);
                    break;
            }
        }
    }
}
