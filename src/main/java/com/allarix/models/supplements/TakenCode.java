/*
 * Three one-letter codes; toString returns the letter.
 */
package com.allarix.models.supplements;

public enum TakenCode {
    B("B"),
    L("L"),
    D("D");

    private final String value;

    TakenCode(final String text) {
        this.value = text;
    }

    /**
     * This is an instance method, so it must be called on an existing constant. "b" matches B, and
     * any other text or null returns null.
     */
    public TakenCode from(final String text) {
        for (TakenCode c : TakenCode.values()) {
            if (c.value.equalsIgnoreCase(text)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
