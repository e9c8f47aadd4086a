/*
 * Groups a list of IngredientItems under an int primary key as one Realm object. Unlike
 * FriendRecipes, the constructor does not create the list, so on an unmanaged object ingredients
 * stays null until realmSet$ingredients is called.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_recipes_IngredientCatItemsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IngredientCatItems extends RealmObject implements com_allarix_models_recipes_IngredientCatItemsRealmProxyInterface {
    // the db fields
    @PrimaryKey
    public int id;

    /**
     * Realm list of the ingredient items in this group.
     */
    public RealmList<IngredientItems> ingredients;

    /**
     * Injects the Realm object context when this instance is a managed proxy.
     */
    public IngredientCatItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Realm proxy accessors: direct field access here, database access on a managed object.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$ingredients(RealmList ingredients) {
        this.ingredients = ingredients;
    }
}
