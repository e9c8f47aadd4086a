/*
 * Sets the daily workout target to 30. It reaches the settings screen from the programs screen's
 * log entry, picks 30 in the number dialog, and checks both the stored user record and the shown
 * value.
 */
package com.allarix.workouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.WorkoutSettingsActivity;
import com.allarix.ui.activities.training.UserWorkoutProgramsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSettingsActivityTest {
    @Test
    public void setsTheDailyWorkoutTarget() {
        int me = Accounts.registerAndLogIn();
        UserWorkoutProgramsActivity programs = Screens.open(UserWorkoutProgramsActivity.class, null);
        // The tap only records an intent; the settings screen is then built from that intent.
        TestSupport.tap(programs.findViewById(R.id.layout_log));
        WorkoutSettingsActivity a = Robolectric.buildActivity(WorkoutSettingsActivity.class,
                shadowOf(programs).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> a.findViewById(R.id.rl_edit_daily_target) != null);
        TestSupport.tap(a.findViewById(R.id.rl_edit_daily_target));

        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(R.id.number_picker);
        // a swipe to 30: the picker's listener hears of it
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, Arrays.asList(picker.getDisplayedValues()).indexOf("30")),
                ClassParameter.from(boolean.class, true));
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));

        // Waits for both the stored workout_target and the label, since the picked value must
        // reach the user record as well as the screen.
        TestSupport.waitUntil(() -> "30".equals(String.valueOf(TestSupport.server().store().user(me).get("workout_target"))));
        TestSupport.waitUntil(() -> "30 min".equals(((TextView) a.findViewById(R.id.tv_daily_target_value)).getText().toString()));
    }
}
