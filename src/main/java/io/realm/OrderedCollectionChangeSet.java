package io.realm;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Set of changes given as index arrays and index ranges, together with an error and a state.
 */
public interface OrderedCollectionChangeSet {
    /**
     * a, b and c return index arrays; d, e and f return Range arrays.
     */
    int[] a();

    int[] b();

    int[] c();

    Range[] d();

    Range[] e();

    Range[] f();

    /**
     * @return the error, if any.
     */
    @Nullable
    Throwable getError();

    /**
     * @return the state of this change.
     */
    State getState();

    enum State {
        INITIAL,

        UPDATE,

        ERROR
    }

    /**
     * An index range: starting at startIndex and covering length entries. For example, (3, 2)
     * covers indices 3 and 4.
     */
    class Range {
        /**
         * Values are stored unchecked. The last covered index is startIndex + length - 1.
         */
        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }

        /**
         * The start index of the range.
         */
        public final int startIndex;

        /**
         * The length of the range.
         */
        public final int length;

        /**
         * For Range(3, 2) this returns "startIndex: 3, length: 2".
         */
        @Override
        public String toString() {
            // Locale.ENGLISH keeps the digits the same whatever locale the device uses.
            return String.format(Locale.ENGLISH, "startIndex: %d, length: %d", startIndex, length);
        }
    }
}
