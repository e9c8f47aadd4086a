package com.allarix.programs;

import android.content.Context;
import android.content.Intent;

import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.ui.activities.training.ProgramLogActivity;
import com.allarix.ui.activities.training.UserWorkoutProgramsActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainningProgramStartDayActivityTest {
    @Test
    public void startsAndCompletesTheFirstDayOfAFreeProgram() {
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        day.findViewById(R.id.btn_complete_day).performClick();
        Programs.waitForText(day, "Workout day completed");
    }

    @Test
    public void theProgramLogShowsWhoCompletedADay() {
        WorkoutProgramDayActivity day = Programs.startFreeProgram();
        day.findViewById(R.id.btn_complete_day).performClick();
        Programs.waitForText(day, "Workout day completed");
        Context ctx = RuntimeEnvironment.getApplication();
        String me = UserSessionManager.getInstance(ctx).getUser().realmGet$nickname();
        ProgramLogActivity log = Programs.open(ProgramLogActivity.class, new Intent().putExtra("program_id", 1));
        Programs.waitForText(log, me);
    }

    @Test
    public void aStartedProgramIsAmongMyPrograms() {
        Programs.startFreeProgram();
        UserWorkoutProgramsActivity mine = Programs.open(UserWorkoutProgramsActivity.class, null);
        Programs.waitForText(mine, "Four weeks fit");
    }
}
