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
import com.allarix.models.notifications.UserNotification;
import com.allarix.notifications.HealthAlarmReceiver;
import com.allarix.notifications.HealthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class HealthAlarmReceiverTest {
    /** Stores the water reminder as the reminder settings leave it; the app arms its alarm, which goes off. */
    private static NotificationManager alarmWithReminder(boolean enabled) {
        Context ctx = RuntimeEnvironment.getApplication();
        UserNotification reminder = new UserNotification();
        reminder.setIdentifier("water_reminder");
        reminder.setEnabled(enabled);
        reminder.setTimeFrom("0:00");
        reminder.setTimeTo("23:59");
        reminder.setRecurrenceInterval(60);
        reminder.setMessage("Time to drink water");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(reminder));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(enabled, alarm != null);
        Intent fired = alarm != null ? shadowOf(alarm.operation).getSavedIntent()
                : new Intent(ctx, HealthAlarmReceiver.class).setAction(NotificationsContext.INVOKE_ACTION);
        assertEquals(HealthAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        new HealthAlarmReceiver().onReceive(ctx, fired);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HealthService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(HealthService.class, started).create().startCommand(0, 1);
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theAlarmShowsTheWaterReminderOnTheHealthChannel() {
        NotificationManager nm = alarmWithReminder(true);
        TestSupport.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("health", n.getChannelId());
        assertEquals("Time to drink water", shadowOf(n).getContentText());
        assertTrue(shadowOf(nm).getNotificationChannels().stream().anyMatch(c -> "health".equals(((android.app.NotificationChannel) c).getId())));
    }

    @Test
    public void aReminderTurnedOffShowsNothing() throws InterruptedException {
        NotificationManager nm = alarmWithReminder(false);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
