/*
 * Handles the reply to the program-start request. On success it starts a second request for the
 * user's copy of the activated program, and UserProgramSyncCallback handles that reply using this
 * callback's activity and program id. On failure it hides the progress indicator and passes the
 * error to the global error handler. Both outcomes post their follow-up work to the UI thread with
 * runOnUiThread.
 */
package com.allarix.ui.activities.training;

import errors.ApiErrorHandler;

import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.user.User;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

/**
 * Stores the activity and program id in package-private fields so the follow-up callback can reach
 * both through this object.
 */
class ActivateProgramCallback implements ApiCallback {

    /**
     * Id of the program being started; it is passed on unchanged to the follow-up request and to
     * UserProgramSyncCallback.
     */
    final int programId;
    /**
     * UserProgramSyncCallback reads this field directly for logging, progress and navigation.
     */
    final WorkoutProgramActivity activity;

    ActivateProgramCallback(WorkoutProgramActivity activity, int programId) {
        this.activity = activity;
        this.programId = programId;
    }

    @Override
    public void onSuccess(ApiCallBase api) {
        activity.logInfo("API call: " + api.getClass() + " completed");

        final User user = UserSessionManager.getInstance(
                activity.getApplicationContext()).getUser();
        final int userProgramId;

        if (user != null && user.realmGet$workoutProgram() != null &&
                user.realmGet$workoutProgram().realmGet$id() > 0) {
            userProgramId = user.realmGet$workoutProgram().realmGet$id();
        }

        // continue by fetching the user program of the activated program and storing it locally
        activity.runOnUiThread(() -> fetchUserProgram(programId));
    }

    /**
     * Second step of activation: asks the server for the user program of programId, and
     * UserProgramSyncCallback stores the reply in Realm.
     */
    private void fetchUserProgram(int programId) {
        ApiClient.getInstance(activity.getApplicationContext()).executeCallAsync(
                new UserWorkoutProgram2(activity.getApplicationContext())
                        .setProgramId(programId),
                new UserProgramSyncCallback(this, programId));
    }

    @Override
    public void onFailure(ApiCallBase api, int statusCode, String msg, ApiError apiErr) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + api.getClass() + "Error: " + msg + " " +
                "(" + statusCode + ")");

        activity.runOnUiThread(() -> onUserFetchError(apiErr));
    }

    /**
     * Runs on the UI thread and removes the progress that changeActiveProgram showed before the
     * request began.
     */
    private void onUserFetchError(ApiError apiErr) {
        activity.hideProgress();

        // handle error globally
        ApiErrorHandler.handle(activity, apiErr);
    }
}
