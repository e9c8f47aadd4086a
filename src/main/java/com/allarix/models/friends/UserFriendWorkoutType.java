/*
 * Four type constants numbered 1 to 4, with lookups from a number or from a string.
 */
package com.allarix.models.friends;

public enum UserFriendWorkoutType {
    Workout(1),
    WorkoutProgram(2),
    Friend(3),
    GymProgram(4);

    private final int value;
    UserFriendWorkoutType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1 to 3 maps to GymProgram, so 4, 0 and 99 all give GymProgram. Passing
     * a constant's getValue() returns that same constant.
     */
    public static UserFriendWorkoutType actionTypeFromIntValue(int i){
        if (i == 1) {
            return Workout;
        } else if (i == 2) {
            return WorkoutProgram;
        } else if (i == 3) {
            return Friend;
        } else {
            return GymProgram;
        }
    }

    /**
     * Matching ignores case, so "WORKOUT_PROGRAM" gives WorkoutProgram. No string maps to Friend,
     * and null or any other text returns null.
     */
    public static UserFriendWorkoutType actionTypeFromStringValue(String  val){
        if (val != null && val.equalsIgnoreCase("workout")) {
            return Workout;
        } else if (val != null && val.equalsIgnoreCase("workout_program")){
            return WorkoutProgram;
        } else if (val != null && val.equalsIgnoreCase("gym_program")){
            return GymProgram;
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
