/*
 * Replaces all stored UserMealProgram rows with the list from MealProgramListApi in one
 * synchronous Realm transaction. A null list leaves the table empty. The completion listener is
 * called with null in a finally block after saving, and again on the failure path after logging,
 * so waiting work continues either way.
 */
package com.allarix.ui.fragments;

import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.user.MealProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class UserMealProgramCallback implements ApiCallback {

    final ApiCallbackHost parent;
    final TaskRunner.CompletionListener callback;

    UserMealProgramCallback(ApiCallbackHost parent, TaskRunner.CompletionListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCall) {
        parent.fragment.logInfo2("API call: " + apiCall.getClass() + " completed");

        MealProgramListApi mealProgramApiCall = (MealProgramListApi) apiCall;
        List<UserMealProgram> progs = mealProgramApiCall.getMealPrograms();

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveUserMealPrograms(progs, r));
        } finally {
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
     * Deleting before inserting drops programs missing from the new list; insertOrUpdate then
     * writes each remaining entry.
     */
    private static void saveUserMealPrograms(List<UserMealProgram> progs, Realm realm) {
        realm.delete(UserMealProgram.class);
        if (progs != null) {
            realm.insertOrUpdate(progs);
        }
    }

}
