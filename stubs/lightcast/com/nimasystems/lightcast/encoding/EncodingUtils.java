// Stand-in for com.nimasystems.lightcast.encoding.EncodingUtils, written from its callers.
package com.nimasystems.lightcast.encoding;

import android.util.Base64;

public final class EncodingUtils {

    private EncodingUtils() {
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
