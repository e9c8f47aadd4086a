/*
 * Handles the response of the active-meal-program request that MealProgramLoaders sends, then ends
 * that task chain step. On success, the program read from the call is written inside one Realm
 * transaction. That transaction first deletes every stored UserActiveMealProgram row, so a null
 * result leaves none stored. On failure, nothing is written and the step is still completed, so
 * the chain moves on either way.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskChain;

import io.realm.Realm;

class ActiveMealProgramLoadCallback implements ApiCallback {

    final MealProgramLoaders loaders;
    final TaskChain.Completion completion;

    ActiveMealProgramLoadCallback(MealProgramLoaders loaders, TaskChain.Completion completion) {
        this.loaders = loaders;
        this.completion = completion;
    }

    /**
     * Delete and insert run in the same transaction, so afterwards only the single object from
     * this response is stored.
     */
    private static void saveActiveMealProgram(UserActiveMealProgram activeMealProgram, Realm r) {
        r.delete(UserActiveMealProgram.class);

        if (activeMealProgram != null) {
            r.insertOrUpdate(activeMealProgram);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        loaders.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");
        // The cast relies on this callback being built only in
        // MealProgramLoaders.fetchActiveMealProgram, alongside an ActiveMealProgramApi call.
        ActiveMealProgramApi _apiCall = (ActiveMealProgramApi) apiCallBase;
        UserActiveMealProgram activeMealProgram = _apiCall.getActiveProgram();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveActiveMealProgram(activeMealProgram, r));
        }
        completion.complete(null);
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int statusCode, String errorMsg, ApiError moreError) {
        AppUtils.assertSilently(false);
        loaders.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMsg + " (" + statusCode + ")");
        completion.complete(null);
    }
}
