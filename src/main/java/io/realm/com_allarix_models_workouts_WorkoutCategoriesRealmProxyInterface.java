/*
 * Accessor pairs Realm uses to hold two typed lists: WorkoutCat categories and CategoryTypes.
 */
package io.realm;

import com.allarix.models.workouts.CategoryTypes;
import com.allarix.models.workouts.WorkoutCat;
import io.realm.RealmList;

/**
 * Accessors that WorkoutCategories implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutCategoriesRealmProxyInterface {
    /**
     * Typed lists, so the compiler checks their element types, unlike the raw RealmList fields of
     * other models.
     */
    RealmList<WorkoutCat> realmGet$categories();
    void realmSet$categories(RealmList<WorkoutCat> categories);
    RealmList<CategoryTypes> realmGet$categoryTypes();
    void realmSet$categoryTypes(RealmList<CategoryTypes> categoryTypes);
}
