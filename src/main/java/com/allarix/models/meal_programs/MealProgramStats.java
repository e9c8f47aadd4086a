/*
 * Realm-stored counters for a meal program, read and written through the proxy-interface accessors
 * so managed copies reach the stored values.
 */
package com.allarix.models.meal_programs;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_meal_programs_MealProgramStatsRealmProxyInterface;
import io.realm.RealmObject;

public class MealProgramStats extends RealmObject implements com_allarix_models_meal_programs_MealProgramStatsRealmProxyInterface {
    /**
     * MealProgram.getTotalRecipes returns this count, or 0 when the program has no stats object.
     */
    public int totalRecipes;
    public int views;

    /**
     * Injects the Realm context only for proxy instances.
     */
    public MealProgramStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$totalRecipes() {
        return totalRecipes;
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public void realmSet$totalRecipes(int totalRecipes) {
        this.totalRecipes = totalRecipes;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }
}
