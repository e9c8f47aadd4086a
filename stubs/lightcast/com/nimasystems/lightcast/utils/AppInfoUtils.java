// Stand-in for com.nimasystems.lightcast.utils.AppInfoUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import android.content.Context;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getBundleName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
