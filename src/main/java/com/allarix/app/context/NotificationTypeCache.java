/*
 * Keeps an in-memory map from notification type identifier to display text, filled from every
 * NotificationType stored in the default Realm. Initialization opens the Realm and starts a live
 * query whose change listener rebuilds the map, so getText reflects the changes Realm reports.
 * Shutdown detaches the listener before closing the Realm.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.allarix.app.base.AbstractModule;
import com.allarix.models.generic.NotificationType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class NotificationTypeCache extends AbstractModule {

    @SuppressLint("StaticFieldLeak")
    private static NotificationTypeCache instance;
    private Realm realm;
    private Map<String, String> textByIdentifier = new HashMap<>();

    private RealmResults<NotificationType> notificationTypes;

    public NotificationTypeCache(Context context) {
        super(context);
    }

    public static synchronized NotificationTypeCache getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new NotificationTypeCache(context);
        }
        return instance;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void shutdown() {
        if (this.notificationTypes != null) {
            this.notificationTypes.removeAllChangeListeners();
            this.notificationTypes = null;
        }
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
        super.shutdown();
    }

    @Override
    protected Object onInitialize() {
        // Closes a Realm left over from an earlier initialization, so repeated initialization
        // holds only one open instance.
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
        this.realm = Realm.getDefaultInstance();
        observeNotificationTypes();
        return this;
    }

    public String getText(String identifier) {
        String result = this.textByIdentifier.get(identifier);
        // Unknown identifiers, and identifiers stored with null text, yield an empty string rather
        // than null.
        return result == null ? "" : result;
    }

    /**
     * Needs the Realm opened by onInitialize.
     */
    public void observeNotificationTypes() {
        notificationTypes = this.realm.where(NotificationType.class)
                .findAll();
        NotificationTypeCache that = NotificationTypeCache.this;
        notificationTypes.addChangeListener(that::onNotificationTypesChanged);
        // Fills the map now, so getText works without waiting for a change notification.
        refreshTextMap();
    }

    private void refreshTextMap() {
        // Cleared first so that identifiers no longer stored drop out. If two records share an
        // identifier, the one iterated last wins.
        this.textByIdentifier.clear();
        for (NotificationType type : notificationTypes) {
            this.textByIdentifier.put(type.realmGet$identifier(), type.realmGet$text());
        }
    }

    private void onNotificationTypesChanged(RealmResults rr) {
        refreshTextMap();
    }

}
