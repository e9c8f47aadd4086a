/*
 * Defines gender values 1 and 2 and converts them between numbers, lowercase API strings and
 * localized strings. The int parser treats anything other than 1 as Female, while the string
 * parser returns null for text it doesn't recognize. There are two localized forms: getTitle uses
 * the settings-specific resources, while getDescription and getGenderStringFromGenderType2 use the
 * plain male/female resources.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum Gender {
    Male(1), Female(2);

    private final int value;
    private Gender(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    public String getDescription(Context context) {
        if (this.value == Male.getValue()) {
            return context.getString(R.string.male);
        } else if (this.value == Female.getValue()) {
            return context.getString(R.string.female);
        }
        return "";
    }

    /**
     * Example: 1 gives Male, while 2, 0 or 7 give Female.
     */
    public static Gender actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: {
                return Male;
            }
            default: {
                return Female;
            }
        }
    }

    public String getGenderString() {
        return getGenderStringFromGenderType(this);
    };

    public static String getTitle(Context context, Gender gender) {
        if (gender != null) {
            if (gender == Male) {
                return context.getString(R.string.settings_gender_male);
            } else if (gender == Female) {
                return context.getString(R.string.settings_gender_female);
            }
        }
        return "";
    }

    /**
     * Case-insensitive, so "MALE" gives Male; null or any other text gives null.
     */
    public static Gender actionTypeFromStringValue(String value) {
        if (value != null && value.equalsIgnoreCase("male")) {
            return Male;
        } else if (value != null && value.equalsIgnoreCase("female")) {
            return Female;
        }
        return null;
    }

    /**
     * Produces the API form that actionTypeFromStringValue reads back, for example Female gives
     * "female"; null gives an empty string.
     */
    public static String getGenderStringFromGenderType(Gender gender) {
        if (gender != null) {
            switch (gender) {
                case Female: {
                    return "female";
                }
                case Male: {
                    return "male";
                }
                default: {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Returns localized text rather than the API form, using the same resources as getDescription;
     * null gives an empty string.
     */
    public static String getGenderStringFromGenderType2(Gender gender, Context context) {
        if (gender != null) {
            switch (gender) {
                case Female: {
                    return context.getString(R.string.female);
                }
                case Male: {
                    return context.getString(R.string.male);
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
    }
}
