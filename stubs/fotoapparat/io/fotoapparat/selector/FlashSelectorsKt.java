// Stand-in for Fotoapparat's flash selectors (FlashSelectors.kt, not served on Maven Central).
package io.fotoapparat.selector;

public final class FlashSelectorsKt {
    private FlashSelectorsKt() {
    }

    public static Selector autoFlash() {
        return new Selector("autoFlash");
    }

    public static Selector autoRedEye() {
        return new Selector("autoRedEye");
    }

    public static Selector off() {
        return new Selector("off");
    }

    public static Selector torch() {
        return new Selector("torch");
    }
}
