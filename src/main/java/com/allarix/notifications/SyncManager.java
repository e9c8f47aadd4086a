package com.allarix.notifications;

import android.content.Context;

import com.allarix.app.context.ApiClient;

import java.util.UUID;

/**
 * Brings the local copy up to date after the user finished something: created with what to
 * sync (the user's details, the user's workouts, the gym programs), it starts those syncs at
 * once in the background.
 */
public class SyncManager {

    public SyncManager(Context context, boolean userDetails, boolean workouts, boolean gymPrograms) {
        ApiClient apiClient = ApiClient.getInstance(context.getApplicationContext());
        // Both syncs started here share one request id.
        String requestId = UUID.randomUUID().toString();
        // One call covers both details and workouts; the two flags choose which parts it syncs.
        if (userDetails || workouts) {
            // Results are ignored; nothing waits for either sync to end.
            apiClient.syncUserData(requestId, result -> {
            }, false, userDetails, workouts);
        }
        if (gymPrograms) {
            apiClient.syncGymPrograms(requestId, result -> {
            });
        }
    }
}
