/*
 * Checks the community boards. The stars ranking must list first the user with the most points
 * this week, and star cards that show no user must do nothing when tapped. A workout tapped on the
 * workouts board must open only that workout. Each test signs in a fresh user, writes its workout
 * log straight into the backend store, builds the screen and waits for the rows the backend's
 * answers produce.
 */
package com.allarix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.comunity.CommunityStarsActivity;
import com.allarix.ui.activities.comunity.CommunityWorkoutActivity;
import com.allarix.ui.activities.training.WorkoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunityStarsActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void theUserWithTheMostPointsThisWeekIsTheFirstStar() {
        String name = "star" + System.nanoTime();
        int me = Member.signedIn(name);
        Map<String, Object> workout = new HashMap<>();
        workout.put("date", Store.today());
        // 900000000 points is far beyond an ordinary log yet below Integer.MAX_VALUE, so this user
        // should outrank every other user in the shared store.
        workout.put("points", 900000000);
        TestSupport.server().store().userTable(me, "workout_log").add(workout);

        CommunityStarsActivity screen = Robolectric.buildActivity(CommunityStarsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityStarsActivity.class)).setup().get();
        // the ranking lists the users by points, highest first
        TestSupport.waitUntil(() -> {
            RecyclerView list = screen.findViewById(R.id.rc_community_workout);
            // The list may not exist on the first polls, hence the null check. Rows name users
            // with an @ prefix.
            return list != null && list.getChildCount() > 0 && Member.shows(list.getChildAt(0), "@" + name);
        });
    }

    @Test
    public void tappingAStarCardThatShowsNoUserOpensNothing() {
        Member.signedIn("nostar" + System.nanoTime());
        CommunityStarsActivity screen = Robolectric.buildActivity(CommunityStarsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityStarsActivity.class)).setup().get();
        // no top stars are stored on the device yet, so the three cards show no user
        TestSupport.tap(screen.findViewById(R.id.rl_first_star));
        // tap refuses a card that draws nothing, so the empty cards must still be shown, have a
        // size and draw something.
        TestSupport.tap(screen.findViewById(R.id.rl_third_star));
        // No activity was started and the screen stays open, so the taps on the empty cards were
        // ignored.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWorkoutTappedOnTheWorkoutsBoardOpensOnlyThatWorkout() {
        String name = "board" + System.nanoTime();
        int me = Member.signedIn(name);
        Map<String, Object> done = new HashMap<>();
        done.put("date", Store.today());
        done.put("created_at", Store.now());
        // workout_id 1 with kind workout makes this a workout entry that the board shows with its
        // picture. The minutes and points are small, unlike the ranking tests.
        done.put("workout_id", 1);
        done.put("kind", "workout");
        done.put("minutes", 20);
        done.put("points", 20);
        TestSupport.server().store().userTable(me, "workout_log").add(done);

        CommunityWorkoutActivity screen = Robolectric.buildActivity(CommunityWorkoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityWorkoutActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_community_workout);
        View[] row = new View[1];
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Member.shows(list.getChildAt(i), "@" + name)) {
                    row[0] = list.getChildAt(i);
                }
            }
            // The row is tapped only once its workout image has loaded, since tap refuses a view
            // that draws nothing.
            return row[0] != null && ((ImageView) row[0].findViewById(R.id.iv_workout)).getDrawable() != null;
        });
        TestSupport.tap(row[0].findViewById(R.id.iv_workout));
        // getNextStartedActivity removes the recorded intent, so the later assertNull looks only
        // for a second start.
        assertEquals(WorkoutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // a program request for the same id shows the board's spinner until its answer opens the program
        View spinner = screen.findViewById(R.id.frm_content).findViewById(R.id.defaultProgressIndicatorContainer);
        // Waiting for the spinner to hide lets the answer to that program request arrive first.
        TestSupport.waitUntil(() -> !spinner.isShown());
        // The program's answer must not start a second screen on top of the workout.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
