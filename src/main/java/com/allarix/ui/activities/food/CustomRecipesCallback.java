/*
 * Handles a custom recipe list response for the weekly planner. A non-null list, even an empty
 * one, is posted to the UI thread, where it is first cached in the local database and then shown;
 * a null list only clears the first page and refreshes the empty state, and an error logs and does
 * the same. Unfiltered results are also collected in a single UserCustomRecipes record, and on a
 * first unfiltered page the adapter can be built from the activity's cached results rather than
 * from the response.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class CustomRecipesCallback implements ApiCallback {

    final WeeklyPlannerActivity activity;
    final String keywords;
    final boolean firstPage;

    CustomRecipesCallback(WeeklyPlannerActivity activity, String keywords, boolean firstPage) {
        this.activity = activity;
        this.keywords = keywords;
        this.firstPage = firstPage;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        activity.dragActive = false;
        List newItems = ((CustomRecipeListApi)apiCall).getRecipes();

        // An empty list still takes this path, so it is saved and a first page still rebuilds the
        // adapter.
        if (newItems != null) {
            activity.runOnUiThread(() -> showCustomRecipes(newItems, keywords, firstPage));
        } else {
            activity.runOnUiThread(() -> onEmptyCustomRecipes(firstPage));
        }

        activity.customRecipesLoading = false;
    }

    private static void saveCustomRecipes(List newItems, String keywords, boolean firstPage, Realm r) {
        r.insertOrUpdate(newItems);

        // The aggregate record is kept only for unfiltered listings; search results are stored as
        // recipes but not attached to it.
        if (TextUtils.isEmpty(keywords)) {
            UserCustomRecipes cached = r.where(UserCustomRecipes.class)
                    .findFirst();

            // With no record yet a new one is created; insertOrUpdate below stores it with the
            // collected recipes.
            if (cached == null) {
                cached = new UserCustomRecipes();
            }

            // A first page restarts the record's list and later pages append, e.g. pages of 20 and
            // 15 recipes leave 35 entries.
            if (firstPage) {
                cached.realmGet$recipes().clear();
            }

            cached.realmGet$recipes().addAll(newItems);
            r.insertOrUpdate(cached);
        }
    }

    private void showCustomRecipes(List newItems, String keywords, boolean firstPage) {
        // The cache write runs in a transaction before display; finally makes the view update
        // happen even if it throws, after the realm is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            // cache the results
            realm.executeTransaction(r -> saveCustomRecipes(newItems, keywords, firstPage, r));
        } finally {
            activity.hideProgress();

            if (activity.currentSection == WeeklyPlannerActivity.PlannerSection.CUSTOM_RECIPES
                    && TextUtils.equals(keywords, activity.keywords)) {
                if (firstPage) {
                    // For the unfiltered first page the adapter gets a copy of the first cached
                    // record's recipes, so edits such as addAll do not touch the stored list.
                    if (TextUtils.isEmpty(keywords) && !activity.customRecipeResults.isEmpty()) {
                            UserCustomRecipes c = activity.customRecipeResults.get(0);

                            activity.itemsAdapter = new CachedRecipesAdapter(this,
                                    new ArrayList<>(c.realmGet$recipes()), activity.mealTypes);
                            activity.itemsList.setAdapter(activity.itemsAdapter);
                    } else {
                        activity.itemsAdapter = new CustomRecipesAdapter(this, newItems, activity.mealTypes);
                        activity.itemsList.setAdapter(activity.itemsAdapter);
                    }
                } else {
                    // adjust adapter items list
                    if (activity.itemsAdapter != null && !TextUtils.isEmpty(keywords)) {
                        activity.itemsAdapter.getData().addAll(newItems);
                        activity.itemsAdapter.notifyDataSetChanged();
                    }
                }
            }

            activity.updateEmptyView();
        }
    }

    private void onEmptyCustomRecipes(boolean firstPage) {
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

        activity.runOnUiThread(() -> onCustomRecipesFailed(firstPage));

        activity.customRecipesLoading = false;
    }

    private void onCustomRecipesFailed(boolean firstPage) {
        activity.hideProgress();

        if (firstPage) {
            activity.itemsList.setAdapter(null);
        }

        activity.updateEmptyView();
    }

}
