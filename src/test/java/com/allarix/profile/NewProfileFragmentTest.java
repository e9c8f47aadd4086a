/*
 * Checks the profile tab reached from home: profileTab opens home, switches to the profile tab and
 * waits for a caller's condition. One test builds two users with the server API, one of whom
 * posts. Opened as the second user, the dashboard must show that user's name, no posts and the
 * empty message, and its chat icon must start the notifications screen. The other test completes a
 * workout from home and expects today's workout minutes on the still-open profile to rise from 0
 * to 15.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.user.User;
import com.allarix.net.api.blog.BlogCreate;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.fragments.NewProfileFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class NewProfileFragmentTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    /** Opens home and taps the profile tab; waits until the dashboard shows what the caller waits for. */
    static Activity profileTab(Function<Activity, Boolean> shown) {
        Activity home = ProfileSession.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_profile));
        TestSupport.waitUntil(() -> home.findViewById(R.id.tv_prof_name) != null && shown.apply(home));
        return home;
    }

    @Test
    public void dashboardLoadsMyProfileAndOnlyMyPostsOnFirstOpen() {
        ProfileSession.register();
        // This post is made as the first registered user; the next register call switches the
        // session to a second user who has no posts.
        assertTrue(ProfileSession.call(new BlogCreate(RuntimeEnvironment.getApplication()).setContent("someone else's post")));
        ProfileSession.register();
        User me = new User();
        me.realmSet$name("Dana Reed");
        // The name is set on the server through UpdateUserData, not on the local user, so the
        // dashboard must load it from the server.
        ProfileSession.call(new UpdateUserData(RuntimeEnvironment.getApplication()).setUser(me));
        Activity home = profileTab(h -> "Dana Reed".equals(((TextView) h.findViewById(R.id.tv_prof_name)).getText().toString()));
        NewProfileFragment profile = null;
        // Keeps the last NewProfileFragment in the manager's list; it stays null if there is none.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            profile = f instanceof NewProfileFragment ? (NewProfileFragment) f : profile;
        }
        // Copied into a variable that is never reassigned so the lambda below can use it.
        NewProfileFragment shown = profile;
        // syncedOnce marks the fragment's first sync as done, so the empty post list is checked
        // after loading, not before it starts.
        TestSupport.waitUntil(() -> shown.syncedOnce);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rc_user_blogs)).getAdapter().getItemCount());
        assertTrue(home.findViewById(R.id.tv_user_blogs_nodata).isShown());
        TestSupport.tap(home.findViewById(R.id.iv_profile_chat));
        assertEquals(UserNotificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWorkoutCompletedFromHomeCountsInTodaysWorkoutMinutes() {
        ProfileSession.register();
        // Waiting for "0" fixes the starting figure before the workout is completed.
        Activity home = profileTab(h -> "0".equals(((TextView) h.findViewById(R.id.tv_workouts_consumed)).getText().toString()));
        WorkoutActivity workout = ProfileSession.open(WorkoutActivity.class,
                new Intent(home, WorkoutActivity.class).putExtra(WorkoutActivity.EXTRA_WORKOUT_ID, 1));
        TestSupport.waitUntil(() -> "Morning burner".contentEquals(((TextView) workout.findViewById(R.id.tv_wkoutdet_title)).getText()));
        TestSupport.tap(workout.findViewById(R.id.btn_wkoutdet_comp));
        // Completing shows a dialog with a skip button; the test polls until that button exists
        // and then skips it.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_skip) != null);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_skip));
        // the profile's daily figures follow: the 15 minutes of this workout
        TestSupport.waitUntil(() -> "15".equals(((TextView) home.findViewById(R.id.tv_workouts_consumed)).getText().toString()));
    }
}
