/*
 * Handles the result of a UserWorkoutProgram2 call for one workout program. When both the user
 * program and its workout detail were loaded, it replaces the stored workout UserProgram rows for
 * programId with the loaded one and stores the detail; in every case it logs through the loader's
 * owner and then calls completion with null.
 */
package com.allarix.notifications;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

class ProgramDetailCallback implements ApiCallback {
    final com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback completion;
    final ProgramDetailLoader loader;
    final int programId;

    ProgramDetailCallback(ProgramDetailLoader loader, int programId,
                          com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback completion) {
        this.loader = loader;
        this.programId = programId;
        this.completion = completion;
    }

    @Override
    public void onCompleted(ApiCallBase c) {
        loader.owner.logger.logInfo("API call: " + c.getClass() + " completed");

        UserWorkoutProgram2 call = (UserWorkoutProgram2) c;
        UserProgram loadedProgram = call.getUserProgram();
        WorkoutProgramDetail loadedWorkoutDetail = call.getWorkoutDetail();

        // If either part is missing nothing is stored, so an existing local copy stays as it was.
        if (loadedProgram != null && loadedWorkoutDetail != null) {
            // save in local storage
            Realm realm = Realm.getDefaultInstance();
            try (final Realm realm2 = realm) {
                realm.executeTransaction(realm1 -> {
                    // make sure we clear any previous active program
                    realm2.where(UserProgram.class).equalTo(
                            "programTypeInt", ProgramType.Workout.getValue()).equalTo(
                            "programId", programId).findAll().deleteAllFromRealm();

                    realm1.insertOrUpdate(loadedProgram);
                });

                // The detail is written in its own transaction after the program, so a failure
                // here leaves the program saved without it.
                realm.executeTransaction(realm1 -> realm1.insertOrUpdate(loadedWorkoutDetail));
            }
        }

        completion.onComplete(null);
    }

    @Override
    public void onFailed(ApiCallBase c, int apiError, String userErrorMessage,
                         ApiError error) {
        loader.owner.logger.logError("Could not complete API call: " + c.getClass() +
                "Error: " + userErrorMessage + " (" + apiError + ")");

        // Failures also complete with null, so the caller is told either way.
        completion.onComplete(null);
    }
}
