/*
 * Stores one calendar day as a Realm object: its date, a stored day type and a Realm list of
 * WeekDayItem entries, all exposed through realmGet$/realmSet$ accessors.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.com_allarix_models_user_WeekDayRealmProxyInterface;

import java.util.Date;

public class WeekDay extends RealmObject implements com_allarix_models_user_WeekDayRealmProxyInterface {

    public Date date;
    public RealmWeekDayType weekDayType;
    /**
     * Not initialised here, so a fresh unmanaged WeekDay has a null list until
     * realmSet$weekDayItems supplies one.
     */
    public RealmList<WeekDayItem> weekDayItems;

    public WeekDay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public RealmList<WeekDayItem> realmGet$weekDayItems() {
        return weekDayItems;
    }

    @Override
    public RealmWeekDayType realmGet$weekDayType() {
        return weekDayType;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked at compile time.
     */
    @Override
    public void realmSet$weekDayItems(RealmList weekDayItems) {
        this.weekDayItems = weekDayItems;
    }

    @Override
    public void realmSet$weekDayType(RealmWeekDayType weekDayType) {
        this.weekDayType = weekDayType;
    }
}
