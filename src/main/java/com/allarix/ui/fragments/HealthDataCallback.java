package com.allarix.ui.fragments;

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

    HealthDataCallback(ApiCallbackHost parent, TaskRunner.CompletionListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCall) {
        // The listener fires from finally, so it runs even if logging, the cast or the write
        // throws.
        try {
            parent.fragment.logInfo2("API call: " + apiCall.getClass() + " completed");

            FetchHealthData healthDataApiCall = (FetchHealthData) apiCall;
            HealthData healthData = healthDataApiCall.getHealthData();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.W3(r -> saveHealthData(healthData, r));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailed(ApiCallBase apiCall, int errorCode, String
            errorString, ApiError apiError) {
        AppUtils.assertSilently(false);
        parent.fragment.logError("API call failed (" + apiCall.getClass() + "): " + errorString);
        callback.onComplete(null);
    }

    /**
     * Clearing first keeps only the latest health data; a null response leaves the table empty.
     */
    private static void saveHealthData(HealthData healthData, Realm realm) {
        // delete all records first
        realm.V3(HealthData.class);

        // save health data
        if (healthData != null) {
            realm.r4(healthData);
        }
    }
}
