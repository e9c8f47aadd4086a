/*
 * Stores the fetched video guide categories in Realm and drops cached VideoGuideCatItems only for
 * categories the server reports as changed. saveVideoGuideCats compares each incoming category's
 * timestamp with the stored copy and deletes that category's item list when it differs or is new.
 * It then replaces every VideoGuideCat and writes the ApiStatus for "/guide/cats". onSuccess runs
 * this in one transaction and calls the completion callback with null from a finally block;
 * onError also calls it.
 */
package com.allarix.app.context;

import com.allarix.models.generic.VideoGuideCat;
import com.allarix.models.guide.VideoGuideCatItems;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.VideoGuideCatsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class VideoGuideCatsCallback implements ApiCallback {

    final ApiClient apiClient;
    final CompletionCallback callback;

    VideoGuideCatsCallback(final ApiClient apiClient,
                           final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * The list must be non-null, since it is iterated and inserted without a check. The loop has
     * to run before the VideoGuideCat delete, because it reads the stored timestamps that delete
     * removes.
     */
    private static void saveVideoGuideCats(final List videoGuideCats,
                                           final ApiStatus apiStatus,
                                           final Realm realm) {
        for (VideoGuideCat guideCat : (List<VideoGuideCat>) videoGuideCats) {
            VideoGuideCat existingCat = realm.where(VideoGuideCat.class).equalTo("id", guideCat.realmGet$id()).findFirst();

            // Keep the cached items when the local timestamp is set and the server's is missing or equal
            if (existingCat != null && existingCat.realmGet$modifidedAt() != null
                    && (guideCat.realmGet$modifidedAt() == null || guideCat.realmGet$modifidedAt().getTime() == existingCat.realmGet$modifidedAt().getTime())) {
                // Example: stored 1000 ms with server 1000 ms, or with no server value, keeps the
                // items. Server 2000 ms, no stored category, or a null stored timestamp leads to
                // deletion.
                continue;
            }

            VideoGuideCatItems catItems = realm.where(VideoGuideCatItems.class).equalTo("id", guideCat.realmGet$id()).findFirst();
            // Only the first match is looked up, so a changed category with no cached item list is
            // a no-op here.
            if (catItems != null) {
                catItems.deleteFromRealm();
            }
        }

        // Drop items stored under id 0
        realm.where(VideoGuideCatItems.class).equalTo("id", 0).findAll().deleteAllFromRealm();

        realm.delete(VideoGuideCat.class);
        // Categories dropped by the server are gone after the delete above; every listed category
        // is written back.
        realm.insertOrUpdate(videoGuideCats);

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            VideoGuideCatsApi apiResult = (VideoGuideCatsApi) result;
            final List videoGuideCats = apiResult.getCats();

            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/guide/cats");

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveVideoGuideCats(videoGuideCats, apiStatus, t));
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
