/*
 * Stores the CompetitionData returned by a CompetitionApi call in the default Realm, replacing any
 * stored competition. Unlike the list syncs, nothing is written when the response carries no
 * competition, and no ApiStatus is saved. The completion callback is called on success and on
 * failure.
 */
package com.allarix.app.context;

import com.allarix.models.communities.CompetitionData;
import com.allarix.net.api.generic.CompetitionApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class CompetitionDataSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    CompetitionDataSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Deletes every CompetitionData row, then inserts the single object, so only the competition
     * from this response stays stored.
     */
    private static void saveCompetitionData(CompetitionData competitionData, Realm realm) {
        // delete
        realm.delete(CompetitionData.class);

        // copy
        realm.insertOrUpdate(competitionData);
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");

            // Competition: Save master data
            CompetitionApi competitionApi = (CompetitionApi) apiCallBase;

            final CompetitionData competitionData = competitionApi.getCompetition();

            // Exceptions from opening the Realm or starting the transaction are swallowed here, so
            // onSuccess returns normally; the finally block still signals completion.
            try {
                // A null competition skips the write entirely, so data from an earlier sync is
                // kept.
                if (competitionData != null) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // The save uses executeTransactionAsync where the other callbacks use
                        // executeTransaction.
                        realm.executeTransactionAsync(realm1 ->
                                saveCompetitionData(competitionData, realm1));
                    }
                }
            } catch (Exception ignored) {

            }
        } finally {
            // Because the write is queued asynchronously, this completion call can run before the
            // competition has been stored.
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
