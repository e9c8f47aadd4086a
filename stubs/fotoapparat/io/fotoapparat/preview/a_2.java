// Stand-in for Fotoapparat's preview Frame (not served on Maven Central), under the name its
// callers use.
package io.fotoapparat.preview;

public class a_2 {
    public final byte[] image;
    public final int rotation;

    public a_2(byte[] image, int rotation) {
        this.image = image;
        this.rotation = rotation;
    }
}
