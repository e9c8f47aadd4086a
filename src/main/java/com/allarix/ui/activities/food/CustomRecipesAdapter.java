/*
 * Meal item adapter for custom recipes taken straight from a server response, holding the creating
 * callback as parent.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class CustomRecipesAdapter extends MealItemAdapter {

    final CustomRecipesCallback parent;

    CustomRecipesAdapter(CustomRecipesCallback parent,
                         List data,
                         List mealTypes) {
        super(data, mealTypes);
        this.parent = parent;
    }

}
