/*
 * Stores a recipe's view count as a Realm object, with the accessor pair the Realm proxy interface
 * needs.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeStatsRealmProxyInterface;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipeStats extends RealmObject implements com_allarix_models_recipes_RecipeStatsRealmProxyInterface {

    public int views;

    public RecipeStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }
}
