package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

/**
 * Adapter for favourite recipes that keeps the callback which built it.
 */
class FavouriteRecipesAdapter extends MealItemAdapter {

    final FavouriteRecipesCallback callback;

    FavouriteRecipesAdapter(FavouriteRecipesCallback callback, List items, List mealTypes) {
        super(items, mealTypes);
        this.callback = callback;
    }
}
