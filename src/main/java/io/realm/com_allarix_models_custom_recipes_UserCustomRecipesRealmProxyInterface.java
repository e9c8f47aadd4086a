/*
 * Declares a typed RealmList of CustomRecipe and an int userId, each with a getter and setter.
 */
package io.realm;

import com.allarix.models.custom_recipes.CustomRecipe;
import io.realm.RealmList;

/**
 * Accessors that UserCustomRecipes implements for its stored fields.
 */
public interface com_allarix_models_custom_recipes_UserCustomRecipesRealmProxyInterface {
    RealmList<CustomRecipe> realmGet$recipes();
    int realmGet$userId();
    void realmSet$recipes(RealmList<CustomRecipe> recipes);
    void realmSet$userId(int userId);
}
