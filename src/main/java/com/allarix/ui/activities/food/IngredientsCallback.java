/*
 * Handles an ingredient list response for one category or keyword search in the weekly planner.
 * onSuccess and onError clear the planner's ingredientsLoading and dragActive flags, then hand the
 * rest to the UI thread. An empty or missing list only clears the view, while a non-empty one is
 * written to Realm and then shown. Category results (empty keywords) are stored under their
 * IngredientCatItems record and displayed by reloading or refreshing the adapter, whereas search
 * results are shown from the returned list. Screen changes in showIngredients require the planner
 * to still be on the items section with the same keywords.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.net.api.recipes.IngredientListRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class IngredientsCallback implements ApiCallback {

    final WeeklyPlannerActivity planner;

    final String keywords;
    final int categoryId;
    final boolean clear;

    IngredientsCallback(WeeklyPlannerActivity activity, String keywords, int categoryId, boolean clear) {
        this.planner = activity;
        this.keywords = keywords;
        this.categoryId = categoryId;
        this.clear = clear;
    }

    /**
     * Upserts every item, then for a category request attaches them to that category's
     * IngredientCatItems, creating the record if absent. With clear the stored list is emptied
     * first, so a cleared call for category 5 replaces its items and a call without clear appends
     * to them.
     */
    private static void saveIngredientCategory(List ingredientItems, String keywords, int categoryId, boolean clear, Realm realm) {
        realm.insertOrUpdate(ingredientItems);

        if (TextUtils.isEmpty(keywords)) {
            IngredientCatItems ingredientCatItems = realm.where(IngredientCatItems.class).equalTo("id", categoryId).findFirst();

            if (ingredientCatItems != null) {
                if (clear) {
                    // First remove the items of that category
                    ingredientCatItems.realmGet$ingredients().clear();
                }
            } else {
                ingredientCatItems = new IngredientCatItems();
                ingredientCatItems.realmSet$id(categoryId);
                ingredientCatItems.realmSet$ingredients(new RealmList<>());
            }

            // only if it's a category (no search results)
            ingredientCatItems.realmGet$ingredients().addAll(ingredientItems);

            realm.insertOrUpdate(ingredientCatItems);
        }
    }

    private void showIngredients(List ingredients, String keywords, int categoryId, boolean clear) {

        // This runs on the UI thread; the finally block updates the view even if the write throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> saveIngredientCategory(ingredients, keywords, categoryId, clear, r));
        } finally {
            planner.hideProgress();

            if (planner.currentSection == WeeklyPlannerActivity.PlannerSection.ITEMS
                    && TextUtils.equals(keywords, planner.keywords)) {
                // Category items were just linked in Realm, so the list is only reloaded or
                // refreshed; search results belong to no category and feed the adapter directly.
                if (TextUtils.isEmpty(keywords)) {
                    if (clear) {
                        planner.reloadAdapter();
                    } else {
                        if (planner.itemsAdapter != null) {
                            planner.itemsAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (clear) {
                        planner.itemsAdapter = new IngredientsAdapter(this, ingredients, planner.mealTypes);
                        planner.itemsList.setAdapter(planner.itemsAdapter);
                    } else {
                        if (planner.itemsAdapter != null) {
                            planner.itemsAdapter.getData().addAll(ingredients);
                            planner.itemsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            planner.updateEmptyView();
        }
    }

    private void clearIngredients(boolean clear) {
        planner.hideProgress();

        // An empty cleared reply blanks the list only while the keywords still match;
        // clearIngredientsOnFailure below clears without that check.
        if (clear && TextUtils.equals(keywords, planner.keywords)) {
            planner.itemsList.setAdapter(null);
        }

        planner.updateEmptyView();
    }

    private void clearIngredientsOnFailure(boolean clear) {
        planner.hideProgress();

        if (clear) {
            planner.itemsList.setAdapter(null);
        }

        planner.updateEmptyView();
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {

        planner.ingredientsLoading = false;
        planner.dragActive = false;

        IngredientListRequest request = (IngredientListRequest) apiCallBase;
        List ingredients = request.getIngredientItems();

        // Null and zero-length lists take the same clearing path.
        if (ingredients == null || ingredients.size() <= 0) {
            planner.runOnUiThread(() -> clearIngredients(clear));
        } else {
            planner.runOnUiThread(() -> showIngredients(ingredients, keywords, categoryId, clear));
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        planner.ingredientsLoading = false;
        AppUtils.assertSilently(false);
        planner.dragActive = false;

        planner.logError("API call failed (" + apiCallBase.getClass() + "): " + s);

        planner.runOnUiThread(() -> clearIngredientsOnFailure(clear));
    }
}
