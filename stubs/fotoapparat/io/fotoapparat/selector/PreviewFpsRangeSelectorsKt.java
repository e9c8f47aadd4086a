// Stand-in for Fotoapparat's preview frame rate selectors (PreviewFpsRangeSelectors.kt, not
// served on Maven Central): highestFps the highest frame rate.
package io.fotoapparat.selector;

public final class PreviewFpsRangeSelectorsKt {
    private PreviewFpsRangeSelectorsKt() {
    }

    public static Selector highestFps() {
        return new Selector("highestFps");
    }
}
