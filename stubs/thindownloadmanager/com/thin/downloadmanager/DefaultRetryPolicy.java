// Stand-in for ThinDownloadManager's DefaultRetryPolicy (not served on Maven Central): the
// connect/read timeout, how many times a failed transfer is tried again and the growth of the
// timeout between tries.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    private int currentTimeoutMs;
    private final int maxRetries;
    private final float backoffMultiplier;
    private int retryCount;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /** Counts one more try; false when none is left. */
    boolean retry() {
        if (retryCount >= maxRetries) {
            // The library throws RetryError here; this stub returns false.
            return false;
        }
        retryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        return true;
    }
}
