/*
 * Exposes a getter and setter for a Workout RealmList, plus methods c and e.
 */
package io.realm;

import com.allarix.models.workouts.Workout;

public interface vn {
    RealmList<Workout> realmGet$workouts();
    void realmSet$workouts(RealmList<Workout> newWorkouts);

    void c(int count);

    int e();
}
