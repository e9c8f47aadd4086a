package com.allarix.models.user;

import com.allarix.models.recipes.Ingredient;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Ingredient list for one week of a meal program; days holds the day numbers it applies to.
 */
public class MealProgramIngredients extends RealmObject {
    public RealmList<Integer> days;
    public int week;
    public RealmList<Ingredient> incredients;
}
