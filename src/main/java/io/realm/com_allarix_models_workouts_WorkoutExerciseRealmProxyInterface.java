/*
 * Accessor pairs Realm uses for a WorkoutExercise: id, position, sets, reps, title and type.
 */
package io.realm;

/**
 * Accessors that WorkoutExercise implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutExerciseRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$position();
    void realmSet$position(int position);
    int realmGet$sets();
    void realmSet$sets(int sets);
    int realmGet$reps();
    void realmSet$reps(int reps);
    String realmGet$title();
    void realmSet$title(String title);
    /**
     * type is a free String; nothing here restricts its values.
     */
    String realmGet$type();
    void realmSet$type(String type);
}
