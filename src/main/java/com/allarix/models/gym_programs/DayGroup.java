/*
 * A Realm model that pairs a group number with a day id and has no primary key of its own;
 * GymProgramDayLocal keeps a list of these for each program. Values are read and written through
 * the realmGet$/realmSet$ accessors, which a Realm-managed proxy subclass overrides to reach the
 * database.
 */
package com.allarix.models.gym_programs;

import io.realm.RealmObject;
import io.realm.com_allarix_models_gym_programs_DayGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DayGroup extends RealmObject implements com_allarix_models_gym_programs_DayGroupRealmProxyInterface {
    public int groupNumber;
    public int dayId;

    public DayGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$dayId() {
        return dayId;
    }

    @Override
    public int realmGet$groupNumber() {
        return groupNumber;
    }

    @Override
    public void realmSet$dayId(int dayId) {
        this.dayId = dayId;
    }

    @Override
    public void realmSet$groupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }
}
