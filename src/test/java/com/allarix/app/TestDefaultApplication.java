package com.allarix.app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric creates this in place of the manifest's DefaultApplication (its "Test" + name
 * rule) for every test. The app's modules are process-wide singletons and all tests share one
 * JVM, so the modules of the test before are dropped first: each test starts as a new process.
 */
public class TestDefaultApplication extends DefaultApplication {
    private static final String[] MODULES = {"AppContext", "DefaultContext", "LanguageContext", "UserSessionManager",
            "RemoteConfigContext", "ConfigMessageStore", "ApiClient", "PushTokenContext", "NotificationTypeCache",
            "NotificationsContext", "SupplementAlarmContext", "VideoDownloadManager", "FirebaseAnalyticsTracker",
            "FacebookEventLogger", "PurchaseManager", "FirebaseCommentManager", "FitStepsManager", "AppSessionManager",
            "AnalyticsTracker", "AdjustTracker"};

    @Override
    public void onCreate() {
        dropModules();
        super.onCreate();
    }

    /** Forgets the modules, so the next getInstance creates them anew. */
    public static void dropModules() {
        try {
            for (String name : MODULES) {
                Field f = Class.forName("com.allarix.app.context." + name).getDeclaredField("instance");
                f.setAccessible(true);
                if (Modifier.isStatic(f.getModifiers())) {
                    f.set(null, null);
                }
            }
            // the screens of the test before stay registered for local broadcasts otherwise
            Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class
                    .getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
