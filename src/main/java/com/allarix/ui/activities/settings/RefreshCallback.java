/*
 * Finishes a flow after an API call by hiding progress and logging out on the UI thread. Success
 * and failure take the same UI steps, and failure also logs the call class, message and error
 * code.
 */
package com.allarix.ui.activities.settings;

import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

/**
 * Hides the progress and logs out once the API call finishes, whatever its result.
 */
class RefreshCallback implements ApiCallback {
    final SettingsActivity activity;

    RefreshCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    private void onSuccessUi() {
        activity.hideProgress();
        activity.performLogout();
    }

    private void onFailureUi() {
        activity.hideProgress();
        activity.performLogout();
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        // Neither path checks isFinishing before posting, so hideProgress and performLogout run
        // even while the activity is closing.
        activity.runOnUiThread(this::onSuccessUi);
    }

    @Override
    public void onFailure(ApiCallBase apiCall, int errorCode, String errorMessage,
                          ApiError res) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCall.getClass()
                + "Error: " + errorMessage + " (" + errorCode + ")");

        activity.runOnUiThread(this::onFailureUi);
    }
}
