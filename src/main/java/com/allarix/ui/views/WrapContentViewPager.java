/*
 * Makes a ViewPager as tall as its tallest attached page instead of filling the height offered by
 * its parent, by measuring each child with unlimited height and then measuring again with that
 * height fixed.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass lets ViewPager populate its pages, so getChildCount sees them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(widthMeasureSpec);

        // Children are measured against the width inside the padding, clamped at 0, with the
        // parent's width mode.
        int newWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        int wm = MeasureSpec.makeMeasureSpec(newWidth, mode);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // this simulates that each view within the pager should
            // match parents width needed to measure height.
            child.measure(wm, MeasureSpec.UNSPECIFIED);

            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }
        // With no measured height the original spec is kept; otherwise pages of 120 and 240 give
        // an exact height of 240 for the second measure.
        if (height != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
