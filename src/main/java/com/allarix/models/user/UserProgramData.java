/*
 * Realm object that holds a new-flag and a list of UserProgramTag entries. Its constructor injects
 * the Realm object context when the instance is a managed proxy, and each field is read and
 * written through its realmGet$/realmSet$ pair.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserProgramDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserProgramData extends RealmObject implements com_allarix_models_user_UserProgramDataRealmProxyInterface {

    public boolean isNew;
    public RealmList<UserProgramTag> tags;

    public UserProgramData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$isNew(boolean value) {
        this.isNew = value;
    }

    @Override
    public void realmSet$tags(RealmList value) {
        this.tags = value;
    }
}
