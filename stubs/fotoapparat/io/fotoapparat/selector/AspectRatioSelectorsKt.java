// Stand-in for Fotoapparat's aspect-ratio selectors (AspectRatioSelectors.kt, not served on Maven
// Central): standardRatio keeps the given resolution selector to the standard 4:3 ratio.
package io.fotoapparat.selector;

public final class AspectRatioSelectorsKt {
    private AspectRatioSelectorsKt() {
    }

    public static Selector standardRatio(Selector resolution) {
        return new Selector("standardRatio", resolution);
    }
}
