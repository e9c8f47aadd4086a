/*
 * Callback for a GetUserPlaylistsCall page of the signed-in user's playlists. On success it writes
 * the page inside one Realm transaction. Each playlist is stamped with the session's user id and
 * stored along with its simple form. Both success and error always end by calling the completion.
 */
package com.allarix.ui.activities.playlist;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.playlist.GetUserPlaylistsCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import java.util.List;

import io.realm.Realm;

/**
 * Stores a page of the user's own playlists for MyPlaylistActivity, with their simple form. A first
 * load replaces the user's stored playlists; the change listener on them redraws the list.
 */
class PlaylistsCallback implements ApiCallback {

    private final MyPlaylistActivity activity;
    private final boolean isLoadMore;
    private final Completion callback;

    PlaylistsCallback(MyPlaylistActivity activity, boolean isLoadMore, Completion callback) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            List<WorkoutPlaylist> playlists = ((GetUserPlaylistsCall) apiCallBase).getPlaylists();
            // Taken from the session rather than from the response; it marks the rows this user
            // owns.
            int userId = UserSessionManager.getInstance(activity.getApplicationContext()).getUserId();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> savePlaylists(playlists, userId, r));
            }
        } finally {
            // In finally, so the completion still runs if storing throws.
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        activity.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        // On error nothing stored is changed.
        callback.onComplete(null);
    }

    private void savePlaylists(List<WorkoutPlaylist> playlists, int userId, Realm r) {
        if (!isLoadMore) {
            // Only this user's playlists are removed, so other users' stored playlists stay; a
            // load-more removes nothing.
            r.where(WorkoutPlaylist.class).equalTo("userId", userId).findAll().deleteAllFromRealm();
        }

        if (playlists == null) {
            return;
        }

        for (WorkoutPlaylist playlist : playlists) {
            // Stamped before inserting, so the delete query above finds these rows on the next
            // first load.
            playlist.realmSet$userId(userId);
            r.insertOrUpdate(playlist);
            // The simple form is written next to the full playlist so both stay in step for each
            // page.
            r.insertOrUpdate(playlist.toWorkoutPlaylistSimple());
        }
    }
}
