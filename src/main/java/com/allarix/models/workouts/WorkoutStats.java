/*
 * Realm-persisted counters for a workout's downloads and views, with setters that assign the
 * public fields directly.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;

public class WorkoutStats extends RealmObject {

    public int downloads;

    public int views;

    public void realmSet$downloads(int downloads) {
        this.downloads = downloads;
    }

    public void realmSet$views(int views) {
        this.views = views;
    }
}
