/*
 * Persists the age-group master data from an AgeGroupsApi call into the default Realm. Every
 * stored AgeGroup is replaced, and the ApiStatus that AppSessionManager holds for the age-groups
 * path is saved in the same synchronous transaction. Success and failure both finish by calling
 * the completion callback with null.
 */
package com.allarix.app.context;

import com.allarix.models.generic.AgeGroup;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.AgeGroupsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class AgeGroupSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    AgeGroupSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    /**
     * Runs inside the caller's transaction. It deletes all AgeGroup rows first, so the stored set
     * matches the response exactly; a null list leaves the table empty rather than keeping old
     * rows, and a null status is simply not written.
     */
    private static void saveAgeGroups(List<AgeGroup> ageGroups,
                                      ApiStatus apiStatus,
                                      Realm realm) {
        // Save master data
        realm.delete(AgeGroup.class);

        if (ageGroups != null) {
            realm.insertOrUpdate(ageGroups);
        }

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");
            AgeGroupsApi ageGroupsApi = (AgeGroupsApi) apiCallBase;

            final List<AgeGroup> ageGroups = ageGroupsApi.getGroups();

            // The status is looked up before the Realm is opened and passed into the transaction,
            // so it is saved together with the groups; if any insert throws, executeTransaction
            // cancels the transaction and the delete is rolled back as well.
            ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext())
                    .getApiStatus(AgeGroupsApi.ageGroupsPath);

            // Save master data
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> saveAgeGroups(ageGroups, apiStatus,
                        realm1));

            }
        } finally {
            // Runs even when the cast or the save throws, so the runner waiting on this sync is
            // not left hanging.
            callback.onCompleted(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);

        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() +
                "Error: " + s + " (" + i + ")");

        callback.onCompleted(null);
    }
}
