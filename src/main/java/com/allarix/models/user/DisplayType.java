package com.allarix.models.user;

/**
 * Value display kinds. Integer, Double and String shadow the java.lang names inside this enum, so
 * those names mean these constants here.
 */
public enum DisplayType {

    Unknown(0),
    Integer(1),
    Double(2),
    String(3),
    Checkbox(4);
    private final int value;

    private DisplayType(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes map to Unknown.
     */
    public static DisplayType actionTypeFromIntValue(int val) {
        switch (val) {
            case 1:
                return Integer;
            case 2:
                return Double;
            case 3:
                return String;
            case 4:
                return Checkbox;
            default:
                return Unknown;
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * String maps to "text", not "string", and getFromAPIString takes that same "text" back.
     * Unknown gives an empty string.
     */
    public String getAPIString() {
        if (getValue() == Integer.getValue()) {
            return "integer";
        } else if (getValue() == Double.getValue()) {
            return "double";
        } else if (getValue() == String.getValue()) {
            return "text";
        } else if (getValue() == Checkbox.getValue()) {
            return "checkbox";
        }

        return "";
    }

    /**
     * Case-sensitive matching; null or unmatched text gives Unknown.
     */
    public static DisplayType getFromAPIString(String val) {
        DisplayType t = Unknown;

        if (val != null) {
            switch (val) {
                case "integer": {
                    t = Integer;
                    break;
                }
                case "double": {
                    t = Double;
                    break;
                }
                case "text": {
                    t = String;
                    break;
                }
                case "checkbox": {
                    t = Checkbox;
                    break;
                }
            }
        }

        return t;
    }

}
