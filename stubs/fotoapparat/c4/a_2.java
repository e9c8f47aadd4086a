// Stand-in for Fotoapparat's CameraException (not served on Maven Central), under the package
// and name its callers use.
package c4;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
