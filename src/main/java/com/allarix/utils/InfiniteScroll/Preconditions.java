/*
 * Argument guards for the scroll listener's constructor; each throws IllegalArgumentException with
 * the given message when its check fails.
 */
package com.allarix.utils.InfiniteScroll;

public class Preconditions {
    public static void checkPositive(int num, String msg) {
        if (num <= 0) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
