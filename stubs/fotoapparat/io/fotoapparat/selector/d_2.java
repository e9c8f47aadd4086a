// Stand-in for Fotoapparat's flash selectors (not served on Maven Central), under the names its
// callers use.
package io.fotoapparat.selector;

public final class d_2 {
    private d_2() {
    }

    public static Selector a() {
        return new Selector("autoFlash");
    }

    public static Selector b() {
        return new Selector("autoRedEye");
    }

    public static Selector c() {
        return new Selector("off");
    }

    public static Selector e() {
        return new Selector("torch");
    }
}
