/*
 * Wraps a list of UserHealthData rows in one Realm object, with an accessor pair that a managed
 * proxy overrides.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserHealthDataReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserHealthDataReport extends RealmObject implements com_allarix_models_user_UserHealthDataReportRealmProxyInterface {

    /**
     * Null on an unmanaged instance until set, because the constructor does not create a list.
     */
    public RealmList<UserHealthData> itemsUserHealthData;

    public UserHealthDataReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$itemsUserHealthData() {
        return itemsUserHealthData;
    }

    @Override
    public void realmSet$itemsUserHealthData(RealmList itemsUserHealthData) {
        this.itemsUserHealthData = itemsUserHealthData;
    }
}
