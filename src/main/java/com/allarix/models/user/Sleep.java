/*
 * Stores one dated sleep entry in Realm as a Date and a double, read and written through the
 * realmGet$/realmSet$ pair that DateDoubleValueRealmInterface declares.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.DateDoubleValueRealmInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Sleep extends RealmObject implements DateDoubleValueRealmInterface {

    public Date date;
    public double value;

    public Sleep() {
        // When this is not a proxy the check fails, and the object starts unmanaged with a null
        // date and a value of 0.0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region getters

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }
    //endregion

    //region setters
    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    //endregion
}
