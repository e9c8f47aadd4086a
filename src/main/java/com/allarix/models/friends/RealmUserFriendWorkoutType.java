/*
 * Stores a UserFriendWorkoutType in Realm as the name string of the enum constant and turns it
 * back into the constant on read.
 */
package com.allarix.models.friends;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_friends_RealmUserFriendWorkoutTypeRealmProxyInterface;

/**
 * Using for Realm
 */
public class RealmUserFriendWorkoutType extends RealmObject implements com_allarix_models_friends_RealmUserFriendWorkoutTypeRealmProxyInterface {

    private String enumDescription;

    /**
     * Returns null when nothing is stored; otherwise valueOf must find a constant with exactly
     * that name, or it throws IllegalArgumentException.
     */
    public UserFriendWorkoutType getEnum() {
        return realmGet$enumDescription() != null ? UserFriendWorkoutType.valueOf(realmGet$enumDescription()) : null;
    }

    /**
     * Writes the constant's name, so WorkoutProgram becomes "WorkoutProgram", or writes null for
     * null; it returns this so calls can be chained.
     */
    public RealmUserFriendWorkoutType setEnum(UserFriendWorkoutType userFriendWorkoutType) {
        realmSet$enumDescription(userFriendWorkoutType != null ? userFriendWorkoutType.toString() : null);
        return this;
    }

    public RealmUserFriendWorkoutType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs the same proxy check as the no-argument constructor, then stores the given type through
     * setEnum.
     */
    public RealmUserFriendWorkoutType(UserFriendWorkoutType userFriendWorkoutType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEnum(userFriendWorkoutType);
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
