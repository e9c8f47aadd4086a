/*
 * Declares paired getters and setters for an exercise's id, title, type, reps, position and sets,
 * each named realmGet$ or realmSet$ plus the field.
 */
package io.realm;

public interface ExerciseRealmInterface {

    void realmSet$id(int id);

    void realmSet$title(String title);

    void realmSet$type(String type);

    void realmSet$reps(int reps);

    void realmSet$position(int position);

    void realmSet$sets(int sets);

    int realmGet$id();

    String realmGet$title();

    String realmGet$type();

    int realmGet$reps();

    int realmGet$position();

    int realmGet$sets();
}
