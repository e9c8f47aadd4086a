package io.realm;

/**
 * Sort direction; a() is true for ascending.
 */
public enum o3_2 {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * Fixed per constant at construction and never changed afterwards.
     */
    private final boolean c;
    o3_2(boolean ascending) {
        this.c = ascending;
    }

    public boolean a() {
        return c;
    }
}
