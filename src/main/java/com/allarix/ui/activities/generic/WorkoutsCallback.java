/*
 * Receives another user's workout points for AllarixStarsActivity. It stores them on the
 * activity's workoutPoints field and writes them to Realm with insertOrUpdate in one transaction.
 * saveWorkouts reads that field rather than taking a parameter, so the assignment has to come
 * before the transaction. Success completes the task in finally, and the error path logs the
 * failure and then completes it.
 */
package com.allarix.ui.activities.generic;

import com.allarix.net.api.workouts.WorkoutPointsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

import io.realm.Realm;

class WorkoutsCallback implements ApiCallback {
    final LoadTasks loadTasks;
    final TaskCallback callback;

    WorkoutsCallback(LoadTasks loadTasks, TaskCallback callback) {
        this.loadTasks = loadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        loadTasks.activity.logInfo("API call: " + apiCall.getClass() + " completed");

        try {
            WorkoutPointsRequest call = (WorkoutPointsRequest) apiCall;

            // Set before the transaction because saveWorkouts reads the value back from this
            // field.
            loadTasks.activity.workoutPoints = call.getWorkoutPoints();

            try (Realm realm = Realm.getDefaultInstance()) {
                // The Realm instance is closed when the try block ends, before the finally block
                // completes the task.
                realm.executeTransaction(this::saveWorkouts);
            }

        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorCode, String error, ApiError apiError) {
        AppUtils.assertSilently(false);
        loadTasks.activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + error + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private void saveWorkouts(Realm realm) {
        // A null list is kept on the activity but nothing is written.
        if (loadTasks.activity.workoutPoints != null) {
            realm.insertOrUpdate(loadTasks.activity.workoutPoints);
        }
    }
}
