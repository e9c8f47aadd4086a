/*
 * Replaces every stored MealProgram with the list from a MealProgramsListApi call and logs through
 * the fragment of an ApiCallbackHost. onCompleted writes the list in one transaction on the
 * default Realm, closes that Realm in a finally block and then signals the task callback in an
 * outer finally. onFailed logs the error message with the HTTP status code before signalling.
 */
package com.allarix.ui.fragments;

import com.allarix.models.meal_programs.MealProgram;
import com.allarix.net.api.meal_programs.MealProgramsListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.ArrayList;

class MealProgramsSaveCallback implements ApiCallback {
    private final ApiCallbackHost holder;
    private final TaskRunner.TaskCallback callback;

    MealProgramsSaveCallback(final ApiCallbackHost holder, final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Clears the whole MealProgram table first, so programs the server no longer returns
     * disappear. Both steps share the caller's transaction and are cancelled together on failure.
     */
    private static void saveMealPrograms(final ArrayList<MealProgram> mealPrograms, final Realm r) {
        Realm rLoc = r;
        rLoc.delete(MealProgram.class);
        rLoc.insertOrUpdate(mealPrograms);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleted(final ApiCallBase apiCallBase) {
        holder.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // Success
        try {
            // A response that is not a MealProgramsListApi throws ClassCastException here, but the
            // finally below still calls onDone.
            final MealProgramsListApi mlpa = (MealProgramsListApi) apiCallBase;
            final ArrayList<MealProgram> mps = mlpa.getMealPrograms();
            {
                Realm rLoc = Realm.getDefaultInstance();
                try {
                    rLoc.executeTransaction(r -> saveMealPrograms(mps, r));
                } finally {
                    if (rLoc != null) {
                        rLoc.close();
                    }
                }
            }
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailed(final ApiCallBase apiCallBase, final int httpStatusCodeReturned, final String errorMessage, final ApiError apiError) {
        AppUtils.assertSilently(false);
        holder.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + httpStatusCodeReturned + ")");

        callback.onDone(null);
    }
}
