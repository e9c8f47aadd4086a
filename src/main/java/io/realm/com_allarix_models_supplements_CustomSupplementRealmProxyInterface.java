/*
 * Getter and setter pairs for CustomSupplement's stored fields: an int id, a title, an int
 * position and a MediaList link. Setters on a managed object need an open Realm write transaction.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that CustomSupplement implements for its stored fields.
 */
public interface com_allarix_models_supplements_CustomSupplementRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
    int realmGet$position();
    void realmSet$position(int position);
}
