/*
 * Handles the response to creating a custom item and starts the second step, uploading its image.
 * If the activity is not finishing and the server returned the created item, three analytics
 * services log custom_item_created with the item's title and id. Optional upload diagnostics are
 * then queued. An UpdateCustomItemImageApi call for the new id and the activity's imagePath is
 * sent, and CreateItemUploadCallback finishes the flow. A null item skips the upload, while a
 * failure hides progress and passes the ApiError to ApiErrorHandler.
 */
package com.allarix.ui.activities.food.custom_item;

import android.os.Bundle;

import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.custom_items.CreateCustomItemApi;
import com.allarix.net.api.custom_items.UpdateCustomItemImageApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import errors.ApiErrorHandler;

import java.io.File;

class CreateItemCallback implements ApiCallback {

    final CreateUpdateCustomItemActivity activity;

    CreateItemCallback(CreateUpdateCustomItemActivity activity) {
        this.activity = activity;
    }


    /**
     * Runs only when the remote config value is exactly 1, with 0 used when the key is absent. It
     * submits the image path and the file size (0 when the file does not exist) as feedback
     * through AppSessionManager.
     */
    private void logImageUpload() {
        if (RemoteConfigContext
                .getInstance(activity.getApplicationContext())
                .getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            File file = new File(activity.imagePath);
            AppSessionManager
                    .getInstance(activity.getApplicationContext())
                    .submitFeedback(new CreateUploadParams(this, file));
        }
    }


    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.logInfo("API call: " + apiCall.getClass() + " completed");

        // A finishing activity gets no analytics, image upload or UI update, so in that case the
        // created item never gets its image attached.
        if (!activity.isFinishing()) {
            CreateCustomItemApi _apiCall = (CreateCustomItemApi) apiCall;
            CustomItem createdItem = _apiCall.getCreatedItem();

            if (createdItem != null) {
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("generic", "custom_item_created", createdItem.realmGet$title());

                // Facebook and Firebase receive the same Bundle, so both see identical name and id
                // values.
                Bundle params = new Bundle();
                params.putString("name", createdItem.realmGet$title());
                params.putInt("id", createdItem.realmGet$id());

                FacebookEventLogger.getInstance(activity.getApplicationContext()).logEvent2("custom_item_created", params);
                FirebaseAnalyticsTracker.getInstance(activity.getApplicationContext()).logEventWithParams("custom_item_created", params);

                // Posted to the UI thread, while the upload request below is sent straight away
                // without waiting for this logging to run.
                activity.runOnUiThread(this::logImageUpload);

                ApiClient apiClient = ApiClient.getInstance(activity.getApplicationContext());

                UpdateCustomItemImageApi mediaApiCall = new UpdateCustomItemImageApi(activity.getApplicationContext())
                        .setItemId(createdItem.realmGet$id())
                        .setImagePath(activity.imagePath);

                apiClient.executeCall(mediaApiCall, new CreateItemUploadCallback(this, createdItem));
            } else {
                // With no item to attach an image to, the flow ends here: progress is hidden and
                // onItemCreated is called on the UI thread.
                activity.runOnUiThread(this::refreshAfterCreate);
            }
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCall, int errorCode, String error, ApiError moreInfo) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + error + " (" + errorCode + ")");

        // The error is logged even when the activity is finishing, but the UI is updated only
        // while the activity is still alive.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> showCreateError(moreInfo));
        }
    }

    private void refreshAfterCreate() {
        activity.hideProgress();
        activity.onItemCreated();
    }

    private void showCreateError(ApiError error) {
        activity.hideProgress();
        ApiErrorHandler.handle(activity, error);
    }
}
