// Stand-in for com.nimasystems.lightcast.utils.DateUtils2, written from its callers.
package com.nimasystems.lightcast.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the API sends them: "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss", and times of day "H:mm".
 * Unparsable input gives null.
 */
public final class DateUtils2 {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "H:mm";

    private DateUtils2() {
    }

    static Date parse(String s, String pattern, Locale locale, TimeZone zone) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern, locale);
        if (zone != null) {
            f.setTimeZone(zone);
        }
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(Date date, String pattern, Locale locale) {
        return date != null ? new SimpleDateFormat(pattern, locale).format(date) : null;
    }

    public static Date parseDate(String s) {
        return parseDate(s, Locale.US);
    }

    /**
     * Each form the callers pass: a date-time, a date, or a time of day (on 1 January 1970).
     */
    public static Date parseDate(String s, Locale locale) {
        Date d = parse(s, DATE_TIME_FORMAT, locale, null);
        if (d == null) {
            d = parse(s, DATE_FORMAT, locale, null);
        }
        return d != null ? d : parse(s, TIME_FORMAT, locale, null);
    }

    public static Date parseDateTime(String s) {
        return parseDateTime(s, Locale.US);
    }

    public static Date parseDateTime(String s, Locale locale) {
        return parse(s, DATE_TIME_FORMAT, locale, null);
    }

    public static Date parseUtcDateTime(String s) {
        return parse(s, DATE_TIME_FORMAT, Locale.US, TimeZone.getTimeZone("UTC"));
    }

    public static Date P(String s) {
        return parseUtcDateTime(s);
    }

    /**
     * A date-time, or else a date.
     */
    public static Date parse(String s) {
        Date d = parseDateTime(s);
        return d != null ? d : parseDate(s);
    }

    /**
     * Milliseconds since the epoch, or else a date-time or date string.
     */
    public static Date dateFromMillis(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return new Date(Long.parseLong(s.trim()));
        } catch (NumberFormatException e) {
            return parse(s);
        }
    }

    public static String formatDate(Date date) {
        return format(date, DATE_FORMAT, Locale.US);
    }

    public static String formatDate(Date date, Locale locale) {
        return format(date, DATE_FORMAT, locale);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern, Locale.US);
    }

    /**
     * The date in the device's medium date style.
     */
    public static String formatDate(Context context, Date date) {
        return date != null ? DateFormat.getDateInstance(DateFormat.MEDIUM,
                context.getResources().getConfiguration().locale).format(date) : null;
    }

    public static String format(Date date, String pattern) {
        return format(date, pattern, Locale.US);
    }

    public static String formatDateTime(Date date) {
        return format(date, DATE_TIME_FORMAT, Locale.US);
    }

    public static String formatDateSlashLocal(Date date, Locale locale) {
        return format(date, "MM/dd/yyyy", locale);
    }

    /**
     * The date as milliseconds since the epoch (what dateFromMillis reads back).
     */
    public static String formatCompactNumber(Date date) {
        return date != null ? String.valueOf(date.getTime()) : null;
    }

    public static String convertDate(Date date) {
        return formatDate(date);
    }

    /**
     * Whole days from d1 to d2 (negative when d2 is earlier).
     */
    public static Long daysBetween(Date d1, Date d2) {
        return TimeUnit.MILLISECONDS.toDays(d2.getTime() - d1.getTime());
    }
}
