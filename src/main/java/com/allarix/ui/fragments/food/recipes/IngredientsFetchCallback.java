/*
 * Receives the result of an ingredient list request for a RecipeIngredientsFragment. On success it
 * writes the items to Realm, posts a replacement of section.items with the converted items, and
 * updates the loading and paging flags. On both paths it calls the completion once.
 */
package com.allarix.ui.fragments.food.recipes;

import com.allarix.models.recipes.IngItemData;
import com.allarix.net.api.recipes.IngredientListRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class IngredientsFetchCallback implements ApiCallback {
  final RecipeIngredientsFragment section;
  final TaskRunner.Completion completion;

  IngredientsFetchCallback(final RecipeIngredientsFragment section, final TaskRunner.Completion completion) {
    this.section = section;
    this.completion = completion;
  }

  @Override
  public void onSuccess(ApiCallBase apiCall) {
    section.logInfo("API call: " + apiCall.getClass() + " completed");

    // save it to db
    try {
      IngredientListRequest req = (IngredientListRequest) apiCall;

      final List ingredientItems = req.getIngredientItems();

      // Captured before replacing the list so the removal notice covers the old rows. Example: 8
      // old rows and 12 fetched gives a removal of 8 rows from 0, then an insert of 12 rows from
      // 0.
      final int prevIngCount = section.items.size();
      section.isLoading = false;

      try (Realm realm = Realm.getDefaultInstance()) {
        realm.executeTransaction((r) -> {
          saveIngredients(ingredientItems, r);
        });
      }

      section.runInAppContext(() -> refreshIngredients(ingredientItems, prevIngCount));

      // This runs right after posting the refresh, so it reads the fetched page rather than the
      // host list, which refreshIngredients may not have replaced yet.
      section.hasMorePages = (ingredientItems != null && !ingredientItems.isEmpty());
    } finally {
      // In finally so the completion is signalled even if the cast or the Realm write throws.
      completion.onComplete(null);
    }
  }

  private static void saveIngredients(List ingredientItems, Realm realm) {
    realm.insertOrUpdate(ingredientItems);
  }

  /**
   * Runs through runInAppContext. The old rows are removed and the new ones inserted instead of a
   * full refresh, and the adapter is skipped when it is not yet set.
   */
  private void refreshIngredients(List ingredientItems, int prevIngCount) {
    section.items.clear();
    section.items.addAll(IngItemData.toIngItems(ingredientItems));

    if (section.itemsAdapter != null) {
      section.itemsAdapter.notifyItemRangeRemoved(0, prevIngCount);
      section.itemsAdapter.notifyItemRangeInserted(0, section.items.size());
    }
  }

  @Override
  public void onError(ApiCallBase apiCall,
                      int statusCode, String errorMessage, ApiError apiError) {
    AppUtils.assertSilently(false);
    section.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorMessage + " " +
        "(" + statusCode + ")");

    completion.onComplete(null);

    section.isLoading = false;
  }
}
