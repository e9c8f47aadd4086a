/*
 * Receives the result of a favourite-ingredients request for the weekly planner and applies it to
 * the planner's shared state. onSuccess and onError reset dragActive and record the paging flag on
 * the calling thread, then post the list work to the UI thread through runOnUiThread. The replace
 * flag chooses between installing a fresh FavouriteItemsAdapter and appending to the current one.
 * The keywords captured at request time are compared with the planner's current keywords, so a
 * response for a stale search, or one arriving after the user left the favourite-items section,
 * only hides progress.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.net.api.recipes.FavoriteIngredients;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.List;

class FavouriteItemsCallback implements ApiCallback {

    final WeeklyPlannerActivity planner;

    final boolean replace;
    final String keywords;

    FavouriteItemsCallback(WeeklyPlannerActivity activity, boolean replace, String keywords) {
        this.planner = activity;
        this.replace = replace;
        this.keywords = keywords;
    }

    private void showFavouriteItems(boolean replace,
                                    List favItems,
                                    String keywords) {
        planner.hideProgress();

        if (planner.currentSection == WeeklyPlannerActivity.PlannerSection.FAVOURITES_ITEMS
                && TextUtils.equals(keywords, planner.keywords)) {
            if (replace) {
                planner.itemsAdapter = new FavouriteItemsAdapter(this, favItems, planner.mealTypes);
                planner.itemsList.setAdapter(planner.itemsAdapter);

                if (TextUtils.isEmpty(keywords)) {
                    // Only the unfiltered list is kept as ingredientFavourites, so a keyword
                    // search never overwrites it.
                    planner.ingredientFavourites = favItems;
                }
            } else {
                // An append that arrives when no adapter exists is dropped.
                if (planner.itemsAdapter != null) {
                    planner.itemsAdapter.getData().addAll(favItems);
                    planner.itemsAdapter.notifyDataSetChanged();
                }
            }

            planner.updateEmptyView();
        }
    }

    private void onFavouriteItemsFailed() {
        planner.hideProgress();

        planner.updateEmptyView();
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        planner.dragActive = false;

        FavoriteIngredients favItems = (FavoriteIngredients) apiCallBase;
        List favItems2 = favItems.getIngredients();

        // Exactly pageSize items means more may follow; the list is used without a null check.
        // A late page of an earlier search leaves the current search's flag alone.
        if (TextUtils.equals(keywords, planner.keywords)) {
            planner.favouriteItemsHasMore = favItems2.size() == planner.pageSize;
        }

        planner.runOnUiThread(() -> showFavouriteItems(replace, favItems2, keywords));
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        // A failed page leaves favouriteItemsHasMore true instead of marking the end of the list.
        planner.favouriteItemsHasMore = true;

        AppUtils.assertSilently(false);
        planner.dragActive = false;
        planner.logError("API call failed (" + apiCallBase.getClass() + "): " + s);

        planner.runOnUiThread(this::onFavouriteItemsFailed);
    }
}
