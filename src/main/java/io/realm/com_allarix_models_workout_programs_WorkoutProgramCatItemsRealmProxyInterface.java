/*
 * Declares accessors for an int id and a RealmList of WorkoutProgramCatItem. The list is replaced
 * as a whole through realmSet$items.
 */
package io.realm;

import com.allarix.models.workout_programs.WorkoutProgramCatItem;

public interface com_allarix_models_workout_programs_WorkoutProgramCatItemsRealmProxyInterface {
    public int realmGet$id();

    public RealmList<WorkoutProgramCatItem> realmGet$items();

    public void realmSet$items(RealmList<WorkoutProgramCatItem> realmList);

    public void realmSet$id(int i);
}
