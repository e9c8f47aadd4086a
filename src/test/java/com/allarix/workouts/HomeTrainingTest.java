/*
 * Tests the training tab of the home screen against the test server's catalogue. trainingTab gives
 * each test a fresh account and a home screen switched to the tab. The tests then check the
 * featured workout and the trainer row, opening a workout and a category's full list, a tap on the
 * tab's background, and downloading the featured workout.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTrainingTest {
    private static HomeActivity trainingTab() {
        Accounts.registerAndLogIn();
        HomeActivity a = Screens.open(HomeActivity.class, null);
        // action_training switches the home screen to the training tab.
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
        // getIntExtra falls back to 0, so a missing workout_id fails the check just as a wrong one
        // does.
        assertEquals(3, next.getIntExtra("workout_id", 0));
    }

    @Test
    public void aCategoryOfFourWorkoutsSeesAllOfThem() {
        HomeActivity a = trainingTab();
        TestSupport.waitUntil(() -> Screens.find(a.findViewById(R.id.rc_workout_categories), "HIIT") != null);
        View row = Screens.find(a.findViewById(R.id.rc_workout_categories), "HIIT");
        // Climbs from the HIIT label to the view whose parent is the categories RecyclerView,
        // which is the whole row and holds that row's own see-all button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Tapping see-all records the search screen's intent. That screen is then built with an
        // ActivityController so it can be destroyed at the end.
        TestSupport.tap(row.findViewById(R.id.tv_workouts_see_all));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkoutSearchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WorkoutSearchActivity> screen = Robolectric.buildActivity(WorkoutSearchActivity.class, next).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_workout_list);
        // the free and the paid workouts of the category
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        screen.pause().stop().destroy();
    }

    @Test
    public void aTapBesideTheContentWithNoProgramLeavesTheTabWorking() {
        HomeActivity a = trainingTab();
        View seeAll = a.findViewById(R.id.tv_workout_programs_see_all);
        // Waiting for see-all to be shown also means the tab's content has loaded before the
        // background tap.
        TestSupport.waitUntil(seeAll::isShown);
        // no program runs, so a tap on the tab's background opens nothing
        TestSupport.tap((View) a.findViewById(R.id.scroll_container).getParent().getParent());
        TestSupport.tap(seeAll);
        // Seeing the program list after the background tap shows that the tab still responds.
        Screens.waitForText(a, "Weight loss");
    }

    @Test
    public void theFeaturedWorkoutDownloadsOnATap() {
        HomeActivity a = trainingTab();
        // The card is hidden while a sync rewrites the featured rows, so the user waits for it.
        TestSupport.waitUntil(() -> a.findViewById(R.id.rl_feature_download).isShown());
        TestSupport.tap(a.findViewById(R.id.rl_feature_download));
        // Passes once iv_feature_comp is shown after the tap on the download card.
        TestSupport.waitUntil(() -> a.findViewById(R.id.iv_feature_comp).isShown());
    }
}
