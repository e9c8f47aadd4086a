/*
 * Keeps one exact wake-up alarm set for the soonest upcoming supplement reminder. On
 * initialization it watches all UserSupplement rows in Realm and reschedules whenever they change.
 * Rescheduling works out the next time for each enabled reminder slot of each supplement, picks
 * the earliest, and sets a single broadcast PendingIntent to HealthAlarmReceiver for that time.
 * When no reminder gives a time the alarm is cancelled, and stop() cancels it without
 * rescheduling.
 */
package com.allarix.app.context;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.allarix.app.base.AbstractModule;
import com.allarix.models.supplements.TakenCode;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.notifications.HealthAlarmReceiver;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import android.annotation.SuppressLint;

public class SupplementAlarmContext extends AbstractModule {

    /**
     * Parses reminder times in 24-hour "HH:mm" form. SimpleDateFormat is not thread-safe, and
     * within this class it is used only inside the synchronized rescheduleAlarms.
     */
    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    public final static int defaultPriority = 1;
    /**
     * Action set on every alarm intent this class schedules.
     */
    public static String invokeAction = "com.allarix.SupplementNotificationContext.Invoke";

    @SuppressLint("StaticFieldLeak")
    private static SupplementAlarmContext instance;

    private final AlarmManager alarmManager;
    /**
     * Live results kept in a field so the change listener stays attached; shutdown removes the
     * listener.
     */
    private RealmResults<UserSupplement> supplements;
    /**
     * The last intent scheduled, which cancelAlarm needs; it is null until this instance schedules
     * an alarm.
     */
    private PendingIntent pendingIntent;

    public static synchronized SupplementAlarmContext getInstance(final Context context) {
        if (instance == null) {
            instance = new SupplementAlarmContext(context);
        }

        return instance;
    }

    public SupplementAlarmContext(final Context context) {
        super(context);

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void shutdown() {
        super.shutdown();

        supplements.removeAllChangeListeners();
    }

    @Override
    protected Object onInitialize() {
        // Keeping the live results in a field keeps them, and the listener added next, from being
        // released.
        supplements = Realm.getDefaultInstance()
                .where(UserSupplement.class)
                .findAll();

        supplements.addChangeListener(this::onSupplementsChanged);

        // Schedules once right away, so existing reminders get an alarm without waiting for a
        // change.
        rescheduleAlarms();

        return null;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    private void onSupplementsChanged(final RealmResults<UserSupplement> supplements) {
        rescheduleAlarms();
    }

    /**
     * Opens its own Realm, because Realm instances are tied to a thread, and closes it after the
     * scan. Slot 1 is checked against taken code B, slot 2 against L and slot 3 against D. Rows
     * that are invalid or have no selected days are skipped.
     */
    public synchronized void rescheduleAlarms() {
        Date nearestDate = null;
        UserSupplement nearestSupplement = null;

        Realm realm = Realm.getDefaultInstance();

        final RealmResults<UserSupplement> supplements = realm
                .where(UserSupplement.class)
                .findAll();

        for (UserSupplement s : supplements) {
            if (!s.isValid()) {
                continue;
            }

            if (TextUtils.isEmpty(s.realmGet$selectedDays())) {
                continue;
            }

            if (s.realmGet$reminder1()) {
                final String time1 = s.realmGet$time1();

                boolean isTaken = false;

                // A reminder whose taken code contains B counts as already logged today, so its
                // next time falls on a later day.
                if (!TextUtils.isEmpty(s.realmGet$takenCode()) && s.realmGet$takenCode().contains(TakenCode.B.toString())) {
                    isTaken = true;
                }

                final Date dt = nextReminderTime(s, time1, isTaken);

                // A non-null time earlier than the current nearest one replaces it.
                if (nearestDate == null || (dt != null && nearestDate.after(dt))) {
                    nearestDate = dt;
                    nearestSupplement = s;
                }
            }

            if (s.realmGet$reminder2()) {
                final String time2 = s.realmGet$time2();

                boolean isTaken = false;

                if (!TextUtils.isEmpty(s.realmGet$takenCode()) && s.realmGet$takenCode().contains(TakenCode.L.toString())) {
                    isTaken = true;
                }

                final Date dt = nextReminderTime(s, time2, isTaken);

                if (nearestDate == null || (dt != null && nearestDate.after(dt))) {
                    nearestDate = dt;
                    nearestSupplement = s;
                }
            }

            if (s.realmGet$reminder3()) {
                final String time3 = s.realmGet$time3();

                boolean isTaken = false;

                if (!TextUtils.isEmpty(s.realmGet$takenCode()) && s.realmGet$takenCode().contains(TakenCode.D.toString())) {
                    isTaken = true;
                }

                final Date dt = nextReminderTime(s, time3, isTaken);

                if (nearestDate == null || (dt != null && nearestDate.after(dt))) {
                    nearestDate = dt;
                    nearestSupplement = s;
                }
            }
        }

        realm.close();

        if (nearestDate != null) {
            com.thin.downloadmanager.util.Log.d("SupplementAlarm", "Set at:" + nearestDate.toString());

            final RemoteConfigContext remoteConfigManager = RemoteConfigContext.getInstance(getContext());

            // The scheduled time is shown as a Toast only when this remote config value is 1; the
            // default of 0 keeps it off.
            if (remoteConfigManager.getIntConfig("logging.android.debug.toast_notifications_enabled", 0) == 1) {
                Toast.makeText(getContext(), "Scheduled: " + new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(nearestDate),
                        Toast.LENGTH_LONG).show();
            }

            scheduleAlarm(nearestSupplement, nearestDate);
        } else {
            cancelAlarm();
        }
    }

    /**
     * If this instance has not scheduled an alarm, there is nothing to cancel.
     */
    private void cancelAlarm() {
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    private void scheduleAlarm(final UserSupplement userSupplement, final Date d) {
        final Intent intent = new Intent(getContext(), HealthAlarmReceiver.class);
        intent.setAction(invokeAction);

        // Request code 0 and the same action give the same PendingIntent each time, so
        // FLAG_UPDATE_CURRENT reuses it and AlarmManager replaces the previous alarm instead of
        // adding another.
        pendingIntent = PendingIntent.getBroadcast(getContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android 6.0 (M), setExactAndAllowWhileIdle lets the alarm fire in Doze; older
        // versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, d.getTime(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, d.getTime(), pendingIntent);
        }
    }

    /**
     * Returns the next time on a selected day at the given hour and minute, or null if no day
     * matches within eight days or parsing fails. Days are matched as lower-case two-letter
     * English names, so "tu,th" stands for Tuesday and Thursday.
     */
    @Nullable
    private Date nextReminderTime(final UserSupplement supplement,
                                  final String time, final boolean isLoggedToday) {
        try {
            final Calendar calendar = Calendar.getInstance();

            final String[] days = supplement.realmGet$selectedDays().split(",");

            final Calendar c = Calendar.getInstance();
            final Date d = timeFormat.parse(time);

            c.set(Calendar.HOUR_OF_DAY, d.getHours());
            c.set(Calendar.MINUTE, d.getMinutes());
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);

            // Stepping back one day lets the loop add a day before each check, so its first pass
            // checks today.
            c.add(Calendar.DATE, -1);

            final SimpleDateFormat sdf = new SimpleDateFormat("EE", Locale.ENGLISH);

            // Eight passes cover today and the next seven days, so the same weekday a week later
            // is still reached when today is skipped. For example, with time "08:30", now Tuesday
            // 10:00 and days "tu,th": today's 08:30 has passed, Wednesday does not match, and
            // Thursday 08:30 is returned.
            for (int i = 0; i < 8; i++) {
                // add 1 day
                c.add(Calendar.DATE, 1);

                // compare day
                if (i == 0) {
                    // Today counts only if the reminder is not yet logged and its time is still
                    // ahead.
                    if (!isLoggedToday && c.getTime().after(calendar.getTime())) {
                        final String fd = sdf.format(c.getTime()).toLowerCase(Locale.ENGLISH).substring(0, 2);

                        for (String day : days) {
                            if (fd.equals(day)) {
                                return c.getTime();
                            }
                        }
                    }
                } else {
                    // Later days match on the weekday alone, whatever the logged state.
                    final String fd = sdf.format(c.getTime()).toLowerCase(Locale.ENGLISH).substring(0, 2);

                    for (String day : days) {
                        if (fd.equals(day)) {
                            return c.getTime();
                        }
                    }
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public void stop() {
        cancelAlarm();
    }
}
