/*
 * Declares getters, then setters in the same alphabetical order, for int id and position, a
 * MediaList, and singular and plural String titles.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that Equipment implements for its stored fields.
 */
public interface com_allarix_models_generic_EquipmentRealmProxyInterface {
    int realmGet$id();
    MediaList realmGet$media();
    int realmGet$position();
    String realmGet$titlePlural();
    String realmGet$titleSingular();
    void realmSet$id(int id);
    void realmSet$media(MediaList media);
    void realmSet$position(int position);
    void realmSet$titlePlural(String titlePlural);
    void realmSet$titleSingular(String titleSingular);
}
