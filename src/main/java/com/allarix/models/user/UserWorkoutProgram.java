/*
 * Records a program by id together with a type string as a Realm object. id is the primary key, so
 * one stored record exists per id, and both fields go through realmGet$/realmSet$ accessors.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserWorkoutProgramRealmProxyInterface;

public class UserWorkoutProgram extends RealmObject implements
        com_allarix_models_user_UserWorkoutProgramRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Stored as given, with no check against a fixed set of values.
     */
    public String type;

    public UserWorkoutProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
