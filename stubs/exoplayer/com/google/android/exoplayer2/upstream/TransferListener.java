// Stand-in for ExoPlayer's TransferListener (not served on Maven Central).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
