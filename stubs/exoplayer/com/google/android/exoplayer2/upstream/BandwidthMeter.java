// Stand-in for ExoPlayer's BandwidthMeter (not served on Maven Central).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
