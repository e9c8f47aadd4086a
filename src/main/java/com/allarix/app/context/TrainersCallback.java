/*
 * Replaces the stored TrainerDetail objects with the trainers returned by the trainers API call.
 * onSuccess casts the result, reads the trainer list, and fetches the ApiStatus for
 * "/generic/trainers". saveTrainers then deletes, inserts and saves the status in one Realm
 * transaction, so they commit together or not at all. The completion callback gets null on both
 * the success and the error path.
 */
package com.allarix.app.context;

import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.TrainersApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class TrainersCallback implements ApiCallback {

    /**
     * Used for logging and for the context needed by the session manager lookup.
     */
    final ApiClient apiClient;
    final CompletionCallback callback;

    TrainersCallback(final ApiClient apiClient,
                     final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * A null trainer list skips insertOrUpdate of the list, but delete on TrainerDetail still runs,
     * so a null response is never a no-op here.
     */
    private static void saveTrainers(final List trainers,
                                     final ApiStatus apiStatus,
                                     final Realm realm) {
        realm.delete(TrainerDetail.class);
        if (trainers != null) {
            realm.insertOrUpdate(trainers);
        }
        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        // The finally block guarantees the completion callback runs even if the cast or the
        // transaction throws.
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            TrainersApi apiResult = (TrainersApi) result;
            final List trainers = apiResult.getTrainers();
            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/trainers");
            // Try-with-resources closes the Realm instance once executeTransaction returns or
            // throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveTrainers(trainers, apiStatus, t));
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
