/*
 * Handles the reply to the top-stars request queued by LoadTasks. On success it deletes every
 * stored CommunityUser row and inserts the returned list, both inside one Realm transaction. On
 * error it logs the failure. Both paths call the runner's TaskCallback once, so the load sequence
 * advances whether or not the save worked.
 */
package com.allarix.ui.activities.generic;

import com.allarix.models.generic.CommunityUser;
import com.allarix.net.api.generic.TopStarsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

import io.realm.Realm;

import java.util.List;

class CommunityUsersCallback implements ApiCallback {
    final LoadTasks loadTasks;
    final TaskCallback callback;

    CommunityUsersCallback(LoadTasks loadTasks, TaskCallback callback) {
        this.loadTasks = loadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        loadTasks.activity.logInfo("API call: " + apiCall.getClass() + " completed");

        try {
            // The cast holds because LoadTasks pairs this callback only with a TopStarsApi call.
            TopStarsApi call = (TopStarsApi) apiCall;
            final List users = call.getUsers();

            try (Realm realm = Realm.getDefaultInstance()) {
                // Delete and insert commit together, so the table goes straight from the old list
                // to the new one; the Realm instance is closed when the try block ends.
                realm.executeTransaction(r -> saveCommunityUsers(users, r));
            }
        } finally {
            // In finally, so a failed cast or a throwing transaction still completes the task.
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorCode, String error, ApiError apiError) {
        AppUtils.assertSilently(false);
        loadTasks.activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + error + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    private static void saveCommunityUsers(List users, Realm r) {
        r.delete(CommunityUser.class);

        // A null list leaves the table empty after the delete above.
        if (users != null) {
            r.insertOrUpdate(users);
        }
    }
}
