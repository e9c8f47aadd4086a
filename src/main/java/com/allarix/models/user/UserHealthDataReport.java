package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ii;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm wrapper holding a batch of health measurements; the list stays null until assigned.
 */
public class UserHealthDataReport extends RealmObject implements ii {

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
