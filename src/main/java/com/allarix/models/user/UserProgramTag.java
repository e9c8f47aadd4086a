/*
 * Wraps a single title string in a Realm object with matching realmGet$ and realmSet$ accessors;
 * the constructor lets a managed proxy attach its Realm context, while instances made with new
 * stay unmanaged.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserProgramTagRealmProxyInterface;

public class UserProgramTag extends RealmObject implements com_allarix_models_user_UserProgramTagRealmProxyInterface {
    public String title;

    public UserProgramTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
