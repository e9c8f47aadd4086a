package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.WorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTrainingTest {
    private static HomeActivity trainingTab() {
        Accounts.registerAndLogIn();
        HomeActivity a = Screens.open(HomeActivity.class, null);
        TestSupport.tap(a.findViewById(R.id.action_training));
        return a;
    }

    @Test
    public void theTrainingTabShowsTheFeaturedWorkout() {
        HomeActivity a = trainingTab();
        Screens.waitForText(a, "Morning burner");
        // both trainers show in their row, the second beside the first
        RecyclerView trainers = a.findViewById(R.id.rc_workout_trainers);
        TestSupport.waitUntil(() -> trainers.getChildCount() > 1 && trainers.getChildAt(1).getLeft() < trainers.getWidth());
    }

    @Test
    public void aWorkoutOfACategoryOpensOnATap() {
        HomeActivity a = trainingTab();
        Screens.tapText(a, "Gentle stretch");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("workout_id", 0));
    }

    @Test
    public void theFeaturedWorkoutDownloadsOnATap() {
        HomeActivity a = trainingTab();
        // The card is hidden while a sync rewrites the featured rows, so the user waits for it.
        TestSupport.waitUntil(() -> a.findViewById(R.id.rl_feature_download).isShown());
        TestSupport.tap(a.findViewById(R.id.rl_feature_download));
        TestSupport.waitUntil(() -> a.findViewById(R.id.iv_feature_comp).isShown());
    }
}
