// Stand-in for com.nimasystems.lightcast.utils.DateUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    public static Date parseDate(String s) {
        return DateUtils2.parseDate(s);
    }

    public static Date parseDateTime(String s) {
        return DateUtils2.parseDateTime(s);
    }

    public static String formatDate(Date date) {
        return DateUtils2.formatDate(date);
    }
}
