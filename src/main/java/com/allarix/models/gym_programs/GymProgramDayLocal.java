/*
 * A Realm model keyed by program id that keeps a list of DayGroup pairs, each a group number with
 * a day id, for one program.
 */
package com.allarix.models.gym_programs;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramDayLocalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GymProgramDayLocal extends RealmObject implements com_allarix_models_gym_programs_GymProgramDayLocalRealmProxyInterface {
    @PrimaryKey
    public int programId;
    public RealmList<DayGroup> dayGroups;

    public GymProgramDayLocal() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance built through this constructor starts with an empty list, so DayGroup
        // entries can be appended to dayGroups without a null check.
        this.realmSet$dayGroups(new RealmList<DayGroup>());
    }

    @Override
    public RealmList<DayGroup> realmGet$dayGroups() {
        return dayGroups;
    }

    @Override
    public int realmGet$programId() {
        return programId;
    }

    @Override
    public void realmSet$dayGroups(RealmList value) {
        this.dayGroups = value;
    }

    @Override
    public void realmSet$programId(int value) {
        this.programId = value;
    }
}
