// Stand-in for Fotoapparat's selector combinators (Selectors.kt, not served on Maven Central):
// firstAvailable picks the first of the given choices the camera supports.
package io.fotoapparat.selector;

public final class SelectorsKt {
    private SelectorsKt() {
    }

    /**
     * Records the choices without trying them, unlike Fotoapparat's.
     */
    public static Selector firstAvailable(Selector... choices) {
        return new Selector("firstAvailable", choices);
    }
}
