/*
 * Links a list of ingredients to a week number and a list of day numbers, stored as a Realm
 * object. Its realmGet$ and realmSet$ methods read and write the public fields directly, with no
 * checks.
 */
package com.allarix.models.user;

import com.allarix.models.recipes.Ingredient;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MealProgramIngredients extends RealmObject {
    public RealmList<Integer> days;
    public int week;
    public RealmList<Ingredient> incredients;

    public RealmList<Integer> realmGet$days() {
        return days;
    }

    public RealmList<Ingredient> realmGet$incredients() {
        return incredients;
    }

    public int realmGet$week() {
        return week;
    }

    public void realmSet$days(RealmList<Integer> days) {
        this.days = days;
    }

    public void realmSet$incredients(RealmList<Ingredient> incredients) {
        this.incredients = incredients;
    }

    public void realmSet$week(int week) {
        this.week = week;
    }
}
