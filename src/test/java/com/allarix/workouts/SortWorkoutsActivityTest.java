package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.ui.activities.training.SortWorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortWorkoutsActivityTest {
    @Test
    public void theChosenOrderIsHandedBack() {
        Accounts.registerAndLogIn();
        SortWorkoutsActivity a = Screens.open(SortWorkoutsActivity.class, null);
        // the row's tap target (the placeholder cell puts the title beside it, not inside it)
        View row = (View) Screens.find(a.getWindow().getDecorView(), "Shortest first").getParent();
        row.findViewById(R.id.layout_experience_level_details).performClick();
        a.findViewById(R.id.btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(WorkoutsSortType.ShortestFirst,
                shadowOf(a).getResultIntent().getSerializableExtra(SortWorkoutsActivity.EXTRA_SORT_RESULT));
    }
}
