/*
 * Runs the health reminder check when HealthAlarmReceiver starts it: it makes sure the app modules
 * are set up, reschedules supplement alarms, and posts the water reminder if that notification is
 * enabled and the current time is inside its window. onHandleIntent only posts runTaskSafely to
 * the main looper, so the task runs on the main thread and its exceptions are printed and logged
 * to Crashlytics instead of thrown. After an enabled reminder is checked its hit time is recorded
 * and it is scheduled again, whether or not it was shown.
 */
package com.allarix.notifications;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.DefaultApplication;
import com.allarix.app.config.ServiceConfig;
import com.allarix.app.context.NotificationsContext;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.models.notifications.UserNotification;

import java.util.Arrays;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthService extends IntentService {

    /**
     * Shared by all instances; each posted notification takes the next value, and after it passes
     * 10000 it restarts at 10, so ids run from 11 to 10001.
     */
    public static int notificationId = 10;
    private Logger logger;

    public HealthService() {
        super("health-service");
    }

    /**
     * The service can run before the app's modules are set up, so they are initialised here with a
     * ServiceConfig; a failure is logged and the task carries on.
     */
    private void initApp() {
        if (!((DefaultApplication) getApplication()).isInitialized()) {
            try {
                ((DefaultApplication) getApplication()).initializeModules(new ServiceConfig(getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + HealthService.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here because onCreate runs before onHandleIntent, which logs right away.
        logger = LoggerFactory.getLogger(getClass());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        logger.info("Handle");

        // This describes what will happen when service is triggered
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // runTask therefore runs on the main thread, after onHandleIntent has returned.
                runTaskSafely();
            }
        });
    }

    private void runTaskSafely() {
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + HealthService.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        }
    }

    private void showNotification(@NonNull UserNotification n, Context context) {
        // Tapping the notification goes through the app's broadcast receiver
        Intent intent2 = new Intent(this, NotificationAppBroadcastReceiver.class);
        // DoOp 9000 is passed on by that receiver to the home screen or the splash screen.
        intent2.putExtra("DoOp", 9000);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras the newest one replaces.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + R.raw.uni_notif_metal);
        // The channel id given here is overridden by setChannelId("health"), the channel created
        // below.
        NotificationCompat.Builder notSetup = new NotificationCompat.Builder(context,
                context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.img_push)
                .setLargeIcon(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.img_push))
                .setColor(32768)
                .setChannelId("health")
                .setContentTitle(context.getResources().getString(R.string.allarix))
                .setContentText(n.getMessage())
                .setAutoCancel(true)
                .setSound(soundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        // Get an instance of the Notification manager
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager != null) {
            // From Android 8 a notification shows only on an existing channel; creating it again
            // is a no-op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(new NotificationChannel("health",
                        context.getString(R.string.health_reminders), NotificationManager.IMPORTANCE_HIGH));
            }

            // Example: at 10001 the counter resets to 10 and this notification gets 11; at 10000
            // it gets 10001.
            if (notificationId > 10000) {
                notificationId = 10;
            }

            // Build the notification and post it
            mNotificationManager.notify(++notificationId, notSetup.build());
        }
    }

    private void runTask() {
        logger.info("runTask");

        initApp();

        // re-schedule alarms
        SupplementAlarmContext.getInstance(getApplicationContext()).rescheduleAlarms();

        NotificationsContext sh = NotificationsContext.getInstance(getApplicationContext());

        UserNotification waterNot1 = sh.findNotification("water_reminder");

        if (waterNot1 != null && waterNot1.isEnabled()) {

            logger.info("notification 1: " + waterNot1.getIdentifier() + ", interval: " + waterNot1.getRecurrenceInterval() +
                    ", from: " + waterNot1.getTimeFrom() + ", to: " + waterNot1.getTimeTo());

            Date now = new Date();
            // Outside the window nothing is shown, but the hit is still recorded and the next
            // alarm scheduled.
            if (waterNot1.isWithinDateTime(now)) {

                logger.info("not should show");

                showNotification(waterNot1, getApplicationContext());
            }

            sh.markNotificationHitNow(waterNot1);

            try {
                // A scheduling failure is logged so it cannot escape runTask.
                sh.scheduleNotification(waterNot1);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + HealthService.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }
    }
}
