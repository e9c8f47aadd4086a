/*
 * Tests the weekly gym training plan reached from the home screen's training tab. openPlan taps
 * the tab's plan entry, builds TrainingPlanActivity from the captured intent and waits for its
 * exercises, so each test must log in first. One test completes the day. Others set a one-rep max
 * through the plan settings and check both the stored value and the plan's percentage line, or
 * keep a decimal weight through a second confirm. The last selects the strip's final day and marks
 * its first group done on the server.
 */
package com.allarix.programs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.training.GymWorkoutPlanSettingActivity;
import com.allarix.ui.activities.training.TrainingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrainingPlanActivityTest {
    /** The current week's plan, as the training tab opens it. */
    private static TrainingPlanActivity openPlan() {
        HomeActivity home = Programs.open(HomeActivity.class, null);
        TestSupport.tap(home.findViewById(R.id.action_training));
        // The plan entry is tapped only once it is visible, after the training tab has loaded.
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
        // The confirmation text is the only check that the day's completion went through.
        TestSupport.tap(a.findViewById(R.id.btn_day));
        Programs.waitForText(a, "Day completed");
    }

    @Test
    public void setsTheMaxRepWeightInThePlanSettingsAndThePlanWeighsFromIt() {
        int me = Programs.logIn();
        TrainingPlanActivity a = openPlan();
        // The settings screen is reached only through the plan's setting button, so the launched
        // intent is first checked to name GymWorkoutPlanSettingActivity.
        TestSupport.tap(a.findViewById(R.id.btn_setting));
        Intent next = Programs.nextStarted(a);
        assertEquals(GymWorkoutPlanSettingActivity.class.getName(), next.getComponent().getClassName());
        GymWorkoutPlanSettingActivity settings = Robolectric.buildActivity(GymWorkoutPlanSettingActivity.class, next).setup().get();
        Programs.waitForText(settings, "Update your weights");
        // enterWeight types key by key and presses Done on the leg press row; Done is what sends
        // the value.
        Programs.enterWeight(settings, "Leg press", "100");
        // 201 is the gym workout id the leg press weight is stored under. The value is compared as
        // a Double because Double.equals is false against an Integer, so the store must hold the
        // number as a floating value.
        TestSupport.waitUntil(() -> Double.valueOf(100).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
        // Closing the settings leaves the plan activity, still alive, to show the line derived
        // from the new weight.
        settings.finish();
        // 75 % of the 100 kg one-rep max
        Programs.waitForText(a, "75% of max rep");
    }

    @Test
    public void aDecimalMaxRepWeightKeepsItsDecimalWhenConfirmedAgain() {
        int me = Programs.logIn();
        TrainingPlanActivity a = openPlan();
        TestSupport.tap(a.findViewById(R.id.btn_setting));
        GymWorkoutPlanSettingActivity settings = Robolectric.buildActivity(GymWorkoutPlanSettingActivity.class, Programs.nextStarted(a)).setup().get();
        Programs.waitForText(settings, "Update your weights");
        // The decimal is typed one key at a time, so the field's length limit sees 7, 72, 72. and
        // 72.5 in turn.
        Programs.enterWeight(settings, "Leg press", "72.5");
        TestSupport.waitUntil(() -> Double.valueOf(72.5).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
        // the field is opened again and its weight confirmed as it stands
        View row = Programs.waitForText(settings, "72.5 kg");
        while (row.findViewById(R.id.edt_weight) == null) {
            row = (View) row.getParent();
        }
        EditText field = row.findViewById(R.id.edt_weight);
        field.requestFocus();
        // The reopened field must still hold exactly 72.5 and not a rounded form; the next Done
        // then confirms that text as it stands.
        assertEquals("72.5", field.getText().toString());
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Programs.waitForText(settings, "72.5 kg");
        // The server value is checked again after the second confirm, so a rounding on resend
        // would be caught here.
        TestSupport.waitUntil(() -> Double.valueOf(72.5).equals(Programs.serverWeight(me, 201, "max_rep_weight")));
    }

    @Test
    public void picksTheLastDayOfTheStripAndMarksItsGroupDone() {
        int me = Programs.logIn();
        TrainingPlanActivity a = openPlan();
        RecyclerView days = a.findViewById(R.id.rc_days_training_plan);
        // The adapter counts days from 0 while the server's day_no counts from 1, hence last + 1
        // below; with 7 days, last is 6 and day_no must be 7.
        int last = days.getAdapter().getItemCount() - 1;
        // findViewByPosition returns null for positions that are not laid out, so this relies on
        // the whole strip being attached.
        TestSupport.tap(days.getLayoutManager().findViewByPosition(last));
        for (int i = 0; i <= last; i++) {
            // assertEquals(i == last, ...) fails both when the tapped last day is unselected and
            // when any other day is selected, so exactly one day may be marked.
            assertEquals(i == last, days.getLayoutManager().findViewByPosition(i).findViewById(R.id.imv_day).isSelected());
        }
        // the day's taps are held for a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.tap(a.findViewById(R.id.imv_group_complete));
        // Passes only when the store holds a gymplan_done row for that day and group 1 and the
        // icon is also selected; the row alone is not enough.
        TestSupport.waitUntil(() -> {
            for (Map<String, Object> done : TestSupport.server().store().userTable(me, "gymplan_done")) {
                if (done.get("day_no").equals(last + 1) && done.get("group_no").equals(1)) {
                    return a.findViewById(R.id.imv_group_complete).isSelected();
                }
            }
            return false;
        });
    }
}
