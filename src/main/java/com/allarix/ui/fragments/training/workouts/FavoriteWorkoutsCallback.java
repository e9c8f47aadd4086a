/*
 * Stores the favorite workouts and playlists from a favorites response, replacing everything
 * stored before, then asks the app session to reload user workouts and sync. Each playlist gets
 * the signed-in user's id before the write. Both lists are written in one Realm transaction. The
 * reload runs only after that transaction has committed and the Realm instance has closed. The
 * completion passed in is called with null on success and on failure.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.net.api.workouts.FavoriteWorkoutsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

import java.util.List;

class FavoriteWorkoutsCallback implements ApiCallback {

    /**
     * Used only for its fragment, which supplies the app context and the error log.
     */
    private final WorkoutLoaderList loader;
    private final Completion callback;

    FavoriteWorkoutsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        // The finally makes the completion fire even if the cast, the playlist loop or the
        // transaction throws, so the caller is not left waiting.
        try {
            FavoriteWorkoutsRequest apiCall = (FavoriteWorkoutsRequest) apiCallBase;
            List<FavoriteWorkout> favoriteWorkouts = apiCall.getFavoriteWorkouts();
            List<WorkoutPlaylistSimple> playlists = apiCall.getPlaylists();

            for (WorkoutPlaylistSimple playlist : playlists) {
                // The user id is set on each playlist before saving so the stored rows carry the
                // current session's user.
                playlist.realmSet$userId(UserSessionManager.getInstance(loader.fragment.getAppContext()).getUserId());
            }

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveFavoritesAndPlaylists(favoriteWorkouts, playlists, r));
            }

            // Placed after the try-with-resources so the reload sees rows that are already
            // committed.
            AppSessionManager.getInstance(loader.fragment.getAppContext()).reloadUserWorkoutsAndSync();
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

    private static void saveFavoritesAndPlaylists(List<FavoriteWorkout> favoriteWorkouts, List<WorkoutPlaylistSimple> playlists, Realm r) {
        // Deleting every row first makes the response the whole truth: with 5 favorites stored and
        // 3 returned, only those 3 remain.
        r.delete(FavoriteWorkout.class);
        r.insertOrUpdate(favoriteWorkouts);

        r.delete(WorkoutPlaylistSimple.class);
        r.insertOrUpdate(playlists);
    }
}
