// Stand-in for Fotoapparat's lens selectors (not served on Maven Central), under the names its
// callers use: a the front lens, c the back lens.
package io.fotoapparat.selector;

public final class g_2 {
    private g_2() {
    }

    public static Selector a() {
        return new Selector("front");
    }

    public static Selector c() {
        return new Selector("back");
    }
}
