/*
 * Realm-persisted pair of a date and an integer value, with realmGet$/realmSet$ accessors that
 * read and write the public fields directly; the constructor injects the Realm object context only
 * when the instance is a RealmObjectProxy.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_WorkoutConsumedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class WorkoutConsumed extends RealmObject implements com_allarix_models_user_WorkoutConsumedRealmProxyInterface {

    public Date date;
    public int value;

    public WorkoutConsumed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
