/*
 * Handles the workout program detail response for one program id. If the detail is present, it is
 * upserted in its own transaction. If both the detail and the user program data are present, a
 * second transaction upserts the detail again, replaces the stored user program rows for that id
 * and the Workout type, and writes the new row. If either is missing, the fragment's selected
 * workout program is cleared. The completion is called with null on success, on failure and after
 * an exception.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

class WorkoutProgramDetailCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    /**
     * Id given at construction; it selects the stored user program rows to remove.
     */
    private final int programId;
    private final Completion callback;

    WorkoutProgramDetailCallback(WorkoutLoaderList loader, int programId, Completion callback) {
        this.loader = loader;
        this.programId = programId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        try {
            UserWorkoutProgram2 apiCall = (UserWorkoutProgram2) apiCallBase;
            UserProgram userProgramData = apiCall.getUserProgram();
            WorkoutProgramDetail workoutProgramDetail = apiCall.getWorkoutDetail();

            // Stored on its own first so the detail is kept even when the user program data is
            // null.
            if (workoutProgramDetail != null) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveWorkoutProgramDetail(workoutProgramDetail, r));
                }
            }

            // Example: user program null with detail present saves only the detail and then clears
            // the selection.
            if (userProgramData == null || workoutProgramDetail == null) {
                loader.fragment.selectedWorkoutProgram = null;
            } else {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> {
                        // The helper is handed both the captured outer instance, used for its
                        // query, and r, used for its writes.
                        saveWorkoutProgramWithUserProgram(workoutProgramDetail, realm, programId, r);
                        // Inserted after the delete in the same transaction, so the new row is not
                        // removed by it and the swap commits as one unit.
                        r.insertOrUpdate(userProgramData);
                    });
                }
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private static void saveWorkoutProgramDetail(WorkoutProgramDetail workoutProgramDetail, Realm realm) {
        realm.insertOrUpdate(workoutProgramDetail);
    }

    private static void saveWorkoutProgramWithUserProgram(WorkoutProgramDetail workoutProgramDetail, Realm realm, int programId, Realm r) {
        r.insertOrUpdate(workoutProgramDetail);

        // Removes every UserProgram row for this program id with the Workout type, so the row
        // inserted next replaces them.
        realm.where(UserProgram.class)
                .equalTo("programId", programId)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .findAll()
                .deleteAllFromRealm();
    }
}
