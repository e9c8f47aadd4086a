// Stand-in for ThinDownloadManager's logging helper (com.thin.downloadmanager.util, not served
// on Maven Central), under the name its callers use: tag/message lines to the Android log.
package com.thin.downloadmanager.util;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "ThinDownloadManager";

    private a_2() {
    }

    /** Debug line. */
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    /** Info line. */
    public static void j(String tag, String message) {
        Log.i(tag, message);
    }

    /** Verbose line under the library's own tag. */
    public static void q(String message) {
        Log.v(TAG, message);
    }
}
