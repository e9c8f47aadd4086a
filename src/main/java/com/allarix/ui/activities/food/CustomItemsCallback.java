/*
 * Handles the result of a custom item list request for the weekly planner. A non-empty page is
 * written to the local database and then shown, an empty or missing page only updates the empty
 * state, and a failure logs and resets the list. Database work runs on the calling thread, while
 * every view change is posted to the UI thread through the activity. The activity's dragActive and
 * customItemsLoading flags are cleared at the end of both success and error handling, and the
 * captured firstPage and keywords decide whether a page replaces or extends the list.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.custom_items.CustomItemListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class CustomItemsCallback implements ApiCallback {

    final WeeklyPlannerActivity activity;
    /**
     * True when this response is the first page of results, which replaces the list instead of
     * appending to it.
     */
    final boolean firstPage;
    final String keywords;

    CustomItemsCallback(WeeklyPlannerActivity activity, boolean firstPage, String keywords) {
        this.activity = activity;
        this.firstPage = firstPage;
        this.keywords = keywords;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.dragActive = false;
        CustomItemListApi apiResult = (CustomItemListApi) apiCall;

        List<CustomItem> newItems = apiResult.getItems();

        if (newItems != null && newItems.size() > 0) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> saveCustomItems(firstPage, keywords, newItems, r));
            } finally {
                // Posted from finally, so the UI is updated even if the transaction throws; the
                // realm is already closed by the time this runs.
                activity.runOnUiThread(() -> showCustomItems(firstPage, newItems, keywords));
            }
        } else {
            activity.runOnUiThread(() -> onEmptyCustomItems(firstPage));
        }

        activity.customItemsLoading = false;
    }

    private static void saveCustomItems(boolean firstPage, String keywords, List<CustomItem> newItems,
                                        Realm r) {
        // Only an unfiltered first page wipes the stored items, so the table mirrors the full
        // list; search pages and later pages are merged by insertOrUpdate.
        if (firstPage && TextUtils.isEmpty(keywords)) {
            r.delete(CustomItem.class);
        }

        r.insertOrUpdate(newItems);
    }

    private void showCustomItems(boolean firstPage,
                                 List<CustomItem> newItems,
                                 String keywords) {
        activity.hideProgress();

        // Drops stale responses: if the user switched section or changed the search since the
        // request, the list is left alone (TextUtils.equals treats two nulls as equal).
        if (activity.currentSection == WeeklyPlannerActivity.PlannerSection.CUSTOM_ITEMS
                && TextUtils.equals(keywords, activity.keywords)) {
            if (firstPage) {
                activity.itemsAdapter = new PlannerItemsAdapter(this, newItems, activity.mealTypes);
                activity.itemsList.setAdapter(activity.itemsAdapter);

                if (TextUtils.isEmpty(keywords)) {
                    // Only unfiltered results become the activity's custom item list, so search
                    // hits never replace it.
                    activity.customItems = newItems;
                }
            } else {
                // adjust adapter items list
                if (activity.itemsAdapter != null) {
                    // Appends in place to the adapter's backing list; with a null adapter a later
                    // page is not shown.
                    activity.itemsAdapter.getData().addAll(newItems);
                    activity.itemsAdapter.notifyDataSetChanged();
                }
            }
        }

        activity.updateEmptyView();
    }

    private void onEmptyCustomItems(boolean firstPage) {
        activity.hideProgress();

        // Unlike showCustomItems, only the keywords are checked here, not the current section.
        if (firstPage && TextUtils.equals(keywords, activity.keywords)) {
            activity.itemsList.setAdapter(null);
        }

        activity.updateEmptyView();
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorLevel, String message, ApiError error) {
        AppUtils.assertSilently(false);
        activity.dragActive = false;
        activity.logError("API call failed " + "(" + apiCall.getClass() + "): " + message);

        activity.runOnUiThread(() -> onCustomItemsFailed(firstPage));

        activity.customItemsLoading = false;
    }

    private void onCustomItemsFailed(boolean firstPage) {
        activity.hideProgress();

        if (firstPage) {
            activity.itemsList.setAdapter(null);
        }

        activity.updateEmptyView();
    }
}
