/*
 * Checks two program screens after a fresh login. The workout program screen for id 1 must show
 * its title, subtitle, first-day button and summary line. The log screen for program 2 must show
 * its empty message for a user who has never followed that program. Both tests only wait for
 * texts.
 */
package com.allarix.programs;

import android.content.Intent;

import com.allarix.ui.activities.training.NewWorkoutProgramActivity;
import com.allarix.ui.activities.training.ProgramLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {
    @Test
    public void showsAProgramWithItsFirstDayToStart() {
        Programs.logIn();
        NewWorkoutProgramActivity a = Programs.open(NewWorkoutProgramActivity.class, new Intent().putExtra("program_id", 1));
        Programs.waitForText(a, "Four weeks fit");
        Programs.waitForText(a, "A gentle start");
        Programs.waitForText(a, "Start day 1");
        // find compares the whole text exactly, so the pipe separator and the spaces around it
        // must match as written.
        Programs.waitForText(a, "1 workout | 15 min");
    }

    @Test
    public void theLogOfAProgramNobodyFollowedIsEmpty() {
        Programs.logIn();
        ProgramLogActivity a = Programs.open(ProgramLogActivity.class, new Intent().putExtra("program_id", 2));
        // logIn makes a fresh user with no history, which is why this log is expected to be empty.
        Programs.waitForText(a, "Nothing here yet");
    }
}
