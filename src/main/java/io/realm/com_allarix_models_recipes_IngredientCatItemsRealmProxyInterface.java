package io.realm;

import io.realm.RealmList;

/**
 * Accessors that IngredientCatItems implements for its stored fields.
 */
public interface com_allarix_models_recipes_IngredientCatItemsRealmProxyInterface {
    int realmGet$id();
    /**
     * ingredients is a raw RealmList with no compile-time element type.
     */
    RealmList realmGet$ingredients();
    void realmSet$id(int id);
    void realmSet$ingredients(RealmList ingredients);
}
