package io.realm;

import io.realm.RealmList;

/**
 * Accessors that RecipeCatItems implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeCatItemsRealmProxyInterface {
    int realmGet$id();
    /**
     * recipes is a raw RealmList, so its element type is unchecked.
     */
    RealmList realmGet$recipes();
    void realmSet$id(int value);
    void realmSet$recipes(RealmList value);
}
