/*
 * Links a WorkoutProgram to a position as a Realm object with no primary key, so several items may
 * point at the same program. The accessors read and write the public fields directly, and the
 * constructor injects the Realm object context only for RealmObjectProxy instances.
 */
package com.allarix.models.workout_programs;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramCatItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WorkoutProgramCatItem extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramCatItemRealmProxyInterface {
    public int position;
    public WorkoutProgram workoutProgram;

    public WorkoutProgramCatItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public WorkoutProgram realmGet$workoutProgram() {
        return workoutProgram;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$workoutProgram(WorkoutProgram workoutProgram) {
        this.workoutProgram = workoutProgram;
    }
}
