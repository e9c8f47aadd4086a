package com.allarix.ui.views.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for linear lists: {@code spacing} between neighbouring items and {@code endSpacing}
 * before the first and after the last item, along the list's orientation.
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int endSpacing;

    public SpacingItemDecoration2(int spacing, int endSpacing) {
        this.spacing = spacing;
        this.endSpacing = endSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // With spacing 8, endSpacing 16 and three items, the start/end offsets are 16/0, 8/0 and
        // 8/16. That gives gaps of 8 and edges of 16. A single item gets 16 on both sides.
        int start = position == 0 ? endSpacing : spacing;
        int end = position == count - 1 ? endSpacing : 0;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            // This is an XOR, so a reversed layout in an RTL parent runs left to right again and
            // puts start back on the left.
            boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ^ ((LinearLayoutManager) layoutManager).getReverseLayout();
            outRect.left = rtl ? end : start;
            outRect.right = rtl ? start : end;
        } else {
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
