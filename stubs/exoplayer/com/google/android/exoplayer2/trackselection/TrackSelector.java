// Stand-in for ExoPlayer's TrackSelector (not served on Maven Central).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
