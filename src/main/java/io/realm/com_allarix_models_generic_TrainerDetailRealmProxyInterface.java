/*
 * Declares getters for eleven fields, then setters in the same alphabetical order. It contains
 * every accessor of the Trainer interface plus boolean activeTrainer and int normalProfile and
 * userId, so one class can implement both with shared methods.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that TrainerDetail implements for its stored fields.
 */
public interface com_allarix_models_generic_TrainerDetailRealmProxyInterface {
    boolean realmGet$activeTrainer();
    String realmGet$description();
    int realmGet$id();
    boolean realmGet$isSelected();
    MediaList realmGet$media();
    /**
     * normalProfile is an int, not a boolean like activeTrainer.
     */
    int realmGet$normalProfile();
    int realmGet$position();
    String realmGet$title();
    int realmGet$totalWorkouts();
    int realmGet$userId();
    String realmGet$username();
    void realmSet$activeTrainer(boolean activeTrainer);
    void realmSet$description(String description);
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
    void realmSet$media(MediaList media);
    void realmSet$normalProfile(int normalProfile);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$totalWorkouts(int totalWorkouts);
    void realmSet$userId(int userId);
    void realmSet$username(String username);
}
