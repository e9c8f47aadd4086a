// Stand-in for Fotoapparat's sensor sensitivity selectors (SensorSensitivitySelectors.kt, not
// served on Maven Central): highestSensorSensitivity the highest sensitivity.
package io.fotoapparat.selector;

public final class SensorSensitivitySelectorsKt {
    private SensorSensitivitySelectorsKt() {
    }

    public static Selector highestSensorSensitivity() {
        return new Selector("highestSensorSensitivity");
    }
}
