package io.realm;

import io.realm.RealmList;

/**
 * Accessors that MediaList implements for its stored fields.
 */
public interface com_allarix_models_generic_MediaListRealmProxyInterface {
    /**
     * This is a raw RealmList with no element type, so reads need a cast to the element class.
     */
    RealmList realmGet$media();
    void realmSet$media(RealmList media);
}
