/*
 * Replaces the locally stored GenericStats with the result of a GenericStatsApi call started by a
 * StatsSyncTaskList, and logs through that list's story fragment. The write runs in one
 * transaction on the default Realm, which is closed afterwards. In onCompleted the task callback
 * receives null from a finally block, so it is signalled even when the cast or the write throws.
 */
package com.allarix.ui.fragments;

import androidx.annotation.Nullable;

import com.allarix.models.generic.GenericStats;
import com.allarix.net.api.generic.GenericStatsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class GenericStatsCallback implements ApiCallback {
    private final TaskRunner.TaskCallback callback;
    private final StatsSyncTaskList taskList;

    GenericStatsCallback(final StatsSyncTaskList taskList,
                         final TaskRunner.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * At most one GenericStats object is kept: all are deleted first, and a null result leaves
     * none stored.
     */
    private static void saveGenericStats(@Nullable final GenericStats genericStats,
                                         final Realm r) {
        r.delete(GenericStats.class);
        if (genericStats != null) {
            r.insertOrUpdate(genericStats);
        }
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        try {
            taskList.storyFragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
            final GenericStats genericStats = ((GenericStatsApi) apiCallBase).getStats();

            final Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> saveGenericStats(genericStats, r));
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        } finally {
            callback.onDone(null);
        }
    }

    /**
     * Here onDone is not in a finally, so it is reached only if the assert and the log call return
     * normally.
     */
    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        taskList.storyFragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onDone(null);
    }
}
