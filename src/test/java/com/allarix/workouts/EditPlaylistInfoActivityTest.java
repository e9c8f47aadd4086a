/*
 * Drives the playlist editing screen end to end against the test server, with a fresh account for
 * each test from logIn. newPlaylistNamed walks the user's path from my workouts into the editor
 * and submits a name, and stored checks Realm for a playlist with that exact title. The tests
 * cover a name that gets saved and listed, a playlist opened by id that exists only on the server,
 * and a blank name that must not be saved.
 */
package com.allarix.workouts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.playlist.AddWorkoutToPlaylistCall;
import com.allarix.net.api.playlist.CreatePlaylistCall;
import com.allarix.ui.activities.playlist.EditPlaylistInfoActivity;
import com.allarix.ui.activities.playlist.MyPlaylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class EditPlaylistInfoActivityTest {
    @Before
    public void logIn() {
        Accounts.registerAndLogIn();
    }

    /**
     * From my workouts, once its playlists have loaded (the first load replaces the stored ones, so
     * a playlist made before its answer would be dropped): add a playlist, name it.
     */
    private static EditPlaylistInfoActivity newPlaylistNamed(String name) {
        MyPlaylistActivity mine = Screens.open(MyPlaylistActivity.class, null);
        View loading = mine.findViewById(R.id.defaultProgressIndicatorContainer);
        TestSupport.waitUntil(() -> loading.getVisibility() != View.VISIBLE);
        TestSupport.tap(mine.findViewById(R.id.btn_add_playlist));
        // Tapping add only records an intent under Robolectric, so the editor is built from that
        // intent by hand.
        Intent next = shadowOf(mine).getNextStartedActivity();
        EditPlaylistInfoActivity edit = Robolectric.buildActivity(EditPlaylistInfoActivity.class, next).setup().get();
        EditText nameField = edit.findViewById(R.id.edt_name);
        TestSupport.type(nameField, name);
        // Submits the name as the keyboard's Done key would.
        nameField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return edit;
    }

    private static boolean stored(String name) {
        // Matches the exact title in the default Realm; findFirst gives null when no playlist has
        // that title.
        return Realm.getDefaultInstance().where(WorkoutPlaylist.class).equalTo("title", name).findFirst() != null;
    }

    @Test
    public void createsANamedPlaylist() {
        newPlaylistNamed("Leg day");
        TestSupport.waitUntil(() -> stored("Leg day"));
        // Reopens my workouts to check that the stored playlist also shows in its list.
        MyPlaylistActivity mine = Screens.open(MyPlaylistActivity.class, null);
        Screens.waitForText(mine, "Leg day");
    }

    @Test
    public void aPlaylistNotStoredYetShowsTheWorkoutsTheServerSends() {
        // The playlist is created through the API only, so the editor must fetch it through the
        // playlist_id extra. Workout 3 is the one that shows as "Gentle stretch".
        int playlistId = Accounts.run(new CreatePlaylistCall(RuntimeEnvironment.getApplication()).setTitle("Mornings")).getPlaylistId();
        Accounts.run(new AddWorkoutToPlaylistCall(RuntimeEnvironment.getApplication()).setPlaylistId(playlistId).setWorkoutId(3));
        EditPlaylistInfoActivity edit = Screens.open(EditPlaylistInfoActivity.class, new Intent().putExtra("playlist_id", playlistId));
        Screens.waitForText(edit, "Gentle stretch");
        // The no-data label must be gone once the server's workout has arrived.
        org.junit.Assert.assertEquals(View.GONE, edit.findViewById(R.id.tv_workout_nodata).getVisibility());
    }

    @Test
    public void aBlankNameCreatesNoPlaylist() {
        newPlaylistNamed("   ");
        newPlaylistNamed("Evening");
        // Waiting for the later playlist gives the blank attempt time to have been saved if it
        // were going to be. After that, neither the raw title nor an empty title may exist.
        TestSupport.waitUntil(() -> stored("Evening"));
        org.junit.Assert.assertFalse(stored("") || stored("   "));
    }
}
