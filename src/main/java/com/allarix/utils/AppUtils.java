package com.allarix.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the whole app: unit conversion, typefaces, number and date
 * formatting, keyboard handling, screen metrics and debug assertions.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";

    /** The date format the API uses for plain dates ("yyyy-MM-dd"). */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String THROTTLE_PREFS = "app_utils_throttle";

    private static volatile boolean busy;
    private static volatile boolean requestSucceeded = true;
    private static volatile boolean apiCallSucceeded = true;
    private static volatile boolean requestSavingEnabled = true;
    private static volatile boolean lastApiResult = true;
    private static volatile boolean loading;

    private AppUtils() {
    }

    // ---- assertions ----

    /** Logs a failed condition with its stack, without stopping the app. */
    public static void assertSilently(boolean condition) {
        if (!condition) {
            // The Throwable is only created to log the caller's stack; it is never thrown.
            Log.w(TAG, "Assertion failed", new Throwable());
        }
    }

    public static void assertTrue(boolean condition) {
        assertSilently(condition);
    }

    public static void debugAssert(boolean condition) {
        assertSilently(condition);
    }

    public static void debugAssert(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, "Assertion failed: " + message, new Throwable());
        }
    }

    // ---- state flags ----

    public static void showLoading(boolean show) {
        loading = show;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    public static void setRequestSucceeded(boolean value) {
        requestSucceeded = value;
    }

    public static void setApiCallSucceeded(boolean value) {
        apiCallSucceeded = value;
    }

    public static void setRequestSavingEnabled(boolean value) {
        requestSavingEnabled = value;
    }

    public static void reportApiResult(boolean success) {
        lastApiResult = success;
        if (!success) {
            Log.w(TAG, "API call reported as failed");
        }
    }

    // ---- units and screen ----

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Screen width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** Width and height of the activity's window in pixels. */
    public static int[] getWindowSize(Activity activity) {
        // A null activity gives 0x0 instead of throwing.
        if (activity == null) {
            return new int[]{0, 0};
        }
        View decor = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        // Before its first layout the decor view measures 0x0. In that case the full display size
        // is returned instead.
        if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
            return new int[]{decor.getWidth(), decor.getHeight()};
        }
        return getScreenSize(activity);
    }

    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits. The size constants grow from SMALL to XLARGE, so
        // LARGE and XLARGE both count as tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getPrimaryColor(Context context) {
        TypedValue value = new TypedValue();
        // The app's own colorPrimary attribute is looked up by name first; getIdentifier gives 0
        // when none exists. Next comes the platform attribute, then a fixed color.
        int attr = context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName());
        if (attr != 0 && context.getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            return value.data;
        }
        return Color.rgb(0x21, 0x96, 0xF3);
    }

    // ---- typefaces ----

    public static Typeface getRegularTypeface(Context context) {
        // The context is not used; every call returns the system sans-serif face.
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getBoldTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getDefaultTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getTypeface(Context context) {
        return getRegularTypeface(context);
    }

    /** Sets the app's regular typeface on every text inside a date picker. */
    public static void applyFontToDatePicker(Context context, DatePicker datePicker) {
        applyTypeface(datePicker, getRegularTypeface(context));
    }

    private static void applyTypeface(View view, Typeface typeface) {
        // EditText, Button and other TextView subclasses are caught here. Groups are walked
        // recursively to any depth.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }

    // ---- keyboard ----

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view's window token is still enough to hide the
        // keyboard.
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same as hideKeyboard(View), but the service is taken from the given context.
     */
    public static void hideKeyboardFromContext(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardOnUiThread(final Activity activity) {
        if (activity != null) {
            // hideKeyboard reads focus and window tokens, so it is posted to the UI thread.
            activity.runOnUiThread(() -> hideKeyboard(activity));
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboardNow(Activity activity) {
        hideKeyboard(activity);
    }

    /** Called by screens right before they finish: the keyboard must not outlive them. */
    public static void onBeforeFinish(Activity activity) {
        hideKeyboard(activity);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    // ---- numbers ----

    public static String formatDecimal(double value, int decimals) {
        // decimals 2 gives "0.##": 3.10 becomes "3.1" and 3 becomes "3". Zero or negative decimals
        // give "0", which rounds half-even to a whole number, so 2.5 becomes "2".
        StringBuilder pattern = new StringBuilder("0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('#');
            }
        }
        // Locale.US keeps '.' as the decimal separator whatever the device locale.
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** A whole number with thousands separators, e.g. 12,345. */
    public static String formatNumber(long value) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** A number with thousands separators and at most two decimals. */
    public static String formatNumber(double value) {
        // For example, 12345.678 becomes "12,345.68".
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** A number without grouping and at most two decimals (no trailing zeros). */
    public static String formatNumberDefault(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatOneDecimal(double value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatWeight(double value) {
        return formatOneDecimal(value);
    }

    public static String formatWeightInput(double value) {
        // Zero and negative weights give an empty string.
        return value > 0 ? formatOneDecimal(value) : "";
    }

    /** An ingredient amount: whole numbers plain, otherwise up to two decimals. */
    public static String formatUnitValue(Context context, double value) {
        // The context is not used.
        return formatNumberDefault(value);
    }

    /** Short counts: 950, 1.2K, 3.4M. */
    public static String formatCompactNumber(long value) {
        // Examples: 950 stays "950", 1250 becomes "1.2K" (half-even rounding), 3400000 becomes
        // "3.4M" and -1500 becomes "-1.5K".
        long abs = Math.abs(value);
        if (abs >= 1_000_000L) {
            return formatOneDecimal(value / 1_000_000d) + "M";
        }
        if (abs >= 1_000L) {
            return formatOneDecimal(value / 1_000d) + "K";
        }
        return String.valueOf(value);
    }

    public static boolean xor(boolean a, boolean b) {
        return a ^ b;
    }

    public static boolean areStringsEqual(String a, String b) {
        // Null and empty count as equal to each other.
        if (a == null || a.isEmpty()) {
            return b == null || b.isEmpty();
        }
        return a.equals(b);
    }

    // ---- durations ----

    /** Whole minutes of a length in seconds, e.g. "12 min". */
    public static String formatMinutes(Context context, long seconds) {
        // Rounds to the nearest minute: 89 s gives "1 min", 90 s gives "2 min", and under 30 s
        // gives "0 min".
        long minutes = Math.round(seconds / 60d);
        return minutes + " min";
    }

    /** A timer value in seconds as "m:ss". */
    public static String formatMinutesSeconds(Context context, long seconds) {
        // Minutes keep the sign and seconds lose it, so -75 becomes "-1:15". Minutes are not
        // capped: 3725 becomes "62:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, Math.abs(seconds % 60));
    }

    /** A media duration in milliseconds as "m:ss". */
    public static String formatDuration(long millis) {
        // Negative input shows "0:00". Minutes do not roll into hours: 3723000 ms becomes "62:03".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(millis, 0));
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A length in seconds as "1 h 5 min", "5 min" or "30 sec". */
    public static String formatDuration(Context context, long seconds) {
        // 3900 becomes "1 h 5 min", 3600 becomes "1 h" and 59 becomes "59 sec". Seconds are
        // dropped once minutes show, so 125 becomes "2 min".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return minutes > 0 ? hours + " h " + minutes + " min" : hours + " h";
        }
        if (minutes > 0) {
            return minutes + " min";
        }
        return seconds + " sec";
    }

    public static String formatShortDuration(Context context, long seconds) {
        return seconds + " sec";
    }

    public static String formatWorkoutDuration(Context context, long seconds) {
        return formatDuration(context, seconds);
    }

    /** Elapsed milliseconds as "mm:ss". */
    public static String formatDurationMs(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Padding is two digits, but minutes keep growing: 6000000 ms becomes "100:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A reminder interval, e.g. "2 h 30 min". */
    public static String formatInterval(Context context, int hours, int minutes) {
        if (hours > 0 && minutes > 0) {
            return hours + " h " + minutes + " min";
        }
        if (hours > 0) {
            return hours + " h";
        }
        // Zero hours and zero minutes give "0 min".
        return minutes + " min";
    }

    public static long getMediaDuration(Context context, File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Returns milliseconds. A missing file, unreadable media or a non-numeric value
        // (NumberFormatException is a RuntimeException) all give 0.
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Errors from release() are swallowed so they cannot replace the value already being
            // returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- dates ----

    public static String formatDateIso(Date date) {
        // A new formatter is made on each call because SimpleDateFormat keeps state while
        // formatting. It uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String getCurrentDateString() {
        return formatDateIso(new Date());
    }

    public static String formatDate(Date date) {
        return formatDateIso(date);
    }

    public static String formatDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // MEDIUM style in the configuration's first locale, so the wording and field order follow
        // the user's language.
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, currentLocale(context)).format(date);
    }

    public static String formatDateDdMmYyyy(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date);
    }

    public static String formatDateSlash(Date date) {
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }

    public static String formatDateSlashLocal(Date date, Locale locale) {
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", locale).format(date);
    }

    public static String formatDateTime(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    public static String formatDateLocalized(Context context, Date date, Locale locale) {
        return date == null ? "" : new SimpleDateFormat("d MMMM yyyy", locale).format(date);
    }

    public static String formatDayDateShort(Date date, Locale locale) {
        return new SimpleDateFormat("EEE, d MMM", locale).format(date);
    }

    public static String getDayName(Date date, Locale locale) {
        return new SimpleDateFormat("EEEE", locale).format(date);
    }

    public static String getMonthShortName(Date date, Locale locale) {
        return new SimpleDateFormat("MMM", locale).format(date);
    }

    public static String getDayOfMonth(Date date, Locale locale) {
        return new SimpleDateFormat("dd", locale).format(date);
    }

    /** The time of a chat message, e.g. "14:05". */
    public static String formatTime(Context context, Date date, Locale locale) {
        return new SimpleDateFormat("HH:mm", locale).format(date);
    }

    /** A chat date: the time for today, "dd MMM" within the year, else the full date. */
    public static String formatChatDate(Context context, Date date, Locale locale) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Comparisons use the default time zone. The "dd MMM" branch also covers future dates
        // within the same year.
        if (isSameDay(now.getTime(), date)) {
            return new SimpleDateFormat("HH:mm", locale).format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("dd MMM", locale).format(date);
        }
        return new SimpleDateFormat("dd MMM yyyy", locale).format(date);
    }

    public static String formatRelativeDate(Context context, Date date) {
        return formatChatDate(context, date, currentLocale(context));
    }

    /** Converts Arabic-Indic digits in a date string to Latin ones. */
    public static String formatArabicDate(String date) {
        if (date == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(date.length());
        for (char c : date.toCharArray()) {
            // Arabic-Indic (U+0660–0669) and Extended Arabic-Indic (U+06F0–06F9) digits map by
            // offset to '0'–'9', so U+0663 becomes '3'. Other characters pass through unchanged.
            if (c >= '\u0660' && c <= '\u0669') {
                sb.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                sb.append((char) ('0' + (c - '\u06F0')));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** An ISO date ("yyyy-MM-dd") as "1st Jan". */
    public static String formatOrdinalDate(String isoDate) {
        Date date = parseDate(isoDate);
        if (date == null) {
            // Unparseable input is returned as given instead of null.
            return isoDate;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DAY_OF_MONTH);
        String suffix;
        // 11, 12 and 13 take "th" although they end in 1–3: 11th, 12th, 13th, but 21st, 22nd,
        // 23rd.
        if (day >= 11 && day <= 13) {
            suffix = "th";
        } else if (day % 10 == 1) {
            suffix = "st";
        } else if (day % 10 == 2) {
            suffix = "nd";
        } else if (day % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        // The month name is always English, whatever the device locale.
        return day + suffix + " " + new SimpleDateFormat("MMM", Locale.US).format(date);
    }

    /** Parses an API date ("yyyy-MM-dd", optionally followed by a time); null when empty or invalid. */
    public static Date parseDate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            // parse() stops after the pattern, so a trailing time is ignored. The parser is
            // lenient, so an out-of-range day rolls into the next month instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when empty or invalid. */
    public static Date parseDateTime(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date dateFromMillis(double millis) {
        return new Date((long) millis);
    }

    /** True when the ISO date ("yyyy-MM-dd") is a day before today. */
    public static boolean isBeforeToday(String isoDate) {
        Date date = parseDate(isoDate);
        if (date == null) {
            return false;
        }
        // Parsed dates are local midnight, so today's date gives false and only earlier days give
        // true.
        return date.before(startOfDay(new Date()));
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** True when two timestamps (milliseconds) fall on different days. */
    public static boolean isDifferentDay(Number first, Number second) {
        if (first == null || second == null) {
            // A missing timestamp counts as a different day.
            return true;
        }
        return !isSameDay(new Date(first.longValue()), new Date(second.longValue()));
    }

    public static long daysBetween(Date from, Date to) {
        if (from == null || to == null) {
            // Long.MAX_VALUE for a missing date, so "at least N days" checks pass. secondsBetween
            // returns 0 in the same case instead.
            return Long.MAX_VALUE;
        }
        // toDays truncates toward zero, so 47 hours gives 1. The result is negative when to
        // precedes from.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    public static long minutesBetween(Date from, Date to) {
        if (from == null || to == null) {
            return Long.MAX_VALUE;
        }
        return TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime());
    }

    public static long secondsBetween(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        return TimeUnit.MILLISECONDS.toSeconds(to.getTime() - from.getTime());
    }

    /** Seconds from start to end. */
    public static long getTimeDiff(Date start, Date end) {
        return secondsBetween(start, end);
    }

    /** "just now", "5 min ago", "3 h ago", "2 days ago", then the date. */
    public static String getTimeAgo(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // A future date gives negative seconds and so shows "just now".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - date.getTime());
        if (seconds < 60) {
            return "just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long days = hours / 24;
        if (days < 30) {
            return days + (days == 1 ? " day ago" : " days ago");
        }
        // From 30 days on, the localized MEDIUM date is shown.
        return formatDate(context, date);
    }

    /** "now", "5m", "3h", "2d", "4w", then the date. */
    public static String formatTimeAgoShort(Context context, Date date) {
        if (date == null) {
            return "";
        }
        long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - date.getTime());
        if (seconds < 60) {
            return "now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "m";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "h";
        }
        long days = hours / 24;
        if (days < 7) {
            return days + "d";
        }
        if (days < 365) {
            // Whole weeks, so 20 days gives "2w". From 365 days the date is shown as dd/MM/yyyy.
            return (days / 7) + "w";
        }
        return formatDateSlash(date);
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Locale currentLocale(Context context) {
        // Configuration.getLocales() exists from API 24. Older devices and a null context use the
        // JVM default locale.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    // ---- text ----

    public static String codePointToString(int codePoint) {
        // Code points above U+FFFF become a two-char surrogate pair. An invalid code point throws
        // IllegalArgumentException.
        return new String(Character.toChars(codePoint));
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean containsArabic(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only the basic Arabic block U+0600–06FF is checked. Its digits, punctuation and
            // Persian letters match; supplementary Arabic blocks do not.
            if (c >= '\u0600' && c <= '\u06FF') {
                return true;
            }
        }
        return false;
    }

    /** The chat conversation key of a group. */
    public static String toKeyName(long groupId) {
        return "group_" + groupId;
    }

    /** Group chat system messages are stored as a string resource name; shows it localized. */
    public static String localizeGroupMessage(Context context, String message) {
        if (message == null) {
            return "";
        }
        // getIdentifier gives 0 when no string resource has that name. The message is then shown
        // as stored.
        int id = context.getResources().getIdentifier(message, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : message;
    }

    // ---- collections and casts ----

    /**
     * A copy of the map with keys and values checked against the given types; empty for null, as a
     * "VideoDownloadStarted" broadcast for one download carries no "video_items" map.
     */
    public static <K, V> HashMap<K, V> castHashMap(Map<?, ?> map, Class<K> keyClass, Class<V> valueClass) {
        if (map == null) {
            return new HashMap<>();
        }
        HashMap<K, V> result = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            // The first entry of the wrong type throws ClassCastException. Null keys and values
            // pass through, because cast(null) returns null.
            result.put(keyClass.cast(e.getKey()), valueClass.cast(e.getValue()));
        }
        return result;
    }

    public static <K, V> HashMap<K, V> castMap(Map<?, ?> map, Class<K> keyClass, Class<V> valueClass) {
        return castHashMap(map, keyClass, valueClass);
    }

    /** The value as the given type, or null when it is not one. */
    public static <T> T castTo(Object value, Class<T> type) {
        // A null value also gives null.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    // ---- files, device, app ----

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        return context.getPackageName() + "/" + getAppVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** Free space of the data partition, in percent of its size. */
    public static long getFreeStoragePercent() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long total = stat.getTotalBytes();
            // Available bytes exclude space reserved by the system. Integer division truncates, so
            // 37.9% gives 37.
            return total > 0 ? stat.getAvailableBytes() * 100 / total : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static Size getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // inJustDecodeBounds reads only the header and allocates no pixels. On failure the sizes
        // are -1, which is clamped to 0x0.
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    public static String getLogFilePath(Context context) {
        File dir = new File(context.getFilesDir(), "logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "app.log").getAbsolutePath();
    }

    public static String getPicturesDirectory(Context context) {
        // The external directory is null when shared storage is unavailable. Internal storage is
        // used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getMyStoryDirectory(Context context) {
        File dir = new File(getPicturesDirectory(context), "stories");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Runs the task when at least intervalSeconds passed since its last run under that key (or
     * always when force is set), and records the run time.
     */
    public static void runThrottled(Context context, String key, long intervalSeconds, Runnable task,
                                    boolean force) {
        SharedPreferences prefs = context.getSharedPreferences(THROTTLE_PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // A key never run before reads as 0, so its first call always runs.
        long last = prefs.getLong(key, 0);
        if (force || now - last >= TimeUnit.SECONDS.toMillis(intervalSeconds)) {
            // The run time is stored before the task runs, so a task that throws still counts as
            // run for the interval.
            prefs.edit().putLong(key, now).apply();
            // The task always runs on the main thread: directly when already there, posted
            // otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                new Handler(Looper.getMainLooper()).post(task);
            }
        }
    }
}
