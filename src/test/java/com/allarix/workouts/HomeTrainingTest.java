package com.allarix.workouts;

import com.allarix.R;
import com.allarix.ui.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTrainingTest {
    @Test
    public void theTrainingTabShowsTheFeaturedWorkout() {
        Accounts.registerAndLogIn();
        HomeActivity a = Screens.open(HomeActivity.class, null);
        a.findViewById(R.id.action_training).performClick();
        Screens.waitForText(a, "Morning burner");
    }
}
