/*
 * Replaces the stored user workout program data with the list from a workout program response, in
 * one Realm transaction, then calls the completion with null. A failed call is logged with its
 * message and code, and the completion is called there too.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.net.api.user.UserWorkoutProgramList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

import java.util.List;

class UserWorkoutProgramsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    UserWorkoutProgramsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        // Casting and reading happen before the try, so only the transaction below is covered by
        // the finally.
        UserWorkoutProgramList apiCall = (UserWorkoutProgramList) apiCallBase;
        List<UserWorkoutProgramData> workoutProgramDataList = apiCall.getWorkoutPrograms();

        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                // One transaction holds both the delete and the insert, so readers never see a
                // half-replaced table. A thrown exception cancels both.
                realm.executeTransaction(r -> saveUserWorkoutPrograms(workoutProgramDataList, r));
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

    private static void saveUserWorkoutPrograms(List<UserWorkoutProgramData> workoutProgramDataList, Realm realm) {
        // The old rows are removed even when the list is null, which leaves no workout program
        // data stored. For example, 4 stored rows and a null response leave 0.
        realm.delete(UserWorkoutProgramData.class);
        if (workoutProgramDataList != null) {
            realm.insertOrUpdate(workoutProgramDataList);
        }
    }
}
