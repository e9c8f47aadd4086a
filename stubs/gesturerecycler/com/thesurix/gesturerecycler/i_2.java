// Stand-in for gesture-recycler (com.thesurix.gesturerecycler, not served on Maven Central):
// GestureManager's builder under the name some callers use (i_2.a_2).
package com.thesurix.gesturerecycler;

import androidx.recyclerview.widget.RecyclerView;

public final class i_2 {
    private i_2() {
    }

    public static class a_2 extends GestureManager.Builder {
        public a_2(RecyclerView recyclerView) {
            super(recyclerView);
        }
    }
}
