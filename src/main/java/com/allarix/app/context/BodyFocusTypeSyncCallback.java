/*
 * Replaces the locally stored body focus types with the list from a FetchBodyFocusTypes call. It
 * also saves the ApiStatus kept by AppSessionManager for the body-focus-types path. Both writes
 * happen in one synchronous transaction on the default Realm, and every outcome ends with the
 * completion callback receiving null.
 */
package com.allarix.app.context;

import com.allarix.models.generic.BodyFocusTypeNew;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.user.FetchBodyFocusTypes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class BodyFocusTypeSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    BodyFocusTypeSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    /**
     * Called inside an open transaction. Deleting every BodyFocusTypeNew row before inserting
     * means types dropped on the server disappear locally; a null list leaves the table empty, and
     * a null status is skipped.
     */
    private static void saveBodyFocusTypes(List<BodyFocusTypeNew> bodyFocusTypes,
                                           ApiStatus apiStatus,
                                           Realm realm) {
        // Save master data
        realm.delete(BodyFocusTypeNew.class);

        if (bodyFocusTypes != null) {
            realm.insertOrUpdate(bodyFocusTypes);
        }

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");

            FetchBodyFocusTypes fetchBodyFocusTypes = (FetchBodyFocusTypes) apiCallBase;

            final List<BodyFocusTypeNew> bodyFocusTypes = fetchBodyFocusTypes.getFocusTypes();

            // The path string must match the key AppSessionManager uses for this endpoint; a
            // different key returns another status or null, and null means no status row is
            // written.
            ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext())
                    .getApiStatus("/generic/body-focus-types");

            // Save master data
            try (Realm realm = Realm.getDefaultInstance()) {
                // If saving throws, the transaction is cancelled, the delete is undone and the
                // exception reaches the finally block below.
                realm.executeTransaction(realm1 -> saveBodyFocusTypes(bodyFocusTypes, apiStatus, realm1));
            }
        } finally {
            // Signals completion whether the save succeeded or threw.
            callback.onCompleted(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);

        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

        callback.onCompleted(null);
    }
}
