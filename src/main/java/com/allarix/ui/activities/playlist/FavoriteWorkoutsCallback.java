/*
 * Callback for a FavoriteWorkoutsRequest page. On success it sets the activity's hasMoreWorkouts
 * from the page size, writes the favourites in one Realm transaction and asks the session manager
 * to reload the user's workouts. Both success and error always end by calling the completion, so
 * the caller's loading state is closed either way.
 */
package com.allarix.ui.activities.playlist;

import com.allarix.app.context.AppSessionManager;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.net.api.workouts.FavoriteWorkoutsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import java.util.List;

import io.realm.Realm;

/**
 * Stores a page of the user's favourite workouts for MyPlaylistActivity: a first load replaces the
 * stored favourites, a load-more adds to them. A full page leaves paging on.
 */
class FavoriteWorkoutsCallback implements ApiCallback {

    private final MyPlaylistActivity activity;
    private final boolean isLoadMore;
    private final Completion callback;

    FavoriteWorkoutsCallback(MyPlaylistActivity activity, boolean isLoadMore, Completion callback) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            List<FavoriteWorkout> favoriteWorkouts = ((FavoriteWorkoutsRequest) apiCallBase).getFavoriteWorkouts();

            // Written straight onto the activity; with pageSize 20, a page of 20 leaves paging on
            // and 19 turns it off. A null list also turns it off.
            activity.hasMoreWorkouts = favoriteWorkouts != null && favoriteWorkouts.size() >= activity.pageSize;

            // try-with-resources closes the Realm instance once the transaction ends.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveFavorites(favoriteWorkouts, r));
            }

            AppSessionManager.getInstance(activity.getApplicationContext()).reloadUserWorkouts(false);
        } finally {
            // In finally, so the completion still runs if reading or storing throws.
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        activity.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        // Nothing is stored and hasMoreWorkouts keeps its last value.
        callback.onComplete(null);
    }

    private void saveFavorites(List<FavoriteWorkout> favoriteWorkouts, Realm r) {
        if (!isLoadMore) {
            // A first load removes every stored FavoriteWorkout, so favourites missing from the
            // new page are dropped; a load-more keeps what is already stored.
            r.delete(FavoriteWorkout.class);
        }

        if (favoriteWorkouts != null) {
            r.insertOrUpdate(favoriteWorkouts);
        }
    }
}
