package com.allarix.ui.views.customviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ortiz.touchview.TouchImageView;

/**
 * ViewPager that lets a TouchImageView decide whether it can scroll horizontally.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // a TouchImageView reports itself whether it can scroll in this direction
        if (v instanceof TouchImageView) {
            // dx is passed on with its sign flipped.
            return ((TouchImageView) v).canScrollHorizontal(-dx);
        } else {
            // Other views use ViewPager's own check of their scrollable children.
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
