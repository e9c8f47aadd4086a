// Stand-in for gesture-recycler's GestureViewHolder (not served on Maven Central): a row tells
// whether it can be dragged and swiped.
package com.thesurix.gesturerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GestureViewHolder<T> extends RecyclerView.ViewHolder {

    public GestureViewHolder(View itemView) {
        super(itemView);
    }

    /** Whether the row can be dragged. */
    public abstract boolean canDrag();

    /** Whether the row can be swiped away. */
    public abstract boolean canSwipe();
}
