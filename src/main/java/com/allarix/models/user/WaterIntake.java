/*
 * Stores one water-intake entry as a Realm object: a date and a numeric amount, read and written
 * through realmGet$/realmSet$.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_WaterIntakeRealmProxyInterface;

import java.util.Date;

/**
 * No field is a primary key, so several stored entries may carry the same date, and nothing here
 * merges them.
 */
public class WaterIntake extends RealmObject implements com_allarix_models_user_WaterIntakeRealmProxyInterface {
    public Date date;
    public double value;

    public WaterIntake() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$date() {
        return this.date;
    }

    @Override
    public double realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }
}
