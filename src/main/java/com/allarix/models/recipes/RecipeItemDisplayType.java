/*
 * Lists how an ingredient quantity is shown, as a decimal or a fraction. It converts between the
 * enum, its int value and its API string, and anything it does not recognise becomes Unknown.
 */
package com.allarix.models.recipes;

@SuppressWarnings({"unused", "WeakerAccess"})
public enum RecipeItemDisplayType {
    Unknown(0),
    Decimal(1),
    Fraction(2),
    ;

    private final int value;

    RecipeItemDisplayType(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }

    // 1 gives Decimal and 2 gives Fraction; 0, negative numbers and every other value give
    // Unknown.
    public static RecipeItemDisplayType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1:
                return Decimal;
            case 2:
                return Fraction;
            default:
                return Unknown;
        }
    }

    // The match is exact and case-sensitive: "Fraction" or null gives Unknown.
    public static RecipeItemDisplayType getFromAPIString(String apiString) {
        RecipeItemDisplayType dt = RecipeItemDisplayType.Unknown;

        if (apiString != null) {
            switch (apiString) {
                case "fraction":
                    dt = RecipeItemDisplayType.Fraction;
                    break;
                case "decimal":
                    dt = RecipeItemDisplayType.Decimal;
                    break;
            }
        }
        return dt;
    }

    // Unknown returns an empty string, which getFromAPIString maps back to Unknown.
    public String getAPIString() {
        if (value == Decimal.getValue()) {
            return "decimal";
        } else if (value == Fraction.getValue()) {
            return "fraction";
        }

        return "";
    }
}
