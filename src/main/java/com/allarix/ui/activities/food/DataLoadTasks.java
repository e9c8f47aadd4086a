/*
 * Builds the ordered task list a task runner works through to fill an ingredient screen.
 * Measurement and meal-type fetches are added only when Realm holds no row of that type, and the
 * ingredient detail fetch is always added last. Each task passes the runner's executor and
 * callback into a fetch method. That method sends one API call and hands the callback to a
 * response handler that reports completion.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Measurement;
import com.allarix.net.api.generic.MeasurementDataApi;
import com.allarix.net.api.recipes.IngredientDetail;
import com.allarix.net.api.recipes.MealTypes;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The list itself holds the tasks, in the order the constructor adds them: the ingredient fetch is
 * always present, so it has one to three entries.
 */
class DataLoadTasks
        extends ArrayList<TaskRunner.Task> {

    final IngredientItemActivity activity;

    DataLoadTasks(IngredientItemActivity activity) {
        this.activity = activity;

        // realm measurements
        Measurement savedMeasurement = activity.realm.where(Measurement.class).findFirst();

        // One stored row is enough to skip the fetch, so measurements already in Realm are not
        // refreshed by this screen.
        if (savedMeasurement == null) {
            add((executor, callback) -> fetchMeasurements(executor, callback));
        }

        // mealtypes
        MealType savedMealType = activity.realm.where(MealType.class).findFirst();

        if (savedMealType == null) {
            add((executor, callback) -> fetchMealTypes(executor, callback));
        }

        // item details
        add((executor, callback) -> fetchIngredientItems(executor, callback));
    }

    private void fetchMeasurements(Executor executor,
                                   TaskRunner.TaskCallback callback) {

        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(
                        new MeasurementDataApi(activity.getApplicationContext())
                                .setExecutor(executor),
                        new MeasurementsCallback(this, callback));
    }

    private void fetchMealTypes(Executor executor,
                                TaskRunner.TaskCallback callback) {

        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(
                        new MealTypes(activity.getApplicationContext()),
                        new MealTypesCallback(this, callback));
    }

    /**
     * Unlike the other two fetches, this one goes through executeCallAsync and sends the
     * activity's ingredientId with the request.
     */
    private void fetchIngredientItems(Executor executor,
                                      TaskRunner.TaskCallback callback) {

        ApiClient.getInstance(activity.getApplicationContext())
                .executeCallAsync(
                        new IngredientDetail(
                                activity.getApplicationContext())
                                .setIngredientId(activity.ingredientId),
                        new IngredientItemsCallback(this, callback));
    }
}
