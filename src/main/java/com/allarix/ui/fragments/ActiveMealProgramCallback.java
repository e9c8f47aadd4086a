/*
 * Stores the user's active meal program after an API call finishes. On success it casts the call
 * to ActiveMealProgramApi and, in one synchronous Realm transaction, replaces all stored
 * UserActiveMealProgram rows with the returned program. The completion listener is then called
 * with null. On failure the error is logged and the same listener is called with null, so the
 * waiting task moves on either way.
 */
package com.allarix.ui.fragments;

import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class ActiveMealProgramCallback implements ApiCallback {

    final ApiCallbackHost parent;
    final TaskRunner.CompletionListener callback;

    ActiveMealProgramCallback(ApiCallbackHost parent, TaskRunner.CompletionListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCall) {
        parent.fragment.logInfo2("API call: " + apiCall.getClass() + " completed");

        // The cast assumes this callback is only attached to ActiveMealProgramApi calls; any other
        // call type throws ClassCastException here, before the listener is reached.
        ActiveMealProgramApi actProgramApiCall = (ActiveMealProgramApi) apiCall;
        UserActiveMealProgram prog = actProgramApiCall.getActiveProgram();

        // executeTransaction commits or rolls back before it returns, and try-with-resources then
        // closes this Realm instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveActiveMealProgram(prog, r));
        }

        callback.onComplete(null);
    }

    @Override
    public void onFailed(ApiCallBase apiCall, int errorCode, String
            errorString, ApiError apiError) {
        AppUtils.assertSilently(false);
        parent.fragment.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorString + " (" + errorCode + ")");
        callback.onComplete(null);
    }

    /**
     * Deleting first means a null program leaves no row at all rather than a stale one, and a
     * non-null program ends up as the only row.
     */
    private static void saveActiveMealProgram(UserActiveMealProgram prog, Realm realm) {
        // delete all records first
        realm.delete(UserActiveMealProgram.class);

        // save the active meal program
        if (prog != null) {
            realm.insertOrUpdate(prog);
        }
    }
}
