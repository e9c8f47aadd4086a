/*
 * Keeps one tracker per process, bound to the application context. Every trackEvent and logEvent
 * overload funnels into send, which builds a parameter Bundle and logs it to Firebase Analytics
 * with the action as the event name. The Google Analytics tracker is created on the first
 * getTracker call and reused after that.
 */
package com.allarix.app.context;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Usage events in category/action/label/value form: each one is logged to Firebase Analytics
 * under its action, with the category, label and value as parameters. Screen views go through
 * the Google Analytics tracker it hands out.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private final Context context;
    private Tracker tracker;

    private AnalyticsTracker(Context context) {
        // The application context is preferred so the singleton does not hold on to an activity.
        // The given context is used only when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        // Only the first caller's context is used; later calls ignore the context they pass.
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    public synchronized Tracker getTracker() {
        // Lazily created once. The method is synchronized so two threads cannot each create a
        // tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(context.getPackageName());
        }
        return tracker;
    }

    public void trackEvent(String category, String action) {
        send(category, action, null, null);
    }

    public void trackEvent(String category, String action, String label) {
        send(category, action, label, null);
    }

    public void trackEvent(String category, String action, String label, long value) {
        send(category, action, label, value);
    }

    public void trackEventWithLabel(String category, String action, String label) {
        send(category, action, label, null);
    }

    public void trackEventWithValue(String category, String action, String label, long value) {
        send(category, action, label, value);
    }

    public void logEvent(String category, String action) {
        send(category, action, null, null);
    }

    public void logEvent(String category, String action, String label) {
        send(category, action, label, null);
    }

    public void logEventWithValue(String category, String action, String label) {
        send(category, action, label, null);
    }

    public void logEventWithValue(String category, String action, String label, long value) {
        send(category, action, label, value);
    }

    /**
     * The category is always put, even when null. Label and value are put only when present, which
     * is why value is a boxed Long that the overloads without a value pass as null. For example,
     * trackEvent("diet", "open") logs event "open" with just category "diet".
     */
    private void send(String category, String action, String label, Long value) {
        Bundle params = new Bundle();
        params.putString("category", category);
        if (label != null) {
            params.putString("label", label);
        }
        if (value != null) {
            params.putLong("value", value);
        }
        FirebaseAnalytics.getInstance(context).logEvent(action, params);
    }
}
