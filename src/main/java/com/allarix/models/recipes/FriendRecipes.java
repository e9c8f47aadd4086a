/*
 * Wraps a Realm list of CustomRecipe objects so that a group of recipes can be stored as one Realm
 * object.
 */
package com.allarix.models.recipes;

import com.allarix.models.custom_recipes.CustomRecipe;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_FriendRecipesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FriendRecipes extends RealmObject implements com_allarix_models_recipes_FriendRecipesRealmProxyInterface {
    // the db fields
    public RealmList<CustomRecipe> recipes;

    /**
     * The context is injected first because the setter call below goes through the proxy when one
     * exists. The new empty RealmList means recipes is never null on a freshly built object.
     */
    public FriendRecipes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$recipes(new RealmList<>());
    }

    @Override
    public RealmList realmGet$recipes() {
        return recipes;
    }

    @Override
    public void realmSet$recipes(RealmList recipes) {
        this.recipes = recipes;
    }
}
