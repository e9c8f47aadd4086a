/*
 * Replaces all stored workout categories with those in a category list response, in one Realm
 * transaction, then calls the completion with null. A failed call is logged and also ends in the
 * completion.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.workouts.WorkoutCat;
import com.allarix.net.api.workouts.WorkoutCatWorkoutListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

import java.util.ArrayList;

class WorkoutCatsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    WorkoutCatsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            WorkoutCatWorkoutListApi workoutListApi = (WorkoutCatWorkoutListApi) apiCallBase;
            ArrayList<WorkoutCat> workoutCats = workoutListApi.getWorkoutCats();

            // The try-with-resources closes the default Realm instance after the transaction,
            // whether it commits or throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveWorkoutCats(workoutCats, r));
            }
        } finally {
            // The completion fires even if the cast or the save throws.
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onComplete(null);
    }

    private static void saveWorkoutCats(ArrayList<WorkoutCat> workoutCats, Realm realm) {
        // Deleting before the null check means a null category list clears the table rather than
        // leaving stale categories.
        realm.delete(WorkoutCat.class);
        if (workoutCats != null) {
            realm.insertOrUpdate(workoutCats);
        }
    }
}
