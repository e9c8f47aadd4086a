// Stand-in for Fotoapparat's sensor sensitivity selectors (not served on Maven Central), under
// the name its callers use: a the highest sensitivity.
package io.fotoapparat.selector;

public final class k_2 {
    private k_2() {
    }

    public static Selector a() {
        return new Selector("highestSensorSensitivity");
    }
}
