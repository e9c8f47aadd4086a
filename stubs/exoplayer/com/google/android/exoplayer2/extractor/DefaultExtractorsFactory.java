// Stand-in for ExoPlayer's DefaultExtractorsFactory (not served on Maven Central): the stand-in
// player extracts nothing, so the flags are only kept.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
    private int mp4Flags;

    public DefaultExtractorsFactory setMp4ExtractorFlags(int flags) {
        this.mp4Flags = flags;
        return this;
    }
}
