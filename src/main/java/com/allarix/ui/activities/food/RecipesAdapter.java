/*
 * Wraps MealItemAdapter so a recipe list keeps a reference to the RecipesCallback that built it.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class RecipesAdapter extends MealItemAdapter {

    final RecipesCallback callback;

    RecipesAdapter(RecipesCallback callback, List data, List mealTypes) {
        super(data, mealTypes);
        this.callback = callback;
    }
}
