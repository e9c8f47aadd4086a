// Stand-in for com.nimasystems.lightcast.network.e_2 (the debug delay interceptor), written from its callers.
package com.nimasystems.lightcast.network;

import android.content.Context;

/**
 * Holds a request back for a set number of milliseconds before it is sent.
 */
public class e_2 {

    private final Context context;
    private int delayMs;

    public e_2(Context context, int delayMs) {
        this.context = context;
        this.delayMs = delayMs;
    }

    public void c(int delayMs) {
        this.delayMs = delayMs;
    }

    void intercept(ApiCallBase call) {
        if (delayMs > 0) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
