/*
 * Checks that a friend's finished workout reaches the current user's list of friends' workouts.
 * The test registers two users and makes them friends. It writes a log entry straight into the
 * friend's workout_log table, then opens the list and reads the single row's user name and
 * message.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.friends.FriendsWorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FriendsWorkoutsActivityTest {
    @Test
    public void aFriendsFinishedWorkoutShowsInTheList() {
        int friend = Social.register();
        int me = Social.register();
        Social.befriend(me, friend);
        // The entry holds the fields the list is expected to read: today's date, a creation time,
        // workout 1 of kind workout, 20 minutes, 20 points and program_day 0.
        Map<String, Object> done = new HashMap<>();
        done.put("date", Store.today());
        done.put("created_at", Store.now());
        done.put("workout_id", 1);
        done.put("kind", "workout");
        done.put("minutes", 20);
        done.put("points", 20);
        done.put("program_day", 0);
        // The entry is added directly to the store instead of through the API, so only the list's
        // reading is under test.
        TestSupport.server().store().userTable(friend, "workout_log").add(done);
        // the profile screen opens it with a plain intent
        FriendsWorkoutsActivity a = Social.open(FriendsWorkoutsActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc_friends_workouts);
        // The adapter may still be unset while the list loads, hence the null check before
        // counting.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Social.layout(list);
        TextView user = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        // The row shows the friend's nickname with a leading @.
        assertEquals("@" + Social.nickname(friend), user.getText().toString());
        TextView message = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message);
        // The message places workout 1's title, Morning burner, into the friend_workout_completed
        // format.
        assertEquals(String.format(a.getString(R.string.friend_workout_completed), "Morning burner"), message.getText().toString());
    }
}
