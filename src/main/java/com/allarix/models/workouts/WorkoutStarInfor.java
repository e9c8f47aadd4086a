/*
 * Persists a titled piece of text content as a Realm object, keyed by an int id and carrying a
 * separate string identifier. The accessor pairs only read and write the four fields.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutStarInforRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class WorkoutStarInfor extends RealmObject implements com_allarix_models_workouts_WorkoutStarInforRealmProxyInterface {

    /**
     * The primary key is the int id. identifier is a plain string with no index and no uniqueness
     * constraint.
     */
    @PrimaryKey
    public int id;

    public String title;
    public String content;
    public String identifier;

    public WorkoutStarInfor() {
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }
}
