/*
 * Grid layout manager that never scrolls and instead sizes items so all of them fit in the visible
 * area. In a vertical grid each item's height is the available height divided by the number of
 * rows; in a horizontal grid each width is the available width divided by the number of columns.
 * The size is computed from the manager's current size and item count each time layout params are
 * generated.
 */
package com.allarix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {
    private int getAvailableWidth() {
        // Space inside the horizontal padding.
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    // Sizes each item so that the rows (or columns) fill the available space.
    private RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == VERTICAL) {
            // The double cast keeps the division fractional so ceil can round the row count up;
            // integer division would drop the partial row. For example, 7 items in 3 spans with
            // 600 px available give ceil(7/3) = 3 rows and a height of round(600/3) = 200.
            layoutParams.height = (int) Math.round(getAvailableHeight() / Math.ceil((double) getItemCount() / getSpanCount()));
        } else if (getOrientation() == HORIZONTAL) {
            // Same rule across columns. For example, 5 items in 2 spans with 900 px give 3
            // columns, each round(900/3) = 300 wide.
            layoutParams.width = (int) Math.round(getAvailableWidth() / Math.ceil((double) getItemCount() / getSpanCount()));
        }
        return layoutParams;
    }

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Delegates unchanged.
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applySpanSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applySpanSize(super.generateLayoutParams(c, attrs));
    }

    public SpanningGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applySpanSize(super.generateLayoutParams(lp));
    }

    public SpanningGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
