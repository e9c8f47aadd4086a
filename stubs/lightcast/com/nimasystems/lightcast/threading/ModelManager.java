// Stand-in for com.nimasystems.lightcast.threading.ModelManager, written from its callers.
package com.nimasystems.lightcast.threading;

/**
 * Holds the metadata range type the sync lists are typed with.
 */
public final class ModelManager {

    private ModelManager() {
    }

    public static class MetadataRange {
    }
}
