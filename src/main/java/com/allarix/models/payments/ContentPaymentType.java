/*
 * Maps the three content payment kinds between integer codes, the lowercase API strings "free" and
 * "paid", and localized titles. Conversions into the enum fall back to Unknown on unmatched input.
 * Conversions back to a string yield an empty string for Unknown or null. Each constant also
 * carries a mutable selection flag.
 */
package com.allarix.models.payments;

import android.annotation.SuppressLint;

import android.content.Context;

import com.allarix.R;

import java.util.HashMap;
import java.util.Map;

public enum ContentPaymentType {

    Unknown(0),
    Free(1),
    Paid(2);

    /**
     * The static block below fills this map after all constants exist, keyed by each constant's
     * code, so 0, 1 and 2 map back to their constants.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, ContentPaymentType> intToTypeMap = new HashMap<>();

    static {
        for (ContentPaymentType type : ContentPaymentType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * This flag lives on the enum constant itself, so a selection set through one reference is
     * seen by every other holder of the same constant.
     */
    public boolean isSelected;
    private final int value;

    ContentPaymentType(int value) {
        this.value = value;
    }

    /**
     * Gives the same results as fromInt through an explicit switch; for example 2 yields Paid and
     * 7 yields Unknown.
     */
    public static ContentPaymentType actionTypeFromIntValue(int value) {
        ContentPaymentType type;

        switch (value) {
            case 1:
                type = ContentPaymentType.Free;
                break;
            case 2:
                type = ContentPaymentType.Paid;
                break;
            default:
                type = ContentPaymentType.Unknown;
                break;
        }

        return type;
    }

    public static ContentPaymentType fromInt(int i) {
        ContentPaymentType type = intToTypeMap.get(i);

        if (type == null)
            return ContentPaymentType.Unknown;

        return type;
    }

    public String getAPIString() {
        return ContentPaymentType.getAPIString(this);
    }

    /**
     * Matching is exact and case-sensitive, so "Free" or null yields Unknown.
     */
    public static ContentPaymentType getFromAPIString(String value) {
        ContentPaymentType t = ContentPaymentType.Unknown;

        if (value != null) {
            if (value.equals("free")) {
                t = ContentPaymentType.Free;
            } else if (value.equals("paid")) {
                t = ContentPaymentType.Paid;
            }
        }

        return t;
    }

    public static String getTitle(Context context, ContentPaymentType method) {
        if (method == null) {
            return "";
        }

        if (method == ContentPaymentType.Free) {
            return context.getString(R.string.product_free);
        } else if (method == ContentPaymentType.Paid) {
            return context.getString(R.string.product_paid);
        }

        return "";
    }

    public int getValue() {
        return value;
    }

    public String getTitle(Context context) {
        return ContentPaymentType.getTitle(context, this);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Compares codes rather than identity. Unknown and null both yield an empty string, which
     * getFromAPIString maps back to Unknown.
     */
    public static String getAPIString(ContentPaymentType type) {
        if (type != null) {
            int value = type.getValue();

            if (value == ContentPaymentType.Free.getValue()) {
                return "free";
            } else if (value == ContentPaymentType.Paid.getValue()) {
                return "paid";
            }
        }

        return "";
    }
}
