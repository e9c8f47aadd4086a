/*
 * Runs the water reminder from settings to notification. alarmWithReminder sets the reminder
 * through the settings screen, takes the alarm that this arms, delivers its intent to
 * HealthAlarmReceiver, checks that the receiver starts HealthService, runs that service, and
 * returns the NotificationManager. One test waits for the water notification on the health
 * channel. The others use nothingShown to check that no notification appears when the current hour
 * is outside the range or the reminder is off.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.allarix.TestSupport;
import com.allarix.app.context.NotificationsContext;
import com.allarix.notifications.HealthAlarmReceiver;
import com.allarix.notifications.HealthService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HealthAlarmReceiverTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /** The user sets the water reminder on the reminder settings; the alarm the app arms goes off. */
    private static NotificationManager alarmWithReminder(boolean enabled, String first, String last) {
        Health.logIn();
        // Must come after logIn, because waterReminder waits for the stored water_reminder entry
        // of the signed-in user.
        Health.waterReminder(enabled, first, last);
        Context ctx = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // An alarm must be scheduled exactly when the reminder is enabled.
        assertEquals(enabled, alarm != null);
        // With no alarm, an intent built by hand with the receiver's action is used, so the
        // disabled case still passes through the receiver and the service.
        Intent fired = alarm != null ? shadowOf(alarm.operation).getSavedIntent()
                : new Intent(ctx, HealthAlarmReceiver.class).setAction(NotificationsContext.INVOKE_ACTION);
        assertEquals(HealthAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The receiver is called directly instead of waiting for the alarm to fire. The service it
        // starts is then built and given one start command by hand.
        new HealthAlarmReceiver().onReceive(ctx, fired);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HealthService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(HealthService.class, started).create().startCommand(0, 1);
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean nothingShown(NotificationManager nm) throws InterruptedException {
        // Waits 300 ms and idles the main looper so that any pending notification gets posted. An
        // empty list after that counts as nothing shown.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(nm).getAllNotifications().isEmpty();
    }

    @Test
    public void theAlarmShowsTheWaterReminderOnTheHealthChannel() {
        // 0:00 to 23:59 covers every minute of the day, so the current time is always inside the
        // range.
        NotificationManager nm = alarmWithReminder(true, "0:00", "23:59");
        TestSupport.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("health", n.getChannelId());
        assertEquals("Time to drink water", shadowOf(n).getContentText());
        // The health channel must also be registered with the manager, not only named on the
        // notification.
        assertTrue(shadowOf(nm).getNotificationChannels().stream().anyMatch(c -> "health".equals(((android.app.NotificationChannel) c).getId())));
    }

    @Test
    public void noReminderOutsideTheUsersHours() throws InterruptedException {
        boolean morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12;
        // Picks a range in the other half of the day. At 9:30 it uses 18:00 to 19:00, and at 15:00
        // it uses 6:00 to 7:00, so the current hour is never inside.
        NotificationManager nm = morning ? alarmWithReminder(true, "18:00", "19:00") : alarmWithReminder(true, "6:00", "7:00");
        assertTrue(nothingShown(nm));
    }

    @Test
    public void aReminderTurnedOffShowsNothing() throws InterruptedException {
        // The range covers the whole day, so only the disabled switch can explain why nothing is
        // shown.
        assertTrue(nothingShown(alarmWithReminder(false, "0:00", "23:59")));
    }
}
