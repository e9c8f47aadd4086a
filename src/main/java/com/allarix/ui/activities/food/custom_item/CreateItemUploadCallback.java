/*
 * Finishes the create flow once the image upload for a newly created item returns. On success,
 * while the activity is not finishing, the returned media is set on the item on the UI thread. The
 * item is then written to Realm, and the activity reloads the item, refills its views, broadcasts
 * a refresh, hides progress and reports creation. On failure the item is not saved here: progress
 * is hidden and creation is still reported if the activity is alive, and optional failure
 * diagnostics are sent.
 */
package com.allarix.ui.activities.food.custom_item;

import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.custom_items.UpdateCustomItemImageApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

class CreateItemUploadCallback implements ApiCallback {

    final CreateItemCallback callback;
    final CustomItem item;

    CreateItemUploadCallback(CreateItemCallback callback, CustomItem item) {
        this.callback = callback;
        this.item = item;
    }

    private static void saveItem(CustomItem item, Realm r) {
        r.insertOrUpdate(item);
    }

    /**
     * The media is set before the transaction, so insertOrUpdate stores the item together with its
     * uploaded media. The write commits before loadCustomItem and populateViews run, so they run
     * after the new media is in Realm.
     */
    private void saveMediaAndRefresh(ApiCallBase apiCall, CustomItem item) {
        UpdateCustomItemImageApi t = (UpdateCustomItemImageApi) apiCall;
        MediaList media = new MediaList(t.getMedia());
        item.realmSet$media(media);

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveItem(item, r));
        }
        callback.activity.loadCustomItem();
        callback.activity.populateViews();
        callback.activity.broadcastRefresh(false);
        callback.activity.hideProgress();
        callback.activity.onItemCreated();
    }

    /**
     * Creation is still reported after a failed upload, so the activity moves on with the item as
     * the create call returned it.
     */
    private void finishUpdate() {

        if (!callback.activity.isFinishing()) {
            callback.activity.hideProgress();
            callback.activity.onItemCreated();
        }

        // This diagnostics check runs even when the activity is finishing, unlike the UI calls
        // above it. It is gated by the same remote config key as the create step.
        if (RemoteConfigContext
                .getInstance(callback.activity.getApplicationContext())
                .getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            File file = new File(callback.activity.imagePath);
            AppSessionManager
                    .getInstance(callback.activity.getApplicationContext())
                    .submitFeedback(new CreateUploadFailParams(this, file));
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        callback.activity.logInfo("API call: " + apiCall.getClass() + " completed");

        if (!callback.activity.isFinishing()) {
            callback.activity.runOnUiThread(() -> saveMediaAndRefresh(apiCall, item));
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCall, int errorCode, String error, ApiError moreInfo) {
        AppUtils.assertSilently(false);
        callback.activity.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + error + " (" + errorCode + ")");
        callback.activity.runOnUiThread(this::finishUpdate);
    }
}
