package io.realm;

/**
 * Sort direction; getValue() is true for ascending.
 */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * Fixed per constant at construction and never changed afterwards.
     */
    private final boolean c;
    Sort(boolean ascending) {
        this.c = ascending;
    }

    /**
     * True only for ASCENDING; DESCENDING gives false.
     */
    public boolean getValue() {
        return c;
    }
}
