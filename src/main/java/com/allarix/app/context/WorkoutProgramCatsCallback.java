/*
 * Stores the fetched workout program categories in Realm and clears cached WorkoutProgramCatItems
 * only for categories the server reports as changed. saveWorkoutProgramCats compares each incoming
 * category's timestamp with the stored one, then deletes all item rows with that id when the
 * category is new or changed. Next it replaces every WorkoutProgramCat and writes the ApiStatus
 * keyed by WorkoutProgramCatsApi.CATS_PATH. onSuccess runs this in a single transaction and calls
 * the completion callback with null from a finally block; onError also calls it.
 */
package com.allarix.app.context;

import com.allarix.models.user.ApiStatus;
import com.allarix.models.workout_programs.WorkoutProgramCat;
import com.allarix.models.workout_programs.WorkoutProgramCatItems;
import com.allarix.net.api.workout_programs.WorkoutProgramCatsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class WorkoutProgramCatsCallback implements ApiCallback {

    final ApiClient apiClient;
    final CompletionCallback callback;

    WorkoutProgramCatsCallback(final ApiClient apiClient,
                               final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * Iterating and inserting without a null check means the list must be non-null. The comparison
     * loop must come before the WorkoutProgramCat delete, as it relies on the stored timestamps.
     */
    private static void saveWorkoutProgramCats(final List workoutProgramCats,
                                               final ApiStatus apiStatus,
                                               final Realm realm) {
        for (WorkoutProgramCat wpCat : (List<WorkoutProgramCat>) workoutProgramCats) {
            WorkoutProgramCat existingCat = realm.where(WorkoutProgramCat.class).equalTo("id", wpCat.realmGet$id()).findFirst();

            // Keep the cached items when the local timestamp is set and the server's is missing or equal
            if (existingCat != null && existingCat.realmGet$modifidedAt() != null
                    && (wpCat.realmGet$modifidedAt() == null || wpCat.realmGet$modifidedAt().getTime() == existingCat.realmGet$modifidedAt().getTime())) {
                // Example: stored 1000 ms against server 1000 ms, or server null, keeps the cached
                // items. Server 2000 ms, or no stored category, reaches the delete.
                continue;
            }

            // findAll removes every item row carrying this category's id, not just the first.
            realm.where(WorkoutProgramCatItems.class).equalTo("id", wpCat.realmGet$id()).findAll().deleteAllFromRealm();
        }

        // Drop items stored under id 0
        realm.where(WorkoutProgramCatItems.class).equalTo("id", 0).findAll().deleteAllFromRealm();

        // This full delete removes categories missing from the new list; the following insert
        // restores the listed ones.
        realm.delete(WorkoutProgramCat.class);
        realm.insertOrUpdate(workoutProgramCats);

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            WorkoutProgramCatsApi apiResult = (WorkoutProgramCatsApi) result;
            final List workoutProgramCats = apiResult.getCats();

            // The endpoint path comes from the API class constant, so this status lookup is keyed
            // by that constant.
            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus(WorkoutProgramCatsApi.CATS_PATH);

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveWorkoutProgramCats(workoutProgramCats, apiStatus, t));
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
