// Stand-in for Fotoapparat's focus mode selectors (not served on Maven Central), under the names
// its callers use.
package io.fotoapparat.selector;

public final class e_2 {
    private e_2() {
    }

    public static Selector a() {
        return new Selector("autoFocus");
    }

    public static Selector b() {
        return new Selector("continuousFocusPicture");
    }

    public static Selector e() {
        return new Selector("fixed");
    }
}
