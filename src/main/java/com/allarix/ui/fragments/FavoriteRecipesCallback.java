/*
 * Handles the response to a FavoriteRecipes API call. On success it replaces every stored
 * FavoriteRecipe with the returned favorites in one Realm transaction, and upserts the web and
 * custom recipes that came with them. On failure it only logs. Both paths end with
 * completion.complete(null), so the task runner waiting on this callback is released whether the
 * save succeeds or throws.
 */
package com.allarix.ui.fragments;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class FavoriteRecipesCallback implements ApiCallback {
  final ApiCallbackHost outer;
  final TaskRunner.Completion completion;

  FavoriteRecipesCallback(ApiCallbackHost outer, TaskRunner.Completion completion) {
    this.outer = outer;
    this.completion = completion;
  }

  @Override
  public void onSuccess(ApiCallBase call) {
    outer.fragment.logInfo("API call: " + call.getClass() + " completed");
    var favoritesCall = (FavoriteRecipes) call;

    var favoriteRecipes = favoritesCall.getFavorites();
    var webRecipes = favoritesCall.getRecipes();
    var customRecipes = favoritesCall.getCustomRecipes();

    try {
      List<CustomRecipe> finalCustomRecipes = customRecipes;
      // The default instance is opened on the callback's thread and closed in finally, so a
      // failing transaction does not leave it open.
      Realm realm = Realm.getDefaultInstance();
      try {
        realm.executeTransaction(r -> saveFavoriteRecipes(favoriteRecipes, webRecipes, finalCustomRecipes, r));
      } finally {
        realm.close();
      }
    } finally {
      // This sits in an outer finally, so the completion fires even when Realm throws.
      completion.complete(null);
    }
  }

  private static void saveFavoriteRecipes(List favoriteRecipes, List webRecipes, List finalCustomRecipes, Realm realm) {
    // The delete runs first and unconditionally. A null or empty favorites list therefore leaves
    // no favorites stored, while recipe rows are only upserted here and never removed.
    realm.delete(FavoriteRecipe.class);

    if (favoriteRecipes != null && favoriteRecipes.size() > 0) {
      // Web and custom recipes are saved only when at least one favorite came back.
      realm.copyToRealmOrUpdate(favoriteRecipes);

      if (!webRecipes.isEmpty()) {
        realm.copyToRealmOrUpdate(webRecipes);
      }

      if (!finalCustomRecipes.isEmpty()) {
        realm.copyToRealmOrUpdate(finalCustomRecipes);
      }
    }
  }

  @Override
  public void onFailure(ApiCallBase call, int code, String message, ApiError error) {

    AppUtils.assertSilently(false);

    outer.fragment.logError("Could not complete API call: " + call.getClass() + "Error: " + message + " ("
        + code + ")");

    completion.complete(null);
  }
}
