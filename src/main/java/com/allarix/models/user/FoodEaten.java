/*
 * Stores one dated integer amount of food eaten in Realm. This class has no parser, so other code
 * sets both fields through the accessors.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_FoodEatenRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class FoodEaten extends RealmObject implements com_allarix_models_user_FoodEatenRealmProxyInterface {

    public Date date;
    public int value;

    /**
     * A Realm proxy gets its object context injected here before use; a plain instance skips the
     * step.
     */
    public FoodEaten() {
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
