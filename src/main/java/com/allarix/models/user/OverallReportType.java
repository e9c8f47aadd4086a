/*
 * Names the periods an overall report covers (last week, current week and a target) and converts
 * them between int codes, API strings and localized titles from Android string resources.
 * RealmOverallReportType stores these constants by name, so renaming a constant stops names that
 * were stored earlier from resolving.
 */
package com.allarix.models.user;

import android.content.Context;

import com.allarix.R;

public enum OverallReportType {
    Unknown(0),
    LastWeek(1),
    CurrentWeek(2),
    Target(3);

    private final int value;

    OverallReportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes other than 1 to 3 return Unknown.
     */
    public static OverallReportType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: return LastWeek;
            case 2: return CurrentWeek;
            case 3: return Target;
        }
        return Unknown;
    }

    /**
     * Matching is exact and case-sensitive; null and every unlisted string return Unknown.
     */
    public static OverallReportType getFromAPIString(String APIString) {
        OverallReportType result = Unknown;
        if (APIString == null) { return result; }
        switch (APIString) {
            case "last_week": result = OverallReportType.LastWeek; break;
            case "current_week": result = OverallReportType.CurrentWeek; break;
            case "target": result = OverallReportType.Target; break;
            default: break;
        }
        return result;
    }

    public String getAPIString(){
        if (value == LastWeek.getValue()){
            return "last_week";
        } else if (value == CurrentWeek.getValue()){
            return "current_week";
        } else if (value == Target.getValue()){
            return "target";
        }
        return "";
    }

    public String getTitle(Context context){
        return getTitle(context, this);
    }

    /**
     * Unknown matches no case and gets an empty title. A null type throws NullPointerException,
     * because a switch on a null enum throws.
     */
    public static String getTitle(Context context, OverallReportType type){
        String title = "";

        switch (type){
            case LastWeek:
                title = context.getString(R.string.last_week);
                break;
            case CurrentWeek:
                title = context.getString(R.string.current_week);
                break;
            case Target:
                title = context.getString(R.string.target);
                break;
        }

        return title;
    }
}
