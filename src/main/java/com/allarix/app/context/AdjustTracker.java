package com.allarix.app.context;

import android.content.Context;
import android.util.Log;

import com.allarix.models.stats.AdjustEvent;

/**
 * Hands install-attribution events to the attribution service. No attribution SDK is part of
 * this build, so each event is written to the log and counted.
 */
public class AdjustTracker {

    private static final String TAG = "AdjustTracker";
    private static AdjustTracker instance;

    private int trackedEvents;

    private AdjustTracker() {
    }

    /**
     * The context is not kept; every caller shares one instance.
     */
    public static synchronized AdjustTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdjustTracker();
        }
        return instance;
    }

    public synchronized void trackEvent(AdjustEvent event) {
        // Null events are dropped and not counted.
        if (event == null) {
            return;
        }
        // Counts from 1 for each process; restarts reset it.
        trackedEvents++;
        Log.i(TAG, "attribution event #" + trackedEvents);
    }
}
