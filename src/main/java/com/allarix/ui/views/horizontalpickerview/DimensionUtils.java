/*
 * Converts a whole-number dp size to pixels using the display's density, dropping any fraction.
 */
package com.allarix.ui.views.horizontalpickerview;

import android.content.res.Resources;
import android.util.TypedValue;

class DimensionUtils {

    static int dpToPx(int dimension, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, resources.getDisplayMetrics());
    }
}
