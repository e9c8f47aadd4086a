/*
 * Groups two Realm lists, the WorkoutCat categories and the CategoryTypes entries, into a single
 * Realm object. The accessors only get and set the list references.
 */
package com.allarix.models.workouts;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutCategoriesRealmProxyInterface;

/**
 * There is no primary key field, so nothing in this class ties two saved instances together as the
 * same row.
 */
public class WorkoutCategories extends RealmObject implements com_allarix_models_workouts_WorkoutCategoriesRealmProxyInterface {

    public RealmList<WorkoutCat> categories;
    public RealmList<CategoryTypes> categoryTypes;

    public WorkoutCategories() {
    }

    @Override
    public RealmList<WorkoutCat> realmGet$categories() {
        return categories;
    }
    
    @Override
    public void realmSet$categories(RealmList<WorkoutCat> categories) {
        this.categories = categories;
    }

    @Override
    public RealmList<CategoryTypes> realmGet$categoryTypes() {
        return categoryTypes;
    }
    
    @Override
    public void realmSet$categoryTypes(RealmList<CategoryTypes> categoryTypes) {
        this.categoryTypes = categoryTypes;
    }
}
