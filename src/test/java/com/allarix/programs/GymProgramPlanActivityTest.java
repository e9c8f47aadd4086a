package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.allarix.R;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.GymProgramSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GymProgramPlanActivityTest {
    @Test
    public void theGymSettingsListTheExercisesOfTheDay() {
        Programs.logIn();
        GymProgramPlanActivity plan = Programs.open(GymProgramPlanActivity.class, new Intent().putExtra("day_id", 101)
                .putExtra("day_id_new", 1).putExtra("program_id", 3).putExtra("title", "Gym basics: Day 1"));
        Programs.waitForText(plan, "Leg press");
        plan.findViewById(R.id.btn_setting).performClick();
        Intent next = Programs.nextStarted(plan);
        assertEquals(GymProgramSettingActivity.class.getName(), next.getComponent().getClassName());
        GymProgramSettingActivity settings = Robolectric.buildActivity(GymProgramSettingActivity.class, next).setup().get();
        Programs.waitForText(settings, "Leg press");
        Programs.waitForText(settings, "Lunges");
    }
}
