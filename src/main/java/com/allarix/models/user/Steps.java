/*
 * Stores one dated steps entry in Realm as a Date and a double, with the same accessor pair as the
 * sleep model but declared by StepsRealmInterface.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.StepsRealmInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Steps extends RealmObject implements StepsRealmInterface {

    public Date date;
    public double value;

    public Steps() {
        // Only a managed proxy gets its context injected; a plain new Steps() skips it and starts
        // with a null date and 0.0.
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
