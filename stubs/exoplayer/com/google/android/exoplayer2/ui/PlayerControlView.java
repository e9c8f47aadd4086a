// Stand-in for ExoPlayer's PlayerControlView (not served on Maven Central): its visibility listener.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private PlayerControlView() {
    }
}
