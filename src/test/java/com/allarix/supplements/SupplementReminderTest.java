/*
 * Robolectric tests for supplement reminders. The reminderAlarm helper seeds one supplement with
 * its first reminder on at 23:59 and, optionally, a log entry for today. It also stores a Realm
 * notification text and runs the supplements sync. It returns the next alarm the AlarmManager
 * shadow holds once one is scheduled. One test fires that alarm through HealthAlarmReceiver and
 * SupplementService and checks the posted notification. The other two check that a dose taken
 * today moves the trigger to tomorrow, or to next week when today is the only selected day.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.allarix.TestSupport;
import com.allarix.app.SupplementService;
import com.allarix.app.context.ApiClient;
import com.allarix.models.notifications.UserNotification;
import com.allarix.notifications.HealthAlarmReceiver;
import com.allarix.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SupplementReminderTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /** A supplement with its morning reminder on at 23:59 every day, synced as the supplements screen does. */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(boolean takenToday) {
        // All seven two-letter day codes are selected, so every day counts as a reminder day.
        return reminderAlarm(takenToday, "su,mo,tu,we,th,fr,sa");
    }

    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(boolean takenToday, String days) {
        Context ctx = RuntimeEnvironment.getApplication();
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        us.put("id", 1);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        // 23:59 is the last minute of the day, so the taken-today tests can predict the trigger
        // exactly as tomorrow's or next week's 23:59.
        us.put("time1", "23:59");
        us.put("reminder1", "1");
        us.put("selected_days", days);
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);
        // A log entry dated today marks today's dose as already taken.
        if (takenToday) {
            Map<String, Object> taken = new HashMap<>();
            taken.put("date", Store.today());
            taken.put("supplement_id", 1);
            taken.put("is_custom", "0");
            taken.put("taken_code", "B");
            TestSupport.server().store().userTable(uid, "supplement_log").add(taken);
        }
        // The notification text is looked up by the identifier "supplement_reminder"; its message
        // becomes the content text checked below.
        UserNotification text = new UserNotification();
        text.setIdentifier("supplement_reminder");
        text.setMessage("Take your supplements");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(text));
        }

        // the supplement sync, as the supplements screen runs it; the alarm module follows the stored list
        AtomicBoolean synced = new AtomicBoolean();
        // Only the supplements task runs here; the alarms are scheduled from the list it stores.
        ApiClient.getInstance(ctx).runTasks(Collections.singletonList(ApiClient.getInstance(ctx).getSupplementsTask()),
                (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Scheduling happens after the sync finishes, so the test polls until the shadow holds an
        // alarm.
        TestSupport.waitUntil(() -> shadowOf(am).peekNextScheduledAlarm() != null);
        return shadowOf(am).peekNextScheduledAlarm();
    }

    @Test
    public void aSupplementWithAReminderSetsAnAlarmThatShowsTheReminder() {
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(false);
        // The saved intent is what the PendingIntent would deliver when the alarm fires.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();

        // The receiver is called directly with that intent, standing in for the alarm going off.
        new HealthAlarmReceiver().onReceive(ctx, fired);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SupplementService.class.getName(), started.getComponent().getClassName());
        // The service is built from the intent the receiver started and run for one command, start
        // id 1.
        Robolectric.buildIntentService(SupplementService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so the test waits until one appears.
        TestSupport.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The reminder must be posted on the "supplement" channel.
        assertEquals("supplement", n.getChannelId());
        assertEquals("Take your supplements", shadowOf(n).getContentText());
    }

    @Test
    public void aDoseTakenTodayMovesTheReminderToTomorrow() {
        // The expected trigger is tomorrow at 23:59:00.000, with seconds and milliseconds zeroed
        // to match the exact millisecond value.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 23);
        tomorrow.set(Calendar.MINUTE, 59);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrow.getTimeInMillis(), reminderAlarm(true).triggerAtTime);
    }

    @Test
    public void aDoseTakenTodayOnTheOnlyReminderDayMovesTheReminderToNextWeek() {
        Calendar nextWeek = Calendar.getInstance();
        // The English short weekday, lowercased and cut to two letters, gives today's code in the
        // same form as selected_days, for example "mo".
        String today = new SimpleDateFormat("EE", Locale.ENGLISH).format(nextWeek.getTime()).toLowerCase(Locale.ENGLISH).substring(0, 2);
        // With only today selected and today's dose taken, the next reminder day is the same
        // weekday seven days on.
        nextWeek.add(Calendar.DATE, 7);
        nextWeek.set(Calendar.HOUR_OF_DAY, 23);
        nextWeek.set(Calendar.MINUTE, 59);
        nextWeek.set(Calendar.SECOND, 0);
        nextWeek.set(Calendar.MILLISECOND, 0);
        assertEquals(nextWeek.getTimeInMillis(), reminderAlarm(true, today).triggerAtTime);
    }
}
