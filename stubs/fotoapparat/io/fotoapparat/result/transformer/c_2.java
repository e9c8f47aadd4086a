// Stand-in for Fotoapparat's resolution transformers (not served on Maven Central), under the
// names its callers use: b scales a picture's width and height by a factor.
package io.fotoapparat.result.transformer;

public final class c_2 {
    private final float factor;

    private c_2(float factor) {
        this.factor = factor;
    }

    public static c_2 b(float factor) {
        return new c_2(factor);
    }
}
