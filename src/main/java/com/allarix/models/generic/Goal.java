/*
 * Defines weight goals Lose, Lose10, Maintain and Gain with values 1–4 and converts them to and
 * from ints, lowercase API strings and localized titles. getDescription and getTitle return the
 * same resource strings by different routes: one compares numeric values, the other switches on
 * the constant. Parsing from an int falls back to Lose, while parsing from a string returns null
 * for unknown text.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum Goal {
    Lose(1), Lose10(2), Maintain(3), Gain(4);

    private final int value;
    private Goal(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    public String getDescription(Context context) {
        if (this.value == Lose.getValue()) {
            return context.getString(R.string.lose);
        } else if (this.value == Lose10.getValue()) {
            return context.getString(R.string.lose10);
        } else if (this.value == Maintain.getValue()) {
            return context.getString(R.string.maintain);
        } else if (this.value == Gain.getValue()) {
            return context.getString(R.string.gain);
        }
        return "";
    }

    /**
     * Example: 3 gives Maintain, while 1, 0, 5 or -2 all give Lose.
     */
    public static Goal actionTypeFromIntValue(int value) {
        switch (value) {
            case 2: {
                return Lose10;
            }
            case 3: {
                return Maintain;
            }
            case 4: {
                return Gain;
            }
            default: {
                return Lose;
            }
        }
    }

    /**
     * Example: Lose10.getGoalString() returns "lose10", which actionTypeFromStringValue maps back
     * to Lose10.
     */
    public String getGoalString() {
        return getGoalStringFromGoalType(this);
    };

    public String getTitle(Context context) {
        return getTitle(context, this);
    };

    /**
     * equalsIgnoreCase compares whole strings, so checking "lose" first does not catch "lose10".
     * Null or unknown text returns null.
     */
    public static Goal actionTypeFromStringValue(String value) {
        if (value != null && value.equalsIgnoreCase("lose")) {
            return Lose;
        } else if (value != null && value.equalsIgnoreCase("lose10")) {
            return Lose10;
        } else if (value != null && value.equalsIgnoreCase("maintain")) {
            return Maintain;
        } else if (value != null && value.equalsIgnoreCase("gain")) {
            return Gain;
        }
        return null;
    }

    public static String getGoalStringFromGoalType(Goal goal) {
        if (goal != null) {
            switch (goal) {
                case Lose: {
                    return "lose";
                }
                case Lose10: {
                    return "lose10";
                }
                case Maintain: {
                    return "maintain";
                }
                case Gain: {
                    return "gain";
                }
                default: {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * The switch has no default, so a null goal skips it and any constant not listed falls through
     * to "".
     */
    public static String getTitle(Context context, Goal goal) {
        if (goal != null) {
            switch (goal) {
                case Lose: {
                    return context.getString(R.string.lose);
                }
                case Lose10: {
                    return context.getString(R.string.lose10);
                }
                case Maintain: {
                    return context.getString(R.string.maintain);
                }
                case Gain: {
                    return context.getString(R.string.gain);
                }
            }
        }
        return "";
    }

    /**
     * Each constant returns the same number as getValue; for example, Maintain gives 3.
     */
    public int getNumber() {
        if (this.value == Lose.getValue()) {
            return 1;
        } else if (this.value == Lose10.getValue()) {
            return 2;
        } else if (this.value == Maintain.getValue()) {
            return 3;
        } else if (this.value == Gain.getValue()) {
            return 4;
        }
        return 1;
    }
}
