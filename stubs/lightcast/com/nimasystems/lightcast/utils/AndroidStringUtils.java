// Stand-in for com.nimasystems.lightcast.utils.AndroidStringUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import java.util.UUID;

public final class AndroidStringUtils {

    private AndroidStringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
