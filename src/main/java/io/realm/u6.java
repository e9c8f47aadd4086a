/*
 * Realm get/set pairs for a record with an int id, singular and plural titles, a MediaList and an
 * int position.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface u6 {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$titleSingular();
    void realmSet$titleSingular(String value);
    String realmGet$titlePlural();
    void realmSet$titlePlural(String value);
    MediaList realmGet$media();
    void realmSet$media(MediaList value);
    int realmGet$position();
    void realmSet$position(int value);
}
