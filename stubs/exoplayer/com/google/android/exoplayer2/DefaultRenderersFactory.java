// Stand-in for ExoPlayer's DefaultRenderersFactory (not served on Maven Central). The stand-in
// player renders nothing, so there is nothing to configure.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_ON = 1;

    public DefaultRenderersFactory(Context context, int extensionRendererMode) {
    }
}
