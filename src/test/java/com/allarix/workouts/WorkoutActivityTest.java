package com.allarix.workouts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.WorkoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {
    @Before
    public void logIn() {
        Accounts.registerAndLogIn();
    }

    @Test
    public void showsTheWorkoutWithLevelAndExercises() {
        WorkoutActivity a = Screens.open(WorkoutActivity.class, new Intent().putExtra(WorkoutActivity.EXTRA_WORKOUT_ID, 1));
        Screens.waitForText(a, "Squats");
        assertEquals("Morning burner", ((TextView) a.findViewById(R.id.tv_wkoutdet_title)).getText().toString());
        assertEquals("15 min | Beginner | full_body", ((TextView) a.findViewById(R.id.tv_wkoutdet_subtitle)).getText().toString());
        TestSupport.waitUntil(() -> Screens.shows(a, "Plank"));
    }
}
