/*
 * Story kinds, each with a fixed integer code and a lowercase text form for the API.
 */
package com.allarix.models.stories;

public enum StoryType
{
    Unknown(0),
    Photo(1),
    Measurements(2);

    private final int value;

    StoryType(int value)
    {
        this.value = value;
    }

    /**
     * Converts an integer code to a type. Codes other than 1 or 2, such as 7 or -1, fall through
     * to Unknown.
     */
    public static StoryType actionTypeFromIntValue(int intValue)
    {
        switch (intValue) {
        case 0:
        default:
            return Unknown;
        case 1:
            return Photo;
        case 2:
            return Measurements;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Photo", null and unknown strings all give Unknown.
     */
    public static StoryType getFromAPIString(String str)
    {
        StoryType answer = StoryType.Unknown;

        if (str != null) {
            switch (str) {
            case "photo":
                answer = StoryType.Photo;
                break;
            case "measurements":
                answer = StoryType.Measurements;
                break;
            default:
                break;
            }
        }

        return answer;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Unknown returns an empty string, which getFromAPIString maps back to Unknown, so the round
     * trip holds for all three constants.
     */
    public String getAPIString()
    {
        if (value == Photo.getValue()) {
            return "photo";
        } else if (value == Measurements.getValue()) {
            return "measurements";
        } else {
            return "";
        }
    }
}
