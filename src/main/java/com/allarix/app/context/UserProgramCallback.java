package com.allarix.app.context;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

/**
 * Handles the fetch of a single user program, storing it and its workout details for the program id it
 * was built with.
 */
class UserProgramCallback
        implements ApiCallback {

    final ApiClient apiClient;
    final int programId;
    final TaskRunner.Callback completionCallback;

    UserProgramCallback(ApiClient apiclient, int id, TaskRunner.Callback callback) {
        apiClient = apiclient;
        programId = id;
        completionCallback = callback;

    }

    // Stores the workout details and replaces the workout user programs with the given program id
    // by the one fetched
    private static void saveUserProgram(WorkoutProgramDetail workoutprogramdetail, UserProgram userprogram, Realm realm, int id, Realm transactionRealm) {
        // The details are written through the transaction realm that executeTransaction supplies.
        transactionRealm.insertOrUpdate(workoutprogramdetail);

        // The delete goes through the outer instance r, which is the same instance running the
        // transaction, so it commits together with the inserts.
        realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", id).findAll().deleteAllFromRealm();
        transactionRealm.insertOrUpdate(userprogram);
    }

    @Override
    public void onError(ApiCallBase apicallbase, int errorCode, String errorMessage, ApiError apierror) {
        AppUtils.assertSilently(false);
        apiClient.logError((new StringBuilder()).append("Could not complete API call: ").append(apicallbase.getClass()).append("Error: ").append(errorMessage).append(" (").append(errorCode).append(")").toString());
        completionCallback.onComplete(null);
    }

    @Override
    public void onSuccess(ApiCallBase apicallbase) {
        try {
            apiClient.logInfo((new StringBuilder()).append("API call: ").append(apicallbase.getClass()).append(" completed").toString());
            UserWorkoutProgram2 userworkoutprogram2 = (UserWorkoutProgram2) apicallbase;
            UserProgram userprogram = userworkoutprogram2.getUserProgram();
            final WorkoutProgramDetail workoutDetails = userworkoutprogram2.getWorkoutDetail();
            // Nothing is stored or removed unless both the program and its details came back.
            if (userprogram != null && workoutDetails != null) {
                // Opened in try-with-resources so the instance is closed after the transaction.
                try (Realm r = Realm.getDefaultInstance()) {
                    UserProgram existingProgram = r.where(UserProgram.class)
                            .equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", programId).findFirst();
                    r.executeTransaction(transactionRealm -> saveUserProgram(workoutDetails, userprogram, r, programId, transactionRealm));
                }
            }
        } finally {
            // In finally so the caller is released on every success path, including when nothing
            // is saved.
            completionCallback.onComplete(null);
        }
    }


}
