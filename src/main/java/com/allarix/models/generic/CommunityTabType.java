package com.allarix.models.generic;

/**
 * The period a community ranking covers. Screens pass it on as its ordinal, and
 * actionTypeFromIntValue turns that back into the type.
 */
public enum CommunityTabType {
    LAST7DAY,
    LAST30DAY,
    ALL,
    OFFICIAL;

    /** Unknown values give LAST7DAY. */
    public static CommunityTabType actionTypeFromIntValue(int value) {
        CommunityTabType[] values = values();
        // Maps 0 to 3 by ordinal, so reordering the constants changes what passed values mean.
        return value >= 0 && value < values.length ? values[value] : LAST7DAY;
    }
}
