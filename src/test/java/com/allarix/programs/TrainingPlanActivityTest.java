package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.GymWorkoutPlanSettingActivity;
import com.allarix.ui.activities.training.TrainingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingPlanActivityTest {
    /** The current week's plan, as the training tab opens it. */
    private static TrainingPlanActivity openPlan() {
        HomeActivity home = Programs.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_training));
        TestSupport.waitUntil(() -> home.findViewById(R.id.ll_training_plan).isShown());
        TestSupport.tap(home.findViewById(R.id.ll_training_plan));
        Intent next = Programs.nextStarted(home);
        assertEquals(TrainingPlanActivity.class.getName(), next.getComponent().getClassName());
        TrainingPlanActivity a = Robolectric.buildActivity(TrainingPlanActivity.class, next).setup().get();
        // both weeks' plans hold the leg press
        Programs.waitForText(a, "Leg press");
        return a;
    }

    @Test
    public void completesTheDayOfTheCurrentWeek() {
        Programs.logIn();
        TrainingPlanActivity a = openPlan();
        TestSupport.tap(a.findViewById(R.id.btn_day));
        Programs.waitForText(a, "Day completed");
    }

    @Test
    public void setsTheMaxRepWeightInThePlanSettingsAndThePlanWeighsFromIt() {
        int me = Programs.logIn();
        TrainingPlanActivity a = openPlan();
        TestSupport.tap(a.findViewById(R.id.btn_setting));
        Intent next = Programs.nextStarted(a);
        assertEquals(GymWorkoutPlanSettingActivity.class.getName(), next.getComponent().getClassName());
        GymWorkoutPlanSettingActivity settings = Robolectric.buildActivity(GymWorkoutPlanSettingActivity.class, next).setup().get();
        Programs.waitForText(settings, "Update your weights");
        Programs.enterWeight(settings, "Leg press", "100");
        TestSupport.waitUntil(() -> Double.valueOf(100).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
        settings.finish();
        // 75 % of the 100 kg one-rep max
        Programs.waitForText(a, "75% of max rep");
    }
}
