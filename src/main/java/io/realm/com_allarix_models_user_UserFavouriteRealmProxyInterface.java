package io.realm;

import io.realm.RealmList;

/**
 * Accessors that UserFavourite implements for its stored fields.
 */
public interface com_allarix_models_user_UserFavouriteRealmProxyInterface {
    /**
     * This is a raw RealmList, so its element type is not checked at compile time.
     */
    RealmList realmGet$favouritesItem();
    String realmGet$modifiedAt();
    void realmSet$favouritesItem(RealmList favouritesItem);
    void realmSet$modifiedAt(String modifiedAt);
}
