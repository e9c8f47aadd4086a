package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Json;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.GymProgramSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GymProgramPlanActivityTest {
    /** Day 1 of the gym program, as its start screen opens it. */
    private static GymProgramPlanActivity openDay1() {
        GymProgramPlanActivity plan = Programs.open(GymProgramPlanActivity.class, new Intent().putExtra("day_id", 101)
                .putExtra("day_id_new", 1).putExtra("program_id", 3).putExtra("title", "Gym basics: Day 1"));
        Programs.waitForText(plan, "Leg press");
        return plan;
    }

    @Test
    public void logsTheWeightLiftedOnTheDayPlan() {
        int me = Programs.logIn();
        TestSupport.server().store().userTable(me, "gym_weights").add(Json.obj("gym_workout_id", 202, "max_rep_weight", 0.0,
                "fixed_weight", 20.0, "modified_at", ""));
        GymProgramPlanActivity plan = openDay1();
        Programs.enterWeight(plan, "Lunges", "22.5");
        TestSupport.waitUntil(() -> Double.valueOf(22.5).equals(Programs.serverWeight(me, 202, "fixed_weight")));
        Programs.waitForText(plan, "22.5 kg");
    }

    @Test
    public void setsTheWeightOfEachExerciseInTheGymSettings() {
        int me = Programs.logIn();
        GymProgramPlanActivity plan = openDay1();
        plan.findViewById(R.id.btn_setting).performClick();
        Intent next = Programs.nextStarted(plan);
        assertEquals(GymProgramSettingActivity.class.getName(), next.getComponent().getClassName());
        GymProgramSettingActivity settings = Robolectric.buildActivity(GymProgramSettingActivity.class, next).setup().get();
        Programs.enterWeight(settings, "Leg press", "80");
        Programs.enterWeight(settings, "Lunges", "12.5");
        TestSupport.waitUntil(() -> Double.valueOf(80).equals(Programs.serverWeight(me, 201, "max_rep_weight"))
                && Double.valueOf(12.5).equals(Programs.serverWeight(me, 202, "fixed_weight")));
    }
}
