// Stand-in for com.nimasystems.lightcast.utils.ScreenUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getSize(Context context) {
        return getScreenSize(context);
    }

    public static Point getInstance(Context context) {
        return getScreenSize(context);
    }
}
