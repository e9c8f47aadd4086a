// Stand-in for com.nimasystems.lightcast.utils.b_2 (network checks), written from its callers.
package com.nimasystems.lightcast.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class b_2 {

    private b_2() {
    }

    /**
     * Whether a network connection is available.
     */
    public static boolean m(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
