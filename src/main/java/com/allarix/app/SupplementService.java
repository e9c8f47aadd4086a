/*
 * Answers supplement alarm intents by rearming the alarms and posting a reminder notification.
 * onHandleIntent hands each non-null intent to the main looper, so handleAlarm runs on the main
 * thread after the worker call returns. It reschedules through SupplementAlarmContext, makes sure
 * the app modules are up, then reads the stored reminder from Realm and builds the notification.
 * Notification ids come from the counter shared with HealthService.
 */
package com.allarix.app;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.config.ServiceConfig;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.models.notifications.UserNotification;
import com.allarix.notifications.HealthService;
import com.allarix.notifications.NotificationAppBroadcastReceiver;

import android.annotation.SuppressLint;

import io.realm.Realm;

import java.util.Arrays;

/**
 * Handler for supplement alarms
 */
public class SupplementService extends IntentService {

    public static final String SUPPLEMENT_ALARM_ACTION = "com.allarix.SupplementAlarmReceiver";

    public SupplementService() {
        super(SupplementService.class.getSimpleName());
    }

    private void ensureAppInitialized() {
        // Modules may be missing when this service woke the process or the startup run failed;
        // ServiceConfig serves as the module provider, and a failure is only logged, so the
        // notification is still attempted.
        if (!((DefaultApplication) getApplication()).isInitialized()) {
            try {
                ServiceConfig appConfig = new ServiceConfig(getApplicationContext());
                ((DefaultApplication) getApplication()).initializeModules(appConfig);
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + HealthService.class.getSimpleName() + ": " + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    private void handleAlarm() {
        try {
            // Rescheduling comes first so the next alarm stays armed even if initialisation or the
            // notification fails.
            SupplementAlarmContext.getInstance(this).rescheduleAlarms();
            com.thin.downloadmanager.util.Log.d("SupplementAlarm", "Recevied");
            ensureAppInitialized();
            showSupplementNotification(getApplicationContext());
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + HealthService.class.getSimpleName() + ": " + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("NotificationTrampoline")
    private void showSupplementNotification(Context context) {
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored reminder with identifier "supplement_reminder" is used; without
        // one no notification appears.
        UserNotification notification = realm.where(UserNotification.class).equalTo("identifier",
                "supplement_reminder").findFirst();
        if (notification != null) {
            Intent intent = new Intent(context, NotificationAppBroadcastReceiver.class);
            intent.putExtra("supplement_nofication", true);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so a tap on
            // any of these notifications reaches NotificationAppBroadcastReceiver with the
            // "supplement_nofication" extra set to true.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // Sound URI pointing at a resource of this package by its numeric id.
            String path = "android.resource://" + context.getPackageName() + "/2131820546";
            Uri defaultSoundUri = Uri.parse(path);
            // The builder's default channel id is replaced by the "supplement" channel, and a null
            // stored title falls back to the app name.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                    .setSmallIcon(R.mipmap.img_push)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.ic_launcher_rounded))
                            .setColor(32768)
                            .setChannelId("supplement")
                            .setContentTitle(notification.getTitle() == null ? context.getString(R.string.app_name) : notification.getTitle())
                            .setContentText(notification.getMessage())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setPriority(NotificationCompat.VISIBILITY_PUBLIC)
                            .setWhen(System.currentTimeMillis())
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Ids cycle through 11 to 10001: a counter at 10000 passes the check and becomes
                // 10001, and the next call resets it to 10 before incrementing to 11.
                if (HealthService.notificationId > 10000)
                    HealthService.notificationId = 10;
                notificationManager.notify(++HealthService.notificationId, mBuilder.build());
            }
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            // process the alarm on the main looper
            Handler handler = new Handler(getApplicationContext().getMainLooper());
            handler.post(this::handleAlarm);
        }
    }
}
