/*
 * Handles a favourite-recipes response by caching favourites, recipes and custom recipes in Realm,
 * updating the paging flag, and then refreshing the planner list on the UI thread. Unfiltered
 * responses (empty keywords) are stored and the list is rebuilt from the cache through
 * reloadAdapter. Keyword searches build a FavouriteRecipesAdapter straight from the returned
 * favourites. clearFavourites marks a response that replaces earlier data rather than extending
 * it. Each screen update first checks that the planner is still on the favourite-recipes section
 * with the same keywords, so a late response only persists its data.
 */
package com.allarix.ui.activities.food;

import android.text.TextUtils;

import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class FavouriteRecipesCallback implements ApiCallback {

    final WeeklyPlannerActivity planner;

    final boolean clearFavourites;
    final String keywords;

    FavouriteRecipesCallback(WeeklyPlannerActivity activity, boolean clearFavourites, String keywords) {
        this.planner = activity;
        this.clearFavourites = clearFavourites;
        this.keywords = keywords;
    }

    /**
     * Runs inside a Realm transaction; with clearFavourites every stored FavoriteRecipe is deleted
     * before the new list is upserted, so a cleared reload leaves only this response's favourites
     * cached.
     */
    private static void saveFavourites(boolean clearFavourites, List<FavoriteRecipe> favs, Realm r) {
        if (clearFavourites) {
            r.delete(FavoriteRecipe.class);
        }

        r.insertOrUpdate(favs);
    }

    /**
     * Also runs inside a transaction: favourites are stored only for unfiltered requests, while
     * recipes and custom recipes from any response are upserted, and empty lists are skipped.
     */
    private static void saveRecipes(String keywords, boolean clearFavourites, List<FavoriteRecipe> favs, List recipes, List customRecipes, Realm r) {
        if (keywords == null || keywords.isEmpty()) {

            if (clearFavourites) {
                // First remove all cached favourite recipes
                r.delete(FavoriteRecipe.class);
            }

            if (favs.size() > 0) {
                r.insertOrUpdate(favs);
            }
        }

        if (!recipes.isEmpty()) {
            r.insertOrUpdate(recipes);
        }

        if (!customRecipes.isEmpty()) {
            r.insertOrUpdate(customRecipes);
        }
    }

    private void showFavouriteRecipes(boolean clearFavourites, String keywords, List<FavoriteRecipe> favs) {

        planner.hideProgress();

        if (planner.currentSection == WeeklyPlannerActivity.PlannerSection.FAVOURITES_RECIPES
                && TextUtils.equals(keywords, planner.keywords)) {
            boolean noKeywords = keywords == null || keywords.isEmpty();
            if (clearFavourites) {
                if (noKeywords) {
                    planner.reloadAdapter();
                } else {
                    planner.itemsAdapter = new FavouriteRecipesAdapter(this, favs, planner.mealTypes);
                    planner.itemsList.setAdapter(planner.itemsAdapter);
                }
            } else {
                // A further unfiltered page is appended to the adapter's list unless that list is
                // planner.favouriteRecipes itself.
                if ((noKeywords) &&
                        (planner.itemsAdapter != null) && (planner.itemsAdapter.getData() != planner.favouriteRecipes)) {
                    planner.itemsAdapter.getData().addAll(favs);
                    planner.itemsAdapter.notifyDataSetChanged();
                }
            }

            planner.updateEmptyView();
        }
    }

    /**
     * Used when the response carries no favourites; the list is reloaded only for a cleared
     * request while the planner shows the favourite-items section.
     */
    private void finishFavouriteItems(boolean clearFavourites) {

        planner.hideProgress();

        if (clearFavourites) {
            if (planner.currentSection == WeeklyPlannerActivity.PlannerSection.FAVOURITES_ITEMS) {
                planner.reloadAdapter();
                planner.updateEmptyView();
            }
        }
    }

    private void hideLoading() {
        planner.hideProgress();
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {

        //noinspection ConstantConditions
        FavoriteRecipes response = (FavoriteRecipes) apiCallBase;

        List<FavoriteRecipe> favs = response.getFavorites();
        List recipes = response.getRecipes();
        List customRecipes = response.getCustomRecipes();

        //noinspection ConstantConditions
        if (favs != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // a full page means more may be available; a late page of an earlier search
                // leaves the current search's flag alone
                if (TextUtils.equals(keywords, planner.keywords)) {
                    planner.favouriteRecipesHasMore = favs.size() == planner.pageSize;
                }

                if (keywords == null || keywords.isEmpty()) {
                    realm.executeTransaction(r -> saveFavourites(clearFavourites, favs, r));
                }
                realm.executeTransaction(r -> saveRecipes(keywords, clearFavourites, favs, recipes, customRecipes, r));
            } finally {
                // The finally block posts the UI update even when a Realm write throws, so the
                // progress indicator is hidden either way.
                List<FavoriteRecipe> finalFavs = favs;
                planner.runOnUiThread(() -> showFavouriteRecipes(clearFavourites, keywords, finalFavs));
            }
            // Set only after both transactions finish without throwing.
            WeeklyPlannerActivity.favouritesCached = true;
        } else {
            planner.runOnUiThread(() -> finishFavouriteItems(clearFavourites));
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {

        AppUtils.assertSilently(false);

        planner.logError("API call failed (" + apiCallBase.getClass() + "): " + s);

        // A failed page keeps favouriteRecipesHasMore true instead of marking the end of the list.
        planner.favouriteRecipesHasMore = true;

        planner.runOnUiThread(this::hideLoading);
    }
}
