/*
 * Declares a getter and setter for a RealmList of CustomRecipe entries.
 */
package io.realm;

import com.allarix.models.custom_recipes.CustomRecipe;

public interface kb {
    RealmList<CustomRecipe> realmGet$recipes();
    void realmSet$recipes(RealmList<CustomRecipe> recipes);
}
