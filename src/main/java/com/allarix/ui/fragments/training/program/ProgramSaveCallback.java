/*
 * Handles the result of a day-action API call for a UserProgram and reports the outcome through an
 * optional ProgramCallback. Both the success and the error handler switch to the UI thread before
 * doing any work. On success, unless the activity is finishing or the program is no longer valid,
 * it sets the "sync_user_data" preference to true. It then forwards the response, the program
 * title and its total scheduled days to ProgramDaysFragment.handleStartDayResponse, whose boolean
 * result is relayed to the callback. Every error or early exit reports false with the same
 * program.
 */
package com.allarix.ui.fragments.training.program;

import android.content.SharedPreferences;

import com.allarix.app.context.AppContext;
import com.allarix.models.user.UserProgram;
import com.allarix.net.api.workout_programs.WorkoutProgramDayActionApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import errors.ApiErrorHandler;

class ProgramSaveCallback implements ApiCallback {
    final BaseActivity activity;
    final UserProgram program;
    final boolean goBack;
    final int dayIndex;
    /**
     * May be null; each path checks for null before calling it.
     */
    final ProgramDaysFragment.ProgramCallback callback;

    ProgramSaveCallback(BaseActivity activity,
                        UserProgram program,
                        boolean goBack,
                        int dayIndex,
                        ProgramDaysFragment.ProgramCallback callback) {
        this.activity = activity;
        this.program = program;
        this.goBack = goBack;
        this.dayIndex = dayIndex;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase resp) {
        this.activity.logInfo("API call: " + resp.getClass() + " completed");

        // process response
        this.activity.runOnUiThread(() -> {
            handleSaveSuccess(this.activity, this.program, this.goBack, resp, this.dayIndex, this.callback);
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
            handleSaveError(this.activity, apiError, this.callback, this.program);
        });
    }

    /**
     * Null-safe relay used only by the success path; the other paths test the callback inline.
     */
    private static void notifyResult(ProgramDaysFragment.ProgramCallback callback,
                                     UserProgram program,
                                     boolean success) {
        if (callback != null) {
            callback.onResult(success, program);
        }
    }

    private static void handleSaveSuccess(BaseActivity activity,
                                          UserProgram program,
                                          boolean goBack,
                                          ApiCallBase resp,
                                          int dayIndex,
                                          ProgramDaysFragment.ProgramCallback callback) {
        // Validity is checked before the title or day count is read, because a Realm object that
        // was deleted or whose Realm was closed throws on field access.
        if (activity.isFinishing() || !program.isValid()) {
            if (callback != null) {
                callback.onResult(false, program);
            }
            return;
        }

        SharedPreferences prefs =
                AppContext.getInstance(activity).getPrefs();

        SharedPreferences.Editor editor = prefs.edit();
        // The sync flag is set before the response is handed on; apply() writes to disk
        // asynchronously, so the call does not block the UI thread.
        editor.putBoolean("sync_user_data", true);
        editor.apply();

        // The cast assumes a WorkoutProgramDayActionApi call. Here the first flag is false and
        // goBack is forwarded, and the caller learns the outcome only through the lambda passed
        // last.
        ProgramDaysFragment.handleStartDayResponse(
                false, goBack, activity, ((WorkoutProgramDayActionApi) resp).getResponse(),
                program.realmGet$title(),
                program.getTotalScheduledDays(), 0, 0,
                dayIndex, success -> {
                    notifyResult(callback, program, success);
                });
    }

    private static void handleSaveError(BaseActivity activity,
                                        ApiError error,
                                        ProgramDaysFragment.ProgramCallback callback,
                                        UserProgram program) {
        // A finishing activity skips hiding progress and showing the error, but the callback still
        // receives false, so every error path reports a result.
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onResult(false, program);
            }
            return;
        }

        // hide progress
        activity.hideProgress();

        ApiErrorHandler.handle(activity, error);

        // The failure is reported after the error UI has been shown.
        if (callback != null) {
            callback.onResult(false, program);
        }
    }

}
