/*
 * Replaces the stored recipe categories with the list from RecipeCatRecipeListRequest. A non-empty
 * list is saved inside one synchronous Realm transaction, while a null or empty list leaves the
 * stored categories as they are. The completion listener is called with null on every path,
 * including failure, where the error is logged first.
 */
package com.allarix.ui.fragments;

import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.net.api.recipes.RecipeCatRecipeListRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class RecipeCategoriesCallback implements ApiCallback {

    final ApiCallbackHost parent;
    final TaskRunner.CompletionListener callback;

    RecipeCategoriesCallback(ApiCallbackHost parent, TaskRunner.CompletionListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCall) {
        parent.fragment.logInfo2("API call: " + apiCall.getClass() + " completed");

        RecipeCatRecipeListRequest recipeApiCall = (RecipeCatRecipeListRequest) apiCall;
        List<NewRecipeCat> cats = recipeApiCall.getNewCats();

        // Unlike the other callbacks, an empty or null result does not clear the table here, so
        // the old categories survive.
        if (cats != null && cats.size() > 0) {

            try (Realm realm = Realm.getDefaultInstance()) {
                // Both Realm arguments point to the same instance here, because executeTransaction
                // passes the lambda the instance it was called on.
                realm.executeTransaction(r -> saveRecipeCategories(realm, cats, r));
            } finally {
                callback.onComplete(null);
            }

        } else {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailed(ApiCallBase apiCall, int errorCode, String
            errorString, ApiError apiError) {
        AppUtils.assertSilently(false);
        parent.fragment.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorString + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    /**
     * The delete goes through realmParent and the insert through realm; both must be inside the
     * open transaction, or Realm rejects the write.
     */
    private static void saveRecipeCategories(Realm realmParent, List<NewRecipeCat> cats, Realm realm) {
        // delete all existing categories
        realmParent.delete(NewRecipeCat.class);

        // save the received categories
        realm.insertOrUpdate(cats);
    }

}
