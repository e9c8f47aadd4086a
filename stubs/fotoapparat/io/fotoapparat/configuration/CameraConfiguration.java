// Stand-in for Fotoapparat's CameraConfiguration (not served on Maven Central): builder starts a
// builder whose photoResolution, focusMode, flash, previewFpsRange and sensorSensitivity set those
// selectors, frameProcessor the frame processor, and build builds.
package io.fotoapparat.configuration;

import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.selector.Selector;

/**
 * Stores each selector it is given as a named value and never chooses a setting; a setting left
 * unset stays null here, whereas Fotoapparat's builder starts from its default configuration.
 */
public final class CameraConfiguration {
    public final Selector photoResolution;
    public final Selector focusMode;
    public final Selector flash;
    public final Selector previewFpsRange;
    public final Selector sensorSensitivity;
    public final FrameProcessor frameProcessor;

    private CameraConfiguration(Builder b) {
        this.photoResolution = b.photoResolution;
        this.focusMode = b.focusMode;
        this.flash = b.flash;
        this.previewFpsRange = b.previewFpsRange;
        this.sensorSensitivity = b.sensorSensitivity;
        this.frameProcessor = b.frameProcessor;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Selector photoResolution;
        private Selector focusMode;
        private Selector flash;
        private Selector previewFpsRange;
        private Selector sensorSensitivity;
        private FrameProcessor frameProcessor;

        public Builder photoResolution(Selector photoResolution) {
            this.photoResolution = photoResolution;
            return this;
        }

        public Builder focusMode(Selector focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public Builder flash(Selector flash) {
            this.flash = flash;
            return this;
        }

        public Builder previewFpsRange(Selector previewFpsRange) {
            this.previewFpsRange = previewFpsRange;
            return this;
        }

        public Builder sensorSensitivity(Selector sensorSensitivity) {
            this.sensorSensitivity = sensorSensitivity;
            return this;
        }

        public Builder frameProcessor(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
            return this;
        }

        public CameraConfiguration build() {
            return new CameraConfiguration(this);
        }
    }
}
