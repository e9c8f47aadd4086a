/*
 * Maps the seven weekdays to two-letter codes. toString returns the code and from turns a code
 * back into its constant.
 */
package com.allarix.models.supplements;

public enum SupplementDay {
    SUNDAY("su"),
    MONDAY("mo"),
    TUESDAY("tu"),
    WEDNESDAY("we"),
    THURSDAY("th"),
    FRIDAY("fr"),
    SATURDAY("sa");

    private final String value;

    SupplementDay(final String text) {
        this.value = text;
    }

    /**
     * Case-insensitive lookup: "MO" gives MONDAY, while an unknown code or null gives null.
     */
    public static SupplementDay from(final String text) {
        for (SupplementDay c : SupplementDay.values()) {
            if (c.value.equalsIgnoreCase(text)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
