/*
 * Handles a friend recipe list response for the weekly planner. A non-null list is stored in the
 * local database when it has entries and is then posted to the UI thread for display, while a null
 * list and an error both clear the first page and refresh the empty state. Stored friend recipes
 * are only inserted or updated, never cleared here, and an unfiltered first page also becomes the
 * activity's friendRecipes list.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class FriendRecipesCallback implements ApiCallback {

    final WeeklyPlannerActivity activity;
    final boolean firstPage;
    final String keywords;

    FriendRecipesCallback(WeeklyPlannerActivity activity, boolean firstPage, String keywords) {
        this.activity = activity;
        this.firstPage = firstPage;
        this.keywords = keywords;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.dragActive = false;
        List newItems = ((CustomRecipeListApi)apiCall).getRecipes();

        if (newItems != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // An empty list skips the transaction but still reaches showFriendRecipes, where a
                // first page installs an empty adapter.
                if (newItems.size() > 0) {
                    realm.executeTransaction(r -> saveFriendRecipes(newItems, r));
                }
            } finally {
                // Posted in finally, after the realm is closed, so the list updates even if saving
                // throws.
                activity.runOnUiThread(() -> showFriendRecipes(firstPage, newItems, keywords));
            }
        } else {
            activity.runOnUiThread(() -> onEmptyFriendRecipes(firstPage));
        }

        activity.friendRecipesLoading = false;
    }

    private static void saveFriendRecipes(List newItems, Realm r) {
        r.insertOrUpdate(newItems);
    }

    private void showFriendRecipes(boolean firstPage, List newItems, String keywords) {
        activity.hideProgress();

        // Ignores the response if the section or the search changed since the request was made.
        if (activity.currentSection == WeeklyPlannerActivity.PlannerSection.FRIEND_RECIPES
                && TextUtils.equals(keywords, activity.keywords)) {
            if (firstPage) {
                activity.itemsAdapter = new FriendRecipesAdapter(this, newItems, activity.mealTypes);
                activity.itemsList.setAdapter(activity.itemsAdapter);

                if (TextUtils.isEmpty(keywords)) {
                    // Only unfiltered results are kept on the activity, so a search never
                    // overwrites the full friend list.
                    activity.friendRecipes = newItems;
                }
            } else {
                // adjust adapter items list
                if (activity.itemsAdapter != null) {
                    // Later pages grow the adapter's list in place; a null adapter means the page
                    // is not shown.
                    activity.itemsAdapter.getData().addAll(newItems);
                    activity.itemsAdapter.notifyDataSetChanged();
                }
            }
        }

        activity.updateEmptyView();
    }

    private void onEmptyFriendRecipes(boolean firstPage) {
        activity.hideProgress();

        if (firstPage) {
            activity.itemsList.setAdapter(null);
        }

        activity.updateEmptyView();
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorLevel, String message, ApiError error) {
        AppUtils.assertSilently(false);
        activity.dragActive = false;
        activity.logError("API call failed " + "(" + apiCall.getClass() + "): " + message);

        activity.runOnUiThread(() -> onFriendRecipesFailed(firstPage));

        activity.friendRecipesLoading = false;
    }

    private void onFriendRecipesFailed(boolean firstPage) {
        activity.hideProgress();

        if (firstPage) {
            activity.itemsList.setAdapter(null);
        }

        activity.updateEmptyView();
    }

}
