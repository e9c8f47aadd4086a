/*
 * Defines statistic kinds Unknown, Hit and Time and maps them to and from ints and the lowercase
 * API strings "hit" and "time", with Unknown as the fallback.
 */
package com.allarix.models.generic;

public enum GenericUserStatsType {
    Unknown(0), Hit(1), Time(2);

    private final int value;
    private GenericUserStatsType(int value) {
        this.value = value;
    }

    public int getValue() { return value; }

    /**
     * Example: 2 gives Time, while 0 or 5 give Unknown.
     */
    public static GenericUserStatsType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: {
                return Hit;
            }
            case 2: {
                return Time;
            }
            default: {
                return Unknown;
            }
        }
    }

    /**
     * Unknown has no API form and yields an empty string, which getFromAPIString maps back to
     * Unknown.
     */
    public String getAPIString() {
        if (this.value == Hit.getValue()) {
            return "hit";
        } else if (this.value == Time.getValue()) {
            return "time";
        }
        return "";
    }


    /**
     * Exact, case-sensitive match, so null and "HIT" both give Unknown.
     */
    public static GenericUserStatsType getFromAPIString(String str) {
        GenericUserStatsType result = Unknown;
        if (str != null) {
            switch (str) {
                case "hit": {
                    result = Hit;
                    break;
                }
                case "time": {
                    result = Time;
                    break;
                }
            }
        }
        return result;
    }
}
