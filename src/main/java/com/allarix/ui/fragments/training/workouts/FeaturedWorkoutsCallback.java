/*
 * Handles the featured-workout reply for the full WorkoutLoaderList. It turns the returned
 * workouts into FeaturedWorkout rows and replaces every stored row in one default-Realm
 * transaction. It then asks the fragment to bind its featured section again. Errors are only
 * logged through the fragment. Both paths call the task callback with null so the queue continues.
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

class FeaturedWorkoutsCallback implements ApiCallback {
    final WorkoutLoaderList loader;
    final TaskQueue.TaskCallback callback;

    FeaturedWorkoutsCallback(WorkoutLoaderList loader, TaskQueue.TaskCallback callback) {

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

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveFeaturedWorkouts(rWorkouts, r));
        }

        WorkoutListFragment fragment1 = loader.fragment;
        // The rebind is scheduled after the transaction has committed and the try block has closed
        // the write Realm, so bindFeaturedWorkout sees the saved rows.
        fragment1.runInAppContext(() -> refreshAfterSave(fragment1));

        callback.onFinished(null);
    }

    private static void saveFeaturedWorkouts(ArrayList<FeaturedWorkout> rWorkouts, Realm r) {
        // Full replace: rows that are not in this reply are removed, so an empty reply clears the
        // featured section.
        r.delete(FeaturedWorkout.class);
        r.insertOrUpdate(rWorkouts);
    }

    private static void refreshAfterSave(WorkoutListFragment fragment1) {
        fragment1.bindFeaturedWorkout();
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
