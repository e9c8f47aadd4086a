package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.oj;

/**
 * A Realm object wrapping a single program id, letting ids be kept in a RealmList.
 */
public class UserProgramID extends RealmObject implements oj {

    public int id;

    /**
     * Injects the object context when created as a managed proxy.
     */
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
