/*
 * Finishes a meal-program end-day call for an activity and relays its result. On success it sets
 * the "sync_user_data" preference to true and passes the MealProgramEndDayApi response to
 * SelectedMealWorkoutFragment.onProgramStartEndResponse along with the stored refresh flag. On
 * error it hides the activity's progress and hands the ApiError to ApiErrorHandler. Each outcome
 * is logged first and then carried out through runOnUiThread.
 */
package com.allarix.ui.fragments.food.programs;

import android.content.SharedPreferences;

import com.allarix.app.context.AppContext;
import com.allarix.net.api.meal_programs.MealProgramEndDayApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import errors.ApiErrorHandler;

class ActivitySyncCallback implements ApiCallback {
    final BaseActivity baseActivity;
    final boolean refresh;

    ActivitySyncCallback(BaseActivity baseActivity, boolean refresh) {
        this.baseActivity = baseActivity;
        this.refresh = refresh;
    }

    /**
     * Returns early once the activity is finishing, so neither the preference nor the response
     * handling is touched for a closing screen.
     */
    private static void handleSuccess(BaseActivity baseActivity, boolean refresh, ApiCallBase apiCallBase) {
        if (baseActivity.isFinishing()) {
            return;
        }

        // The cast assumes this callback is only attached to a MealProgramEndDayApi call.
        final MealProgramEndDayApi api = (MealProgramEndDayApi) apiCallBase;

        final SharedPreferences prefs = AppContext.getInstance(baseActivity).getPrefs();
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sync_user_data", true);
        editor.apply();

        // The first argument is always false here; only the refresh flag varies with the caller.
        SelectedMealWorkoutFragment.onProgramStartEndResponse(false, refresh, baseActivity, api.getResponse());
    }

    /**
     * Progress is hidden before the error handler runs, so any dialog it shows isn't left under a
     * spinner.
     */
    private static void handleError(BaseActivity baseActivity, ApiError apiError) {
        baseActivity.hideProgress();
        ApiErrorHandler.handle(baseActivity, apiError);
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        baseActivity.logInfo("API call: " + apiCallBase.getClass() + " completed");

        baseActivity.runOnUiThread(() -> handleSuccess(baseActivity, refresh, apiCallBase));
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        baseActivity.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

        baseActivity.runOnUiThread(() -> handleError(baseActivity, apiError));
    }
}
