/*
 * Gathers the steps that load data for WeeklyPlannerActivity into a list for TaskRunner. The
 * constructor picks the steps once, from what is already stored and from the withCategories flag.
 * Each step starts one API call through ApiClient. The meal-type step calls its TaskRunner
 * callback itself when the call ends; the other steps pass the callback to RecipeCatsSyncCallback,
 * IngredientCatsSyncCallback or UserDiaryLoadCallback, which get this object to reach the
 * activity. Steps are listed in the order they are added: meal types, then categories, then the
 * diary, which is added in every case.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.MealType;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.net.api.recipes.RecipeCatsRequest;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the load steps of the weekly planner: meal types when none are stored, the recipe and
 * ingredient categories when asked for, and always the diary of the planner's week.
 */
class WeeklyPlannerSyncTask
        extends ArrayList<TaskRunner.Task> {

    final WeeklyPlannerActivity activity;

    WeeklyPlannerSyncTask(WeeklyPlannerActivity activity, boolean withCategories) {
        this.activity = activity;

        // Any stored meal type counts as enough, so the fetch is queued only when the table is
        // empty.
        MealType savedMealType = activity.realm.where(MealType.class).findFirst();

        if (savedMealType == null) {
            add(this::fetchMealTypes);
        }

        if (withCategories) {
            add(this::fetchRecipeCats);
            add(this::fetchIngredientCats);
        }

        // The diary step is queued in every case, after any others.
        add(this::fetchDiary);
    }

    private void fetchMealTypes(Executor executor, TaskRunner.Callback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new MealTypes(activity.getApplicationContext()), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        try {
                            List<MealType> mealTypes = ((MealTypes) apiCallBase).getMealTypes();

                            // Null or empty results keep the stored meal types.
                            if (mealTypes != null && !mealTypes.isEmpty()) {
                                // Opens its own default Realm for the write instead of using
                                // activity.realm, because a Realm instance may only be used on the
                                // thread that opened it and nothing here ties this callback to the
                                // activity's thread; try-with-resources closes it again.
                                try (Realm realm = Realm.getDefaultInstance()) {
                                    realm.executeTransaction(r -> {
                                        // Deleting and inserting in one transaction replaces the
                                        // whole set, so types the server no longer returns
                                        // disappear, and no reader sees an empty table in between.
                                        r.delete(MealType.class);
                                        r.insertOrUpdate(mealTypes);
                                    });
                                }
                            }
                        } finally {
                            // Inside finally, so the step completes even when reading or storing
                            // the result throws; without it the runner would never hear back from
                            // this step.
                            callback.onComplete(null);
                        }
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String message, ApiError error) {
                        activity.logError("Could not complete API call: " + call.getClass() +
                                "Error: " + message + " (" + errorCode + ")");
                        // A failure completes the step the same way as a success and leaves any
                        // stored meal types in place.
                        callback.onComplete(null);
                    }
                });
    }

    private void fetchRecipeCats(Executor executor, TaskRunner.Callback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new RecipeCatsRequest(activity.getApplicationContext()),
                        new RecipeCatsSyncCallback(this, callback));
    }

    private void fetchIngredientCats(Executor executor, TaskRunner.Callback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new IngredientCatsRequest(activity.getApplicationContext()),
                        new IngredientCatsSyncCallback(this, callback));
    }

    private void fetchDiary(Executor executor, TaskRunner.Callback callback) {
        // Requests the diary for the planner's week, from activity.weekStart to activity.weekEnd
        // as ISO dates; both bounds are read when the step runs, not when the list is built.
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new MealDiaryApi(activity.getApplicationContext())
                                .setFromDate(AppUtils.formatDateIso(activity.weekStart))
                                .setToDate(AppUtils.formatDateIso(activity.weekEnd))
                                .setScreenName("planner"),
                        new UserDiaryLoadCallback(this, callback));
    }
}
