package com.allarix.health;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.profile.StepsLogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StepsLogActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aNewDailyStepTargetIsSaved() {
        int userId = Health.logIn();
        StepsLogActivity activity = Robolectric.buildActivity(StepsLogActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.rl_edit_daily_target) != null);
        activity.findViewById(R.id.rl_edit_daily_target).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(R.id.number_picker);
        assertEquals("10000", picker.getDisplayedValues()[picker.getValue()]);
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, picker.getValue() + 1), ClassParameter.from(boolean.class, true));
        String chosen = picker.getDisplayedValues()[picker.getValue()];
        d.findViewById(R.id.tv_number_dialog_done).performClick();
        Map<String, Object> user = TestSupport.server().store().user(userId);
        TestSupport.waitUntil(() -> chosen.equals(String.valueOf(user.get("steps_target"))));
        assertEquals("10,500 Steps", ((TextView) activity.findViewById(R.id.tv_daily_target_value)).getText().toString());
    }
}
