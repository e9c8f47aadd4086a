// Stand-in for ExoPlayer's Mp4Extractor (not served on Maven Central): the flag constant only.
package com.google.android.exoplayer2.extractor.mp4;

public final class Mp4Extractor {
    public static final int FLAG_WORKAROUND_IGNORE_EDIT_LISTS = 1;

    private Mp4Extractor() {
    }
}
