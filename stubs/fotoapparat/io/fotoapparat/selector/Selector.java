// Stand-in for Fotoapparat's selector functions (io.fotoapparat.selector, not served on Maven
// Central): a named choice of a camera setting, or the first available of several.
package io.fotoapparat.selector;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only a name, unlike Fotoapparat's selectors, which pick a value from those the camera
 * supports.
 */
public final class Selector {
    private final String name;
    private final List<Selector> options;

    Selector(String name, Selector... options) {
        this.name = name;
        this.options = Arrays.asList(options);
    }

    public String getName() {
        return name;
    }

    public List<Selector> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return options.isEmpty() ? name : name + options;
    }
}
