// Stand-in for com.nimasystems.lightcast.utils.NumberParser, written from its callers.
package com.nimasystems.lightcast.utils;

/**
 * Number parsing that gives 0 for a null or unparsable string.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseInt(String s) {
        try {
            return s != null ? Integer.parseInt(s.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String s) {
        try {
            return s != null ? Double.parseDouble(s.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String s) {
        try {
            return s != null ? Float.parseFloat(s.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String s) {
        return parseInt(s);
    }

    public static double toDouble(String s) {
        return parseDouble(s);
    }
}
