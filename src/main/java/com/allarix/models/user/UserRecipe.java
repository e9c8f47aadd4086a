/*
 * Stores an int id and a type string as a Realm object, reached through realmGet$ and realmSet$
 * accessors; the constructor lets a managed proxy attach its Realm context, and nothing here
 * checks either value.
 */
package com.allarix.models.user;

import io.realm.com_allarix_models_user_UserRecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class UserRecipe extends RealmObject implements com_allarix_models_user_UserRecipeRealmProxyInterface {

    public int id;
    public String type;

    public UserRecipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
