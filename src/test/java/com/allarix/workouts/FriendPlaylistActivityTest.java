/*
 * Checks the screen that lists another user's playlists, as seen by a second account. Each test
 * registers one user and keeps its id, then registers again so the session belongs to a viewer. It
 * then opens the screen with the first id under EXTRA_USER_ID.
 */
package com.allarix.workouts;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.net.api.playlist.AddWorkoutToPlaylistCall;
import com.allarix.net.api.playlist.CreatePlaylistCall;
import com.allarix.ui.activities.playlist.FriendPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendPlaylistActivityTest {
    @Test
    public void aUserWithoutPlaylistsShowsTheEmptyState() {
        // The first account never makes a playlist, so the screen has nothing to list for it.
        int other = Accounts.registerAndLogIn();
        Accounts.registerAndLogIn();
        FriendPlaylistActivity a = Screens.open(FriendPlaylistActivity.class,
                new Intent().putExtra(FriendPlaylistActivity.EXTRA_USER_ID, other));
        Screens.waitForText(a, "No playlists yet");
    }

    @Test
    public void tappingAWorkoutOfAnotherUsersPlaylistOffersTheSubscription() {
        // the other user makes a playlist with their own token
        int other = Accounts.registerAndLogIn();
        int playlistId = Accounts.run(new CreatePlaylistCall(RuntimeEnvironment.getApplication()).setTitle("Evenings")).getPlaylistId();
        Accounts.run(new AddWorkoutToPlaylistCall(RuntimeEnvironment.getApplication()).setPlaylistId(playlistId).setWorkoutId(3));
        // The second registration switches the session, so the screen is seen by someone other
        // than the owner.
        Accounts.registerAndLogIn();

        FriendPlaylistActivity a = Screens.open(FriendPlaylistActivity.class,
                new Intent().putExtra(FriendPlaylistActivity.EXTRA_USER_ID, other));
        Screens.waitForText(a, "Evenings");
        RecyclerView workouts = a.findViewById(R.id.rv_workout_list);
        TestSupport.waitUntil(() -> workouts.getChildCount() > 0);
        TestSupport.tap(workouts.getChildAt(0));
        // playing the playlist is paid: a new user is offered the plans
        TestSupport.waitUntil(() -> {
            // Passes only when the latest dialog is showing and holds the product1_inner view; a
            // null dialog means none has opened yet.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.product1_inner) != null;
        });
    }
}
