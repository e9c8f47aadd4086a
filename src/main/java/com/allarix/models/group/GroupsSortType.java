/*
 * Lists the ways a group list can be sorted, and maps each way to a number, a server sort key and
 * a localized title. actionTypeFromIntValue turns a stored number back into a constant and returns
 * null for anything outside 0 to 3.
 */
package com.allarix.models.group;

import android.content.Context;

import com.allarix.R;

public enum GroupsSortType {
    PointsLast7Days(0),
    PointsLast30Days(1),
    StepsLast7Days(2),
    StepsLast30Days(3);

    private final int value;
    /**
     * Enum constants are single shared instances, so this flag, set through setSelected, is seen
     * by every holder of the same constant.
     */
    public boolean isSelected;

    GroupsSortType(int value) {
        this.value = value;
    }

    public static GroupsSortType actionTypeFromIntValue(int type) {
        switch (type) {
            case 0:
                return PointsLast7Days;
            case 1:
                return PointsLast30Days;
            case 2:
                return StepsLast7Days;
            case 3:
                return StepsLast30Days;
            default:
                return null;
        }
    }

    public String getAPIString() {
        return getAPIString(this);
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    }

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * A null type is read as value 0, so getAPIString(null) returns "7day_points". The returned
     * keys match the JSON keys that GroupUserStat reads.
     */
    public static String getAPIString(GroupsSortType type) {

        int typeInt = type != null ? type.getValue() : 0;

        if (typeInt == PointsLast7Days.getValue()) {
            return "7day_points";

        } else if (typeInt == PointsLast30Days.getValue()) {
            return "30day_points";

        } else if (typeInt == StepsLast7Days.getValue()) {
            return "7day_steps";

        } else if (typeInt == StepsLast30Days.getValue()) {
            return "30day_steps";

        } else {
            return "";
        }
    }

    /**
     * Compares constants by identity. A null type falls through to the empty string without using
     * the context.
     */
    public static String getTitle(Context context, GroupsSortType type) {
        if (type == PointsLast7Days) {
            return context.getString(R.string.last_7_days);
        } else if (type == PointsLast30Days) {
            return context.getString(R.string.last_30_days);
        } else if (type == StepsLast7Days) {
            return context.getString(R.string.steps_last_7_days);
        } else if (type == StepsLast30Days) {
            return context.getString(R.string.steps_last_30_days);
        }

        return "";
    }
}
