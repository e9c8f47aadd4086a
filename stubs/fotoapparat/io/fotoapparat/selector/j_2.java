// Stand-in for Fotoapparat's selector combinators (not served on Maven Central), under the name
// its callers use: d picks the first of the given choices the camera supports.
package io.fotoapparat.selector;

public final class j_2 {
    private j_2() {
    }

    public static Selector d(Selector... choices) {
        return new Selector("firstAvailable", choices);
    }
}
