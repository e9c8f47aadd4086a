package com.allarix.models.user;

/**
 * Device source with its numeric code and the API string for each.
 */
public enum DeviceType {
    Unknown(0),
    Google(1),
    Web(2),
    Agent(3);

    private final int value;

    private DeviceType(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1 to 3, negatives included, maps to Unknown.
     */
    public static DeviceType actionTypeFromIntValue(int val) {
        switch (val) {
            case 1:
                return Google;
            case 2:
                return Web;
            case 3:
                return Agent;
            default:
                return Unknown;
        }
    }

    private int getValue() {
        return value;
    }

    /**
     * Unknown returns an empty string rather than a name.
     */
    public String getAPIString() {
        if (getValue() == Google.getValue()) {
            return "google";
        } else if (getValue() == Web.getValue()) {
            return "web";
        } else if (getValue() == Agent.getValue()) {
            return "agent";
        }

        return "";
    }

    /**
     * Matching is case sensitive; null or any other text gives Unknown.
     */
    public static DeviceType getFromAPIString(String val) {
        DeviceType t = Unknown;

        if (val != null) {
            switch (val) {
                case "google": {
                    t = Google;
                    break;
                }
                case "web": {
                    t = Web;
                    break;
                }
                case "agent": {
                    t = Agent;
                    break;
                }
            }
        }

        return t;
    }
}
