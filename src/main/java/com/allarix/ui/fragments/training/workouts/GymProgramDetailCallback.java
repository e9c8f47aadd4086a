/*
 * Handles the gym program detail response for one program id. If the detail is present, it is
 * upserted in its own transaction. If both the detail and the user program data are present, a
 * second transaction upserts the detail again, deletes stored user program rows matching the id
 * and the Workout program type, and writes the new user program row. If either is missing, the
 * fragment's selected gym program is cleared. The completion is called with null after success,
 * failure or an exception.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.user.UserProgram;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

class GymProgramDetailCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    /**
     * Id given at construction; it picks which stored user program rows get replaced.
     */
    private final int programId;
    private final Completion callback;

    GymProgramDetailCallback(WorkoutLoaderList loader, int programId, Completion callback) {
        this.loader = loader;
        this.programId = programId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        try {
            GymProgramDataApi apiCall = (GymProgramDataApi) apiCallBase;
            UserProgram userProgramData = apiCall.getUserProgram();
            GymProgramDetail gymProgramDetail = apiCall.getGymProgramDetail();

            // Saving the detail here keeps it stored even when no user program data came back.
            if (gymProgramDetail != null) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveGymProgramDetail(gymProgramDetail, r));
                }
            }

            // Example: detail present but user program null, so the detail is saved by the first
            // transaction and the selection is then cleared. Detail null: nothing is written and
            // the selection is cleared.
            if (userProgramData == null || gymProgramDetail == null) {
                loader.fragment.selectedGymProgram = null;
            } else {
                try (Realm realm = Realm.getDefaultInstance()) {
                    // The lambda captures the outer realm and also receives r. The query below
                    // runs on the outer one; the user program data is written through r.
                    realm.executeTransaction(r -> {
                        saveGymProgramWithUserProgram(gymProgramDetail, realm, programId, r);
                        // This runs after the delete inside the same transaction, so a new row
                        // matching the same id and type is not swept away by that delete. The
                        // delete and the insert commit or cancel together.
                        r.insertOrUpdate(userProgramData);
                    });
                }
            }
        } finally {
            // Reached whether the saves succeed or throw, so the caller's completion always runs.
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private static void saveGymProgramDetail(GymProgramDetail gymProgramDetail, Realm realm) {
        realm.insertOrUpdate(gymProgramDetail);
    }

    private static void saveGymProgramWithUserProgram(GymProgramDetail gymProgramDetail, Realm realm, int programId, Realm r) {
        r.insertOrUpdate(gymProgramDetail);

        // Filters UserProgram by programId and the Workout program type and deletes every match,
        // so the user program data written after it replaces them.
        realm.where(UserProgram.class)
                .equalTo("programId", programId)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .findAll()
                .deleteAllFromRealm();
    }
}
