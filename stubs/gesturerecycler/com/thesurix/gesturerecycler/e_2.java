// Stand-in for gesture-recycler (com.thesurix.gesturerecycler, not served on Maven Central):
// holder of the adapter's data change listener under the names its callers use
// (a: an item was swiped away, b: an item was dragged to a new position).
package com.thesurix.gesturerecycler;

public final class e_2 {
    private e_2() {
    }

    public interface a_2<T> {
        default void a(T item, int adapterPosition, int swipeDirection) {
        }

        default void b(T item, int fromPosition, int toPosition) {
        }
    }
}
