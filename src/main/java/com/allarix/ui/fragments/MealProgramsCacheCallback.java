/*
 * Replaces all cached MealProgram rows with the list returned by a MealProgramsListApi call, and
 * reaches the logging fragment through holder.parent. onCompleted logs, writes the list in a
 * single transaction on the default Realm and then closes it. onFailed logs the error text and the
 * HTTP status. Each path ends with callback.onDone(null) so the task runner can continue.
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

class MealProgramsCacheCallback implements ApiCallback {
    private final RecipesFragmentHolder holder;
    private final TaskRunner.TaskCallback callback;

    MealProgramsCacheCallback(final RecipesFragmentHolder holder, final TaskRunner.TaskCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * The delete and the insert share one transaction, so readers never see a mix of old and new
     * programs. If the insert throws, the transaction is cancelled and the old rows remain.
     */
    private static void saveMealPrograms(final ArrayList<MealProgram> mealPrograms, final Realm r) {
        Realm rLoc = r;
        rLoc.delete(MealProgram.class);
        rLoc.insertOrUpdate(mealPrograms);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleted(final ApiCallBase apiCallBase) {
        // The log call sits outside the try, so if it throws, onDone is not reached.
        holder.parent.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // Success
        try {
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
        holder.parent.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + httpStatusCodeReturned + ")");
        callback.onDone(null);
    }
}
