// Stand-in for ExoPlayer's TrackGroupArray (not served on Maven Central): passed to listeners only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
