// Stand-in for ExoPlayer's DefaultBandwidthMeter (not served on Maven Central).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
