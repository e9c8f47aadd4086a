/*
 * Handles the ingredient category sync request run by WeeklyPlannerSyncTask. On success it
 * replaces the stored categories with the response, drops cached item lists of categories that are
 * new or whose modification time changed, and stores the ApiStatus recorded for the categories
 * endpoint in the same transaction. Success and error both end by calling the task callback's
 * onComplete, so the waiting task is told the call finished either way.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.AppSessionManager;
import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class IngredientCatsSyncCallback implements ApiCallback {

    final WeeklyPlannerSyncTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    IngredientCatsSyncCallback(WeeklyPlannerSyncTask parent,
                               com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
            IngredientCatsRequest apiCallr = (IngredientCatsRequest) apiCall;

            List<IngredientsCategory> cats = apiCallr.getCategories();

            // Read before the transaction so it can be written in the same commit as the
            // categories.
            ApiStatus status = AppSessionManager.getInstance(parent.activity.getApplicationContext())
                    .getApiStatus("/ingredients/cats");

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((r) -> saveIngredientCats(cats, status, r));
            }
        } finally {
            // In finally so the task completes even when the cast or save throws; the exception
            // still propagates afterwards.
            this.callback.onComplete(null);
        }
    }

    private static void saveIngredientCats(List<IngredientsCategory> cats, ApiStatus status, Realm r) {
        for (IngredientsCategory ingredientsCategory : cats) {
            // drop cached items of categories that are new or changed
            IngredientsCategory c_ = r.where(IngredientsCategory.class)
                    .equalTo("id", ingredientsCategory.getId())
                    .findFirst();

            // Items are deleted when there is no stored copy, the stored time is null, or both
            // times exist and differ, e.g. stored 1000 ms vs new 2000 ms; a null new time keeps
            // the items.
            if (c_ == null || c_.getModifidedAt() == null ||
                    (ingredientsCategory.getModifidedAt() != null &&
                    ingredientsCategory.getModifidedAt().getTime() !=
                            c_.getModifidedAt().getTime())) {
                r.where(IngredientCatItems.class)
                        .equalTo("id", ingredientsCategory.getId())
                        .findAll()
                        .deleteAllFromRealm();
            }
        }

        // Must follow the loop, which compares against the old rows; categories absent from the
        // response vanish here while their items stay.
        r.delete(IngredientsCategory.class);
        r.insertOrUpdate(cats);

        if (status != null) {
            r.insertOrUpdate(status);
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
