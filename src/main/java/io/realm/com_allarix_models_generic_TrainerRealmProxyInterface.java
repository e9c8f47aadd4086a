/*
 * Declares getters, then setters in the same alphabetical order, for eight fields: description,
 * title and username Strings, id, position and totalWorkouts ints, an isSelected flag and a
 * MediaList.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that Trainer implements for its stored fields.
 */
public interface com_allarix_models_generic_TrainerRealmProxyInterface {
    String realmGet$description();
    int realmGet$id();
    boolean realmGet$isSelected();
    MediaList realmGet$media();
    int realmGet$position();
    String realmGet$title();
    int realmGet$totalWorkouts();
    String realmGet$username();
    void realmSet$description(String description);
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
    void realmSet$media(MediaList media);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$totalWorkouts(int totalWorkouts);
    void realmSet$username(String username);
}
