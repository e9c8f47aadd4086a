/*
 * Handles the reply to the featured-only workout request sent by FeaturedWorkoutLoaderList. On
 * success it turns each returned Workout into a FeaturedWorkout and replaces all stored
 * FeaturedWorkout rows in one default-Realm transaction. On failure it logs through the loader's
 * fragment. Both paths finish the task with null so the queue can move on, and neither one asks
 * the fragment to redraw.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.workouts.FeaturedWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class FeaturedLoadCallback implements ApiCallback {
    final FeaturedWorkoutLoaderList loader;
    final TaskQueue.TaskCallback callback;

    FeaturedLoadCallback(FeaturedWorkoutLoaderList loader, TaskQueue.TaskCallback callback) {

        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        final List<Workout> models = ((WorkoutListApi) apiCallBase).getWorkouts();

        ArrayList<FeaturedWorkout> rWorkouts = new ArrayList<>();
        for (Workout m : models) {
            rWorkouts.add(new FeaturedWorkout(m));
        }

        // Opens its own default Realm and closes it when the try block ends, separate from the
        // fragment's instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveFeaturedWorkouts(rWorkouts, r));
        }

        callback.onFinished(null);
    }

    private static void saveFeaturedWorkouts(ArrayList<FeaturedWorkout> rWorkouts, Realm r) {
        // Deleting first makes this a full replace: workouts missing from the reply disappear, and
        // an empty reply leaves no rows.
        r.delete(FeaturedWorkout.class);
        r.insertOrUpdate(rWorkouts);
    }

    @Override
    public void onError(ApiCallBase apiCallBase,
                        int error_code,
                        String error_message,
                        ApiError error) {
        AppUtils.assertSilently(false);
        loader.fragment.logError(
                "API call failed (" + apiCallBase.getClass() + "): " + error_message);

        callback.onFinished(null);
    }
}
