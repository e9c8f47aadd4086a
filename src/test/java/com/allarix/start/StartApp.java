package com.allarix.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.app.DefaultApplication;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.UserAuth;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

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

    /** A new account on the server, logged in on the device as a login leaves it. */
    static Map<String, Object> signedIn(BackendServer server, String name) {
        Store s = server.store();
        Map<String, Object> u = new HashMap<>();
        u.put("id", s.nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        u.put("nickname", name);
        u.put("name", name);
        u.put("reg_type", "userpass");
        u.put("created_at", Store.now());
        s.table("users").add(u);
        Map<String, Object> token = s.issueToken((Integer) u.get("id"));
        UserAuth auth = new UserAuth();
        auth.realmSet$userId((Integer) u.get("id"));
        auth.realmSet$accessToken((String) token.get("access_token"));
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).authenticate(auth);
        return u;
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
