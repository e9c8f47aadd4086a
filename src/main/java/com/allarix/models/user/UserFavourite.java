/*
 * Holds a list of favourite UserRecipe entries together with a modification stamp string, stored
 * as a Realm object.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserFavouriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserFavourite extends RealmObject implements com_allarix_models_user_UserFavouriteRealmProxyInterface {

    public String modifiedAt;

    public RealmList<UserRecipe> favouritesItem;

    public UserFavourite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection, so on a proxy these setters write through to the
        // managed row; on an unmanaged instance they leave modifiedAt null and favouritesItem an
        // empty, non-null list that callers can add to at once.
        realmSet$modifiedAt(null);
        realmSet$favouritesItem(new RealmList<UserRecipe>());
    }

    @Override
    public RealmList realmGet$favouritesItem() {
        return favouritesItem;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public void realmSet$favouritesItem(RealmList favouritesItem) {
        this.favouritesItem = favouritesItem;
    }

    @Override
    public void realmSet$modifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

}
