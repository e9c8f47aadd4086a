// Stand-in for Fotoapparat's preview Frame (not served on Maven Central).
package io.fotoapparat.preview;

public class Frame {
    public final byte[] image;
    public final int rotation;

    public Frame(byte[] image, int rotation) {
        this.image = image;
        this.rotation = rotation;
    }
}
