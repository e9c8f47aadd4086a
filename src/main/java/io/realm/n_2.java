package io.realm;

/**
 * Two-value flag for case handling; SENSITIVE reports true, INSENSITIVE false.
 */
public enum n_2 {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean sensitive;

    private n_2(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
