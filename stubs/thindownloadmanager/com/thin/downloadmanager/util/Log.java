// Stand-in for ThinDownloadManager's logging helper (com.thin.downloadmanager.util.Log, not served
// on Maven Central): tag/message lines to the Android log.
package com.thin.downloadmanager.util;

public final class Log {
    private static final String TAG = "ThinDownloadManager";

    private Log() {
    }

    /** Debug line. */
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Info line. */
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** Verbose line under the library's own tag. */
    public static void v(String message) {
        android.util.Log.v(TAG, message);
    }
}
