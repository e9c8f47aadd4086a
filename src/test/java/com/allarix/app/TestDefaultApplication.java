package com.allarix.app;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;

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
        dropAnswersOfTheTestBefore();
        dropModules();
        super.onCreate();
    }

    /**
     * The requests of the test before are let finish, and the answers they posted to the main
     * thread are dropped: its screens are gone, as after a new process.
     */
    private static void dropAnswersOfTheTestBefore() {
        waitForRequests();
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
    }

    /** Lets the running requests finish, for at most 5 s. */
    static void waitForRequests() {
        long end = System.currentTimeMillis() + 5000;
        while (requestsRunning() && System.currentTimeMillis() < end) {
            SystemClock.sleep(20);
        }
    }

    /** A worker of the request pools is busy when it is not waiting in its pool for a task. */
    private static boolean requestsRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            String name = t.getKey().getName();
            if ((name.equals("api-call") || name.equals("task-runner"))
                    && Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask"))) {
                return true;
            }
        }
        return false;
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
            // and the screens' process-wide flags, as a new process (or a logout) starts them
            com.allarix.ui.fragments.NutritionFragment.syncedOnce = false;
            com.allarix.ui.fragments.ArticleFeedFragment.syncedOnce = false;
            com.allarix.ui.fragments.training.workouts.WorkoutListFragment.syncedOnce = false;
            com.allarix.ui.fragments.training.workouts.WorkoutsAllFragment.syncedOnce = false;
            com.allarix.ui.activities.food.WeeklyPlannerActivity.favouritesCached = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
