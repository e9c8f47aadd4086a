/*
 * Realm record holding a date and an integer total. Without a primary key, Realm allows several
 * rows for the same date; nothing here parses JSON, so the fields are set through the accessors.
 */
package com.allarix.models.supplements;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_SupplementTotalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SupplementTotal extends RealmObject implements com_allarix_models_supplements_SupplementTotalRealmProxyInterface {

    public Date date;
    public int value;

    /**
     * The proxy check lets Realm attach its context when it creates this object itself.
     */
    public SupplementTotal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
