/*
 * Receives the result of a start-day API call for a program and hands it to the UI thread. On
 * success it passes the WorkoutProgramStartDayApi response and the stored day index to
 * ProgramDaysFragment.handleStartDayResponse, unless the activity is finishing. On error it logs,
 * hides progress and lets ApiErrorHandler report the failure.
 */
package com.allarix.ui.fragments.training.program;

import com.allarix.net.api.workout_programs.WorkoutProgramStartDayApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import errors.ApiErrorHandler;

class ProgramLoadCallback implements ApiCallback {
    final BaseActivity activity;
    final int dayIndex;

    ProgramLoadCallback(BaseActivity activity, int dayIndex) {
        this.activity = activity;
        this.dayIndex = dayIndex;
    }

    @Override
    public void onSuccess(ApiCallBase resp) {
        this.activity.logInfo("API call: " + resp.getClass() + " completed");

        // process response
        this.activity.runOnUiThread(() -> {
            handleLoadSuccess(this.activity, resp, this.dayIndex);
        });
    }

    @Override
    public void onError(ApiCallBase resp, int errorCode, String errorMsg,
                        ApiError apiError) {
        AppUtils.assertSilently(false);

        this.activity.logError("Could not complete API call: " + resp.getClass() + "Error: "
                + errorMsg + " (" + errorCode + ")");

        // handle error
        this.activity.runOnUiThread(() -> {
            handleLoadError(this.activity, apiError);
        });
    }

    private static void handleLoadSuccess(BaseActivity activity, ApiCallBase resp, int dayIndex) {
        // A finishing activity gets no UI update, so the response is dropped here.
        if (activity.isFinishing())
            return;

        // The cast assumes this callback was registered for a WorkoutProgramStartDayApi call; any
        // other call type throws ClassCastException. The first flag is true here and false in the
        // save path, with no title, zero counts and no result callback.
        ProgramDaysFragment.handleStartDayResponse(
                true, false, activity, ((WorkoutProgramStartDayApi) resp).getResponse(),
                null, 0, 0, 0, dayIndex, null);
    }

    private static void handleLoadError(BaseActivity activity, ApiError error) {
        // hide progress
        activity.hideProgress();

        ApiErrorHandler.handle(activity, error);
    }

}
