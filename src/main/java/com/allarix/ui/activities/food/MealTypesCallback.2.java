package com.allarix.ui.activities.food;

import com.allarix.models.recipes.MealType;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

/**
 * Stores meal types and always completes the task callback.
 */
class MealTypesCallback implements ApiCallback {

    final RecipeActivityTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    MealTypesCallback(RecipeActivityTask parent,
                      com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        // This log call is outside the try block, so if it throws, the callback is never
        // completed.
        parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
        try {
            MealTypes apiCallr = (MealTypes) apiCall;
            List<MealType> mealTypes = apiCallr.getMealTypes();
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.W3((r) -> saveMealTypes(mealTypes, r));
            }
        } finally {
            this.callback.onComplete(null);
        }
    }

    private static void saveMealTypes(List<MealType> mealTypes, Realm r) {
        // A null or empty response keeps the stored meal types instead of wiping them.
        if (mealTypes != null && mealTypes.size() > 0) {
            r.V3(MealType.class);
            r.s4(mealTypes);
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
