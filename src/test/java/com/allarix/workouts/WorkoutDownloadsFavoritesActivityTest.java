/*
 * Checks that a newly registered user's favourites screen, opened with no extras, shows its empty
 * message.
 */
package com.allarix.workouts;

import com.allarix.ui.activities.training.WorkoutDownloadsFavoritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDownloadsFavoritesActivityTest {
    @Test
    public void aNewUserHasNoFavourites() {
        Accounts.registerAndLogIn();
        WorkoutDownloadsFavoritesActivity a = Screens.open(WorkoutDownloadsFavoritesActivity.class, null);
        Screens.waitForText(a, "No favourite workouts yet");
    }
}
