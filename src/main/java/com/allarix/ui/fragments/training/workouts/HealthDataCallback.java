/*
 * Replaces the stored health data with the object from a health data fetch, in one Realm
 * transaction, then calls the completion with null. On failure the error is logged and the
 * completion is also called.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.user.HealthData;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;

class HealthDataCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    HealthDataCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            loader.fragment.logInfo2("API call: " + apiCallBase.getClass() + " completed");

            FetchHealthData apiCall = (FetchHealthData) apiCallBase;
            HealthData healthData = apiCall.getHealthData();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveHealthData(healthData, r));
            }
        } finally {
            // The finally makes the completion run even after a failed cast or transaction.
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onComplete(null);
    }

    private static void saveHealthData(HealthData healthData, Realm realm) {
        // The delete runs even when the response has no health data, so a null result leaves the
        // table empty rather than keeping old values.
        realm.delete(HealthData.class);
        if (healthData != null) {
            realm.insertOrUpdate(healthData);
        }
    }
}
