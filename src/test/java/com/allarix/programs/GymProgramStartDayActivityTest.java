/*
 * Drives one gym program from start to finish on Robolectric. A logged-in user opens the start
 * screen of program 3 and taps its start button. The test then builds the plan screen by hand from
 * the captured intent, because Robolectric records started activities instead of launching them.
 * It completes day 1 on the plan and finally checks that the start screen, still held by the test,
 * now offers day 2.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GymProgramStartDayActivityTest {
    @Test
    public void startsAGymDayFollowsItsPlanCompletesItAndOffersTheNextDay() {
        Programs.logIn();
        GymProgramStartDayActivity a = Programs.open(GymProgramStartDayActivity.class, new Intent().putExtra("program_id", 3));
        Programs.waitForText(a, "Gym basics");
        Programs.waitForText(a, "Start day 1");
        Programs.waitForText(a, "40 min");
        TestSupport.tap(a.findViewById(R.id.btn_start_day));
        // nextStarted polls until the start screen has queued an intent, so the tap's API answer
        // has time to arrive first.
        Intent next = Programs.nextStarted(a);
        assertEquals(GymProgramPlanActivity.class.getName(), next.getComponent().getClassName());
        GymProgramPlanActivity plan = Robolectric.buildActivity(GymProgramPlanActivity.class, next).setup().get();
        Programs.waitForText(plan, "Leg press");
        Programs.waitForText(plan, "Lunges");
        // The label is a plain TextView, so Programs.tap climbs to the nearest ancestor with a
        // click listener and taps that instead.
        Programs.tap(Programs.waitForText(plan, "Complete day 1"));
        Programs.waitForText(plan, "Workout day completed");
        // Checked on the first activity, which the test still holds; completing day 1 on the plan
        // must move its button label on to day 2.
        Programs.waitForText(a, "Start day 2");
    }
}
