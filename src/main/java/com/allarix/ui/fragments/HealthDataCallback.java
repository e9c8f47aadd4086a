/*
 * Saves health data fetched by FetchHealthData into Realm, replacing whatever was stored before.
 * Each constructor picks one of two modes: a host with a CompletionListener, or a
 * StatsSyncTaskList with a TaskCallback. Logging and completion are routed by whichever fields
 * that constructor set. Completion runs in a finally block on success and is also called on
 * failure, so the waiting task is released even if the cast or the save throws.
 */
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

class HealthDataCallback implements ApiCallback {

    final ApiCallbackHost parent;
    final TaskRunner.CompletionListener callback;
    private final TaskRunner.TaskCallback taskCallback;
    private final StatsSyncTaskList taskList;

    HealthDataCallback(ApiCallbackHost parent, TaskRunner.CompletionListener callback) {
        this.parent = parent;
        this.callback = callback;
        this.taskList = null;
        this.taskCallback = null;
    }

    /**
     * This mode nulls parent and callback, so logInfo, logError and complete must check taskList
     * or taskCallback first, as they do.
     */
    HealthDataCallback(final StatsSyncTaskList taskList,
                       final TaskRunner.TaskCallback callback) {
        this.taskList = taskList;
        this.taskCallback = callback;
        this.parent = null;
        this.callback = null;
    }

    /**
     * A non-null taskList selects its storyFragment; otherwise parent must be set, or this throws
     * NullPointerException.
     */
    private void logInfo(String message) {
        if (taskList != null) {
            taskList.storyFragment.logInfo(message);
        } else {
            // Info messages go to the host's logInfo2 here, but to storyFragment.logInfo in the
            // task-list mode.
            parent.fragment.logInfo2(message);
        }
    }

    private void logError(String message) {
        if (taskList != null) {
            taskList.storyFragment.logError(message);
        } else {
            parent.fragment.logError(message);
        }
    }

    /**
     * taskCallback takes precedence; the CompletionListener is used only in the host mode.
     */
    private void complete() {
        if (taskCallback != null) {
            taskCallback.onDone(null);
        } else {
            callback.onComplete(null);
        }
    }

    @Override
    public void onCompleted(ApiCallBase apiCall) {
        // The finally block calls complete() even when the cast or the transaction throws, while
        // the exception still propagates.
        try {
            logInfo("API call: " + apiCall.getClass() + " completed");

            FetchHealthData healthDataApiCall = (FetchHealthData) apiCall;
            HealthData healthData = healthDataApiCall.getHealthData();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveHealthData(healthData, r));
            }
        } finally {
            complete();
        }
    }

    @Override
    public void onFailed(ApiCallBase apiCall, int errorCode, String
            errorString, ApiError apiError) {
        AppUtils.assertSilently(false);
        logError("API call failed (" + apiCall.getClass() + "): " + errorString);
        complete();
    }

    /**
     * Deleting first keeps at most one HealthData row, and a null result leaves the table empty.
     */
    private static void saveHealthData(@Nullable HealthData healthData, Realm realm) {
        // delete all records first
        realm.delete(HealthData.class);

        // save health data
        if (healthData != null) {
            realm.insertOrUpdate(healthData);
        }
    }
}
