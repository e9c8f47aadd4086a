package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.models.workouts.GymPlan;
import com.allarix.ui.activities.training.GymWorkoutPlanSettingActivity;
import com.allarix.ui.activities.training.TrainingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingPlanActivityTest {
    /** The current week's plan, as the training tab passes it. */
    private static TrainingPlanActivity openPlan() {
        GymPlan plan = new GymPlan();
        plan.realmSet$id(1);
        plan.realmSet$weekNo(1);
        plan.realmSet$weightUpdateTitle("Update your weights");
        TrainingPlanActivity a = Programs.open(TrainingPlanActivity.class, new Intent().putExtra("gym_plan", plan));
        Programs.waitForText(a, "Legs and glutes");
        Programs.waitForText(a, "Leg press");
        return a;
    }

    @Test
    public void completesTheDayOfTheCurrentWeek() {
        Programs.logIn();
        TrainingPlanActivity a = openPlan();
        a.findViewById(R.id.btn_day).performClick();
        Programs.waitForText(a, "Day completed");
    }

    @Test
    public void setsTheMaxRepWeightInThePlanSettings() {
        int me = Programs.logIn();
        TrainingPlanActivity a = openPlan();
        a.findViewById(R.id.btn_setting).performClick();
        Intent next = Programs.nextStarted(a);
        assertEquals(GymWorkoutPlanSettingActivity.class.getName(), next.getComponent().getClassName());
        GymWorkoutPlanSettingActivity settings = Robolectric.buildActivity(GymWorkoutPlanSettingActivity.class, next).setup().get();
        Programs.waitForText(settings, "Update your weights");
        Programs.waitForText(settings, "Leg press");
        Programs.waitForText(settings, "Lunges");
        Programs.enterWeight(settings, "Leg press", "100");
        TestSupport.waitUntil(() -> Double.valueOf(100).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
    }
}
