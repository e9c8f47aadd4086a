/*
 * Handles a workout list reply for the profile activity: the workouts are stored in the
 * WorkoutSearchCache tied to the user's trainer record, then up to three are shown through the
 * activity's realmWorkouts list. Rendering is posted to the UI thread even if saving throws, and
 * the TaskRunner completion is called in both outcomes.
 */
package com.allarix.ui.activities;

import com.allarix.models.generic.TrainerDetail;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.training.WorkoutSearchCache;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class WorkoutsCallback implements ApiCallback {

    private final ProfileActivityHandler outer;
    private final TaskRunner.Completion callback;

    WorkoutsCallback(ProfileActivityHandler outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            List workouts = ((WorkoutListApi) apiCallBase).getWorkouts();

            try (final Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveTrainerWorkouts(workouts, r));
            } finally {
                outer.activity.runOnUiThread(() -> showWorkouts(workouts));
            }
        } finally {
            callback.done(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError
            apiError) {
        try {
            AppUtils.assertSilently(false);
            outer.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        } finally {
            callback.done(null);
        }
    }

    private void showWorkouts(List workouts) {
        outer.activity.realmWorkouts.clear();

        if (workouts != null && workouts.size() > 0) {
            // Only the first three are shown: 5 workouts give items 0 to 2, while 2 are added as
            // they are.
            outer.activity.realmWorkouts.addAll(workouts.size() > 3 ? workouts.subList(0, 3) : workouts);
        }

        // The list is filled even without an adapter; only the notify is skipped.
        if (outer.activity.realmWorkoutsAdapter != null) {
            outer.activity.realmWorkoutsAdapter.notifyDataSetChanged();
        }

        outer.activity.updateSectionVisibility();
    }

    /**
     * The TrainerDetail matching the activity's userId supplies the id used both to find the cache
     * by trainerId and as the search id of a new cache.
     */
    private void saveTrainerWorkouts(List trainerWorkouts, Realm r) {
        TrainerDetail tDetail = r.where(TrainerDetail.class)
                .equalTo("userId", outer.activity.userId).findFirst();

        WorkoutSearchCache cache = r.where(WorkoutSearchCache.class)
                .equalTo("trainerId", tDetail.realmGet$id())
                .findFirst();

        if (cache == null) {
            cache = new WorkoutSearchCache();
            cache.setSearchId(tDetail.realmGet$id());
        }

        // Clearing first replaces the cached workouts with this page instead of appending.
        cache.realmGet$workouts().clear();
        cache.realmGet$workouts().addAll(trainerWorkouts);

        r.insertOrUpdate(cache);
    }
}
