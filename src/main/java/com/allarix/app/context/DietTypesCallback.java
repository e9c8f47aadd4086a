/*
 * Replaces the locally stored Diet objects with the diet types returned by the API call. onSuccess
 * casts the result, reads the diets, and fetches the ApiStatus recorded for "/generic/diet-types".
 * It then runs saveDietTypes inside one Realm transaction, so the wipe, the insert and the status
 * write commit together or not at all. Both the success and the error path finish by calling the
 * completion callback with null, so the caller learns that the call ended but gets no result
 * through it.
 */
package com.allarix.app.context;

import com.allarix.models.generic.Diet;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.DietTypesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class DietTypesCallback implements ApiCallback {

    /**
     * Used for logging and to supply the context for the session manager lookup.
     */
    final ApiClient apiClient;
    final CompletionCallback callback;

    DietTypesCallback(final ApiClient apiClient,
                      final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * delete on Diet runs even when the list is null; insertOrUpdate runs for the list only when it
     * is non-null, and for the status only when it is non-null.
     */
    private static void saveDietTypes(final List diets,
                                      final ApiStatus apiStatus,
                                      final Realm realm) {
        realm.delete(Diet.class);
        if (diets != null) {
            realm.insertOrUpdate(diets);
        }
        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        // The finally block runs the completion callback even when the cast or the transaction
        // throws; that exception still propagates afterwards.
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            DietTypesApi apiResult = (DietTypesApi) result;
            final List diets = apiResult.getDiets();
            // The status is read before the Realm is opened and is then written in the same
            // transaction as the diets.
            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/diet-types");
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveDietTypes(diets, apiStatus, t));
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
