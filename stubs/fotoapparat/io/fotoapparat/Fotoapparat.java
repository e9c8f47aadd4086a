// Stand-in for Fotoapparat (io.fotoapparat, not served on Maven Central): with starts a builder
// (into takes the camera view, focusView the focus view, previewScaleType, lensPosition and
// frameProcessor their settings; build builds); start starts the camera, stop stops it, switchTo
// switches lens and configuration, takePicture takes a picture. This plain stand-in drives no
// camera: starting it reports a CameraException through the error callback, and a picture
// request delivers no photo (null).
package io.fotoapparat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.transformer.ResolutionTransformersKt;
import io.fotoapparat.selector.Selector;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public class Fotoapparat {

    public interface ErrorCallback {
        void onError(CameraException error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ErrorCallback errorCallback;
    private Selector lens;
    private CameraConfiguration configuration;

    private Fotoapparat(Builder builder) {
        this.errorCallback = builder.errorCallback;
        this.lens = builder.lens;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public void start() {
        if (errorCallback != null) {
            mainHandler.post(() -> errorCallback.onError(new CameraException("No camera available")));
        }
    }

    public void stop() {
    }

    public void switchTo(Selector lens, CameraConfiguration configuration) {
        this.lens = lens;
        this.configuration = configuration;
    }

    public PhotoResult takePicture() {
        return new PhotoResult(mainHandler);
    }

    /** A requested picture; toBitmap sets the size transformation and gives the pending bitmap. */
    public static final class PhotoResult {
        private final Handler handler;

        PhotoResult(Handler handler) {
            this.handler = handler;
        }

        /**
         * The transformer is ignored here, while Fotoapparat scales the bitmap with it.
         */
        public PendingResult toBitmap(ResolutionTransformersKt transformer) {
            return new PendingResult(handler);
        }
    }

    /** The bitmap of a picture once it is available; whenDone registers the listener. */
    public static final class PendingResult {
        public interface Listener {
            void whenDone(BitmapPhoto photo);
        }

        private final Handler handler;

        PendingResult(Handler handler) {
            this.handler = handler;
        }

        public void whenDone(Listener listener) {
            handler.post(() -> listener.whenDone(null));
        }
    }

    public static final class Builder {
        private ErrorCallback errorCallback;
        private Selector lens;

        /**
         * The view is ignored here, while Fotoapparat renders its preview into it.
         */
        public Builder into(CameraView view) {
            return this;
        }

        public Builder focusView(FocusView view) {
            return this;
        }

        public Builder previewScaleType(ScaleType scaleType) {
            return this;
        }

        public Builder lensPosition(Selector lens) {
            this.lens = lens;
            return this;
        }

        public Builder frameProcessor(FrameProcessor frameProcessor) {
            return this;
        }

        public Builder cameraErrorCallback(ErrorCallback callback) {
            this.errorCallback = callback;
            return this;
        }

        public Fotoapparat build() {
            return new Fotoapparat(this);
        }
    }
}
