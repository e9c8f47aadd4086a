/*
 * Pairs each case mode with a boolean flag; isSensitive returns it, true for SENSITIVE only.
 */
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean sensitive;

    private Case(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
