/*
 * Holds a single count, totalRecipes, in a Realm object without a primary key; RecipeCat links to
 * it through its stats field.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeCatStatsRealmProxyInterface;

public class RecipeCatStats extends RealmObject implements com_allarix_models_recipes_RecipeCatStatsRealmProxyInterface {
    public int totalRecipes;

    /**
     * Injects the object context only when Realm created the instance as a proxy.
     */
    public RecipeCatStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$totalRecipes() {
        return totalRecipes;
    }

    @Override
    public void realmSet$totalRecipes(int value) {
        totalRecipes = value;
    }
}
