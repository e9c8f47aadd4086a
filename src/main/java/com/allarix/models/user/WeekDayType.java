/*
 * Enumerates weekdays as codes 1 to 7, with Unknown as 0, and converts between codes, three-letter
 * API strings and localised display text from Android string resources. The int and string parsers
 * fall back to Unknown for anything unmatched, while getAPIString and getTitle give an empty
 * string for Unknown. getTitle yields short names from resources such as R.string.mon, and
 * getDescription yields full names from resources such as R.string.monday, both looked up through
 * the Context passed in.
 */
package com.allarix.models.user;

import android.content.Context;

import com.allarix.R;

public enum WeekDayType {
    Unknown(0),
    Mon(1),
    Tue(2),
    Wed(3),
    Thu(4),
    Fri(5),
    Sat(6),
    Sun(7);

    private final int value;

    WeekDayType(final int newValue) {
        value = newValue;
    }

    /**
     * Explicit cases keep the code numbering tied to the constructor arguments. Zero, negative
     * numbers and anything above 7 all return Unknown.
     */
    public static WeekDayType actionTypeFromIntValue(int intActionType) {
        switch (intActionType) {
            case (0):
                return Unknown;
            case (1):
                return Mon;
            case (2):
                return Tue;
            case (3):
                return Wed;
            case (4):
                return Thu;
            case (5):
                return Fri;
            case (6):
                return Sat;
            case (7):
                return Sun;
            default:
                return Unknown;
        }
    }

    public static WeekDayType getFromAPIString(String apiActionTypeCode) {
        WeekDayType ret = WeekDayType.Unknown;

        // Needed because switching on a null String throws NullPointerException.
        if (apiActionTypeCode == null) {
            return ret;
        }

        // Matching is case-sensitive: "mon" gives Mon, but "Mon" or "monday" give Unknown.
        switch (apiActionTypeCode) {
            case ("mon"): {
                ret = Mon;
                break;
            }
            case ("tue"): {
                ret = Tue;
                break;
            }
            case ("wed"): {
                ret = Wed;
                break;
            }
            case ("thu"): {
                ret = Thu;
                break;
            }
            case ("fri"): {
                ret = Fri;
                break;
            }
            case ("sat"): {
                ret = Sat;
                break;
            }
            case ("sun"): {
                ret = Sun;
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
     * Inverse of getFromAPIString for the seven days. For example, Wed (code 3) returns "wed",
     * which parses back to Wed, while Unknown returns an empty string.
     */
    public String getAPIString() {
        String ret = "";

        if (value == Mon.getValue()) {
            ret = "mon";
        } else if (value == Tue.getValue()) {
            ret = "tue";
        } else if (value == Wed.getValue()) {
            ret = "wed";
        } else if (value == Thu.getValue()) {
            ret = "thu";
        } else if (value == Fri.getValue()) {
            ret = "fri";
        } else if (value == Sat.getValue()) {
            ret = "sat";
        } else if (value == Sun.getValue()) {
            ret = "sun";
        }

        return ret;
    }

    /**
     * Delegates to the static getTitle with this constant, so both forms return the same short
     * label.
     */
    public String getTitle(Context ctx) {
        return WeekDayType.getTitle(ctx, this);
    }

    /**
     * Unlike getTitle, this falls back to the Sunday text for Unknown rather than an empty string,
     * so callers cannot tell Unknown from Sun by the result alone.
     */
    public String getDescription(Context ctx) {
        if (value == WeekDayType.Mon.getValue()) {
            return ctx.getString(R.string.monday);
        } else if (value == WeekDayType.Tue.getValue()) {
            return ctx.getString(R.string.tuesday);
        } else if (value == WeekDayType.Wed.getValue()) {
            return ctx.getString(R.string.wednesday);
        } else if (value == WeekDayType.Thu.getValue()) {
            return ctx.getString(R.string.thursday);
        } else if (value == WeekDayType.Fri.getValue()) {
            return ctx.getString(R.string.friday);
        } else if (value == WeekDayType.Sat.getValue()) {
            return ctx.getString(R.string.saturday);
        } else if (value == WeekDayType.Sun.getValue()) {
            return ctx.getString(R.string.sunday);
        }

        // Reached only for Unknown, since every other constant returns inside one of the branches
        // above.
        return ctx.getString(R.string.sunday);
    }

    public int getValue() {
        return value;
    }

    /**
     * A null weekDayType makes the enum switch throw NullPointerException. Unknown matches no case
     * and leaves the empty string.
     */
    public static String getTitle(Context ctx, WeekDayType weekDayType) {
        String weekDayTypeTitle = "";

        switch (weekDayType) {
            case Mon: {
                weekDayTypeTitle = ctx.getString(R.string.mon);
                break;
            }
            case Tue: {
                weekDayTypeTitle = ctx.getString(R.string.tue);
                break;
            }
            case Wed: {
                weekDayTypeTitle = ctx.getString(R.string.wed);
                break;
            }
            case Thu: {
                weekDayTypeTitle = ctx.getString(R.string.thu);
                break;
            }
            case Fri: {
                weekDayTypeTitle = ctx.getString(R.string.fri);
                break;
            }
            case Sat: {
                weekDayTypeTitle = ctx.getString(R.string.sat);
                break;
            }
            case Sun: {
                weekDayTypeTitle = ctx.getString(R.string.sun);
                break;
            }
        }

        return weekDayTypeTitle;
    }
}
