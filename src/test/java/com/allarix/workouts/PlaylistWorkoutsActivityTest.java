/*
 * Creates a playlist over the API as a fresh user, adds workout 3 to it, plays it through its
 * screen and checks that the workout then appears in that user's recent workouts.
 */
package com.allarix.workouts;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.net.api.playlist.AddWorkoutToPlaylistCall;
import com.allarix.net.api.playlist.CreatePlaylistCall;
import com.allarix.ui.activities.playlist.PlaylistWorkoutsActivity;
import com.allarix.ui.activities.training.UserRecentWorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaylistWorkoutsActivityTest {
    @Test
    public void playsAPlaylistToTheEndAndLogsItsWorkouts() {
        int me = Accounts.registerAndLogIn();
        int playlistId = Accounts.run(new CreatePlaylistCall(RuntimeEnvironment.getApplication()).setTitle("Mornings")).getPlaylistId();
        // Workout 3 is the one the playlist screen must then show as Gentle stretch.
        Accounts.run(new AddWorkoutToPlaylistCall(RuntimeEnvironment.getApplication()).setPlaylistId(playlistId).setWorkoutId(3));

        PlaylistWorkoutsActivity a = Screens.open(PlaylistWorkoutsActivity.class, new Intent().putExtra("playlist_id", playlistId));
        Screens.waitForText(a, "Gentle stretch");
        TestSupport.tap(a.findViewById(R.id.btn_wkoutvids_endday));
        // The recent list is opened only once the playlist screen is finishing, so the workout
        // must already be logged by then.
        TestSupport.waitUntil(a::isFinishing);

        UserRecentWorkoutsActivity recent = Screens.open(UserRecentWorkoutsActivity.class,
                new Intent().putExtra(UserRecentWorkoutsActivity.USER_ID_EXTRA, me));
        Screens.waitForText(recent, "Gentle stretch");
    }
}
