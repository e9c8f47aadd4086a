/*
 * Handles the reply to a meal-types API call. On success it replaces every stored MealType row in
 * the default Realm with the fetched list, inside one transaction. On error it only logs. Either
 * way the supplied completion is called once with null.
 */
package com.allarix.ui.activities.food.custom_recipes;

import com.allarix.models.recipes.MealType;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class MealTypesCallback implements ApiCallback {

    final CustomRecipeDetailsActivity.DetailsCallbackOwner owner;
    final TaskRunner.Completion completion;

    MealTypesCallback(CustomRecipeDetailsActivity.DetailsCallbackOwner owner, TaskRunner.Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        owner.activity.logInfo("API call: " + call.getClass() + " completed");

        try {
            final MealTypes api = (MealTypes) call;
            final List<MealType> mealTypes = api.getMealTypes();
            try (Realm realm = Realm.getDefaultInstance()) {

                // The transaction runs on a Realm opened just for this reply, and
                // try-with-resources closes it after the commit.
                realm.executeTransaction(realm1 -> saveMealTypes(mealTypes, realm1));

            }
        } finally {
            // This is in finally so the completion still fires if the cast, the read or the
            // transaction throws.
            completion.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.debugAssert(false);
        owner.activity.logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        completion.onComplete(null);
    }

    private static void saveMealTypes(List<MealType> mealTypes, Realm realm) {
        // A null or empty list leaves the stored types untouched. Otherwise all rows are deleted
        // before the insert, so types missing from the response do not survive.
        if (mealTypes != null && mealTypes.size() > 0) {
            realm.delete(MealType.class);
            realm.insertOrUpdate(mealTypes);
        }
    }
}
