/*
 * Replaces the stored story properties with those from a StoryPropertiesApi call. It also saves
 * the ApiStatus that AppSessionManager holds for the story-properties path. All writes share one
 * synchronous transaction on the default Realm, and the completion callback is called with null on
 * success and on failure.
 */
package com.allarix.app.context;

import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.stories.StoryPropertiesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class StoryPropertySyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    StoryPropertySyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    /**
     * Runs inside the caller's transaction. Deleting every StoryProperty row before inserting
     * keeps the table in step with the response; a null list leaves it empty, and a null status is
     * skipped.
     */
    private static void saveStoryProperties(List<StoryProperty> storyProperties,
                                            ApiStatus apiStatus,
                                            Realm realm) {
        // Save master data
        realm.delete(StoryProperty.class);

        if (storyProperties != null) {
            realm.insertOrUpdate(storyProperties);
        }

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");
            StoryPropertiesApi ageGroupsApi = (StoryPropertiesApi) apiCallBase;

            final List<StoryProperty> properties = ageGroupsApi.getProperties();

            // This key must match the one AppSessionManager uses for the properties endpoint; a
            // null result means only the properties are written.
            ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext())
                    .getApiStatus("/story/properties");

            // Save master data
            try (Realm realm = Realm.getDefaultInstance()) {
                // A throw during the save cancels the transaction, so the delete is rolled back
                // together with any partial inserts.
                realm.executeTransaction(realm1 -> saveStoryProperties(properties, apiStatus, realm1));
            }
        } finally {
            // Completion is signalled whether or not the cast or the save threw.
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
