/*
 * Covers the workout filter screen on its own and as a step of workout search that returns a
 * result. The first test opens it with a new filter, picks a level and reads the parcelled filter
 * from the result intent. The second test starts from the search screen, feeds the filter's result
 * back into it by hand, and waits for the list to narrow.
 */
package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.ui.activities.training.FilterWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FilterWorkoutsActivityTest {
    @Test
    public void theChosenLevelIsHandedBack() {
        Accounts.registerAndLogIn();
        // The screen receives its starting filter as a parcelable extra under
        // KEY_PARAMS_FILTER_WORKOUTS.
        FilterWorkoutsActivity a = Screens.open(FilterWorkoutsActivity.class,
                new Intent().putExtra(FilterWorkoutsActivity.KEY_PARAMS_FILTER_WORKOUTS, new WorkoutsSearchFilter()));
        // both trainers show in their row, the second beside the first
        RecyclerView trainers = a.findViewById(R.id.rv_trainers_list);
        // getLeft() below the list's width means the second card starts inside the visible area,
        // not just attached off screen.
        TestSupport.waitUntil(() -> trainers.getChildCount() > 1 && trainers.getChildAt(1).getLeft() < trainers.getWidth());
        Screens.tapText(a, "Intermediate");
        TestSupport.tap(a.findViewById(R.id.btn_apply));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        WorkoutsSearchFilter filter = shadowOf(a).getResultIntent().getParcelableExtra(FilterWorkoutsActivity.KEY_FILTER_WORKOUTS);
        // Intermediate comes back as the single level id "2"; any other selection, or none at all,
        // fails this equality.
        assertEquals(Collections.singletonList("2"), filter.experienceLevelIds);
    }

    @Test
    public void theSearchShowsTheArmWorkoutsWithEquipment() {
        Accounts.registerAndLogIn();
        // An ActivityController is kept so the screen can be driven through pause, stop and
        // destroy at the end. Trainer 0 and category 0 are passed as extras.
        ActivityController<WorkoutSearchActivity> screen = Robolectric.buildActivity(WorkoutSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkoutSearchActivity.class)
                        .putExtra(WorkoutSearchActivity.TRAINER_ID_EXTRA, 0).putExtra(WorkoutSearchActivity.CATEGORY_ID_EXTRA, 0)).setup();
        WorkoutSearchActivity search = screen.get();
        TestSupport.tap(search.findViewById(R.id.btn_filter));
        // The filter tap only records a start-for-result intent, and the filter screen is then
        // built from it.
        IntentForResult next = shadowOf(search).getNextStartedActivityForResult();
        FilterWorkoutsActivity filter = Robolectric.buildActivity(FilterWorkoutsActivity.class, next.intent).setup().get();
        Screens.tapText(filter, "Arms");
        Screens.tapText(filter, "With equipment");
        TestSupport.tap(filter.findViewById(R.id.btn_apply));
        // Robolectric does not pass results between activities on its own, so the filter's result
        // code and intent are delivered to the search screen with receiveResult.
        shadowOf(search).receiveResult(next.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // the unfiltered list shows both workouts: wait for the filtered one
        TestSupport.waitUntil(() -> Screens.shows(search, "Dumbbell strength") && !Screens.shows(search, "Morning burner"));
        screen.pause().stop().destroy();
    }
}
