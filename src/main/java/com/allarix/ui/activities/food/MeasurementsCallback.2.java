package com.allarix.ui.activities.food;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.models.recipes.Measurement;
import com.allarix.net.api.generic.MeasurementDataApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

/**
 * Replaces the stored measurements and then broadcasts nutrition and diary change events.
 */
class MeasurementsCallback implements ApiCallback {

    final WeeklyPlannerSyncTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    MeasurementsCallback(WeeklyPlannerSyncTask parent,
                         com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
            MeasurementDataApi apiCallr = (MeasurementDataApi) apiCall;

            List<Measurement> measurements = apiCallr.getMeasurements();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.W3((r) -> saveMeasurements(measurements, r));
            }

            // Fire events

            Intent intent = new Intent("NotifyNutritionInfoChanged");
            // The broadcasts are sent only after the transaction has finished, so listeners read
            // the new data. If storing throws, no broadcast is sent.
            LocalBroadcastManager.getInstance(parent.activity.getApplicationContext()).d(intent);

            // refresh diary
            Intent intent1 = new Intent("MealDiaryUpdated");
            LocalBroadcastManager.getInstance(parent.activity.getApplicationContext()).d(intent1);
        } finally {
            this.callback.onComplete(null);
        }
    }

    private static void saveMeasurements(List<Measurement> measurements, Realm r) {
        // Stored measurements are cleared even when the response is null, which leaves none
        // stored.
        r.V3(Measurement.class);

        if (measurements != null) {
            r.s4(measurements);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorLevel, String message, ApiError error) {
        AppUtils.assertSilently(false);
        parent.activity.logError("Could not complete API call: " + apiCall.getClass() +
                "Error: " + message + " (" + errorLevel + ")");
        this.callback.onComplete(null);
    }
}
