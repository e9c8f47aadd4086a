/*
 * Persists a WeekDayItemType value in Realm by storing its text in one String field and turning it
 * back into the enum on read. getEnum and setEnum give the typed view, and the realmGet$/realmSet$
 * pair is what EnumLabelAccessors declares and what a managed proxy overrides.
 */
package com.allarix.models.user;

import io.realm.EnumLabelAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmWeekDayItemType extends RealmObject implements EnumLabelAccessors {

    private String enumDescription;

    public RealmWeekDayItemType() {
        // When Realm instantiates a managed proxy, realm$injectObjectContext() must run before any
        // field access so the proxy is ready.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * valueOf matches constant names, so stored text that names no WeekDayItemType constant makes
     * it throw IllegalArgumentException; a null field gives null.
     */
    public WeekDayItemType getEnum() {
        return realmGet$enumDescription() != null ? WeekDayItemType.valueOf(realmGet$enumDescription()) : null;
    }

    public RealmWeekDayItemType setEnum(WeekDayItemType value) {
        realmSet$enumDescription(value != null ? value.toString() : null);

        return this;
    }

    public RealmWeekDayItemType(WeekDayItemType value) {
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
