/*
 * Enumerates kinds of day items, each carrying a fixed int code from 0 to 13, and converts between
 * those codes, the enum and API strings. actionTypeFromIntValue and getFromAPIString map any
 * unmatched input to Unknown, and for getFromAPIString that includes null. getAPIString covers
 * only a subset of the constants.
 */
package com.allarix.models.user;

public enum WeekDayItemType {
    Unknown(0),
    WorkoutProgram(1),
    MealProgram(2),
    Sleep(3),
    WaterIntake(4),
    WorkoutMinutes(5),
    CaloriesConsumed(6),
    SupplementConsumed(7),
    Steps(8),
    Workout(9),
    Meal(10),
    Blog(11),
    Measurement(12),
    Total(13);

    /**
     * The int code passed to each constant; getValue exposes it and getAPIString compares against
     * it.
     */
    private final int value;

    WeekDayItemType(final int newValue) {
        value = newValue;
    }

    /**
     * Maps a code to its constant through explicit cases, so the codes here must match the
     * constructor arguments above. Any value outside 0 to 13, such as -1 or 14, returns Unknown.
     */
    public static WeekDayItemType actionTypeFromIntValue(int intActionType) {
        switch (intActionType) {
            case (0):
                return Unknown;
            case (1):
                return WorkoutProgram;
            case (2):
                return MealProgram;
            case (3):
                return Sleep;
            case (4):
                return WaterIntake;
            case (5):
                return WorkoutMinutes;
            case (6):
                return CaloriesConsumed;
            case (7):
                return SupplementConsumed;
            case (8):
                return Steps;
            case (9):
                return Workout;
            case (10):
                return Meal;
            case (11):
                return Blog;
            case (12):
                return Measurement;
            case (13):
                return Total;
            default:
                return Unknown;
        }
    }

    public static WeekDayItemType getFromAPIString(String apiActionTypeCode) {
        WeekDayItemType ret = WeekDayItemType.Unknown;

        // Guards the switch below, which would throw NullPointerException on a null string.
        if (apiActionTypeCode == null) {
            return ret;
        }

        switch (apiActionTypeCode) {
            case ("workout_program"): {
                ret = WorkoutProgram;
                break;
            }
            case ("meal_program"): {
                ret = MealProgram;
                break;
            }
            case ("sleep"): {
                ret = Sleep;
                break;
            }
            case ("water"): {
                ret = WaterIntake;
                break;
            }
            case ("workout_minutes"): {
                ret = WorkoutMinutes;
                break;
            }
            case ("calories_consumed"): {
                ret = CaloriesConsumed;
                break;
            }
            case ("supplement_consumed"): {
                ret = SupplementConsumed;
                break;
            }
            case ("steps"): {
                ret = Steps;
                break;
            }
            // A second API string for Steps. Both "walking_points" and "steps" parse to Steps, but
            // getAPIString returns "steps", so "walking_points" does not survive a round trip.
            case ("walking_points"): {
                ret = Steps;
                break;
            }
            case ("workout"): {
                ret = Workout;
                break;
            }
            case ("meal_ate"): {
                ret = Meal;
                break;
            }
            case ("blog"): {
                ret = Blog;
                break;
            }
            case ("mesurement"): {
                ret = Measurement;
                break;
            }
            case ("total"): {
                ret = Total;
                break;
            }
            default: {
                ret = Unknown;
                break;
            }
        }

        return ret;
    }


    /**
     * Compares this constant's code with each mapped constant in turn and returns the string of
     * the first match. Codes 1 to 8 round-trip through getFromAPIString, while Unknown, Workout,
     * Meal, Blog, Measurement and Total match none and return the empty string.
     */
    public String getAPIString() {
        String ret = "";

        if (value == WorkoutProgram.getValue()) {
            ret = "workout_program";
        } else if (value == MealProgram.getValue()) {
            ret = "meal_program";
        } else if (value == Sleep.getValue()) {
            ret = "sleep";
        } else if (value == WaterIntake.getValue()) {
            ret = "water";
        } else if (value == WorkoutMinutes.getValue()) {
            ret = "workout_minutes";
        } else if (value == CaloriesConsumed.getValue()) {
            ret = "calories_consumed";
        } else if (value == SupplementConsumed.getValue()) {
            ret = "supplement_consumed";
        } else if (value == Steps.getValue()) {
            ret = "steps";
        }

        return ret;
    }

    public int getValue() {
        return value;
    }
}
