/*
 * Stores a RecipeItemDisplayType enum in Realm as a string. setEnum writes value.toString() and
 * getEnum turns the string back with valueOf. Both go through the realmGet$/realmSet$ accessors,
 * so a managed proxy handles the storage whenever one is present.
 */
package com.allarix.models.recipes;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_RealmRecipeItemDisplayTypeRealmProxyInterface;

import java.io.Serializable;

public class RealmRecipeItemDisplayType extends RealmObject implements Serializable, com_allarix_models_recipes_RealmRecipeItemDisplayTypeRealmProxyInterface {
    private String enumDescription;

    /**
     * Null stays null in both directions. A stored string that matches no constant makes valueOf
     * throw IllegalArgumentException.
     */
    public RecipeItemDisplayType getEnum() {
        return realmGet$enumDescription() != null ? RecipeItemDisplayType.valueOf(realmGet$enumDescription()) : null;
    }

    public RealmRecipeItemDisplayType setEnum(RecipeItemDisplayType value) {
        realmSet$enumDescription(value != null ? value.toString() : null);
        return this;
    }

    public RealmRecipeItemDisplayType(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before setEnum runs, so in a proxy the write goes through an
     * initialised object.
     */
    public RealmRecipeItemDisplayType(RecipeItemDisplayType val){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setEnum(val);
    }


    @Override
    public String realmGet$enumDescription() {
        return enumDescription;
    }

    @Override
    public void realmSet$enumDescription(String enumDescription) {
        this.enumDescription = enumDescription;
    }

}
