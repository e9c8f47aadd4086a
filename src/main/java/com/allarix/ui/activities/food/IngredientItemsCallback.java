/*
 * Handles the ingredient detail response for the last DataLoadTasks task. On success it writes the
 * ingredient into the default Realm in a transaction, then posts refreshUi to the UI thread. On
 * error it hides the loading indicator and logs the call class, message and code. Either way the
 * runner's callback gets onComplete(null); on success this comes from a finally block, so a
 * failing cast or save still lets the runner move on.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.recipes.IngredientItems;
import com.allarix.net.api.recipes.IngredientDetail;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class IngredientItemsCallback
        implements ApiCallback {

    final DataLoadTasks dataLoadTasks;
    final TaskRunner.TaskCallback callback;

    IngredientItemsCallback(DataLoadTasks dataLoadTasks,
                            TaskRunner.TaskCallback callback) {
        this.dataLoadTasks = dataLoadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            IngredientDetail ingredientDetail = (IngredientDetail) apiCallBase;

            IngredientItems ingredientItems = ingredientDetail.getIngredient();

            // A separate default instance does the write and is closed by the try block; the
            // activity's own realm is left for reading.
            try (Realm realmTx = Realm.getDefaultInstance()) {
                realmTx.executeTransaction(bgRealm ->
                        saveIngredientItems(ingredientItems, bgRealm));
            }

            dataLoadTasks.activity.runOnUiThread(this::refreshUi);
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase call, int errorCode, String message, ApiError apiError) {
        AppUtils.showLoading(false);

        dataLoadTasks.activity.logError(
                "Could not complete API call: " +
                        call.getClass() + "Error: " +
                        message + " (" + errorCode + ")");

        callback.onComplete(null);
    }

    private static void saveIngredientItems(IngredientItems retVal,
                                            Realm bgRealm) {
        bgRealm.insertOrUpdate(retVal);
    }

    /**
     * Binds only when the screen is still open and has no ingredient yet, so an item already shown
     * is not reloaded.
     */
    private void refreshUi() {
        // if the initial item wasn't bound yet, do that now
        if (!dataLoadTasks.activity.isFinishing() &&
                dataLoadTasks.activity.ingredient == null) {

            dataLoadTasks.activity.realm.isClosed();

            dataLoadTasks.activity.loadItemDetails();
        }
    }
}
