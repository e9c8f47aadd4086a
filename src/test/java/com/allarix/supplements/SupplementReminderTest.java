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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SupplementReminderTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void aSupplementWithAReminderSetsAnAlarmThatShowsTheReminder() {
        Context ctx = RuntimeEnvironment.getApplication();
        int uid = SupplementsActivityTest.signUp();
        Map<String, Object> us = new HashMap<>();
        us.put("id", 1);
        us.put("is_custom", "0");
        us.put("position", 1);
        us.put("active", true);
        us.put("selected_product_id", 0);
        us.put("frequency", 1);
        us.put("time1", "23:59");
        us.put("reminder1", "1");
        us.put("selected_days", "su,mo,tu,we,th,fr,sa");
        TestSupport.server().store().userTable(uid, "user_supplements").add(us);
        UserNotification text = new UserNotification();
        text.setIdentifier("supplement_reminder");
        text.setMessage("Take your supplements");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(text));
        }

        // the supplement sync, as the supplements screen runs it; the alarm module follows the stored list
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient.getInstance(ctx).runTasks(Collections.singletonList(ApiClient.getInstance(ctx).getSupplementsTask()),
                (errors, results) -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        TestSupport.waitUntil(() -> shadowOf(am).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();

        new HealthAlarmReceiver().onReceive(ctx, fired);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SupplementService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(SupplementService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("supplement", n.getChannelId());
        assertEquals("Take your supplements", shadowOf(n).getContentText());
    }
}
