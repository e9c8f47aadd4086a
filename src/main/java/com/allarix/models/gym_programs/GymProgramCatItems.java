/*
 * A Realm model keyed by id that holds an ordered RealmList of GymProgramCatItem entries, each
 * linking a GymProgram with its position. The constructor leaves items null, so an unmanaged
 * instance needs realmSet$items before anything can be added to it.
 */
package com.allarix.models.gym_programs;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramCatItemsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GymProgramCatItems extends RealmObject implements com_allarix_models_gym_programs_GymProgramCatItemsRealmProxyInterface {
    @PrimaryKey
    public int id;
    public RealmList<GymProgramCatItem> items;

    public GymProgramCatItems() {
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
        this.id = value;
    }

    @Override
    public void realmSet$items(RealmList value) {
        this.items = value;
    }
}
