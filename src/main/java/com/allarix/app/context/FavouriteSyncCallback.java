/*
 * Replaces the stored favourites with the UserFavourite from a UserFavouritesApi call, then asks
 * AppSessionManager to reload the user's recipes. The write runs in a synchronous transaction on
 * the default Realm, and a failed write is logged and does not stop the reload. Both outcomes end
 * with the completion callback receiving null.
 */
package com.allarix.app.context;

import com.allarix.models.user.UserFavourite;
import com.allarix.models.user.UserRecipe;
import com.allarix.net.api.user.UserFavouritesApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class FavouriteSyncCallback implements ApiCallback {

    final ApiClient apiClient;
    final TaskRunner.CompletionCallback callback;

    FavouriteSyncCallback(ApiClient apiClient, TaskRunner.CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Clears both the UserRecipe and UserFavourite tables before inserting, so after a successful
     * sync they hold only what this response writes.
     */
    private static void saveFavourite(UserFavourite userFavourite,
                                      Realm realm) {
        // delete old data
        realm.delete(UserRecipe.class);
        realm.delete(UserFavourite.class);

        realm.insertOrUpdate(userFavourite);
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        try {
            apiClient.logInfo("API call: " + apiCallBase.getClass() + " completed");

            UserFavouritesApi userFavouritesApi = (UserFavouritesApi) apiCallBase;

            // Save master data
            final UserFavourite userFavourite = userFavouritesApi.getFavourite();

            // Exceptions from the save are printed and swallowed, so the recipe reload below still
            // runs after a failed write.
            try {
                // A null favourite skips the write, leaving the previous favourites and recipes in
                // place.
                if (userFavourite != null) {
                    // Saving favourite

                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(realm1 -> saveFavourite(userFavourite,
                                realm1));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // executeTransaction has already committed by this point, so the reload sees the new
            // rows.
            AppSessionManager.getInstance(apiClient.getContext()).reloadUserRecipes();
        } finally {
            // Runs even if the cast or the reload throws.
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
