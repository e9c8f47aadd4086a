// Stand-in for Bugfender's API client (com.bugfender.sdk, not served on Maven Central; a remote
// logging service), under the name its callers use: d sends one key/value entry. This plain
// stand-in writes the entry to the Android log instead of the remote service.
package com.bugfender.sdk.a.a.i;

import android.util.Log;

import com.bugfender.sdk.a.a.h.f_2;

public class a_2 {
    private static final String TAG = "Bugfender";

    public void d(String appKey, String deviceKey, f_2<?> entry) {
        Log.i(TAG, "device " + deviceKey + ": " + entry.a() + " = " + entry.b());
    }
}
