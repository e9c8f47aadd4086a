/*
 * Stores one page of meal programs from a MealProgramsListApi call and reports to the task runner
 * that the task has finished. On success it sets the fragment's hasMorePages flag and writes the
 * page into Realm, first clearing every cached program when replaceExisting is set. Both success
 * and error call complete on the task callback, so the runTasks completion in the fragment fires
 * either way.
 */
package com.allarix.ui.fragments.food.programs;

import com.allarix.models.meal_programs.MealProgram;
import com.allarix.net.api.meal_programs.MealProgramsListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.ArrayList;

class MealProgramsFetchCallback implements ApiCallback {
    final MealProgramListFragment fragment;
    /**
     * True on a reset fetch, which replaces the whole cached list.
     */
    final boolean replaceExisting;
    final TaskRunner.TaskCallback callback;

    MealProgramsFetchCallback(MealProgramListFragment fragment, boolean replaceExisting, TaskRunner.TaskCallback callback) {
        this.fragment = fragment;
        this.replaceExisting = replaceExisting;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        try {
            MealProgramsListApi api = (MealProgramsListApi) apiCallBase;
            final ArrayList<MealProgram> mealPrograms = api.getMealPrograms();

            // A full page suggests more may follow: 10 of a 10-item limit gives true, 7 gives
            // false and ends paging.
            fragment.hasMorePages = mealPrograms.size() == fragment.itemsPerPage;

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {

                    // Delete and insert share one transaction, so Realm listeners see only the
                    // final list and never an empty gap.
                    if (replaceExisting) {
                        r.delete(MealProgram.class);
                    }
                    r.insertOrUpdate(mealPrograms);
                });
            }
        } finally {
            // In finally, so the task group completes even if the cast or the write throws.
            callback.complete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

        // Completing on error still lets onLoadFinished hide the indicators.
        callback.complete(null);
    }
}
