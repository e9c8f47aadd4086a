package io.realm;

import io.realm.RealmList;

/**
 * Accessors that UserProgramData implements for its stored fields.
 */
public interface com_allarix_models_user_UserProgramDataRealmProxyInterface {
    boolean realmGet$isNew();
    /**
     * This is a raw RealmList, so its element type is not checked at compile time.
     */
    RealmList realmGet$tags();
    void realmSet$isNew(boolean value);
    void realmSet$tags(RealmList value);
}
