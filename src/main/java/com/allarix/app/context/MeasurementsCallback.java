/*
 * Replaces the locally stored Measurement objects with those returned by the measurement data API
 * call. onSuccess casts the result, reads the measurements, and looks up the ApiStatus kept for
 * "/measurement_data". saveMeasurements then wipes, inserts and records the status inside one
 * Realm transaction, so a failure leaves the previous data in place. Each outcome reports back
 * through the completion callback with a null argument.
 */
package com.allarix.app.context;

import com.allarix.models.recipes.Measurement;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.MeasurementDataApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class MeasurementsCallback implements ApiCallback {

    final ApiClient apiClient;
    /**
     * Notified with null once the call finishes, on both success and error.
     */
    final CompletionCallback callback;

    MeasurementsCallback(final ApiClient apiClient,
                         final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * delete on Measurement runs unconditionally; insertOrUpdate runs for the list only when it is
     * non-null, and for the status only when it is non-null.
     */
    private static void saveMeasurements(final List measurements,
                                         final ApiStatus apiStatus,
                                         final Realm realm) {
        realm.delete(Measurement.class);
        if (measurements != null) {
            realm.insertOrUpdate(measurements);
        }
        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        // The finally block makes the completion callback run even if the cast or the transaction
        // throws.
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            MeasurementDataApi apiResult = (MeasurementDataApi) result;
            final List measurements = apiResult.getMeasurements();
            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/measurement_data");
            // Try-with-resources closes this Realm instance after executeTransaction has committed
            // or rolled back.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveMeasurements(measurements, apiStatus, t));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, int errorCode, String errorText, ApiError apiError) {
        AppUtils.assertSilently(false);
        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorText + " (" + errorCode + ")");
        callback.onComplete(null);
    }

}
