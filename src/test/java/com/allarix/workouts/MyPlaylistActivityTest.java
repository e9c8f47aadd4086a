/*
 * Tests adding favourite workouts to playlists by drag and drop on my workouts, and removing them
 * in the editor, checking the rows stored on the test server. favouriteThenOpenMyWorkouts marks a
 * workout as favourite on its own screen so it appears in my workouts.
 * dragFirstWorkoutOntoPlaylist replays a long press and a drag with raw touch events, and
 * serverWorkouts reads a playlist's workout ids from the server store. One test drops onto an
 * existing playlist and later removes the workout; the other drops onto the empty strip and
 * expects a new playlist owned by the user.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.playlist.CreatePlaylistCall;
import com.allarix.ui.activities.playlist.EditPlaylistInfoActivity;
import com.allarix.ui.activities.playlist.MyPlaylistActivity;
import com.allarix.ui.activities.training.WorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyPlaylistActivityTest {
    private static List<?> serverWorkouts(int playlistId) {
        // Finds the stored row whose id equals playlistId. The equals call compares against a
        // boxed Integer, so an id stored as another number type would not match, and orElseThrow
        // would then throw.
        return (List<?>) TestSupport.server().store().table("playlists").stream()
                .filter(p -> p.get("id").equals(playlistId)).findFirst().orElseThrow().get("workouts");
    }

    /** Long-presses the first workout card of my workouts and drags it up until it is over the playlist strip. */
    private static void dragFirstWorkoutOntoPlaylist(MyPlaylistActivity mine) {
        RecyclerView workouts = mine.findViewById(R.id.rc_workouts);
        RecyclerView playlists = mine.findViewById(R.id.rc_my_playlist);
        View dragged = mine.findViewById(R.id.imv_overlay);
        // Both lists must have laid out a child before the card and strip positions can be read.
        TestSupport.waitUntil(() -> workouts.getChildCount() > 0 && playlists.getChildCount() > 0);
        View card = workouts.getChildAt(0);
        // The touch lands 10 pixels inside the card's top-left corner.
        float x = card.getLeft() + 10;
        float y = card.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        workouts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper for a second lets the long-press timeout pass with the finger
        // still down, so the card is picked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the picked-up card follows the finger: its centre goes to the middle of the strip
        int[] from = new int[2];
        int[] to = new int[2];
        workouts.getLocationOnScreen(from);
        playlists.getLocationOnScreen(to);
        // dropY reduces to 10 + (to[1] - from[1]) + strip height / 2 - overlay height / 2, in the
        // list's coordinates. For example, with the list at 800, the strip at 200 with height 300,
        // and an overlay 100 high: 10 - 600 + 150 - 50 = -490, which is above the list, where the
        // strip is.
        float dropY = y + to[1] + playlists.getHeight() / 2f - dragged.getHeight() / 2f - from[1] - card.getTop();
        // The moves are timed after the one-second hold; the same point is sent twice before the
        // finger lifts there.
        workouts.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, x, dropY, 0));
        workouts.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_MOVE, x, dropY, 0));
        workouts.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, dropY, 0));
    }

    /** Makes the workout a favourite on its screen, then opens my workouts where favourites are listed. */
    private static MyPlaylistActivity favouriteThenOpenMyWorkouts(int workoutId, String exercise) {
        WorkoutActivity workout = Screens.open(WorkoutActivity.class, new Intent().putExtra(WorkoutActivity.EXTRA_WORKOUT_ID, workoutId));
        // Waiting for the exercise name makes sure the workout has loaded before the favourite
        // tap.
        Screens.waitForText(workout, exercise);
        TestSupport.tap(workout.findViewById(R.id.frm_wkoutdet_fav));
        // My workouts is opened only after the session records the favourite, so the workout is in
        // its list.
        TestSupport.waitUntil(() -> AppSessionManager.getInstance(workout).isWorkoutFavorite(workoutId));
        return Screens.open(MyPlaylistActivity.class, null);
    }

    @Test
    public void addsAFavouriteWorkoutToAPlaylistAndRemovesItAgain() {
        Accounts.registerAndLogIn();
        int playlistId = Accounts.run(new CreatePlaylistCall(RuntimeEnvironment.getApplication()).setTitle("Mornings")).getPlaylistId();
        MyPlaylistActivity mine = favouriteThenOpenMyWorkouts(1, "Squats");
        Screens.waitForText(mine, "Mornings");
        dragFirstWorkoutOntoPlaylist(mine);
        // The server playlist must then hold exactly workout 1.
        TestSupport.waitUntil(() -> serverWorkouts(playlistId).equals(List.of(1)));

        // the workout's thumbnail on the playlist card opens the playlist for editing
        RecyclerView thumbs = mine.findViewById(R.id.rc_my_playlist).findViewById(R.id.rv_workout_list);
        TestSupport.waitUntil(() -> thumbs.getChildCount() == 1);
        TestSupport.tap(thumbs.getChildAt(0));
        // The thumbnail tap records an intent, and the editor is built from it.
        EditPlaylistInfoActivity edit = Robolectric.buildActivity(EditPlaylistInfoActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // the playlist's details load under a progress overlay; its answer replaces the rows
        View loading = edit.findViewById(R.id.defaultProgressIndicatorContainer);
        TestSupport.waitUntil(() -> loading.getVisibility() != View.VISIBLE);
        RecyclerView rows = edit.findViewById(R.id.rv_workout_list);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Removes the only row through its own remove button.
        TestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove));
        TestSupport.waitUntil(() -> serverWorkouts(playlistId).isEmpty());
        // Both the server row and the editor's empty label must reflect the removal.
        TestSupport.waitUntil(() -> edit.findViewById(R.id.tv_workout_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkoutDroppedOnTheEmptyStripStartsMyFirstPlaylist() {
        int me = Accounts.registerAndLogIn();
        MyPlaylistActivity mine = favouriteThenOpenMyWorkouts(3, "Cat cow");
        // With no playlist yet, the strip shows a placeholder titled with the playlist label
        // followed by " 1", and the drag targets that placeholder.
        Screens.waitForText(mine, mine.getString(R.string.playlist) + " 1");
        dragFirstWorkoutOntoPlaylist(mine);
        // Dropping creates the playlist; the test waits for it to appear in Realm under this
        // user's id before reading its id.
        TestSupport.waitUntil(() -> Realm.getDefaultInstance().where(WorkoutPlaylist.class).equalTo("userId", me).findFirst() != null);
        int playlistId = Realm.getDefaultInstance().where(WorkoutPlaylist.class).equalTo("userId", me).findFirst().realmGet$id();
        // The server keeps workout 3 in the new playlist and records this user as its owner.
        // Because assertEquals here takes Objects, the boxed id is compared with the stored
        // user_id by equals.
        assertEquals(List.of(3), serverWorkouts(playlistId));
        assertEquals(me, TestSupport.server().store().table("playlists").stream()
                .filter(p -> p.get("id").equals(playlistId)).findFirst().orElseThrow().get("user_id"));
    }
}
