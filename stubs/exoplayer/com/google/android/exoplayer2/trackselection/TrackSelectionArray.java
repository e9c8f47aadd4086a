// Stand-in for ExoPlayer's TrackSelectionArray (not served on Maven Central): passed to listeners only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
