// Stand-in for Fotoapparat's resolution selectors (not served on Maven Central), under the name
// its callers use: a the highest resolution.
package io.fotoapparat.selector;

public final class i_2 {
    private i_2() {
    }

    public static Selector a() {
        return new Selector("highestResolution");
    }
}
