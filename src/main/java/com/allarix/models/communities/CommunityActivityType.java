/*
 * Fixed int codes for community activity categories, with a lookup from a code back to its
 * constant.
 */
package com.allarix.models.communities;

public enum CommunityActivityType {
    STEPS(0),
    STARS(1),
    WORKOUTS(2),
    FRIENDS(3),
    CHEFS_LIST(4);

    private final int value;

    CommunityActivityType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes 0, 1, 2 and 4 map to their own constants; 3 and every unknown code, e.g. 9 or -1, fall
     * through to FRIENDS.
     */
    public static CommunityActivityType actionTypeFromIntValue(int value) {
        switch (value) {
            case 0:
                return STEPS;
            case 1:
                return STARS;
            case 2:
                return WORKOUTS;
            case 4:
                return CHEFS_LIST;
            default:
                return FRIENDS;
        }
    }
}
