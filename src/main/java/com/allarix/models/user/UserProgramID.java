/*
 * Wraps a single int id in a Realm object, read and written through realmGet$id and realmSet$id;
 * the constructor lets a managed proxy attach its Realm context.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserProgramIDRealmProxyInterface;

public class UserProgramID extends RealmObject implements com_allarix_models_user_UserProgramIDRealmProxyInterface {

    public int id;

    public UserProgramID() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

}
