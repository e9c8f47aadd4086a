/*
 * Handles the image upload response when an existing custom item is edited. On success, if the
 * activity is not finishing, UpdateItemMediaRunnable applies the returned media on the UI thread.
 * On failure, saveItemAndRefresh still stores the item and refreshes the activity, and it first
 * sends failure diagnostics when the remote logging flag is 1. In both paths progress is hidden
 * only when isFromMealPlan is false.
 */
package com.allarix.ui.activities.food.custom_item;

import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

class UpdateItemCallback implements ApiCallback {

    final CreateUpdateCustomItemActivity activity;
    final CustomItem item;

    UpdateItemCallback(CreateUpdateCustomItemActivity activity, CustomItem item) {
        this.activity = activity;
        this.item = item;
    }

    private static void saveItem(CustomItem item, Realm r) {
        r.insertOrUpdate(item);
    }

    /**
     * The diagnostics are sent before the finishing check, so they go out even while the activity
     * closes. The Realm write and view refresh happen only while it is alive, and unlike the
     * success path no broadcastRefresh is sent.
     */
    private void saveItemAndRefresh(CustomItem item) {

        if (RemoteConfigContext
                .getInstance(activity.getApplicationContext())
                .getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            File file = new File(activity.imagePath);
            AppSessionManager
                    .getInstance(activity.getApplicationContext())
                    .submitFeedback(new UpdateUploadFailParams(this, file));
        }

        if (!activity.isFinishing()) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    UpdateItemCallback.saveItem(item, r);
                });
            }

            activity.loadCustomItem();
            activity.populateViews();
            activity.onItemSaved();

            // When the activity was opened from a meal plan, the progress indicator is left
            // showing here.
            if (!activity.isFromMealPlan) {
                activity.hideProgress();
            }
        }
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        activity.logInfo("API call: " + call.getClass() + " completed");

        if (!activity.isFinishing()) {
            activity.runOnUiThread(new UpdateItemMediaRunnable(this, call));
        }
    }

    @Override
    public void onFailure(ApiCallBase call, int errorCode, String error, ApiError moreInfo) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + call.getClass() + "Error: " + error + " (" + errorCode + ")");

        // The item is still stored locally without the new media
        activity.runOnUiThread(() -> saveItemAndRefresh(item));
    }
}
