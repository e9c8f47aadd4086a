/*
 * Opens the results screen with a filter on category 3, a title and a total of 1, and checks that
 * it lists one workout, Gentle stretch.
 */
package com.allarix.workouts;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.ui.activities.training.WorkoutResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WorkoutResultsActivityTest {
    @Test
    public void listsTheWorkoutsOfOneCategory() {
        Accounts.registerAndLogIn();
        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        // Only category 3 is filtered, and it is expected to hold exactly one workout.
        filter.catIds = new ArrayList<>(Collections.singletonList(3));
        WorkoutResultsActivity a = Screens.open(WorkoutResultsActivity.class, new Intent()
                .putExtra(WorkoutResultsActivity.TITLE_EXTRA, "Mobility")
                .putExtra(WorkoutResultsActivity.FILTER_EXTRA, filter)
                .putExtra(WorkoutResultsActivity.TOTAL_WORKOUTS_EXTRA, 1));
        RecyclerView list = a.findViewById(R.id.rc_rcplist);
        // The adapter may still be unset when the screen first appears, so it is null-checked
        // before its rows are counted.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Screens.waitForText(a, "Gentle stretch");
    }
}
