/*
 * Handles the nutrition calculator API result for NutritionCalculatorActivity. The finishOnSuccess
 * flag chooses between closing the screen and storing the returned data and redrawing the macro
 * display. Failures are logged and shown to the user as a communication error. All UI work is
 * skipped once the activity is finishing.
 */
package com.allarix.ui.activities.stories;

import com.allarix.R;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.user.NutritionCalculatorApi;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

class NutritionApiCallback implements ApiCallback{
    final NutritionCalculatorActivity activity;
    final boolean finishOnSuccess;

    NutritionApiCallback(NutritionCalculatorActivity activity, boolean finishOnSuccess) {
        this.activity = activity;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.logInfo("API call: " + apiCall.getClass() + " completed");

        // The activity may have been closed while the request was running; in that case no UI is
        // touched.
        if (!activity.isFinishing()) {
            // get response
            UserNutritionCalculatorData calculatorData = ((NutritionCalculatorApi) apiCall).getCalculatorData();

            // When closing the screen, the returned data is not stored or displayed.
            if (this.finishOnSuccess) {
                this.activity.finish();

                this.activity.overridePendingTransition(
                        0, R.anim.slide_exit_in);
            } else if (calculatorData != null) {
                this.activity.savedUserData = calculatorData;

                this.activity.updateMacroDisplay();
            }

            this.activity.hideProgress();
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCall, int statusCode, String statusMessage, ApiError apiError) {
        AppUtils.assertSilently(false);

        this.activity.logError("Could not complete API call: " + apiCall.getClass()
                + "Error: " + statusMessage + " " + "(" + statusCode + ")");

        // signal to the user that there was a problem retrieving the data
        if (!this.activity.isFinishing()) {
            this.activity.hideProgress();
            ErrorDialogs.showError(this.activity,
                    this.activity.getString(R.string.communication_error));
            this.activity.hideProgress();
        }
    }
}
