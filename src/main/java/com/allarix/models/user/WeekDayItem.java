/*
 * Stores one entry shown for a day as a Realm object: a title, a value held both as text and as an
 * int, an item type and a display type. Each field is read and written through its
 * realmGet$/realmSet$ accessors.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_WeekDayItemRealmProxyInterface;

public class WeekDayItem extends RealmObject implements com_allarix_models_user_WeekDayItemRealmProxyInterface {

    public String title;
    /**
     * value and valueInt are independent fields, and setting one does not update the other, so
     * writers must keep them consistent themselves.
     */
    public String value;
    public int valueInt;
    public RealmWeekDayItemType weekDayItemType;
    public RealmDisplayType displayType;

    public WeekDayItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance the getters and setters read and write the fields directly, with no
     * conversion or validation.
     */
    @Override
    public RealmDisplayType realmGet$displayType() {
        return displayType;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public int realmGet$valueInt() {
        return this.valueInt;
    }

    @Override
    public RealmWeekDayItemType realmGet$weekDayItemType() {
        return this.weekDayItemType;
    }

    @Override
    public void realmSet$displayType(RealmDisplayType displayType) {
        this.displayType = displayType;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$valueInt(int valueInt) {
        this.valueInt = valueInt;
    }

    @Override
    public void realmSet$weekDayItemType(RealmWeekDayItemType weekDayItemType) {
        this.weekDayItemType = weekDayItemType;
    }
}
