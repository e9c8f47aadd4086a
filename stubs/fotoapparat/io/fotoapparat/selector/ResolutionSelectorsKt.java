// Stand-in for Fotoapparat's resolution selectors (ResolutionSelectors.kt, not served on Maven
// Central): highestResolution the highest resolution.
package io.fotoapparat.selector;

public final class ResolutionSelectorsKt {
    private ResolutionSelectorsKt() {
    }

    public static Selector highestResolution() {
        return new Selector("highestResolution");
    }
}
