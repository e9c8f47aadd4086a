/*
 * Marks one Workout as featured by linking to it from its own Realm object. The one-argument
 * constructor sets that link right after any proxy context is injected.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_FeaturedWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FeaturedWorkout extends RealmObject implements com_allarix_models_workouts_FeaturedWorkoutRealmProxyInterface {
    /**
     * Link to the featured Workout. It is null when the object is built with the no-argument
     * constructor, until realmSet$workout is called.
     */
    public Workout workout;

    public FeaturedWorkout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FeaturedWorkout(Workout w) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$workout(w);
    }

    @Override
    public Workout realmGet$workout() {
        return workout;
    }

    @Override
    public void realmSet$workout(Workout value) {
        workout = value;
    }

}
