package io.realm;

/**
 * Accessors that WorkoutGoal implements for its stored fields.
 */
public interface ln {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$title();
    void realmSet$title(String title);
}
