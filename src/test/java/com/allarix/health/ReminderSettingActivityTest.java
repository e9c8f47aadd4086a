package com.allarix.health;

import android.app.Dialog;
import android.widget.TimePicker;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.settings.ReminderSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    private static Map<String, Object> serverReminder(int userId) {
        for (Map<String, Object> n : TestSupport.server().store().userTable(userId, "reminders")) {
            if ("water_reminder".equals(n.get("identifier"))) {
                return n;
            }
        }
        throw new AssertionError("the user has no water reminder");
    }

    private static void pickTime(int hour, int minute) {
        Dialog d = ShadowDialog.getLatestDialog();
        TimePicker picker = d.findViewById(R.id.time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        d.findViewById(R.id.tv_time_dialog_done).performClick();
    }

    @Test
    public void turningTheWaterReminderOnAndSettingItsHoursReachesTheServer() {
        int userId = Health.logIn();
        ReminderSettingActivity activity = Robolectric.buildActivity(ReminderSettingActivity.class).setup().get();
        activity.findViewById(R.id.sw_water_reminders).performClick();
        TestSupport.waitUntil(() -> Boolean.TRUE.equals(serverReminder(userId).get("state")));
        activity.findViewById(R.id.tv_first_reminder).performClick();
        pickTime(7, 5);
        TestSupport.waitUntil(() -> "7:05".equals(serverReminder(userId).get("from_time")));
        activity.findViewById(R.id.tv_last_reminder).performClick();
        pickTime(22, 30);
        TestSupport.waitUntil(() -> "22:30".equals(serverReminder(userId).get("to_time")));
    }
}
