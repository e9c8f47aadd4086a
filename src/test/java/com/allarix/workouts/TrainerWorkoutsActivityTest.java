package com.allarix.workouts;

import android.content.Intent;

import com.allarix.ui.activities.training.TrainerWorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainerWorkoutsActivityTest {
    @Test
    public void listsTheWorkoutsOfTheTrainersUser() {
        Accounts.registerAndLogIn();
        TrainerWorkoutsActivity a = Screens.open(TrainerWorkoutsActivity.class,
                new Intent().putExtra(TrainerWorkoutsActivity.EXTRA_USER_ID, 2));
        Screens.waitForText(a, "Morning burner");
    }
}
