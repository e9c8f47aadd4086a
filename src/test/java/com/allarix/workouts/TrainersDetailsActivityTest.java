/*
 * Opens the trainer detail screen for trainer id 1 and waits for two workout titles, Morning
 * burner and Dumbbell strength, to appear on it.
 */
package com.allarix.workouts;

import android.content.Intent;

import com.allarix.ui.activities.training.TrainersDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainersDetailsActivityTest {
    @Test
    public void listsTheTrainersWorkouts() {
        Accounts.registerAndLogIn();
        TrainersDetailsActivity a = Screens.open(TrainersDetailsActivity.class,
                new Intent().putExtra(TrainersDetailsActivity.EXTRA_TRAINER_ID, 1));
        Screens.waitForText(a, "Morning burner");
        Screens.waitForText(a, "Dumbbell strength");
    }
}
