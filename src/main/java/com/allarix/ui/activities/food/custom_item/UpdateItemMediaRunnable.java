/*
 * Runs on the UI thread after a successful image upload for an edited item. It wraps the media
 * from UpdateCustomItemImageApi in a MediaList on the callback's shared item and writes the item
 * to Realm in one transaction. It then reloads and redraws the activity, broadcasts a refresh,
 * reports the save, and hides progress unless the activity came from a meal plan.
 */
package com.allarix.ui.activities.food.custom_item;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.custom_items.UpdateCustomItemImageApi;
import com.nimasystems.lightcast.network.ApiCallBase;

import io.realm.Realm;

class UpdateItemMediaRunnable implements Runnable {
    final UpdateItemCallback callback;
    final ApiCallBase base;

    UpdateItemMediaRunnable(UpdateItemCallback callback, ApiCallBase base) {
        this.callback = callback;
        this.base = base;
    }

    private static void saveItem(CustomItem item, Realm r) {
        r.insertOrUpdate(item);
    }

    @Override
    public void run() {
        UpdateCustomItemImageApi mediaApiCall = (UpdateCustomItemImageApi) base;
        callback.item.realmSet$media(new MediaList(mediaApiCall.getMedia()));

        // The transaction commits before loadCustomItem runs, so the reload happens after the
        // updated media is written.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                saveItem(callback.item, r);
            });
        }
        callback.activity.loadCustomItem();
        callback.activity.populateViews();
        callback.activity.broadcastRefresh(false);
        callback.activity.onItemSaved();

        if (!callback.activity.isFromMealPlan) {
            callback.activity.hideProgress();
        }
    }
}
