// Stand-in for the chat21 Android SDK (org.chat21.android): time formatting.
package org.chat21.android.utils;

import android.content.Context;
import android.text.format.DateUtils;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** The time of day for today's timestamps, otherwise the date. */
    public static String getFormattedTimestamp(Context context, long timestamp) {
        int flags = DateUtils.isToday(timestamp) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE;
        return DateUtils.formatDateTime(context, timestamp, flags);
    }
}
