/*
 * Stores an experience level in Realm (id, title, indexed position, selection flag) and adds a
 * static lookup layer on top. getAll queries every ExperienceLevel once and keeps the live
 * RealmResults in a static field. getTitle scans that cached set, and resetCache clears it so the
 * next getAll runs the query again. The cache stays tied to the Realm passed in the first call
 * after a reset.
 */
package com.allarix.models.generic;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_ExperienceLevelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExperienceLevel extends RealmObject implements com_allarix_models_generic_ExperienceLevelRealmProxyInterface {

    /**
     * Holds the results of the first query; null means they haven't been loaded yet or resetCache
     * has cleared them.
     */
    private static RealmResults<ExperienceLevel> workoutGoalsCache;

    public ExperienceLevel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Scans linearly by id and returns null when the id isn't found or nothing is stored. Example:
     * with levels 1, 2 and 3, id 2 returns that level's title and id 9 returns null.
     */
    public static String getTitle(Realm realm, int experienceLevelId) {
        RealmResults<ExperienceLevel> experienceLevels = ExperienceLevel.getAll(realm);
        if (experienceLevels != null) {
            for (ExperienceLevel experienceLevel : experienceLevels) {
                if (experienceLevel.realmGet$id() == experienceLevelId) {
                    return experienceLevel.realmGet$title();
                }
            }
        }
        return null;
    }

    /**
     * While the cache is set, later calls ignore their realm argument and return results bound to
     * the Realm used first.
     */
    public static RealmResults<ExperienceLevel> getAll(Realm realm) {
        if (workoutGoalsCache == null) {
            workoutGoalsCache = realm.where(ExperienceLevel.class).findAll();
        }
        return workoutGoalsCache;
    }

    /**
     * Call this before the cached results would be used with a different or reopened Realm, so the
     * next getAll rebuilds them.
     */
    public static void resetCache() {
        workoutGoalsCache = null;
    }

    @PrimaryKey
    public int id;

    public String title;

    @Index
    public int position;
    public boolean isSelected;

    /**
     * Writes through the accessor so that a managed instance saves the flag.
     */
    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
