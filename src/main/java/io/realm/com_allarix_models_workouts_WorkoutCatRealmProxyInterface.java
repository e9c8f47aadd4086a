/*
 * Declares the realmGet$ and realmSet$ accessors for a workout category record, in matching pairs.
 * There are scalar fields catId, id and position, two strings, links to a WorkoutCatStats and a
 * MediaList, and a RealmList of WorkoutCatItem. A proxy class for that model implements these
 * accessors to read and write its row, as bm does for FeaturedWorkout.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.models.workouts.WorkoutCatStats;

public interface com_allarix_models_workouts_WorkoutCatRealmProxyInterface {
    public int realmGet$catId();
    public String realmGet$title();
    public String realmGet$description();
    public int realmGet$id();
    public int realmGet$position();
    public WorkoutCatStats realmGet$stats();
    public MediaList realmGet$media();
    public RealmList<WorkoutCatItem> realmGet$workoutCatItems();
    public void realmSet$catId(int value);
    public void realmSet$title(String value);
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$position(int value);
    public void realmSet$stats(WorkoutCatStats value);
    public void realmSet$media(MediaList value);
    public void realmSet$workoutCatItems(RealmList<WorkoutCatItem> value);
}
