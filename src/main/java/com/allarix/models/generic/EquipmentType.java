/*
 * Lists equipment levels with numeric values 0–3 and converts them from ints, from API strings and
 * to localized titles. Unknown is the fallback for any int or string that isn't recognized. Each
 * constant also carries a mutable isSelected flag.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum EquipmentType {
    Unknown(0), None(1), Basic(2), Full(3);
    private final int value;
    private EquipmentType(int value) {
        this.value = value;
    }
    public int getValue() { return value; }

    /**
     * Example: 3 gives Full, while 0, 4 or -1 give Unknown.
     */
    public static EquipmentType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: {
                return None;
            }
            case 2: {
                return Basic;
            }
            case 3: {
                return Full;
            }
            default: {
                return Unknown;
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "None", "FULL" and null all stay Unknown.
     */
    public static EquipmentType getFromAPIString(String str) {
        EquipmentType result = Unknown;
        if (str != null) {
            switch (str) {
                case "none": {
                    result = None;
                    break;
                }
                case "basic": {
                    result = Basic;
                    break;
                }
                case "full": {
                    result = Full;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Compares numeric values, and Unknown falls through to an empty string. Example: None gives
     * "none".
     */
    public String getAPIString() {
        if (value == None.getValue()) {
            return "none";
        } else if (value == Basic.getValue()) {
            return "with";
        } else if (value == Full.getValue()) {
            return "2";
        }
        return "";
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    };

    /**
     * Basic and Full share the same "with" title, and Unknown reaches the default and returns "".
     * The switch dereferences its argument, so equipmentType must be non-null.
     */
    public static String getTitle(Context context, EquipmentType equipmentType) {
        switch (equipmentType) {
            case None: {
                return context.getString(R.string.none);
            }
            case Basic: {
                return context.getString(R.string.with);
            }
            case Full: {
                return context.getString(R.string.with);
            }
            default: {
                return "";
            }
        }
    }

    /**
     * Enum constants are singletons, so setting this flag on a constant changes it for every user
     * of that constant in the process.
     */
    public boolean isSelected;
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
