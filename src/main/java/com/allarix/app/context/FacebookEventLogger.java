/*
 * Wraps the Facebook SDK app-event logger as a lazily created singleton module. Initialization
 * activates app tracking on the Application, turns on SDK debug output for app events and creates
 * a logger. The log methods then send named events, with an optional parameter bundle and, in
 * logValueEvent, a numeric value.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import android.annotation.SuppressLint;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.allarix.app.base.AbstractModule;

public class FacebookEventLogger extends AbstractModule {

    @SuppressLint("StaticFieldLeak")
    private static FacebookEventLogger instance;

    /**
     * Static, so shared by every caller. Each logEvent2 and logValueEvent call replaces it with a
     * fresh logger for the module context before sending. getLogger2 therefore returns whichever
     * logger was made last, or null before initialization and before any event.
     */
    private static AppEventsLogger logger2;

    public FacebookEventLogger(Context context) {
        super(context);
    }

    public static synchronized FacebookEventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new FacebookEventLogger(context);
        }
        return instance;
    }

    @Override
    protected Object onInitialize() {

        AppEventsLogger.activateApp(AppContext.getInstance(getContext()).getApplication());

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        logger2 = AppEventsLogger.newLogger(getContext());

        return true;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    public AppEventsLogger getLogger2() {
        return logger2;
    }

    public void logSimpleEvent(String eventName) {
        logEvent2(eventName, null);
    }

    public void logEvent2(String eventName, Bundle params) {

        logger2 = AppEventsLogger.newLogger(getContext());
        logger2.logEvent(eventName, params);

    }

    public void logValueEvent(String eventName, Bundle params, double value) {
        logger2 = AppEventsLogger.newLogger(getContext());
        logger2.logEvent(eventName, value, params);

    }
}
