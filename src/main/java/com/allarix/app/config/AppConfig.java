/*
 * Supplies the module lists that the app's module system starts, all built from the one context
 * given at construction. getModules returns the data and service singletons, and getDependencies
 * returns the analytics, purchase, comment and fitness singletons. The reminders module is built
 * by a package-level static helper that ServiceConfig also calls, so both configs wire the same
 * receiver mapping. Each call returns a new list, but the modules in it are the shared instances
 * each getInstance hands back.
 */
package com.allarix.app.config;

import android.content.Context;

import com.allarix.app.base.AbstractModule;
import com.allarix.app.base.ModuleProvider;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.ConfigMessageStore;
import com.allarix.app.context.DefaultContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.FitStepsManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.NotificationTypeCache;
import com.allarix.app.context.NotificationsContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.PushTokenContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.notifications.HealthAlarmReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The modules the app runs with: the data modules start with the application, in this order;
 * the analytics, purchase, comment and fitness modules start with the first screen.
 */
public class AppConfig implements ModuleProvider {

    private final Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    @Override
    public List<AbstractModule> getModules() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, so the
        // returned list can be added to or trimmed.
        return new ArrayList<>(Arrays.asList(
                DefaultContext.getInstance(context),
                LanguageContext.getInstance(context),
                UserSessionManager.getInstance(context),
                RemoteConfigContext.getInstance(context),
                ConfigMessageStore.getInstance(context),
                ApiClient.getInstance(context),
                PushTokenContext.getInstance(context),
                NotificationTypeCache.getInstance(context),
                notifications(context),
                SupplementAlarmContext.getInstance(context),
                VideoDownloadManager.getInstance(context)));
    }

    /**
     * The reminders module, with the receiver of each reminder's alarm.
     */
    static NotificationsContext notifications(Context context) {
        // Keys are reminder type names, and values are the receiver classes for their alarms. Only
        // water_reminder is mapped here, so no other reminder type gets a receiver class from this
        // map.
        HashMap<String, Class> receivers = new HashMap<>();
        receivers.put("water_reminder", HealthAlarmReceiver.class);
        // The receiver map is set on the shared NotificationsContext, and the setter's return
        // value is what both configs put in their lists.
        return NotificationsContext.getInstance(context).setReceiverClasses(receivers);
    }

    @Override
    public List<AbstractModule> getDependencies() {
        // Same copy into a modifiable list as in getModules.
        return new ArrayList<>(Arrays.asList(
                FirebaseAnalyticsTracker.getInstance(context),
                FacebookEventLogger.getInstance(context),
                PurchaseManager.getInstance(context),
                FirebaseCommentManager.getInstance(context),
                FitStepsManager.getInstance(context)));
    }
}
