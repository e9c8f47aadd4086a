/*
 * Converts diet types between three forms: the numeric value, the lowercase API string ("keto" or
 * "balanced") and localized resource titles. Parsing differs on unknown input: the int parser
 * falls back to Balanced, while the string parser returns null, so callers of
 * actionTypeFromStringValue must handle null. For both constants, the string writer and the string
 * parser round-trip.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum DietType {
    Balanced(1), Keto(2);

    private final int value;
    private DietType(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    /**
     * Compares numeric values rather than constants, but gives the same strings as getTitle;
     * Balanced is shown with the "standard" resource.
     */
    public String getDescription(Context context) {
        if (this.value == Keto.getValue()) {
            return context.getString(R.string.keto);
        } else if (this.value == Balanced.getValue()) {
            return context.getString(R.string.standard);
        }
        return "";
    }

    /**
     * Any value other than 2, including 0 and negatives, yields Balanced.
     */
    public static DietType actionTypeFromIntValue(int value) {
        switch (value) {
            case 2: {
                return Keto;
            }
            default: {
                return Balanced;
            }
        }
    }

    /**
     * Example: Keto.getDietTypeString() returns "keto", which actionTypeFromStringValue turns back
     * into Keto.
     */
    public String getDietTypeString() {
        return getDietTypeStringFromDietTypeType(this);
    };

    public static String getTitle(Context context, DietType dietType) {
        if (dietType != null) {
            if (dietType == Keto) {
                return context.getString(R.string.keto);
            } else if (dietType == Balanced) {
                return context.getString(R.string.standard);
            }
        }
        return "";
    }

    /**
     * Matching ignores case, so "KETO" and "Keto" both give Keto. Null, or any other text such as
     * "standard", gives null.
     */
    public static DietType actionTypeFromStringValue(String value) {
        if (value != null && value.equalsIgnoreCase("keto")) {
            return Keto;
        } else if (value != null && value.equalsIgnoreCase("balanced")) {
            return Balanced;
        }
        return null;
    }

    public static String getDietTypeStringFromDietTypeType(DietType dietType) {
        if (dietType != null) {
            switch (dietType) {
                case Keto: {
                    return "keto";
                }
                case Balanced: {
                    return "balanced";
                }
                default: {
                    return "";
                }
            }
        }
        return "";
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    };
}
