/*
 * Handles a recipe list response for one category or keyword search in the weekly planner.
 * onSuccess and onError post all view work to the UI thread and clear dragActive and
 * recipesLoading; an empty or missing list only clears the view, while a non-empty one goes to
 * showRecipes. There, category results (empty keywords) are first written to Realm under their
 * RecipeCatItems record and the list is reloaded or refreshed, while search results skip storage
 * and feed the adapter directly. Screen changes need the planner to still be on the recipes
 * section with the same keywords.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

class RecipesCallback implements ApiCallback {

    final WeeklyPlannerActivity planner;

    final String keywords;
    final int categoryId;
    final boolean clear;

    RecipesCallback(WeeklyPlannerActivity activity,
                    String keywords,
                    int categoryId,
                    boolean clear) {
        this.planner = activity;
        this.keywords = keywords;
        this.categoryId = categoryId;
        this.clear = clear;
    }

    /**
     * Called only for category requests. Upserts the recipes, then links them to the category's
     * RecipeCatItems, creating it when absent; clear empties the stored list first, so a cleared
     * call replaces the category's recipes and any other call appends.
     */
    private static void saveRecipeCategory(List recipes, int categoryId, boolean clear, Realm realm) {
        realm.insertOrUpdate(recipes);

        RecipeCatItems recipeCatItems = realm.where(RecipeCatItems.class).equalTo("id", categoryId).findFirst();

        if (recipeCatItems != null) {
            if (clear) {
                // First remove the items of that category
                recipeCatItems.realmGet$recipes().clear();
            }
        } else {
            recipeCatItems = new RecipeCatItems();
            recipeCatItems.realmSet$id(categoryId);
            recipeCatItems.realmSet$recipes(new RealmList<>());
        }

        // only if it's a category (no search results)
        recipeCatItems.realmGet$recipes().addAll(recipes);

        realm.insertOrUpdate(recipeCatItems);
    }

    private void showRecipes(String keywords, List recipes, int categoryId, boolean clear) {

        // Runs on the UI thread; the finally block still hides progress and updates the view if
        // the transaction throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            if (TextUtils.isEmpty(keywords)) {
                realm.executeTransaction(r -> saveRecipeCategory(recipes, categoryId, clear, r));
            }
        } finally {
            planner.hideProgress();

            if (planner.currentSection == WeeklyPlannerActivity.PlannerSection.RECIPES
                    && TextUtils.equals(keywords, planner.keywords)) {
                // Category recipes were just stored in Realm, so a reload or refresh is enough
                // here.
                if (TextUtils.isEmpty(keywords)) {
                    if (!clear) {
                        if (planner.itemsAdapter != null) {
                            planner.itemsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        planner.reloadAdapter();
                    }
                } else {
                    if (!clear) {
                        if (planner.itemsAdapter != null) {
                            planner.itemsAdapter.getData().addAll(recipes);
                            planner.itemsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        planner.itemsAdapter = new RecipesAdapter(this, recipes, planner.mealTypes);
                        planner.itemsList.setAdapter(planner.itemsAdapter);
                    }
                }
            }
            planner.updateEmptyView();
        }
    }

    private void clearRecipes(boolean clear) {
        planner.hideProgress();

        // An empty cleared reply blanks the list only while the keywords still match; the failure
        // path below clears without that check.
        if (clear && TextUtils.equals(keywords, planner.keywords)) {
            planner.itemsList.setAdapter(null);
        }

        planner.updateEmptyView();
    }

    private void clearRecipesOnFailure(boolean clear) {
        planner.hideProgress();

        if (clear) {
            planner.itemsList.setAdapter(null);
        }

        planner.updateEmptyView();
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        RecipeListRequest request = (RecipeListRequest) apiCallBase;
        List recipes = request.getRecipes();
        planner.dragActive = false;

        // Null and zero-length lists both take the clearing path.
        if ((recipes == null) || (recipes.size() == 0)) {
            planner.runOnUiThread(() -> clearRecipes(clear));
        } else {
            planner.runOnUiThread(() -> showRecipes(keywords, recipes, categoryId, clear));
        }

        // Reset after the UI work is posted, not after it runs, so recipesLoading can be false
        // while showRecipes is still pending.
        planner.recipesLoading = false;
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {

        AppUtils.assertSilently(false);

        planner.logError("API call failed (" + apiCallBase.getClass() + "): " + s);

        planner.dragActive = false;

        planner.runOnUiThread(() -> clearRecipesOnFailure(clear));
        planner.recipesLoading = false;
    }
}
