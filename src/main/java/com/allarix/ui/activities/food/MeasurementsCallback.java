/*
 * Handles the measurement response for DataLoadTasks by casting it to MeasurementDataApi and
 * replacing the Measurement table in a single default-Realm transaction. The broadcasts go out
 * only after that transaction has committed and its instance has closed, so receivers that read
 * Realm see the new rows. On error nothing is written or broadcast.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.models.recipes.Measurement;
import com.allarix.net.api.generic.MeasurementDataApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

/**
 * Saves the fetched measurements into Realm, then broadcasts nutrition and diary change events.
 * It reports completion to the task runner in every case, so the task sequence never stalls.
 */
class MeasurementsCallback
        implements ApiCallback {
    final DataLoadTasks dataLoadTasks;
    final TaskRunner.TaskCallback callback;

    MeasurementsCallback(DataLoadTasks dataLoadTasks,
                         TaskRunner.TaskCallback callback) {
        this.dataLoadTasks = dataLoadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {

        try {
            dataLoadTasks.activity.logInfo("API call: " +
                    apiCallBase.getClass() + " completed");

            MeasurementDataApi call =
                    (MeasurementDataApi) apiCallBase;

            final List<Measurement> measurementList =
                    call.getMeasurements();

            // executeTransaction runs the save on this thread inside one transaction, so the
            // delete and insert commit together.
            try (Realm realmTx = Realm.getDefaultInstance()) {
                realmTx.executeTransaction(bgRealm ->
                        saveMeasurements(measurementList, bgRealm));
            }

            // Only receivers registered with LocalBroadcastManager in this process for these
            // action names get the events.
            Intent intent = new Intent("NotifyNutritionInfoChanged");
            LocalBroadcastManager.getInstance(dataLoadTasks.activity.getApplicationContext()).sendBroadcast(intent);

            // refresh diary
            Intent intent1 = new Intent("MealDiaryUpdated");
            LocalBroadcastManager.getInstance(dataLoadTasks.activity.getApplicationContext()).sendBroadcast(intent1);
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase call, int errorCode, String message, ApiError apiError) {
        AppUtils.showLoading(false);

        dataLoadTasks.activity.logError(
                "Could not complete API call: " +
                        call.getClass() + "Error: " +
                        message + " (" + errorCode + ")");

        callback.onComplete(null);
    }

    /**
     * Unlike the meal types save, the delete runs even for a null list. A null response leaves
     * zero rows, so the next DataLoadTasks finds no stored measurement and queues this fetch
     * again.
     */
    private static void saveMeasurements(List<Measurement> measurements,
                                         Realm bgRealm) {
        bgRealm.delete(Measurement.class);
        if (measurements != null) {
            bgRealm.insertOrUpdate(measurements);
        }
    }
}
