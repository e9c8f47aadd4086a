// Stand-in for Fotoapparat's preview frame rate selectors (not served on Maven Central), under
// the name its callers use: e the highest frame rate.
package io.fotoapparat.selector;

public final class h_2 {
    private h_2() {
    }

    public static Selector e() {
        return new Selector("highestFps");
    }
}
