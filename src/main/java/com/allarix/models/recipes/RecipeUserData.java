/*
 * Stores one per-recipe flag as a Realm object; the realmGet$/realmSet$ pair implements the Realm
 * proxy interface, and on a managed instance the proxy overrides them so reads and writes go to
 * the stored row instead of the plain field.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_RecipeUserDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecipeUserData extends RealmObject implements com_allarix_models_recipes_RecipeUserDataRealmProxyInterface {

    public boolean isFavorite;

    public RecipeUserData() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$isFavorite() {
        return isFavorite;
    }

    @Override
    public void realmSet$isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
