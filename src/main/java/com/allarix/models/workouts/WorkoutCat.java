/*
 * Stores one workout category as a Realm object: its title and description, its media, a
 * WorkoutCatStats summary, and a list of WorkoutCatItem entries. The realmGet$/realmSet$ pairs
 * only read and write the matching fields, with no validation or derived values.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutCatRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class WorkoutCat extends RealmObject implements com_allarix_models_workouts_WorkoutCatRealmProxyInterface {

    /**
     * The primary key is id. catId below is a separate plain int that carries no uniqueness or
     * index constraint.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed so that queries filtering on position can use the index.
     */
    @Index
    public int position;

    public int catId;
    public String description;
    public String title;

    public MediaList media;
    public WorkoutCatStats stats;

    /**
     * Links to WorkoutCatItem rows, which are Realm objects with primary keys of their own.
     */
    public RealmList<WorkoutCatItem> workoutCatItems;

    public WorkoutCat() {
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public int realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$catId(int catId) {
        this.catId = catId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public RealmList<WorkoutCatItem> realmGet$workoutCatItems() {
        return workoutCatItems;
    }

    @Override
    public void realmSet$workoutCatItems(RealmList<WorkoutCatItem> workoutCatItems) {
        this.workoutCatItems = workoutCatItems;
    }

    @Override
    public WorkoutCatStats realmGet$stats() {
        return stats;
    }

    @Override
    public void realmSet$stats(WorkoutCatStats stats) {
        this.stats = stats;
    }
}
