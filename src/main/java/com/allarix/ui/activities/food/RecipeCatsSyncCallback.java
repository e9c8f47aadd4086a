/*
 * Syncs recipe categories for WeeklyPlannerSyncTask: the response replaces all stored RecipeCat
 * rows, cached RecipeCatItems for any category that is new or modified are removed first, and the
 * session's ApiStatus for the recipe categories endpoint is saved alongside. The whole write
 * happens in one transaction, and the task callback's onComplete runs after both success and
 * error.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.AppSessionManager;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.recipes.RecipeCatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class RecipeCatsSyncCallback implements ApiCallback {

    final WeeklyPlannerSyncTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    RecipeCatsSyncCallback(WeeklyPlannerSyncTask parent,
                           com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
            RecipeCatsRequest apiCallr = (RecipeCatsRequest) apiCall;

            List<RecipeCat> cats = apiCallr.getCats();

            // Fetched outside the transaction and persisted with the categories, so both commit
            // together or not at all.
            ApiStatus status = AppSessionManager.getInstance(parent.activity.getApplicationContext())
                    .getApiStatus("/recipe/cats-v2");

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((c) -> saveRecipeCats(cats, status, c));
            }
        } finally {
            // Runs even if the cast or save throws, so the task is told the call ended.
            this.callback.onComplete(null);
        }
    }

    private static void saveRecipeCats(List<RecipeCat> cats, ApiStatus status, Realm c) {
        for (RecipeCat recipeCat : cats) {
            // drop cached items of categories that are new or changed
            RecipeCat c_ = c.where(RecipeCat.class)
                    .equalTo("id", recipeCat.realmGet$id())
                    .findFirst();

            // Matching cached items go when the stored copy is missing or undated, or its time
            // differs from a non-null new time, e.g. 5000 vs 7000 ms; equal times keep them.
            if (c_ == null || c_.realmGet$modifidedAt() == null ||
                    (recipeCat.realmGet$modifidedAt() != null &&
                            recipeCat.realmGet$modifidedAt().getTime() !=
                                    c_.realmGet$modifidedAt().getTime())) {
                c.where(RecipeCatItems.class)
                        .equalTo("id", recipeCat.realmGet$id())
                        .findAll()
                        .deleteAllFromRealm();
            }
        }

        // Clearing the table before the insert drops categories the server no longer returns; it
        // comes after the loop because the loop needs the old timestamps.
        c.delete(RecipeCat.class);
        c.insertOrUpdate(cats);

        if (status != null) {
            c.insertOrUpdate(status);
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
