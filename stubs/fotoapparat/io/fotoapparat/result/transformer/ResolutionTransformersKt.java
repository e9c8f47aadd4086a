// Stand-in for Fotoapparat's resolution transformers (ResolutionTransformers.kt, not served on
// Maven Central): scaled scales a picture's width and height by a factor.
package io.fotoapparat.result.transformer;

public final class ResolutionTransformersKt {
    private final float factor;

    private ResolutionTransformersKt(float factor) {
        this.factor = factor;
    }

    /**
     * The factor is only stored here; no picture is ever scaled.
     */
    public static ResolutionTransformersKt scaled(float factor) {
        return new ResolutionTransformersKt(factor);
    }
}
