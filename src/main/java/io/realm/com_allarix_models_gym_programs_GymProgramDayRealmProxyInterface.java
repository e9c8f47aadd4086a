/*
 * Declares getters for eight fields, then setters in the same alphabetical order. media is a
 * single Media object, not a MediaList, and modifiedAt is a String.
 */
package io.realm;

import com.allarix.models.generic.Media;
import io.realm.RealmList;

/**
 * Accessors that GymProgramDay implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramDayRealmProxyInterface {
    int realmGet$dayId();
    String realmGet$description();
    /**
     * groups is a raw RealmList, so its elements come back as Object.
     */
    RealmList realmGet$groups();
    int realmGet$id();
    int realmGet$lengthSeconds();
    Media realmGet$media();
    String realmGet$modifiedAt();
    String realmGet$title();
    void realmSet$dayId(int value);
    void realmSet$description(String value);
    void realmSet$groups(RealmList value);
    void realmSet$id(int value);
    void realmSet$lengthSeconds(int value);
    void realmSet$media(Media value);
    void realmSet$modifiedAt(String value);
    void realmSet$title(String value);
}
