// Stand-in for Fotoapparat's CameraConfiguration (not served on Maven Central), under the names
// its callers use: k starts a builder whose h, e, d, i and k set the photo resolution, focus
// mode, flash, preview frame rate and sensor sensitivity selectors, f the frame processor, and
// b builds.
package io.fotoapparat.configuration;

import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.selector.Selector;

public final class a_2 {
    public final Selector photoResolution;
    public final Selector focusMode;
    public final Selector flash;
    public final Selector previewFpsRange;
    public final Selector sensorSensitivity;
    public final FrameProcessor frameProcessor;

    private a_2(Builder b) {
        this.photoResolution = b.photoResolution;
        this.focusMode = b.focusMode;
        this.flash = b.flash;
        this.previewFpsRange = b.previewFpsRange;
        this.sensorSensitivity = b.sensorSensitivity;
        this.frameProcessor = b.frameProcessor;
    }

    public static Builder k() {
        return new Builder();
    }

    public static final class Builder {
        private Selector photoResolution;
        private Selector focusMode;
        private Selector flash;
        private Selector previewFpsRange;
        private Selector sensorSensitivity;
        private FrameProcessor frameProcessor;

        public Builder h(Selector photoResolution) {
            this.photoResolution = photoResolution;
            return this;
        }

        public Builder e(Selector focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public Builder d(Selector flash) {
            this.flash = flash;
            return this;
        }

        public Builder i(Selector previewFpsRange) {
            this.previewFpsRange = previewFpsRange;
            return this;
        }

        public Builder k(Selector sensorSensitivity) {
            this.sensorSensitivity = sensorSensitivity;
            return this;
        }

        public Builder f(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
            return this;
        }

        public a_2 b() {
            return new a_2(this);
        }
    }
}
