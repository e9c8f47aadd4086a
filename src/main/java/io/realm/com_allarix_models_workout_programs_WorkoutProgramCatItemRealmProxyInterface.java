package io.realm;

import com.allarix.models.workout_programs.WorkoutProgram;

/**
 * Accessors that WorkoutProgramCatItem implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_WorkoutProgramCatItemRealmProxyInterface {
    int realmGet$position();
    /**
     * workoutProgram is an object link, so it may be null.
     */
    WorkoutProgram realmGet$workoutProgram();
    void realmSet$position(int position);
    void realmSet$workoutProgram(WorkoutProgram workoutProgram);
}
