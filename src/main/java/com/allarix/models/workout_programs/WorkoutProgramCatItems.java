/*
 * Stores a list of WorkoutProgramCatItem entries under one integer key as a Realm object. Realm
 * reaches the fields through the realmGet$ and realmSet$ accessors, which on a plain instance read
 * and write the fields directly.
 */
package com.allarix.models.workout_programs;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramCatItemsRealmProxyInterface;

public class WorkoutProgramCatItems extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramCatItemsRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one such row for each id.
     */
    @PrimaryKey
    public int id;

    public RealmList<WorkoutProgramCatItem> items;

    public WorkoutProgramCatItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$items(RealmList value) {
        items = value;
    }
}
