/*
 * Handles a workout list reply on the profile screen. It stores the workouts in a
 * `WorkoutSearchCache` keyed by the trainer record of the session user, updates the fragment's
 * `hasMore` flag, sets the recent-workouts views' visibility and reports completion. The nested
 * `finally` blocks order the effects: the flag and UI update run even if the Realm write throws,
 * and `onComplete` runs even if those steps throw. Nothing is cached when no `TrainerDetail`
 * matches the session user id.
 */
package com.allarix.ui.fragments;

import android.view.View;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.training.WorkoutSearchCache;
import com.allarix.ui.fragments.NewProfileFragment.NewProfileFragmentTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class TrainerWorkoutsCallback implements ApiCallback {
    final NewProfileFragmentTask owner;
    final TaskRunner.TaskCallback callback;
    TrainerWorkoutsCallback(NewProfileFragmentTask owner, TaskRunner.TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            final WorkoutListApi call = (WorkoutListApi) apiCallBase;
            // The raw list is added as-is to the cache's workouts list and its size drives the
            // paging flag.
            final List workouts = call.getWorkouts();

            try {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(t -> {
                        // The trainer detail is looked up by the session user id; if none exists,
                        // there is no trainer id to key the cache on and nothing is stored.
                        TrainerDetail detail = t.where(TrainerDetail.class)
                                .equalTo("userId", UserSessionManager.getInstance(this.owner.fragment.getAppContext()).getUserId())
                                .findFirst();
                        if (detail == null) {
                            return;
                        }

                        // The cache entry is looked up by `trainerId`; a new entry gets the
                        // trainer id through `setSearchId`.
                        WorkoutSearchCache c = t.where(WorkoutSearchCache.class)
                                .equalTo("trainerId", detail.realmGet$id())
                                .findFirst();
                        if (c == null) {
                            c = new WorkoutSearchCache();
                            c.setSearchId(detail.realmGet$id());
                        }

                        // The list is cleared before adding, so the cache holds only the latest
                        // page.
                        c.realmGet$workouts().clear();
                        c.realmGet$workouts().addAll(workouts);
                        t.insertOrUpdate(c);
                    });
                }
            } finally {
                // a full page means there may be more to load
                this.owner.fragment.hasMore = workouts.size() == this.owner.fragment.itemsPerPage;

                this.owner.fragment.runInAppContext(() -> {
                    updateEmptyViews(workouts);
                });
            }

        } finally {
            this.callback.onComplete(null);
        }
    }

    /**
     * The recycler is visible only when this page has workouts. `INVISIBLE` hides it but keeps its
     * layout space.
     */
    private void updateEmptyViews(final List workouts) {
        if (workouts.size() > 0) {
            this.owner.fragment.recentWorkoutsRecycler.setVisibility(View.VISIBLE);
        } else {
            this.owner.fragment.recentWorkoutsRecycler.setVisibility(View.INVISIBLE);
        }

        // The empty view follows the list the fragment shows, not the page just received.
        if (this.owner.fragment.recentWorkoutsRecycler.getAdapter().getItemCount() == 0) {
            this.owner.fragment.recentWorkoutsEmpty.setVisibility(View.VISIBLE);
        } else {
            this.owner.fragment.recentWorkoutsEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int status, String message, ApiError error) {
        // A failure is flagged through `assertSilently` and logged; the `finally` still reports
        // completion if logging throws.
        try {
            AppUtils.assertSilently(false);
            this.owner.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        } finally {
            this.callback.onComplete(null);
        }
    }
}
