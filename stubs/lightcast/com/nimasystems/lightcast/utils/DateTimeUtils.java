// Stand-in for com.nimasystems.lightcast.utils.DateTimeUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import java.util.Date;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    public static Date parseDate(String s) {
        return DateUtils2.parseDate(s);
    }

    public static String formatDateTime(Date date) {
        return DateUtils2.formatDateTime(date);
    }
}
