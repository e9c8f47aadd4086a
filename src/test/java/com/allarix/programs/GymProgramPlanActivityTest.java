/*
 * Tests the gym program's day plan screen. openDay1 opens a program's start screen, starts day 1
 * and builds the plan from the intent it started, returning only once Leg press shows;
 * openSettings does the same from the plan's settings button. The tests cover the rest timer,
 * weights typed in settings or on the plan reaching the server, and what happens when ending the
 * day or sending the program rating fails. The offline cases point the allarix.api.host system
 * property elsewhere and restore it in a finally block.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.activities.training.GymProgramSettingActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GymProgramPlanActivityTest {
    /** Day 1 of the gym program, as its start screen opens it. */
    private static GymProgramPlanActivity openDay1() {
        // Program 3 is the default; openDay1(9) is used where a one-day program is needed.
        return openDay1(3);
    }

    private static GymProgramPlanActivity openDay1(int programId) {
        // The start screen is opened with only program_id set, and Start day 1 is awaited before
        // its button is tapped.
        GymProgramStartDayActivity a = Programs.open(GymProgramStartDayActivity.class, new Intent().putExtra("program_id", programId));
        Programs.waitForText(a, "Start day 1");
        TestSupport.tap(a.findViewById(R.id.btn_start_day));
        GymProgramPlanActivity plan = Robolectric.buildActivity(GymProgramPlanActivity.class, Programs.nextStarted(a)).setup().get();
        // Leg press showing means the day's exercises are on screen.
        Programs.waitForText(plan, "Leg press");
        return plan;
    }

    /** The gym settings, as the plan's settings button opens them. */
    private static GymProgramSettingActivity openSettings(GymProgramPlanActivity plan) {
        TestSupport.tap(plan.findViewById(R.id.btn_setting));
        Intent next = Programs.nextStarted(plan);
        assertEquals(GymProgramSettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GymProgramSettingActivity.class, next).setup().get();
    }

    @Test
    public void theRestTimerCountsDownFromItsDefaultAndCancelSetsItBack() {
        // The shadow media player needs media info for each data source it prepares. This gives
        // every source a 100 ms duration and no preparation delay, so any sound the screen
        // prepares during the countdown has its info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Programs.logIn();
        GymProgramPlanActivity plan = openDay1();
        TextView timer = plan.findViewById(R.id.tvValueTimer);
        assertEquals("1:00", timer.getText().toString());
        TestSupport.tap(plan.findViewById(R.id.tvStart));
        // The main looper is paused, so the countdown moves only as its clock is advanced: 2
        // seconds take 1:00 to 0:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0:58", timer.getText().toString());
        TestSupport.tap(plan.findViewById(R.id.tvCancel));
        // Cancel sets the timer back to its default rather than leaving it at 0:58.
        assertEquals("1:00", timer.getText().toString());
    }

    @Test
    public void setsTheWeightOfEachExerciseInTheGymSettings() {
        int me = Programs.logIn();
        GymProgramSettingActivity settings = openSettings(openDay1());
        // Each weight is typed into the settings row of the named exercise.
        Programs.enterWeight(settings, "Leg press", "80");
        Programs.enterWeight(settings, "Lunges", "12.5");
        // The server rows for 201 and 202 are polled until they hold 80 and 12.5; one is read from
        // max_rep_weight, the other from fixed_weight.
        TestSupport.waitUntil(() -> Double.valueOf(80).equals(Programs.serverWeight(me, 201, "max_rep_weight"))
                && Double.valueOf(12.5).equals(Programs.serverWeight(me, 202, "fixed_weight")));
    }

    @Test
    public void thePlanWeighsFromTheSettingsAndLogsTheWeightLifted() {
        int me = Programs.logIn();
        GymProgramPlanActivity plan = openDay1();
        GymProgramSettingActivity settings = openSettings(plan);
        Programs.enterWeight(settings, "Leg press", "80");
        TestSupport.waitUntil(() -> Double.valueOf(80).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
        // Closing settings returns to the plan, which must then show weights worked out from what
        // was saved.
        settings.finish();
        // 75 % of the 80 kg one-rep max
        Programs.waitForText(plan, "60 kg");
        Programs.waitForText(plan, "75% of max rep");
        // the lunges' prescribed weight, and the weight lifted
        Programs.waitForText(plan, "10 kg");
        // A weight typed on the plan itself must reach the same fixed_weight field as one typed in
        // settings.
        Programs.enterWeight(plan, "Lunges", "22.5");
        TestSupport.waitUntil(() -> Double.valueOf(22.5).equals(Programs.serverWeight(me, 202, "fixed_weight")));
        Programs.waitForText(plan, "22.5 kg");
    }

    @Test
    public void aDayThatCouldNotBeEndedShowsTheErrorAndIsNotTakenAsCompleted() {
        Programs.logIn();
        GymProgramPlanActivity plan = openDay1();
        // The current host is saved so the finally block can put it back; otherwise later requests
        // in this JVM would keep going to the unreachable host.
        String host = System.getProperty("allarix.api.host");
        // the phone is offline when the day is ended
        System.setProperty("allarix.api.host", "127.0.0.1:1");
        try {
            TestSupport.tap(plan.findViewById(R.id.btn_complete));
            // Waits for either outcome, so a plan that finishes with no error still ends the wait
            // and then fails on the assertion below instead of timing out.
            TestSupport.waitUntil(() -> plan.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            System.setProperty("allarix.api.host", host);
        }
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no error was shown", error);
        TestSupport.tap(error.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the error must close the plan.
        assertTrue(plan.isFinishing());
        // RESULT_CANCELED tells the starting screen that the day was not completed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plan).getResultCode());
    }

    @Test
    public void aProgramRatingThatCouldNotBeSentStillCompletesTheLastDay() {
        Programs.logIn();
        // the program has one day, so day 1 is its last and ending it asks for a rating
        GymProgramPlanActivity plan = openDay1(9);
        TestSupport.tap(plan.findViewById(R.id.btn_complete));
        // Ending the last day shows a dialog with the rating bar; the wait looks for that bar so
        // that some other dialog does not count.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_workout) != null);
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_workout)).setRating(4);
        String host = System.getProperty("allarix.api.host");
        // the phone is offline when the rating is sent
        System.setProperty("allarix.api.host", "127.0.0.1:1");
        try {
            TestSupport.tap(rating.findViewById(R.id.btn_rate));
            // Waits until the plan finishes despite the failed send; the finally block restores
            // the host even if the wait fails.
            TestSupport.waitUntil(plan::isFinishing);
        } finally {
            System.setProperty("allarix.api.host", host);
        }
        // The progress indicator must be hidden again after the failure.
        assertEquals(View.GONE, plan.findViewById(R.id.defaultProgressIndicatorContainer).getVisibility());
        // RESULT_OK reports the day as completed to the starting screen.
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());
    }
}
