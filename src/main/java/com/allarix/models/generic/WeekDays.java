/*
 * Maps the seven days of the week between three forms: an int from 1 (Monday) to 7 (Sunday), a
 * lowercase three-letter code such as "mon", and a localized display name read from Android string
 * resources. The static parsers turn ints and codes into constants. getWeekStartString and the
 * static getWeekStartStringFromWeekdaysType turn a constant back into its code, so parsing the
 * code of any constant returns that same constant.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum WeekDays {
    Monday(1),
    Tuesday(2),
    Wednesday(3),
    Thursday(4),
    Friday(5),
    Saturday(6),
    Sunday(7);

    /**
     * Day number, 1 for Monday through 7 for Sunday, unlike ordinal(), which starts at 0.
     */
    private final int value;

    WeekDays(int i) {
        this.value = i;
    }

    /**
     * Any number outside 1 to 6 falls into the default branch, so 7 gives Sunday but so do 0, -1
     * and 8, and a caller cannot tell an invalid value from the result.
     */
    public static WeekDays actionTypeFromIntValue(int intValue) {

        switch (intValue) {
            case 1:
                return Monday;
            case 2:
                return Tuesday;
            case 3:
                return Wednesday;
            case 4:
                return Thursday;
            case 5:
                return Friday;
            case 6:
                return Saturday;
            default:
                return Sunday;
        }
    }

    /**
     * Matching ignores case, so "MON", "Mon" and "mon" all give Monday. Null, an empty string or
     * anything else, such as "monday", gives null, so callers must check the result.
     */
    public static WeekDays actionTypeFromStringValue(String stringValue) {

        if (stringValue != null && stringValue.equalsIgnoreCase("mon")) {
            return Monday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("tue")) {
            return Tuesday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("wed")) {
            return Wednesday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("thu")) {
            return Thursday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("fri")) {
            return Friday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("sat")) {
            return Saturday;
        } else if (stringValue != null && stringValue.equalsIgnoreCase("sun")) {
            return Sunday;
        } else {
            return null;
        }
    }

    /**
     * Returns the code that actionTypeFromStringValue accepts. A null day gives an empty string
     * rather than throwing.
     */
    public static String getWeekStartStringFromWeekdaysType(WeekDays day) {

        if (day == null) return "";

        switch (day) {
            case Monday:
                return "mon";
            case Tuesday:
                return "tue";
            case Wednesday:
                return "wed";
            case Thursday:
                return "thu";
            case Friday:
                return "fri";
            case Saturday:
                return "sat";
            case Sunday:
                return "sun";
            default:
                return "";
        }
    }

    /**
     * Picks the string resource by comparing this constant's day number with each constant's
     * number in turn. The Context is dereferenced on every matching branch, so it must not be
     * null.
     */
    public String getDescription(Context context) {
        if (this.value == Monday.getValue())
            return context.getString(R.string.monday);
        else if (this.value == Tuesday.getValue())
            return context.getString(R.string.tuesday);
        else if (this.value == Wednesday.getValue())
            return context.getString(R.string.wednesday);
        else if (this.value == Thursday.getValue())
            return context.getString(R.string.thursday);
        else if (this.value == Friday.getValue())
            return context.getString(R.string.friday);
        else if (this.value == Saturday.getValue())
            return context.getString(R.string.saturday);
        else if (this.value == Sunday.getValue())
            return context.getString(R.string.sunday);
        return "";
    }

    public int getValue() {
        return value;
    }

    /**
     * Instance form of the static lookup, e.g. Friday.getWeekStartString() gives "fri".
     */
    public String getWeekStartString() {
        return getWeekStartStringFromWeekdaysType(this);
    }
}
