/*
 * Replaces the stored health data for the home activity with the result of FetchHealthData. The
 * write runs in a default Realm transaction, and the TaskRunner completion is called after
 * success, even if the save throws, and after a logged failure.
 */
package com.allarix.ui.activities;

import com.allarix.models.user.HealthData;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class HealthDataCallback implements ApiCallback {

    private final HomeActivity outer;
    private final TaskRunner.Completion callback;

    HealthDataCallback(HomeActivity outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            outer.logInfo("API call: " + apiCallBase.getClass() + " completed");
            // The cast throws if another call type reaches this callback, and the finally block
            // still calls the completion.
            HealthData healthData = ((FetchHealthData) apiCallBase).getHealthData();

            try (final Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveHealthData(healthData, r));
            }
        } finally {
            callback.done(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError e) {
        AppUtils.assertSilently(false);
        outer.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        callback.done(null);
    }

    /**
     * Deleting every HealthData row first keeps only the new record, and a null result leaves the
     * table empty, so stale data is not kept.
     */
    private static void saveHealthData(HealthData healthData, Realm r) {
        // purge old records
        r.delete(HealthData.class);

        if (healthData != null) {
            r.insertOrUpdate(healthData);
        }
    }
}
