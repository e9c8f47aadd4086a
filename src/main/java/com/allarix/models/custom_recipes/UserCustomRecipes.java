/*
 * Links one user id to that user's list of custom recipes, stored as a single Realm object.
 */
package com.allarix.models.custom_recipes;

import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_custom_recipes_UserCustomRecipesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;

public class UserCustomRecipes extends RealmObject implements com_allarix_models_custom_recipes_UserCustomRecipesRealmProxyInterface {
    /**
     * Primary key, so each user id has at most one stored list.
     */
    @PrimaryKey
    public int userId;

    public RealmList<CustomRecipe> recipes;

    /**
     * Sets an empty recipe list after the proxy-context step. A plain new instance can therefore
     * take recipes through realmGet$recipes() without a null check.
     */
    public UserCustomRecipes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$recipes(new RealmList<CustomRecipe>());
    }

    @Override
    public RealmList<CustomRecipe> realmGet$recipes() {
        return recipes;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$recipes(RealmList<CustomRecipe> recipes) {
        this.recipes = recipes;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
