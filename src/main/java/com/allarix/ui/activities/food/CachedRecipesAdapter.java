/*
 * Meal item adapter for custom recipes read from the local cache, holding the callback that
 * created it as parent.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class CachedRecipesAdapter extends MealItemAdapter {

    final CustomRecipesCallback parent;

    CachedRecipesAdapter(CustomRecipesCallback parent,
                         List data,
                         List mealTypes) {
        super(data, mealTypes);
        this.parent = parent;
    }

}
