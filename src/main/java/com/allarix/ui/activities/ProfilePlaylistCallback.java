/*
 * Handles the response of a user-playlists API call for the profile screen. onSuccess casts the
 * call to GetUserPlaylistsCall and writes its playlists to the default Realm in a transaction on
 * the callback's thread. It then passes the same list to the UI thread, where the activity's
 * playlist items are replaced and the section's visibility is worked out again. Both onSuccess and
 * onError signal the TaskQueue completion in a finally block, so the queue moves on even when the
 * cast, the write or the logging throws.
 */
package com.allarix.ui.activities;

import android.view.View;

import com.allarix.net.api.playlist.GetUserPlaylistsCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

import java.util.List;

/**
 * Stores the loaded user playlists and updates the profile playlist section.
 */
class ProfilePlaylistCallback implements ApiCallback {

    /**
     * Gives access to the activity whose playlist list, adapter and views are updated.
     */
    final ProfileActivityHandler owner;
    final TaskQueue.Completion completion;

    ProfilePlaylistCallback(ProfileActivityHandler owner, TaskQueue.Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            GetUserPlaylistsCall call = (GetUserPlaylistsCall) apiCallBase;
            final List playlists = call.getPlaylists();

            // The try-with-resources closes this Realm instance once the transaction ends; the UI
            // update below does not use it.
            try (Realm db = Realm.getDefaultInstance()) {
                db.executeTransaction((realm) -> saveListToRealm(playlists, realm));
            }

            owner.activity.runOnUiThread(() -> applyPlaylistList(playlists));
        } finally {
            completion.complete(null);
        }
    }

    private void applyPlaylistList(final List playlists) {
        owner.activity.playlistItems.clear();

        owner.activity.playlistItems.addAll(playlists);

        owner.activity.playlistsAdapter.notifyDataSetChanged();

        owner.activity.playlistsSeeAll.setVisibility(View.GONE);

        // An empty adapter hides the whole section. The "see all" view appears only from four
        // items up: 3 playlists keep it hidden, while 4 or more show it.
        if (owner.activity.playlistsAdapter.getItemCount() == 0) {
            owner.activity.playlistLayout.setVisibility(View.GONE);
        } else {
            owner.activity.playlistLayout.setVisibility(View.VISIBLE);

            if (owner.activity.playlistsAdapter.getItemCount() >= 4) {
                owner.activity.playlistsSeeAll.setVisibility(View.VISIBLE);
            } else {
                owner.activity.playlistsSeeAll.setVisibility(View.GONE);
            }
        }
    }

    private static void saveListToRealm(List playlists, Realm realm) {
        // insertOrUpdate replaces stored playlists that have the same primary key and adds the
        // rest.
        realm.insertOrUpdate(playlists);
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError result) {
        try {
            AppUtils.assertSilently(false);

            // On failure nothing in the playlist section changes; only the call class and message
            // are logged.
            owner.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        } finally {
            completion.complete(null);
        }
    }
}
