/*
 * Replaces all stored UserWorkout objects with the workouts returned by the user workout list
 * call. onSuccess casts the result to UserWorkoutList and applies saveUserWorkouts in one Realm
 * transaction. Unlike the other callbacks here, no ApiStatus is read or written. Both the success
 * and the error path end by calling the completion callback with null.
 */
package com.allarix.app.context;

import com.allarix.models.user.UserWorkout;
import com.allarix.net.api.user.UserWorkoutList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class UserWorkoutsCallback implements ApiCallback {

    final ApiClient apiClient;
    /**
     * Receives onComplete(null) exactly once per outcome handled here.
     */
    final CompletionCallback callback;

    UserWorkoutsCallback(final ApiClient apiClient,
                         final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * delete on UserWorkout runs even when the list is null; insertOrUpdate runs only for a non-null
     * list.
     */
    private static void saveUserWorkouts(final List workouts,
                                         final Realm realm) {
        realm.delete(UserWorkout.class);
        if (workouts != null) {
            realm.insertOrUpdate(workouts);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        // Using finally means the caller is notified even when the cast or the Realm work throws.
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            UserWorkoutList apiResult = (UserWorkoutList) result;
            final List workouts = apiResult.getWorkouts();
            try (Realm realm = Realm.getDefaultInstance()) {
                // The delete and the insert share this transaction, so a failure rolls back to the
                // previous workouts.
                realm.executeTransaction((t) -> saveUserWorkouts(workouts, t));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, int errorCode, String errorText, ApiError apiError) {
        AppUtils.assertSilently(false);
        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorText + " (" + errorCode + ")");
        callback.onComplete(null);
    }

}
