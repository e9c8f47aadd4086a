// Stand-in for ExoPlayer's MediaSource (not served on Maven Central): the address of what the
// stand-in player plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
