// Stand-in for com.nimasystems.lightcast.utils.j_2 (random numbers), written from its callers.
package com.nimasystems.lightcast.utils;

import java.util.concurrent.ThreadLocalRandom;

public final class j_2 {

    private j_2() {
    }

    /**
     * A random int from min to max, both included.
     */
    public static int b(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
