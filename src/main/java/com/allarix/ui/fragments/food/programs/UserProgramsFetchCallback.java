/*
 * Replaces the cached user meal programs with those from a MealProgramListApi call and signals the
 * task runner. On success it deletes every UserMealProgram row and inserts the fetched list in one
 * Realm transaction. Success and error both call complete, so the fragment's task round always
 * finishes.
 */
package com.allarix.ui.fragments.food.programs;

import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.user.MealProgramListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class UserProgramsFetchCallback implements ApiCallback {
    final MealProgramListFragment fragment;
    final TaskRunner.TaskCallback callback;

    UserProgramsFetchCallback(MealProgramListFragment fragment, TaskRunner.TaskCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        try {
            MealProgramListApi api = (MealProgramListApi) apiCallBase;
            final List<UserMealProgram> userMealPrograms = api.getMealPrograms();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    // The table is cleared even when the response list is null, which leaves the
                    // user with no cached programs.
                    r.delete(UserMealProgram.class);
                    if (userMealPrograms != null) {
                        r.insertOrUpdate(userMealPrograms);
                    }
                });
            }
        } finally {
            // In finally, so the task is reported finished even if the cast or the transaction
            // throws.
            callback.complete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

        // On error the cached user programs are left as they were, and only completion is
        // signalled.
        callback.complete(null);
    }
}
