/*
 * Gives each grid item a right-hand gap equal to the configured spacing and no other offset;
 * getItemOffsets reads the item's adapter position and the state's item count and passes them to
 * computeOffsets.
 */
package com.allarix.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * The layout manager must be a GridLayoutManager, since the cast below throws
     * ClassCastException for any other type.
     */
    private void computeOffsets(Rect rect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
        int numRows = itemCount / ((GridLayoutManager) layoutManager).getSpanCount();

        rect.left = 0;
        // Applied to every item, including the last column, so spacing 8 adds 8 px to the right of
        // each cell.
        rect.right = spacing; // spacing between columns

        rect.top = 0;
        rect.bottom = 0; // spacing between rows
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();

        computeOffsets(outRect, parent.getLayoutManager(), position, itemCount);
    }
}
