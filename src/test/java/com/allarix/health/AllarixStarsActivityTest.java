/*
 * Checks that the stars screen puts a workout logged today under today's column and 0 under every
 * other day of the week. The test logs in, adds one workout_log row worth 30 points dated today,
 * opens AllarixStarsActivity with the extras the profile uses, and waits for the date range text
 * before reading the seven columns.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.generic.AllarixStarsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AllarixStarsActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void myPointsShowTheWorkoutsOfTheLastDays() {
        int userId = Health.logIn();
        Map<String, Object> workout = new HashMap<>();
        workout.put("date", Store.today());
        workout.put("created_at", Store.now());
        workout.put("workout_id", 1);
        workout.put("kind", "workout");
        workout.put("minutes", 20);
        workout.put("points", 30);
        workout.put("calories", 150);
        // userTable returns the user's workout_log list in the store, and the row is added to it
        // directly.
        TestSupport.server().store().userTable(userId, "workout_log").add(workout);

        // the profile's "my points" opens the screen with these extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllarixStarsActivity.class);
        intent.putExtra("from_workout_friends", false);
        intent.putExtra("user_id", userId);
        AllarixStarsActivity stars = Robolectric.buildActivity(AllarixStarsActivity.class, intent).setup().get();
        // The range label fills in once the week has loaded, so the cells are read only after it
        // is non-empty.
        TestSupport.waitUntil(() -> !((TextView) stars.findViewById(R.id.tv_from_to_date)).getText().toString().isEmpty());

        // the week's columns, first to last: day numbers above, workout points below
        int[] days = {R.id.tv_day_one, R.id.tv_day_two, R.id.tv_day_three, R.id.tv_day_four, R.id.tv_day_five,
                R.id.tv_day_six, R.id.tv_day_seven};
        int[] points = {R.id.tv_workout_sun, R.id.tv_workout_mon, R.id.tv_workout_tue, R.id.tv_workout_wed,
                R.id.tv_workout_thu, R.id.tv_workout_fri, R.id.tv_workout_sat};
        // Takes the part of Store.today() from index 8 as the day and parses it, which drops a
        // leading zero. For example, a day part of "07" gives "7", the form the day labels are
        // compared in.
        String today = String.valueOf(Integer.parseInt(Store.today().substring(8)));
        for (int i = 0; i < 7; i++) {
            String day = ((TextView) stars.findViewById(days[i])).getText().toString();
            String shown = ((TextView) stars.findViewById(points[i])).getText().toString();
            // days[i] and points[i] belong to the same column. Only the column labelled with
            // today's number may show 30. The message carries the day label, so a failure names
            // the column.
            assertEquals("day " + day, day.equals(today) ? "30" : "0", shown);
        }
    }
}
