/*
 * Keeps a WeekDayType as text in enumDescription: setEnum writes value.toString() through the
 * accessor, and getEnum reads it back with valueOf, so null maps to null both ways.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.RealmWeekDayTypeAccessors;
import io.realm.internal.RealmObjectProxy;

public class RealmWeekDayType extends RealmObject implements RealmWeekDayTypeAccessors {

    private String enumDescription;

    public RealmWeekDayType() {
        // Realm proxies need realm$injectObjectContext() called before fields are touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WeekDayType getEnum() {
        return realmGet$enumDescription() != null ? WeekDayType.valueOf(realmGet$enumDescription()) : null;
    }

    /**
     * Returns this so a wrapper can be built and filled in one expression; passing null clears the
     * stored text.
     */
    public RealmWeekDayType setEnum(WeekDayType value) {
        realmSet$enumDescription(value != null ? value.toString() : null);

        return this;
    }

    /**
     * Builds a wrapper already holding value, running the proxy check before the write.
     */
    public RealmWeekDayType(WeekDayType value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEnum(value);
    }

    @Override
    public String realmGet$enumDescription() {
        return enumDescription;
    }

    @Override
    public void realmSet$enumDescription(String enumDescription) {
        this.enumDescription = enumDescription;
    }
}
