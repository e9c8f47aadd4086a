// Stand-in for ExoPlayer's PlaybackParameters (not served on Maven Central): passed to listeners only.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
