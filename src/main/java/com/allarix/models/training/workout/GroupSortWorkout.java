/*
 * Pairs a heading with a list of `WorkoutsSortType` options. The list is stored as passed in, not
 * copied, so later changes to the caller's list show through `getWorkoutsSortTypes`.
 */
package com.allarix.models.training.workout;

import com.allarix.models.workouts.WorkoutsSortType;

import java.util.ArrayList;

public class GroupSortWorkout {
    private String title;
    private ArrayList<WorkoutsSortType> workoutsSortTypes;

    public GroupSortWorkout(String title, ArrayList<WorkoutsSortType> workoutsSortTypes) {

        this.title = title;
        this.workoutsSortTypes = workoutsSortTypes;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<WorkoutsSortType> getWorkoutsSortTypes() {
        return workoutsSortTypes;
    }
}
