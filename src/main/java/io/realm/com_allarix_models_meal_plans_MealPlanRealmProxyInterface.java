/*
 * Declares get and set pairs for five stored fields of a meal plan, including a raw list of diet
 * types whose elements callers must cast.
 */
package io.realm;

import io.realm.RealmList;

/**
 * Accessors that MealPlan implements for its stored fields.
 */
public interface com_allarix_models_meal_plans_MealPlanRealmProxyInterface {
    int realmGet$id();
    int realmGet$position();
    String realmGet$title();
    String realmGet$description();
    RealmList realmGet$dietTypes();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$description(String description);
    void realmSet$dietTypes(RealmList list);
}
