/*
 * Declares a getter and setter pair for each of two RealmList properties, categoryTypes of
 * CategoryTypes and categories of WorkoutCat, for a proxy to implement.
 */
package io.realm;

import com.allarix.models.workouts.CategoryTypes;
import com.allarix.models.workouts.WorkoutCat;

public interface WorkoutCategoriesInterface {

    public RealmList<CategoryTypes> realmGet$categoryTypes();
    public void realmSet$categoryTypes(RealmList<CategoryTypes> value);
    public RealmList<WorkoutCat> realmGet$categories();
    public void realmSet$categories(RealmList<WorkoutCat> value);
}
