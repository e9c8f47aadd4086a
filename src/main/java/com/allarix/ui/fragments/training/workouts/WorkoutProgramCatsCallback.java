/*
 * Saves the workout program categories from a program list response, together with one container
 * row with id 0 whose items list holds them. An empty category list skips the transaction and
 * leaves stored data untouched. The completion is called with null on every path.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.workout_programs.WorkoutProgramCatItems;
import com.allarix.net.api.workout_programs.WorkoutProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

class WorkoutProgramCatsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    WorkoutProgramCatsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            WorkoutProgramListApi workoutProgramListApi = (WorkoutProgramListApi) apiCallBase;
            // The result of this call is discarded; only the category items below are stored.
            workoutProgramListApi.getPrograms();
            // Raw list, so the element type is not checked here. The unchecked addAll relies on
            // the elements fitting the container's list.
            ArrayList workoutProgramCats = workoutProgramListApi.getCatItems();

            // No delete happens on any path, so categories missing from a response stay stored.
            // Returned ones are upserted by key.
            if (!workoutProgramCats.isEmpty()) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveWorkoutProgramCats(workoutProgramCats, r));
                }
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onComplete(null);
    }

    @SuppressWarnings("unchecked")
    private static void saveWorkoutProgramCats(ArrayList workoutProgramCats, Realm ri) {
        WorkoutProgramCatItems workoutProgramCatItems = new WorkoutProgramCatItems();
        // The fixed id 0 keeps a single container row, overwritten on each successful save.
        workoutProgramCatItems.realmSet$id(0);
        workoutProgramCatItems.realmSet$items(new RealmList<>());
        workoutProgramCatItems.realmGet$items().addAll(workoutProgramCats);

        // Categories are written before the container that references them, both inside the same
        // transaction.
        ri.insertOrUpdate(workoutProgramCats);
        ri.insertOrUpdate(workoutProgramCatItems);
    }
}
