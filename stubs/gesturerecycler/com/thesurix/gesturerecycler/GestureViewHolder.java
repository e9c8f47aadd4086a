// Stand-in for gesture-recycler's GestureViewHolder (not served on Maven Central): a row tells
// whether it can be dragged (b) and swiped (c), names as its callers use them.
package com.thesurix.gesturerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GestureViewHolder<T> extends RecyclerView.ViewHolder {

    public GestureViewHolder(View itemView) {
        super(itemView);
    }

    /** Whether the row can be dragged. */
    public abstract boolean b();

    /** Whether the row can be swiped away. */
    public abstract boolean c();
}
