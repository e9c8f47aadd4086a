/*
 * Wraps MealItemAdapter so a planner list keeps a reference to the CustomItemsCallback that
 * supplied its data.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class PlannerItemsAdapter extends MealItemAdapter {

    final CustomItemsCallback callback;

    PlannerItemsAdapter(CustomItemsCallback callback, List data, List mealTypes) {
        super(data, mealTypes);
        this.callback = callback;
    }
}
