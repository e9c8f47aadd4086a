package com.allarix.programs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program lists the home screen shows on its commands (workout programs, gym programs). */
@RunWith(RobolectricTestRunner.class)
public class ProgramListsTest {
    private static HomeActivity homeShowing(int command) {
        Programs.logIn();
        HomeActivity home = Programs.open(HomeActivity.class, null);
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("HomeActivityCmdExec").putExtra("HomeActivityCmd", command));
        return home;
    }

    @Test
    public void browsesWorkoutProgramsByCategory() {
        HomeActivity home = homeShowing(HomeActivity.CMD_END_WORKOUT_DAY);
        Programs.waitForText(home, "Four weeks fit");
        Programs.waitForText(home, "Strength builder");
        View strength = Programs.waitForText(home, "Strength");
        while (!strength.hasOnClickListeners()) {
            strength = (View) strength.getParent();
        }
        strength.performClick();
        com.allarix.TestSupport.waitUntil(() -> Programs.find(home.getWindow().getDecorView(), "Four weeks fit") == null);
        Programs.waitForText(home, "Strength builder");
    }

    @Test
    public void opensAGymProgramFromTheList() {
        HomeActivity home = homeShowing(HomeActivity.CMD_SHOW_GYM);
        View title = Programs.waitForText(home, "Gym basics");
        while (title.findViewById(R.id.layout_workout_program) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.layout_workout_program).performClick();
        Intent next = Programs.nextStarted(home);
        assertEquals(GymProgramStartDayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("program_id", 0));
    }
}
