/*
 * Realm-stored body focus option keyed by id, with a title, an indexed position and a stored
 * isSelected flag. getAll caches the results of the first query in a static field shared by every
 * caller. getTitle scans that cache in a loop. resetCache clears it, so the next getAll queries
 * again with the Realm it is given.
 */
package com.allarix.models.generic;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class BodyFocusTypeNew extends RealmObject {

    private static RealmResults<BodyFocusTypeNew> workoutGoalsCache;

    @PrimaryKey
    public int id;

    public boolean isSelected;

    @Index
    public int position;

    public String title;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static RealmResults<BodyFocusTypeNew> getAll(Realm realm) {
        // Once the cache is filled, later realm arguments are ignored and the results stay bound
        // to the first Realm. Call resetCache when that Realm is closed so the next call queries
        // again.
        if (workoutGoalsCache == null) {
            workoutGoalsCache = realm.where(BodyFocusTypeNew.class).findAll();
        }
        return workoutGoalsCache;
    }

    public static String getTitle(Realm realm, int goalId) {
        // Returns the title of the item whose id matches, or null when none matches. Because id is
        // the primary key, at most one item can match.
        RealmResults<BodyFocusTypeNew> results = getAll(realm);
        if (null != results) {
            for (BodyFocusTypeNew workoutGoal: results) {
                if (workoutGoal.id == goalId) {
                    return workoutGoal.title;
                }
            }
        }

        return null;
    }

    public static void resetCache() {
        workoutGoalsCache = null;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
