/*
 * Schedules a repeating local alarm for each UserNotification stored in Realm and records each
 * alarm's next fire time as a UserNotificationHit. onInitialize opens Realm and creates the
 * bookkeeping maps, then reloadNotifications queries both tables and attaches change listeners.
 * Whenever the stored notifications change, or setEnabled flips the flag, every notification is
 * rescheduled or all alarms are cancelled. scheduleNotification computes the next time, cancels
 * the previous alarm for that identifier, registers a new exact wake-up alarm aimed at the class
 * mapped in receiverClasses, and stores its interval and timeframe so the next pass can tell
 * whether the settings changed.
 */
package com.allarix.app.context;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.app.base.AbstractModule;
import com.allarix.models.notifications.UserNotification;
import com.allarix.models.notifications.UserNotificationHit;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class NotificationsContext extends AbstractModule {

    /**
     * Process-wide singleton created on first getInstance call.
     */
    @SuppressLint("StaticFieldLeak") private static NotificationsContext instance;
    /**
     * Action set on every alarm intent.
     */
    public static String INVOKE_ACTION = "com.allarix.NotificationsContext.Invoke";
    private Realm realm;
    private boolean enabled;
    private RealmResults<UserNotificationHit> hits;
    private RealmResults<UserNotification> notifications;
    /**
     * Alarms registered by this instance, keyed by notification identifier; only alarms listed
     * here can be cancelled later.
     */
    private HashMap<String, PendingIntent> pendingIntents;
    /**
     * Interval in milliseconds of the last alarm per identifier, compared with the current
     * interval to decide whether the stored hit time can be reused.
     */
    private HashMap<String, Integer> scheduledIntervals;
    /**
     * The "from-to" string of the last alarm per identifier, used in the same comparison.
     */
    private HashMap<String, String> scheduledTimeframes;
    /**
     * Notification identifier to receiver class for its alarm intent; identifiers without an entry
     * are not scheduled.
     */
    private HashMap<String, Class> receiverClasses;

    /**
     * Performs no work; hits are read on demand through findHit.
     */
    private RealmChangeListener<RealmResults<UserNotificationHit>> hitsListener =
            NotificationsContext::onHitsChanged;

    public NotificationsContext(Context context) {
        super(context);
    }

    /**
     * Lazily creates the singleton; the context passed on the first call is the one kept.
     */
    public static synchronized NotificationsContext getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new NotificationsContext(context);
        }

        return instance;
    }

    /**
     * Detaches the listeners from the old result sets before replacing them, so a stale result set
     * cannot trigger another reschedule. It then applies the current enabled state.
     */
    private void reloadNotifications() {
        // Before onInitialize this returns without work; onInitialize calls it again once the maps
        // exist.
        if (!isInitialized()) {
            return;
        }

        logInfo("reloadNotifications");

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        if (notifications != null) {
            notifications.removeChangeListener(notificationsListener);
            notifications = null;
        }

        notifications = realm
                .where(UserNotification.class)
                .findAll();

        notifications.addChangeListener(notificationsListener);

        if (hits != null) {
            hits.removeChangeListener(hitsListener);
            hits = null;
        }

        hits = realm
                .where(UserNotificationHit.class)
                .findAll();

        hits.addChangeListener(hitsListener);

        if (enabled) {
            scheduleAllNotifications();
        } else {
            cancelAllPendingIntents();
        }
    }

    /**
     * Reschedules every stored notification. An exception for one notification is logged to
     * Crashlytics and does not stop the rest.
     */
    private void scheduleAllNotifications() {
        if (notifications == null) {
            cancelAllPendingIntents();
            return;
        }

        for (UserNotification n : notifications) {
            try {
                scheduleNotification(n);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + NotificationsContext.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }
    }

    /**
     * Linear scan of the live hits results; returns the first matching identifier or null.
     */
    private UserNotificationHit findHit(@NonNull String identifier) {
        if (hits != null) {
            for (UserNotificationHit hit : hits) {
                if (StringUtils2.isEqual(hit.getIdentifier(), identifier)) {
                    return hit;
                }
            }
        }

        return null;
    }

    /**
     * Deletes any existing hit for the identifier and inserts a new one carrying only the
     * identifier and scheduled time, so a hit time recorded on the old object is discarded.
     */
    private static void upsertHit(UserNotification userNotification, Date date, Realm bgRealm) {
        UserNotificationHit lastHit = bgRealm.where(UserNotificationHit.class)
                .equalTo("identifier", userNotification.getIdentifier())
                .findFirst();

        if (lastHit != null) {
            lastHit.deleteFromRealm();
        }

        UserNotificationHit hit = new UserNotificationHit();
        hit.setIdentifier(userNotification.getIdentifier());
        hit.setScheduledTime(date);

        bgRealm.insertOrUpdate(hit);
    }

    /**
     * Only updates an existing hit; if none is stored for the identifier, nothing is written.
     */
    private static void markHitTime(UserNotification n, Date date, Realm bgRealm) {
        UserNotificationHit lastHit = bgRealm.where(UserNotificationHit.class)
                .equalTo("identifier", n.getIdentifier())
                .findFirst();

        if (lastHit != null) {
            lastHit.setTimeHit(date);
        }
    }

    private static void onHitsChanged(RealmResults<UserNotificationHit> userNotificationHits) {
        // NOP
    }

    /*
    Notification callbacks
     */

    private RealmChangeListener<RealmResults<UserNotification>> notificationsListener =
            this::onNotificationsChanged;

    /**
     * Any change to the notifications table reschedules all notifications, or cancels all alarms
     * when disabled.
     */
    private void onNotificationsChanged(RealmResults<UserNotification> notifications) {
        if (enabled) {
            scheduleAllNotifications();
        } else {
            cancelAllPendingIntents();
        }
    }

    /**
     * Returns true when an alarm was registered or a pending one was left in place. Returns false
     * when not initialized or disabled, when the identifier or interval is invalid, the receiver
     * class is missing, the notification is disabled, or registration throws.
     */
    public boolean scheduleNotification(@NonNull UserNotification n) {
        if (!isInitialized() || !enabled) {
            return false;
        }

        String notificationId = n.getIdentifier();

        // Recurrence interval is in minutes; for example, 30 becomes 1,800,000 ms.
        int intervalMs = n.getRecurrenceInterval() * 60 * 1000;

        // Rejects a missing identifier and any interval under one minute, so zero or negative
        // intervals never schedule.
        if (StringUtils2.isNullOrEmpty(notificationId) || intervalMs < (60 * 1000)) {
            return false;
        }

        Class receiverClass = receiverClasses.get(n.getIdentifier());

        if (receiverClass == null) {
            AppUtils.assertSilently(false);
            return false;
        }

        // A disabled notification loses any alarm already registered for it.
        if (!n.isEnabled()) {
            cancelPendingIntent(notificationId);
            return false;
        }

        logInfo("scheduleNotification: " + n.getIdentifier() + ", interval: " + n.getRecurrenceInterval() + ", from: " + n.getTimeFrom() + ", to: " + n.getTimeTo());

        Intent intent = new Intent(getContext(), receiverClass);
        intent.setAction(INVOKE_ACTION);

        // PendingIntent identity comes from the receiver class and action with request code 0. Two
        // identifiers mapped to the same class therefore share one PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        if (alarmManager == null) {
            AppUtils.assertSilently(false);
            return false;
        }

        UserNotificationHit lastHit = findHit(n.getIdentifier());

        // Holds the previous hit's scheduled time, not its hit time.
        Date lastTimeHit = lastHit != null ? lastHit.getScheduledTime() : null;

        boolean hasPendingIntent = (pendingIntents.get(notificationId) != null);

        Integer previouslyScheduledInterval = scheduledIntervals.get(notificationId);
        String previouslyScheduledTimeframes = scheduledTimeframes.get(notificationId);
        // The end time only enters this comparison string; it does not bound the computed fire
        // time.
        String timeframeStr = n.getTimeFrom() + "-" + n.getTimeTo();

        long timeScheduledLong;

        logInfo("hasPendingIntent: " + hasPendingIntent);
        logInfo("hit: " + lastHit);
        logInfo("lastTimeHit: " + lastTimeHit);
        logInfo("previouslyScheduledInterval: " + previouslyScheduledInterval);
        logInfo("previouslyScheduledTimeframes: " + previouslyScheduledTimeframes);
        logInfo("timeframeStr: " + timeframeStr);

        // if the notification already exists and there is a pending intent
        // then modify it
        if (hasPendingIntent &&
                lastHit != null &&
                lastTimeHit != null &&
                previouslyScheduledInterval != null &&
                previouslyScheduledInterval == intervalMs &&
                previouslyScheduledTimeframes != null &&
                StringUtils2.isEqual(previouslyScheduledTimeframes, timeframeStr)) {
            // Pending alarm with unchanged interval and timeframe: the next alarm goes one
            // interval after the stored scheduled time. For example, a stored 10:00 with a
            // 30-minute interval gives 10:30.
            if (lastHit.isHit()) {
                // set futuristic scheduled time
                timeScheduledLong = lastTimeHit.getTime() + intervalMs;

                logInfo("Reset time 1: " + timeScheduledLong);
            } else {
                // the notification has never been hit but we have a scheduled hit!
                // don't do anything for now...
                return true;
            }
        } else {
            // calculate base timestamp (seconds are set to 00)
            Calendar calendar = Calendar.getInstance();
            // Clears only the seconds, so milliseconds of the current time remain in basetime.
            calendar.set(Calendar.SECOND, 0);
            long basetime = calendar.getTime().getTime();

            // Start of the repetition grid; a null start time becomes epoch 0.
            Date timeFrom = n.getDateTimeFrom();

            long fromInMillis = timeFrom != null ? timeFrom.getTime() : 0L;

            // timeframe already active: move forward to the next interval step after now
            if (basetime > fromInMillis) {
                // Rounds up to the next grid step at or after now. From 09:00, now 09:50, interval
                // 30 min: diff is 50 min, ceil(50/30)*30 = 60, so the step is 09:50 + 10 = 10:00.
                // That is more than a minute away, so it is kept. A step less than a minute away,
                // including exactly now, gets one more interval added.
                double diff = basetime - fromInMillis;
                double interval = intervalMs;
                fromInMillis = (long) (basetime + (Math.ceil(diff / interval) * interval - diff));
            }

            // add some safety limit (if less than 1 min away - add one more interval)
            timeScheduledLong = fromInMillis - basetime < 60 * 1000 ? fromInMillis + intervalMs : fromInMillis;

            logInfo("Reset time 2: " + timeScheduledLong);
        }

        Date timeScheduled = new Date(timeScheduledLong);

        logInfo("Scheduled time: " + timeScheduled + " (interval: " + intervalMs + ")");

        // cancel the previous pending intent - we will reschedule
        cancelPendingIntent(notificationId);

        try {
            // On API 23 and later, setExactAndAllowWhileIdle lets the alarm fire during Doze idle;
            // older versions use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        timeScheduledLong, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        timeScheduledLong, pendingIntent);
            }

            // Bookkeeping is written only after the alarm call returns. If it throws, this
            // identifier has no entry, and its previous alarm was already cancelled above.
            pendingIntents.put(notificationId, pendingIntent);
            scheduledIntervals.put(notificationId, intervalMs);
            scheduledTimeframes.put(notificationId, timeframeStr);

            // Stores the new scheduled time as a fresh hit, which the reuse branch reads on the
            // next pass.
            addNextNotification(n, timeScheduled);

            logInfo("Scheduled local notification: " + notificationId);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            logError("Could not schedule local notification (" +
                    notificationId + "): " + ex);

        }

        return false;
    }

    /**
     * Only a real change reloads. Before initialization the flag is stored, and it takes effect
     * when onInitialize reloads.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;

            reloadNotifications();
        }
    }

    public NotificationsContext setReceiverClasses(HashMap<String, Class> receiverClasses) {
        this.receiverClasses = receiverClasses;
        return this;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    protected Object onInitialize() {
        realm = Realm.getDefaultInstance();

        pendingIntents = new HashMap<>();
        scheduledIntervals = new HashMap<>();
        scheduledTimeframes = new HashMap<>();

        reloadNotifications();

        return this;
    }

    /**
     * executeTransaction runs the write synchronously on this thread's Realm instance.
     */
    public void addNextNotification(@NonNull UserNotification n,
                                    Date date) {
        logInfo("addNextNotification: " + n.getIdentifier() + ", interval: " + n.getRecurrenceInterval() + ", from: " + n.getTimeFrom() + ", to: " + n.getTimeTo());

        logInfo("addNextNotification (" + n.getIdentifier() + "): " + date);

        realm.executeTransaction(bgRealm -> upsertHit(n, date, bgRealm));
    }

    /**
     * Returns true only when a registered alarm was found and cancelled. The stored interval and
     * timeframe are removed only when no alarm was registered; otherwise scheduleNotification
     * overwrites them.
     */
    public boolean cancelPendingIntent(@NonNull String notificationId) {
        if (!isInitialized()) {
            return false;
        }

        PendingIntent pendingIntent = pendingIntents.get(notificationId);

        logInfo("cancelPendingIntent: " + notificationId);

        boolean ret;

        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

            if (alarmManager == null) {
                AppUtils.assertSilently(false);
                return false;
            }

            alarmManager.cancel(pendingIntent);
            pendingIntents.remove(notificationId);
            ret = true;
        } else {
            scheduledIntervals.remove(notificationId);
            scheduledTimeframes.remove(notificationId);

            ret = false;
        }

        return ret;
    }

    public void cancelAllPendingIntents() {
        if (!isInitialized()) {
            return;
        }

        // Builds the AlarmManager lookup only when there is something to cancel. The interval and
        // timeframe maps are cleared either way.
        if (pendingIntents.size() > 0) {
            logInfo("cancelPendingIntents");

            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

            if (alarmManager == null) {
                AppUtils.assertSilently(false);
                return;
            }

            for (String notificationId : pendingIntents.keySet()) {
                alarmManager.cancel(pendingIntents.get(notificationId));
            }

            pendingIntents.clear();
        }

        scheduledIntervals.clear();
        scheduledTimeframes.clear();
    }

    /**
     * Linear scan of the live notifications results; returns null before the first reload or when
     * no identifier matches.
     */
    public UserNotification findNotification(String identifier) {
        if (notifications != null) {
            for (UserNotification n : notifications) {
                if (StringUtils2.isSame(n.getIdentifier(), identifier)) {
                    return n;
                }
            }
        }

        return null;
    }

    public HashMap<String, Class> getReceiverClasses() {
        return receiverClasses;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void markNotificationHitNow(@NonNull UserNotification n) {
        markNotificationHit(n, new Date());
    }

    /**
     * Records the moment the notification fired on its existing hit, through markHitTime.
     */
    public void markNotificationHit(@NonNull UserNotification n, @NonNull Date dt) {
        logInfo("markNotificationHit: " + n.getIdentifier() + ", interval: " + n.getRecurrenceInterval() + ", from: " + n.getTimeFrom() + ", to: " + n.getTimeTo());

        logInfo("time hit: " + dt);

        realm.executeTransaction(bgRealm -> markHitTime(n, dt, bgRealm));
    }
}
