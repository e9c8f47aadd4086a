// Stand-in for com.nimasystems.lightcast.encoding.ByteEncoder, written from its callers.
package com.nimasystems.lightcast.encoding;

import android.util.Base64;

public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
