/*
 * Stores a DisplayType in Realm as its toString text. getEnum rebuilds the constant with valueOf,
 * so stored text that names no current constant throws IllegalArgumentException.
 */
package com.allarix.models.user;

import io.realm.RealmObject;

public class RealmDisplayType extends RealmObject {
    private String enumDescription;

    public DisplayType getEnum() {
        return this.enumDescription != null ? DisplayType.valueOf(this.enumDescription) : null;
    }
    public RealmDisplayType setEnum(DisplayType value) {
        this.enumDescription = value != null ? value.toString() : null;
        return this;
    }
    public RealmDisplayType() {
    }
    public RealmDisplayType(DisplayType initValue) {
        setEnum(initValue);
    }
}
