// Stand-in for the Facebook SDK app events: events are written to logcat when the SDK's debug
// logging of app events is on; nothing is uploaded.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    /**
     * Events are dropped unless debug is on and APP_EVENTS was added, whereas the SDK queues them
     * whatever its logging settings.
     */
    private static void log(String message) {
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.d(TAG, message);
        }
    }

    public static void activateApp(Application application) {
        log("activateApp " + application.getPackageName());
    }

    /**
     * The context is ignored here.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        log(eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName + " value=" + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        log("purchase " + amount + " " + currency.getCurrencyCode());
    }
}
