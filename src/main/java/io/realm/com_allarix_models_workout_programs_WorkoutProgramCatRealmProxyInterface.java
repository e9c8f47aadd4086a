/*
 * Accessor pairs Realm uses to read and write a WorkoutProgramCat's id, position, title, two
 * program counts and a modification date.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that WorkoutProgramCat implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_WorkoutProgramCatRealmProxyInterface {
    int realmGet$id();
    int realmGet$position();
    String realmGet$title();
    int realmGet$totalProgram();
    int realmGet$gymTotalPprograms();
    /**
     * Unlike the String modifiedAt of WorkoutProgram, this timestamp is a Date.
     */
    Date realmGet$modifidedAt();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$totalProgram(int totalProgram);
    void realmSet$gymTotalPprograms(int gymTotalPprograms);
    void realmSet$modifidedAt(Date modifidedAt);
}
