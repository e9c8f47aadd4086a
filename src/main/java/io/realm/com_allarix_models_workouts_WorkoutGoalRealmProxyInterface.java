package io.realm;

/**
 * Accessors that WorkoutGoal implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutGoalRealmProxyInterface {
    /**
     * The id and position are ints; the title is the only reference field.
     */
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$title();
    void realmSet$title(String title);
}
