/*
 * Body focus areas with int codes 0 to 4, converting between the code, an API string, a localized
 * title and a mipmap resource id. Unknown is the fallback in both parsers and maps to "" or 0.
 * Each constant also carries a mutable isSelected flag. Enum constants are single shared
 * instances, so a selection set through one reference is seen through every other reference to
 * that constant.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum BodyFocusType {
    Unknown(0),
    Upper(1),
    Lower(2),
    Core(3),
    Balanced(4);

    private final int value;
    /**
     * Shared per constant for the whole process, not per screen or per list: setSelected(true) on
     * Upper marks Upper everywhere.
     */
    public boolean isSelected;

    BodyFocusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    }

    public int getResource(Context context) {
        return getResource(context, this);
    }

    public static String getTitle(Context context, BodyFocusType bodyPartType) {
        // The argument must be non-null, because a switch on a null enum throws
        // NullPointerException. Balanced uses the wkout_det_total string.
        switch (bodyPartType) {
            case Upper:
                return context.getString(R.string.wkout_det_upper);
            case Lower:
                return context.getString(R.string.wkout_det_lower);
            case Core:
                return context.getString(R.string.wkout_det_core);
            case Balanced:
                return context.getString(R.string.wkout_det_total);
            case Unknown:
                return "";
        }
        return "";
    }

    public static int getResource(Context context, BodyFocusType focusType) {
        // Unknown falls through to 0, which is not a resource id. The argument must be non-null
        // for the same switch reason as getTitle.
        switch (focusType) {
            case Upper:
                return R.mipmap.ic_body_upper;
            case Lower:
                return R.mipmap.ic_body_lower;
            case Core:
                return R.mipmap.ic_body_core;
            case Balanced:
                return R.mipmap.ic_body_total;
        }
        return 0;
    }

    public static BodyFocusType actionTypeFromIntValue(int intType) {
        // Codes outside 1 to 4 return Unknown.
        switch (intType) {
            case 1:
                return Upper;
            case 2:
                return Lower;
            case 3:
                return Core;
            case 4:
                return Balanced;
        }

        return Unknown;
    }

    public String getAPIString() {
        // Balanced always gives "balanced", never "total".
        if (value == BodyFocusType.Upper.getValue()) {
            return "upper";
        } else if (value == BodyFocusType.Lower.getValue()) {
            return "lower";
        } else if (value == BodyFocusType.Core.getValue()) {
            return "core";
        } else if (value == BodyFocusType.Balanced.getValue()) {
            return "balanced";
        }
        return "";
    }

    public static BodyFocusType getFromAPIString(String apiString) {
        BodyFocusType goalType = BodyFocusType.Unknown;
        if (null != apiString) {
            // Both "balanced" and "total" parse to Balanced, so "total" does not round-trip: it
            // becomes Balanced, then "balanced". Matching is case-sensitive, and null stays
            // Unknown.
            switch (apiString) {
                case "upper":
                    goalType = BodyFocusType.Upper;
                    break;
                case "lower":
                    goalType = BodyFocusType.Lower;
                    break;
                case "core":
                    goalType = BodyFocusType.Core;
                    break;
                case "balanced":
                    goalType = BodyFocusType.Balanced;
                    break;
                case "total":
                    goalType = BodyFocusType.Balanced;
                    break;
            }
        }
        return goalType;
    }
}
