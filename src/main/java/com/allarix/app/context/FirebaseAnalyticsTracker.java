/*
 * Sends analytics events to Firebase Analytics from a lazily created singleton module and keeps
 * the Firebase user ID in step with the session. Initialization fetches the FirebaseAnalytics
 * instance and listens for local UserAuthChanged and UserDataChanged broadcasts. Each of these
 * broadcasts re-reads the user ID from UserSessionManager, and an authenticated UserAuthChanged
 * also logs a login event. Every event logged here gets the current user ID added as a parameter
 * when that ID is positive.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import android.annotation.SuppressLint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allarix.app.base.AbstractModule;

public class FirebaseAnalyticsTracker extends AbstractModule {

    @SuppressLint("StaticFieldLeak")
    private static FirebaseAnalyticsTracker instance;

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsTracker(Context context) {
        super(context);
    }

    public static synchronized FirebaseAnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalyticsTracker(context);
        }
        return instance;
    }

    /**
     * Sends the ID as a string even when it is zero, so 0 becomes "0". It needs firebaseAnalytics
     * set by onInitialize, because unlike logEventWithParams it does not fetch the instance
     * itself.
     */
    private void updateUserId() {
        long userId = UserSessionManager.getInstance(getContext()).getUserId();
        this.firebaseAnalytics.setUserId(String.valueOf(userId));
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void shutdown() {
        // Unregisters both receivers that onInitialize registered before the base shutdown runs.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(authReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dataReceiver);

        super.shutdown();
    }

    @Override
    protected Object onInitialize() {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getInstance(getContext()).getApplication());

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(authReceiver, new IntentFilter("UserAuthChanged"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(dataReceiver, new IntentFilter("UserDataChanged"));

        return true;
    }

    public void logSimpleEvent(String eventName) {
        logEventWithParams(eventName, null);
    }

    public void logEventWithParams(String eventName, Bundle params) {

        // A null bundle is replaced so that the user ID can always be attached. A non-null bundle
        // is changed in place, so the caller's own Bundle gains user_id.
        if (params == null) {
            params = new Bundle();
        }

        int userId = UserSessionManager.getInstance(getContext()).getUserId();
        // Only positive IDs are added: an ID of 42 adds user_id=42, while 0 leaves the bundle
        // untouched.
        if (userId > 0) {
            params.putInt("user_id", userId);
        }

        // Covers events logged before onInitialize has run.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getInstance(getContext()).getApplication());
        }

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }

    private BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final boolean isAuth = intent.getBooleanExtra("is_authenticated", false);

            if (isAuth) {
                logSimpleEvent("login");
            }

            updateUserId();
        }
    };

    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUserId();
        }
    };
}
