// Stand-in for MediaLoader's entry point (com.vincan.medialoader, not served on Maven Central),
// under the names its callers use: d the instance, g init, c the cached copy of a URL, e the
// local address a URL is played from. The work is done by MediaLoader.
package com.vincan.medialoader;

import android.content.Context;

import java.io.File;

public class d_2 {
    private final MediaLoader loader;

    private d_2(MediaLoader loader) {
        this.loader = loader;
    }

    public static d_2 d(Context context) {
        return new d_2(MediaLoader.getInstance(context));
    }

    public void g(e_2 config) {
        loader.init(config);
    }

    public File c(String url) {
        return loader.getCachedFile(url);
    }

    public String e(String url) {
        return loader.getProxyUrl(url);
    }
}
