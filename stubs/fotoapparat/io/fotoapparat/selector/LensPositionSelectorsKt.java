// Stand-in for Fotoapparat's lens selectors (LensPositionSelectors.kt, not served on Maven
// Central): front the front lens, back the back lens.
package io.fotoapparat.selector;

public final class LensPositionSelectorsKt {
    private LensPositionSelectorsKt() {
    }

    public static Selector front() {
        return new Selector("front");
    }

    public static Selector back() {
        return new Selector("back");
    }
}
