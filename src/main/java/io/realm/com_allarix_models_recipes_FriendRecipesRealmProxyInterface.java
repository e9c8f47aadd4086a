package io.realm;

import io.realm.RealmList;

/**
 * Accessors that FriendRecipes implements for its stored fields.
 */
public interface com_allarix_models_recipes_FriendRecipesRealmProxyInterface {
    /**
     * recipes is a raw RealmList, so its element type is unchecked.
     */
    RealmList realmGet$recipes();
    void realmSet$recipes(RealmList recipes);
}
