// Stand-in for Fotoapparat's focus mode selectors (FocusModeSelectors.kt, not served on Maven
// Central).
package io.fotoapparat.selector;

public final class FocusModeSelectorsKt {
    private FocusModeSelectorsKt() {
    }

    public static Selector autoFocus() {
        return new Selector("autoFocus");
    }

    public static Selector continuousFocusPicture() {
        return new Selector("continuousFocusPicture");
    }

    public static Selector fixed() {
        return new Selector("fixed");
    }
}
