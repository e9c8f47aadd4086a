/*
 * Holds no state: both constructors, including the one taking a String, do nothing.
 */
package com.allarix.models.stats;

public class AdjustEvent {

    public AdjustEvent(String adjustEvent) {
    }

    public AdjustEvent() {
    }
}
