/*
 * Lets a DeviceType be stored in Realm by keeping its toString text. setEnum writes that text, and
 * getEnum turns it back into the constant with valueOf. Null stays null in both directions.
 */
package com.allarix.models.user;

import io.realm.RealmObject;

public class RealmDeviceType extends RealmObject {
    private String enumDescription;
    public DeviceType getEnum() {
        return this.enumDescription != null ? DeviceType.valueOf(this.enumDescription) : null;
    }
    public RealmDeviceType setEnum(DeviceType value) {
        this.enumDescription = value != null ? value.toString() : null;
        return this;
    }
    public RealmDeviceType() {
    }
    public RealmDeviceType(DeviceType initValue) {
        setEnum(initValue);
    }
}
