// Stand-in for ExoPlayer's Timeline (not served on Maven Central): passed to listeners only.
package com.google.android.exoplayer2;

public class Timeline {
}
