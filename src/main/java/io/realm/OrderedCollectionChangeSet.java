package io.realm;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Set of changes given as index arrays and index ranges, together with an error and a state.
 */
public interface OrderedCollectionChangeSet {
    int[] a();

    int[] b();

    int[] c();

    a_2[] d();

    a_2[] e();

    a_2[] f();

    /**
     * @return the error, if any.
     */
    @Nullable
    Throwable getError();

    /**
     * @return the state of this change.
     */
    b_2 getState();

    enum b_2 {
        INITIAL,

        UPDATE,

        ERROR
    }

    /**
     * An index range: starting at a and covering b entries. For example, (3, 2) covers indices 3
     * and 4.
     */
    class a_2 {
        public a_2(int startIndex, int length) {
            this.a = startIndex;
            this.b = length;
        }

        /**
         * The start index of the range.
         */
        public final int a;

        /**
         * The length of the range.
         */
        public final int b;

        @Override
        public String toString() {
            // Locale.ENGLISH keeps the digits the same whatever locale the device uses.
            return String.format(Locale.ENGLISH, "startIndex: %d, length: %d", a, b);
        }
    }
}
