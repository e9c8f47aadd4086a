/*
 * Stores the recommended workouts from a response in one Realm transaction, replacing every
 * recommendation stored before. The completion is called with null after success, after failure,
 * and after an exception while saving.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.net.api.workouts.RecommendedWorkoutsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

import java.util.List;

class RecommendedWorkoutsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    RecommendedWorkoutsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

        try {
            RecommendedWorkoutsRequest apiCall = (RecommendedWorkoutsRequest) apiCallBase;
            List<RecommendedWorkout> recommendedWorkouts = apiCall.getWorkouts();

            // A null list skips the transaction, so the stored recommendations are kept. An empty
            // list still runs it and clears them.
            if (recommendedWorkouts != null) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveRecommendedWorkouts(recommendedWorkouts, r));
                }
            }
        } finally {
            // The finally covers the cast and the transaction, so an exception in either still
            // ends in the completion.
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private static void saveRecommendedWorkouts(List<RecommendedWorkout> recommendedWorkouts, Realm realm) {
        // Delete and upsert share one transaction: if the insert throws, the transaction is
        // cancelled and the old rows survive.
        realm.delete(RecommendedWorkout.class);
        realm.insertOrUpdate(recommendedWorkouts);
    }
}
