/*
 * Stores two counters in Realm, one for meal programs and one for workout programs, accessed
 * through the realmGet$/realmSet$ accessors. There is no primary key, so each stored copy is its
 * own row.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_GenericStatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GenericStats extends RealmObject implements com_allarix_models_generic_GenericStatsRealmProxyInterface {
    /**
     * Both counts stay 0 until they are set.
     */
    public int mealProgramsCount;
    public int workoutProgramsCount;

    public GenericStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$mealProgramsCount() {
        return mealProgramsCount;
    }

    @Override
    public int realmGet$workoutProgramsCount() {
        return workoutProgramsCount;
    }

    @Override
    public void realmSet$mealProgramsCount(int mealProgramsCount) {
        this.mealProgramsCount = mealProgramsCount;
    }

    @Override
    public void realmSet$workoutProgramsCount(int workoutProgramsCount) {
        this.workoutProgramsCount = workoutProgramsCount;
    }
}
