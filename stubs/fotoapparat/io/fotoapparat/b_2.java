// Stand-in for Fotoapparat (io.fotoapparat, not served on Maven Central), under the names its
// callers use: q starts a builder (p camera view, f focus view, w scale type, r lens, g frame
// processor, a builds); l starts the camera, m stops it, n switches lens and configuration,
// o takes a picture. This plain stand-in drives no camera: starting it reports a CameraException
// through the error callback, and a picture request delivers no photo (null).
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

public class b_2 {

    public interface ErrorCallback {
        void onError(CameraException error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ErrorCallback errorCallback;
    private Selector lens;
    private CameraConfiguration configuration;

    private b_2(Builder builder) {
        this.errorCallback = builder.errorCallback;
        this.lens = builder.lens;
    }

    public static Builder q(Context context) {
        return new Builder();
    }

    public void l() {
        if (errorCallback != null) {
            mainHandler.post(() -> errorCallback.onError(new CameraException("No camera available")));
        }
    }

    public void m() {
    }

    public void n(Selector lens, CameraConfiguration configuration) {
        this.lens = lens;
        this.configuration = configuration;
    }

    public PhotoResult o() {
        return new PhotoResult(mainHandler);
    }

    /** A requested picture; c sets the size transformation and gives the pending bitmap. */
    public static final class PhotoResult {
        private final Handler handler;

        PhotoResult(Handler handler) {
            this.handler = handler;
        }

        public PendingResult c(ResolutionTransformersKt transformer) {
            return new PendingResult(handler);
        }
    }

    /** The bitmap of a picture once it is available; i registers the listener. */
    public static final class PendingResult {
        public interface Listener {
            void whenDone(BitmapPhoto photo);
        }

        private final Handler handler;

        PendingResult(Handler handler) {
            this.handler = handler;
        }

        public void i(Listener listener) {
            handler.post(() -> listener.whenDone(null));
        }
    }

    public static final class Builder {
        private ErrorCallback errorCallback;
        private Selector lens;

        public Builder p(CameraView view) {
            return this;
        }

        public Builder f(FocusView view) {
            return this;
        }

        public Builder w(ScaleType scaleType) {
            return this;
        }

        public Builder r(Selector lens) {
            this.lens = lens;
            return this;
        }

        public Builder g(FrameProcessor frameProcessor) {
            return this;
        }

        public Builder cameraErrorCallback(ErrorCallback callback) {
            this.errorCallback = callback;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
