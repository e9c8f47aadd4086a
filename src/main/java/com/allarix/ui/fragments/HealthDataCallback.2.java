package com.allarix.ui.fragments;

import androidx.annotation.Nullable;

import com.allarix.models.user.HealthData;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

/**
 * Stores today's health data, keeping at most one row.
 */
class HealthDataCallback implements ApiCallback {
    private final TaskRunner.TaskCallback callback;
    private final StatsSyncTaskList taskList;

    HealthDataCallback(final StatsSyncTaskList taskList,
                       final TaskRunner.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * The old row is always removed; a null response leaves no health data stored.
     */
    private static void saveHealthData(@Nullable final HealthData healthData,
                                       final Realm r) {
        r.V3(HealthData.class);
        if (healthData != null) {
            r.r4(healthData);
        }
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            taskList.storyFragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final HealthData healthData = ((FetchHealthData) apiCallBase).getHealthData();

            // Closed in finally so an exception in the transaction does not leak the instance.
            final Realm realm = Realm.getDefaultInstance();
            try {
                realm.W3(r -> saveHealthData(healthData, r));
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        } finally {
            // Always signalled so the task runner is not blocked by a failed save.
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        taskList.storyFragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        // Failure keeps the previously stored health data.
        callback.onDone(null);
    }
}
