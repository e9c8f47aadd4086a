/*
 * RecyclerView decoration that puts spacing pixels below the last item only and clears the offsets
 * of every other item.
 */
package com.allarix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public LastItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) never matches, since itemCount - 1 is at least 0
        // here.
        if (itemCount > 0 && position == itemCount - 1) {
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
