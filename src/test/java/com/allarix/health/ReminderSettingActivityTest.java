/*
 * Checks the water reminder screen end to end against the test backend. A user logs in, the
 * reminder is switched on with a start time 50 minutes back, and the test waits until the server's
 * reminders table holds that state and those times. It then finds the alarm armed for
 * HealthAlarmReceiver and checks its trigger time. Last, it changes the interval on the hours
 * wheel and waits for the server to store it in minutes.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.notifications.HealthAlarmReceiver;
import com.allarix.ui.activities.settings.ReminderSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Scans the user's reminders table on the server and returns the first row whose identifier is
     * water_reminder. Each poll calls it again, so every check sees the current row.
     */
    private static Map<String, Object> serverReminder(int userId) {
        for (Map<String, Object> n : TestSupport.server().store().userTable(userId, "reminders")) {
            if ("water_reminder".equals(n.get("identifier"))) {
                return n;
            }
        }
        throw new AssertionError("the user has no water reminder");
    }

    @Test
    public void theWaterReminderIsSavedAndArmedOnTheFirstTimePlusTheInterval() {
        int userId = Health.logIn();
        // a first reminder 50 minutes ago (not on the hour; this minute before 00:51), the server's interval of 2 hours
        Calendar first = Calendar.getInstance();
        // Before 00:51 there are not 50 minutes of today behind now, so the current time is used
        // as it is; at 00:30, for example, the start stays 00:30.
        boolean early = first.get(Calendar.HOUR_OF_DAY) * 60 + first.get(Calendar.MINUTE) < 51;
        first.add(Calendar.MINUTE, early ? 0 : -50);
        // Otherwise 50 minutes are taken off, and a result on the hour moves one minute on: at
        // 14:50 the start becomes 14:00, then 14:01, giving from "14:01".
        first.add(Calendar.MINUTE, !early && first.get(Calendar.MINUTE) == 0 ? 1 : 0);
        String from = first.get(Calendar.HOUR_OF_DAY) + ":" + String.format(Locale.US, "%02d", first.get(Calendar.MINUTE));
        ReminderSettingActivity screen = Health.waterReminder(true, from, "23:59");
        TestSupport.waitUntil(() -> Boolean.TRUE.equals(serverReminder(userId).get("state"))
                && from.equals(serverReminder(userId).get("from_time")) && "23:59".equals(serverReminder(userId).get("to_time")));

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm armed = null;
        // Keeps the last scheduled alarm whose saved intent targets HealthAlarmReceiver and passes
        // over alarms for other receivers; if none matches, armed stays null.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (HealthAlarmReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) {
                armed = a;
            }
        }
        assertNotNull(armed);
        // The expected trigger is the start time at whole seconds plus the 2-hour interval, so
        // 14:01:00 becomes 16:01:00. Both sides are divided by 1000, so the milliseconds left over
        // from Calendar.getInstance do not count.
        first.set(Calendar.SECOND, 0);
        first.add(Calendar.MINUTE, 120);
        assertEquals(first.getTimeInMillis() / 1000, armed.triggerAtTime / 1000);

        // the interval wheel counts hours: it opens on the 2 hours and an hour can be picked
        TestSupport.tap(screen.findViewById(R.id.tv_interval));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker hours = d.findViewById(R.id.np_time_dialog_main);
        // The displayed values array starts at the wheel's minimum, so the value less the minimum
        // gives the index.
        assertEquals("2", hours.getDisplayedValues()[hours.getValue() - hours.getMinValue()]);
        // Sets the wheel to 1 with change notification on, so the picker's listener runs as it
        // would after a user's scroll.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, hours, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 1), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        TestSupport.tap(d.findViewById(R.id.tv_time_dialog_done));
        // One hour on the wheel is stored as 60, because the server keeps the interval in minutes.
        TestSupport.waitUntil(() -> Integer.valueOf(60).equals(serverReminder(userId).get("interval")));
    }
}
