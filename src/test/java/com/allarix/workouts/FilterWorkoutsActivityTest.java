package com.allarix.workouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.allarix.R;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.ui.activities.training.FilterWorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FilterWorkoutsActivityTest {
    @Test
    public void theChosenLevelIsHandedBack() {
        Accounts.registerAndLogIn();
        FilterWorkoutsActivity a = Screens.open(FilterWorkoutsActivity.class,
                new Intent().putExtra(FilterWorkoutsActivity.KEY_PARAMS_FILTER_WORKOUTS, new WorkoutsSearchFilter()));
        Screens.waitForText(a, "Intermediate");
        // the row's tap target (the placeholder cell puts the title beside it, not inside it)
        View row = (View) Screens.find(a.getWindow().getDecorView(), "Intermediate").getParent();
        row.findViewById(R.id.layout_experience_level_details).performClick();
        a.findViewById(R.id.btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        WorkoutsSearchFilter filter = shadowOf(a).getResultIntent().getParcelableExtra(FilterWorkoutsActivity.KEY_FILTER_WORKOUTS);
        assertEquals(Collections.singletonList("2"), filter.experienceLevelIds);
    }
}
