package com.allarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.allarix.server.BackendServer;

import java.util.function.BooleanSupplier;

/** What the job tests share: the backend stand-in and waiting for answers from worker threads. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in once per JVM; the app reads its address from a setting. */
    public static BackendServer server() {
        return BackendServer.start();
    }

    /** Runs the main looper until the condition holds: API answers arrive from worker threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
