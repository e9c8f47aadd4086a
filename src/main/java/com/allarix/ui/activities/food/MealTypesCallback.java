/*
 * Stores the meal types from a MealTypes response. In one transaction on the default Realm it
 * replaces every MealType row with the fetched list, then reports completion to the runner from a
 * finally block. Errors hide loading, log the call and also complete.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.recipes.MealType;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class MealTypesCallback
        implements ApiCallback {

    final DataLoadTasks dataLoadTasks;
    final TaskRunner.TaskCallback callback;

    MealTypesCallback(DataLoadTasks dataLoadTasks,
                      TaskRunner.TaskCallback callback) {
        this.dataLoadTasks = dataLoadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {

        dataLoadTasks.activity.logInfo("API call: " +
                apiCallBase.getClass() + " completed");

        try {
            // The cast relies on this callback being paired only with a MealTypes call, as
            // fetchMealTypes does.
            MealTypes call = (MealTypes) apiCallBase;

            final List<MealType> mealTypeList = call.getMealTypes();

            try (Realm realmTx = Realm.getDefaultInstance()) {
                realmTx.executeTransaction(bgRealm ->
                        saveMealTypes(mealTypeList, bgRealm));
            }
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
     * A null or empty list leaves the table untouched, so old meal types survive an empty
     * response. With 3 fetched types, all stored rows are deleted and those 3 are inserted.
     */
    private static void saveMealTypes(List<MealType> mealTypes,
                                      Realm bgRealm) {

        if (mealTypes != null &&
                mealTypes.size() > 0) {
            bgRealm.delete(MealType.class);
            bgRealm.insertOrUpdate(mealTypes);
        }
    }
}
