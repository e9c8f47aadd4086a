package com.allarix.ui.views.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap (negative values overlap the items, as in avatar stacks) before every item of a
 * horizontal list except the first: on the left side, or on the right side when reversed (right to
 * left lists).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean reversed;

    public SpacingItemDecoration(int spacing) {
        this(spacing, false);
    }

    public SpacingItemDecoration(int spacing, boolean reversed) {
        this.spacing = spacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1) both pass this check. The first item and views without
        // an adapter position keep a zero offset.
        if (position <= 0) {
            return;
        }
        // Only one side is set, and the parent's layout direction is never read. The caller must
        // pass reversed for right-to-left lists.
        if (reversed) {
            outRect.right = spacing;
        } else {
            outRect.left = spacing;
        }
    }
}
