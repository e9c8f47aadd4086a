/*
 * Four activity levels, each with an int code from 1 to 4. The code converts to and from an API
 * string ("basic", "light", "moderate", "very_active") and a localized title from string
 * resources. The int parser falls back to Sedentory, but the string parser returns null for
 * unknown input. Converting a null level back gives "".
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum ActivityLevel {
    Sedentory(1),
    Light(2),
    Moderate(3),
    VeryActive(4);

    private final int value;

    ActivityLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getNumber() {
        // Every constant's code already equals 1 to 4, so this returns the same number as
        // getValue. The final return 1 only applies to a code outside those four.
        if (value == ActivityLevel.Sedentory.getValue()) {
            return 1;
        } else if (value == ActivityLevel.Light.getValue()) {
            return 2;
        } else if (value == ActivityLevel.Moderate.getValue()) {
            return 3;
        } else if (value == ActivityLevel.VeryActive.getValue()) {
            return 4;
        }
        return 1;
    }

    public String getDescription(Context context) {
        // Uses the same string resources as getTitle, so Sedentory shows the R.string.basic text.
        if (value == ActivityLevel.Sedentory.getValue()) {
            return context.getString(R.string.basic);
        } else if (value == ActivityLevel.Light.getValue()) {
            return context.getString(R.string.light);
        } else if (value == ActivityLevel.Moderate.getValue()) {
            return context.getString(R.string.moderate);
        } else if (value == ActivityLevel.VeryActive.getValue()) {
            return context.getString(R.string.very_active);
        } else {
            return "";
        }
    }

    public static ActivityLevel actionTypeFromIntValue(int intType) {
        // Any code outside 1 to 4, such as 0 or 7, yields Sedentory rather than null, so the
        // caller cannot tell a missing code from a real Sedentory.
        switch (intType) {
            case 1:
                return Sedentory;
            case 2:
                return Light;
            case 3:
                return Moderate;
            case 4:
                return VeryActive;
            default:
                return Sedentory;
        }
    }

    public static ActivityLevel actionTypeFromStringValue(String value) {
        // Matching ignores case, so "Very_Active" gives VeryActive. Sedentory pairs with "basic",
        // not with its own name. Null or unmatched input returns null, so callers must check.
        if (value != null && value.equalsIgnoreCase("basic")) {
            return Sedentory;
        } else if (value != null && value.equalsIgnoreCase("light")) {
            return Light;
        } else if (value != null && value.equalsIgnoreCase("moderate")) {
            return Moderate;
        } else if (value != null && value.equalsIgnoreCase("very_active")) {
            return VeryActive;
        } else {
            return null;
        }
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    }

    public String getActivityLevelString() {
        return getActivityLevelStringFromActivityLevelType(this);
    }

    public static String getActivityLevelStringFromActivityLevelType(ActivityLevel type) {
        // Inverse of actionTypeFromStringValue, so a round trip keeps the constant: Light to
        // "light" and back to Light. The null check comes first because a switch on a null enum
        // throws NullPointerException.
        if (null == type) {
            return "";
        }
        switch (type) {
            case Moderate:
                return "moderate";
            case VeryActive:
                return "very_active";
            case Light:
                return "light";
            case Sedentory:
                return "basic";
            default:
                return "";
        }
    }

    public static String getTitle(Context context, ActivityLevel activityLevel) {
        // A null level gives "" instead of throwing, because the switch runs only when the level
        // is non-null.
        if (null != activityLevel) {
            switch (activityLevel) {
                case Moderate:
                    return context.getString(R.string.moderate);
                case VeryActive:
                    return context.getString(R.string.very_active);
                case Light:
                    return context.getString(R.string.light);
                case Sedentory:
                    return context.getString(R.string.basic);
            }
        }
        return "";
    }
}
