// Stand-in for Fotoapparat's aspect-ratio selectors (not served on Maven Central), under the name
// its callers use: d keeps the given resolution selector to the standard 4:3 ratio.
package io.fotoapparat.selector;

public final class b_2 {
    private b_2() {
    }

    public static Selector d(Selector resolution) {
        return new Selector("standardRatio", resolution);
    }
}
