/*
 * Checks a trainer's workouts along two routes: TrainerWorkoutsActivity opened directly with a
 * user id, and HomeActivity's training tab leading to a trainer's ProfileActivity. Each move to a
 * new screen reads the intent Robolectric recorded and builds that screen by hand, since nothing
 * launches it. The last test taps a paid workout twice and checks that each tap brings back the
 * plans dialog after its cancel button closed it.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.training.TrainerWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainerWorkoutsActivityTest {
    @Test
    public void listsTheWorkoutsOfTheTrainersUser() {
        Accounts.registerAndLogIn();
        // User id 2 goes in as EXTRA_USER_ID; the screen is expected to show Morning burner for
        // it.
        TrainerWorkoutsActivity a = Screens.open(TrainerWorkoutsActivity.class,
                new Intent().putExtra(TrainerWorkoutsActivity.EXTRA_USER_ID, 2));
        Screens.waitForText(a, "Morning burner");
        int[] title = new int[2], list = new int[2];
        a.findViewById(R.id.tv_title).getLocationOnScreen(title);
        a.findViewById(R.id.rc_user_workouts).getLocationOnScreen(list);
        // Index 1 of each array is the y position, so a smaller value means higher on screen.
        assertTrue("the header stands above the list", title[1] < list[1]);
    }

    @Test
    public void aTrainersProfileFromTheTrainingTabShowsTheirWorkoutsAndSeesAll() {
        Accounts.registerAndLogIn();
        HomeActivity home = Screens.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_training));
        RecyclerView trainers = home.findViewById(R.id.rc_workout_trainers);
        // The trainers list fills in after loading, so child 0 exists only once this wait passes.
        TestSupport.waitUntil(() -> trainers.getChildCount() > 0);
        TestSupport.tap(trainers.getChildAt(0).findViewById(R.id.iv_trainerdet));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        Screens.waitForText(profile, "Dumbbell strength");
        TestSupport.tap(profile.findViewById(R.id.tv_recent_workouts_see_all));
        Intent all = shadowOf(profile).getNextStartedActivity();
        assertEquals(WorkoutSearchActivity.class.getName(), all.getComponent().getClassName());
        // The see-all intent must carry trainer id 1 for the first trainer listed; a missing extra
        // would read as the default 0 and fail.
        assertEquals(1, all.getIntExtra(WorkoutSearchActivity.TRAINER_ID_EXTRA, 0));
    }

    @Test
    public void aPaidWorkoutOnATrainersProfileOffersThePlansAgainAfterTheyWereCancelled() {
        Accounts.registerAndLogIn();
        HomeActivity home = Screens.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_training));
        RecyclerView trainers = home.findViewById(R.id.rc_workout_trainers);
        TestSupport.waitUntil(() -> trainers.getChildCount() > 0);
        TestSupport.tap(trainers.getChildAt(0).findViewById(R.id.iv_trainerdet));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // "Dumbbell strength" is paid and the new user is unpaid: each tap offers the plans
        for (int i = 0; i < 2; i++) {
            Screens.tapText(profile, "Dumbbell strength");
            TestSupport.waitUntil(() -> paymentDialog() != null);
            TestSupport.tap(paymentDialog().findViewById(R.id.btn_cancel));
            // Waiting for the dialog to close keeps the next round's wait from matching the old,
            // still-showing dialog.
            TestSupport.waitUntil(() -> paymentDialog() == null);
        }
    }

    /**
     * Returns the latest dialog only while it is showing and holds product1_inner, the view used
     * here to recognise the plans dialog; otherwise null.
     */
    private static Dialog paymentDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.product1_inner) != null ? d : null;
    }
}
