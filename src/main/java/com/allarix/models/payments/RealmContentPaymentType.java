/*
 * Persists a ContentPaymentType in Realm by storing the constant's name, since Realm does not
 * store Java enums directly.
 */
package com.allarix.models.payments;

import io.realm.RealmObject;

public class RealmContentPaymentType extends RealmObject {

    public RealmContentPaymentType() {
        super();
    }

    public ContentPaymentType getEnum() {
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        return enumDescription != null ? ContentPaymentType.valueOf(enumDescription) : null;
    }

    public RealmContentPaymentType setEnum(ContentPaymentType value) {
        enumDescription = value != null ? value.toString() : null;
        return this;
    }

    public RealmContentPaymentType(ContentPaymentType value) {
        super();
        setEnum(value);
    }

    private String enumDescription;
}
