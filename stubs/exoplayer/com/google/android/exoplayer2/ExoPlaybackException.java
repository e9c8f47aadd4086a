// Stand-in for ExoPlayer's ExoPlaybackException (not served on Maven Central): the error a
// source that cannot be opened reports.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
