/*
 * Declares a getter and setter for a WorkoutProgram reference and for an int position.
 */
package io.realm;

import com.allarix.models.workout_programs.WorkoutProgram;

public interface kl {
    WorkoutProgram realmGet$workoutProgram();
    int realmGet$position();
    void realmSet$workoutProgram(WorkoutProgram workoutProgram);
    void realmSet$position(int position);
}
