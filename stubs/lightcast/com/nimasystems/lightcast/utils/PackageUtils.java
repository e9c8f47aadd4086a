// Stand-in for com.nimasystems.lightcast.utils.PackageUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import android.content.Context;

public final class PackageUtils {

    private PackageUtils() {
    }

    public static String getBundleIdentifier(Context context) {
        return context.getPackageName();
    }
}
