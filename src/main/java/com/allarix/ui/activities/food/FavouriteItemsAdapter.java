/*
 * Wraps MealItemAdapter so a favourite-ingredients list keeps a reference to the
 * FavouriteItemsCallback whose response built it.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class FavouriteItemsAdapter extends MealItemAdapter {

    final FavouriteItemsCallback callback;

    FavouriteItemsAdapter(FavouriteItemsCallback callback, List items, List mealTypes) {
        super(items, mealTypes);
        this.callback = callback;
    }
}
