/*
 * Wraps MealItemAdapter so an ingredient list keeps a reference to the IngredientsCallback that
 * built it.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class IngredientsAdapter extends MealItemAdapter {

    final IngredientsCallback callback;

    IngredientsAdapter(IngredientsCallback callback, List items, List mealTypes) {
        super(items, mealTypes);
        this.callback = callback;
    }
}
