/*
 * Meal item adapter shown in the planner's FRIEND_RECIPES section, keeping a reference to the
 * callback that built it.
 */
package com.allarix.ui.activities.food;

import com.allarix.ui.adapters.food.MealItemAdapter;

import java.util.List;

class FriendRecipesAdapter extends MealItemAdapter {

    final FriendRecipesCallback parent;

    FriendRecipesAdapter(FriendRecipesCallback parent,
                                List data,
                                List mealTypes) {
        super(data, mealTypes);
        this.parent = parent;
    }

}
