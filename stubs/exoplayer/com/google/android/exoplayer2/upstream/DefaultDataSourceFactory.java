// Stand-in for ExoPlayer's DefaultDataSourceFactory (not served on Maven Central): the stand-in
// player opens sources itself, so this only carries its arguments.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
    }
}
