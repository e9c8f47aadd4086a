/*
 * Stores the meal program list returned by MealProgramListApi in Realm, then completes the task
 * chain step. Every stored UserMealProgram row is deleted in the same transaction before the new
 * list is inserted. The local table therefore mirrors the last successful response and ends up
 * empty when that response holds null. Failure logs the error and completes the step without
 * touching stored data.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.user.MealProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskChain;

import io.realm.Realm;

import java.util.List;

class MealProgramsLoadCallback implements ApiCallback {

    final MealProgramLoaders loaders;
    final TaskChain.Completion completion;

    MealProgramsLoadCallback(MealProgramLoaders loaders, TaskChain.Completion completion) {
        this.loaders = loaders;
        this.completion = completion;
    }

    /**
     * Runs inside executeTransaction, so the delete and insert are committed together, or neither
     * is if either throws.
     */
    private static void saveMealPrograms(List<UserMealProgram> mealPrograms, Realm r) {
        r.delete(UserMealProgram.class);

        if (mealPrograms != null) {
            r.insertOrUpdate(mealPrograms);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loaders.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
        MealProgramListApi _apiCall = (MealProgramListApi) apiCallBase;
        List<UserMealProgram> mealPrograms = _apiCall.getMealPrograms();

        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveMealPrograms(mealPrograms, r));
            }
        } finally {
            // Completing in finally lets the chain proceed even when opening Realm or the
            // transaction throws.
            completion.complete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int statusCode, String errorMsg, ApiError moreError) {
        AppUtils.assertSilently(false);
        loaders.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMsg + " (" + statusCode + ")");
        completion.complete(null);
    }
}
