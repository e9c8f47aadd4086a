// Stand-in for com.nimasystems.lightcast.utils.StringUtils, written from its callers.
package com.nimasystems.lightcast.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
