/*
 * Exposes remote configuration entries stored in Realm as typed lookups. onInitialize opens the
 * default Realm and loads every RemoteConfig row into a live result, and each getter scans that
 * result by key. shutdown closes the Realm and drops the result, so lookups made afterwards find
 * nothing. Missing or malformed values fall back to defaults.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.base.AbstractModule;
import com.allarix.models.system.RemoteConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import android.annotation.SuppressLint;

public class RemoteConfigContext extends AbstractModule {

    @SuppressLint("StaticFieldLeak")
    private static RemoteConfigContext instance;
    private Realm realm;
    /**
     * All RemoteConfig rows; null before initialization and after shutdown, and refreshed by
     * reloadConfigs.
     */
    private RealmResults<RemoteConfig> configs;

    public static synchronized RemoteConfigContext getInstance(@NonNull final Context context) {
        if (instance == null) {
            instance = new RemoteConfigContext(context);
        }

        return instance;
    }

    public RemoteConfigContext(final Context context) {
        super(context);
    }

    @Override
    public void shutdown() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
        configs = null;

        super.shutdown();
    }

    @Override
    public void onConfigurationChanged(final Application application, final Configuration newConfig) {

    }

    @Override
    protected Object onInitialize() {
        // Closing any earlier Realm first means a repeated initialization keeps only one Realm
        // open.
        if (realm != null) {
            realm.close();
            realm = null;
        }

        realm = Realm.getDefaultInstance();

        reloadConfigs();

        return this;
    }

    /**
     * Keys are matched case-insensitively, and the first match wins. After shutdown nothing is
     * found, and a RealmError is treated as not found.
     */
    protected RemoteConfig findConfig(final String key) {
        try {
            if (configs != null && configs.size() > 0) {
                for (final RemoteConfig c : configs) {
                    if (c.realmGet$key() != null && c.realmGet$key().equalsIgnoreCase(key)) {
                        return c;
                    }
                }
            }

            return null;
        } catch (RealmError ex) {
            return null;
        }
    }

    /**
     * Reads a comma-separated list of "type:value" pairs and returns the value for the matching
     * type, or 1.0 when there is none. For "avatar:.8,cover:.5" and type "cover", "0" is put in
     * front of ".5" and parsed as 0.5. Entries without exactly one colon are skipped, and any
     * parse failure also gives 1.0.
     */
    public double getCompressionValue(final String type) {
        RemoteConfig rc = getConfigOrDefault("users.image_upload.compression_value");

        if (rc != null && !TextUtils.isEmpty(type)) {
            try {
                String values = rc.getValue();

                String[] compressionVals = values.split(",");

                for (String el : compressionVals) {
                    String[] vals = el.split(":");

                    if (vals.length == 2) {
                        if (vals[0].equals(type)) {
                            return Double.parseDouble("0" + vals[1]);
                        }
                    }
                }
            } catch (Throwable ex) {
                // ignore
            }
        }

        return 1.0;
    }

    /**
     * Never returns null: a missing key gives a new, empty RemoteConfig.
     */
    public synchronized RemoteConfig getConfigOrDefault(final String key) {
        final RemoteConfig cfg = findConfig(key);

        if (cfg == null) {
            return new RemoteConfig();
        }

        return cfg;
    }

    /**
     * Returns defaultValue when the key is missing or when Integer.parseInt rejects the value,
     * including a null value.
     */
    public synchronized int getIntConfig(final String key, final int defaultValue) {
        final RemoteConfig cfg = findConfig(key);

        if (cfg != null) {
            try {
                return Integer.parseInt(cfg.getValue());
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }

        return defaultValue;
    }

    public int getMinPointsRequired() {
        // Gives 5000 when the key is absent or its value is not an integer.
        return getIntConfig("group.creation.min_points_required", 5000);
    }

    public synchronized boolean hasConfig(final String key) {
        return findConfig(key) != null;
    }

    /**
     * True only when the module is initialized and holds at least one row.
     */
    public boolean hasConfigs() {
        return configs != null && !configs.isEmpty();
    }

    public boolean isWorkoutLoggingEnabled() {
        final RemoteConfig config = getConfigOrDefault("logging.workout.events.enabled");

        return config == null || config.getBooleanValue();
    }

    public void reloadConfigs() {
        // The realm must already be open from onInitialize; the result is a live query over all
        // rows.
        configs = realm.where(RemoteConfig.class).findAll();
        logInfo("Config data reloaded");
    }
}
