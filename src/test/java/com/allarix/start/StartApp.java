package com.allarix.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.app.DefaultApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's modules are process-wide singletons; under Robolectric each test gets a new
 * Application but the same classes, so each test drops the old modules and starts them again
 * on its own Application, as a fresh process would.
 */
final class StartApp {
    private static final String[] MODULES = {"AppContext", "DefaultContext", "LanguageContext", "UserSessionManager",
            "RemoteConfigContext", "ConfigMessageStore", "ApiClient", "PushTokenContext", "NotificationTypeCache",
            "NotificationsContext", "SupplementAlarmContext", "VideoDownloadManager", "FirebaseAnalyticsTracker",
            "FacebookEventLogger", "PurchaseManager", "FirebaseCommentManager", "FitStepsManager", "AppSessionManager",
            "AnalyticsTracker", "AdjustTracker"};

    private StartApp() {
    }

    static DefaultApplication fresh() throws Exception {
        for (String name : MODULES) {
            Field f = Class.forName("com.allarix.app.context." + name).getDeclaredField("instance");
            f.setAccessible(true);
            if (Modifier.isStatic(f.getModifiers())) {
                f.set(null, null);
            }
        }
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        Field initialized = DefaultApplication.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(app, false);
        DefaultApplication.initializeApplication(app);
        return app;
    }

    /** Whether the activity's window shows a visible text (alerts are banners on the window). */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
