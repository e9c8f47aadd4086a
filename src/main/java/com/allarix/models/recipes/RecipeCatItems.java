/*
 * Links one id, its primary key, to a Realm list of full Recipe objects, so the whole list is
 * stored under a single record with proxy accessors like the other models.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeCatItemsRealmProxyInterface;

public class RecipeCatItems extends RealmObject implements com_allarix_models_recipes_RecipeCatItemsRealmProxyInterface {

    @PrimaryKey
    public int id;
    public RealmList<Recipe> recipes;

    public RecipeCatItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<Recipe> realmGet$recipes() {
        return recipes;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here; callers must pass a list of
     * Recipe objects.
     */
    @Override
    public void realmSet$recipes(RealmList value) {
        recipes = value;
    }
}
