/*
 * Realm-persisted per-user flags that mark a workout as a favorite or as downloaded.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;

public class WorkoutUserData extends RealmObject {

    public boolean isFavorite;
    public boolean isDownloaded;

}
