/*
 * Names how often a notification repeats and converts each kind between its int code and its API
 * string. The int and string forms are parsed by separate methods. Each of them falls back to
 * Unknown for any input it does not list.
 */
package com.allarix.models.user;

public enum NotificationRecurrenceType {
    Unknown(0),
    Custom(1),
    Hourly(2),
    Daily(3),
    Weekly(4),
    Monthly(5);

    private final int value;

    NotificationRecurrenceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationRecurrenceType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: return Custom;
            case 2: return Hourly;
            case 3: return Daily;
            case 4: return Weekly;
            case 5: return Monthly;
        }
        return Unknown;
    }

    /**
     * Matching is exact and case-sensitive, so "Daily" yields Unknown. Null returns early because
     * a switch on a null String throws NullPointerException.
     */
    public static NotificationRecurrenceType getFromAPIString(String APIString) {
        NotificationRecurrenceType result = Unknown;
        if (APIString == null) { return result; }
        switch (APIString) {
            case "custom": result = NotificationRecurrenceType.Custom; break;
            case "hourly": result = NotificationRecurrenceType.Hourly; break;
            case "daily": result = NotificationRecurrenceType.Daily; break;
            case "weekly": result = NotificationRecurrenceType.Weekly; break;
            case "monthly": result = NotificationRecurrenceType.Monthly; break;
            default: break;
        }
        return result;
    }

    /**
     * Unknown gives an empty string, and getFromAPIString maps that back to Unknown, so every
     * constant survives a round trip through its API string.
     */
    public String getAPIString(){
        if (value == Custom.getValue()){
            return "custom";
        } else if (value == Hourly.getValue()){
            return "hourly";
        } else if (value == Daily.getValue()){
            return "daily";
        } else if (value == Weekly.getValue()){
            return "weekly";
        } else if (value == Monthly.getValue()){
            return "monthly";
        }
        return "";
    }
}
