// Stand-in for Fotoapparat's CameraException (not served on Maven Central).
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
