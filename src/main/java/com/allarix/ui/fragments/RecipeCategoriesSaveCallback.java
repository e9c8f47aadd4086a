/*
 * Replaces the stored NewRecipeCat rows with the categories from a RecipeCatRecipeListRequest, and
 * logs through holder.parent.fragment. onCompleted opens the default Realm, writes the result in
 * one transaction only when it is non-empty, closes the Realm and then calls onDone(null) from a
 * finally block. onFailed logs the message and HTTP status, then signals as well.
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

class RecipeCategoriesSaveCallback implements ApiCallback {
    private final RecipesFragmentHolder holder;
    private final TaskRunner.TaskCallback callback;

    RecipeCategoriesSaveCallback(final RecipesFragmentHolder holder, final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Here rLoc and r are the same open Realm, because executeTransaction passes its own instance
     * to the lambda. The delete and the insert therefore run in one transaction.
     */
    private static void saveRecipeCategories(final Realm rLoc, final List<NewRecipeCat> newCats, final Realm r) {
        rLoc.delete(NewRecipeCat.class);
        r.insertOrUpdate(newCats);
    }

    @Override
    public void onCompleted(final ApiCallBase apiCallBase) {
        holder.parent.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // Success
        final RecipeCatRecipeListRequest rcrc = (RecipeCatRecipeListRequest) apiCallBase;
        final List<NewRecipeCat> newCats = rcrc.getNewCats();

        try {
            Realm rLoc = Realm.getDefaultInstance();
            try {
                // A null or empty list skips the transaction, so the categories stored earlier are
                // kept rather than wiped.
                if (newCats != null && newCats.size() > 0) {
                    rLoc.executeTransaction(r -> saveRecipeCategories(rLoc, newCats, r));
                }
            } finally {
                if (rLoc != null) {
                    rLoc.close();
                }
            }
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        holder.parent.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + httpStatusCodeReturned + ")");
        callback.onDone(null);
    }

}
