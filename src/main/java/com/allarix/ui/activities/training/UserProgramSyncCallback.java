/*
 * Completes activation once the user-program request answers. It reads the user program and the
 * workout program detail from the reply and writes each non-null one to the default Realm, each in
 * its own transaction. It then moves to the UI thread to hide progress, record an activation event
 * and open the training programs list. The Realm writes run on the callback's thread, and
 * try-with-resources closes each instance. View work is posted to the UI thread and is skipped
 * once the activity is finishing. A failure logs, hides progress and hands the error to the global
 * handler.
 */
package com.allarix.ui.activities.training;

import errors.ApiErrorHandler;

import com.allarix.app.context.AdjustTracker;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Has no activity reference of its own and reaches the activity only through the activate
 * callback's field.
 */
class UserProgramSyncCallback implements ApiCallback {

    final int programId;
    final ActivateProgramCallback activateCallback;

    UserProgramSyncCallback(ActivateProgramCallback activateCallback, int programId) {
        this.activateCallback = activateCallback;
        this.programId = programId;
    }

    @Override
    public void onSuccess(ApiCallBase api) {
        activateCallback.activity.logInfo("API call: " + api.getClass() + " completed");

        // The cast holds because ActivateProgramCallback registers this callback only for a
        // UserWorkoutProgram2 request.
        UserWorkoutProgram2 wpApi = (UserWorkoutProgram2) api;
        final UserProgram up = wpApi.getUserProgram();

        // A missing user program only skips this write, and activation still completes below.
        if (up != null) {
            Realm r = Realm.getDefaultInstance();

            // try-with-resources closes the Realm instance opened above once the transaction has
            // ended.
            try (Realm realm = r)
            {
                // replace the stored user program of this workout program
                realm.executeTransaction(r1 -> saveUserProgram(realm, up, r1));
            }
        }

        // The detail is written in a separate transaction, so a null user program does not stop it
        // being saved.
        final WorkoutProgramDetail detail = wpApi.getWorkoutDetail();

        if (detail != null) {
            Realm r = Realm.getDefaultInstance();

            try (Realm realm = r)
            {
                // save the workout program detail
                realm.executeTransaction(r1 -> saveWorkoutDetail(detail, r1));
            }
        }

        // we are activated
        activateCallback.activity.runOnUiThread(() -> onProgramActivated(programId));
    }

    /**
     * Inside one transaction, removes every stored workout-type UserProgram with the activity's
     * program id and then inserts the received one, so earlier rows for that program do not stay
     * beside it.
     */
    private void saveUserProgram(Realm realm, UserProgram up, Realm r1) {
        // first delete the stored user programs of this workout program
        RealmResults<UserProgram> upl = realm
                .where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", activateCallback.activity.programId)
                .findAll();

        upl.deleteAllFromRealm();
        upl.deleteAllFromRealm();

        // next save the new user program
        r1.insertOrUpdate(up);
    }

    /**
     * insertOrUpdate overwrites a stored detail with the same primary key instead of failing on
     * the duplicate.
     */
    private static void saveWorkoutDetail(WorkoutProgramDetail detail, Realm r1) {
        r1.insertOrUpdate(detail);
    }

    @Override
    public void onFailure(ApiCallBase api, int statusCode, String msg, ApiError apiErr) {
        AppUtils.assertSilently(false);
        activateCallback.activity.logError("Could not complete API call: " + api.getClass() +
                "Error: " + msg + " (" + statusCode + ")");

        activateCallback.activity.runOnUiThread(
                () -> onActivationError(apiErr));
    }

    /**
     * Returns early for a finishing activity so no views or navigation are touched. Otherwise it
     * hides progress, records the event and calls openTrainingPrograms, which finishes this
     * activity.
     */
    private void onProgramActivated(int programId) {
        if (activateCallback.activity.isFinishing()) {
            return;
        }

        activateCallback.activity.hideProgress();

        AdjustTracker.getInstance(activateCallback.activity.getApplicationContext()).trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));

        // then go back to the program list and activate the selected program there
        activateCallback.activity.openTrainingPrograms(programId);
    }

    /**
     * Also skipped for a finishing activity; the error is handed over only after the progress
     * indicator is hidden.
     */
    private void onActivationError(ApiError apiErr) {
        if (activateCallback.activity.isFinishing()) {
            return;
        }

        activateCallback.activity.hideProgress();

        // handle error globally
        ApiErrorHandler.handle(activateCallback.activity, apiErr);
    }
}
