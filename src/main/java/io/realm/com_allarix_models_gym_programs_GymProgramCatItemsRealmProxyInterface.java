package io.realm;

import io.realm.RealmList;

/**
 * Accessors that GymProgramCatItems implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramCatItemsRealmProxyInterface {
    int realmGet$id();
    /**
     * This is a raw RealmList, so the element type is not checked at compile time.
     */
    RealmList realmGet$items();
    void realmSet$id(int value);
    void realmSet$items(RealmList value);
}
