/*
 * Forces a FrameLayout and its children into a square. A first measure pass gives the content
 * size, and one side length is then picked from the parent's specs. A second pass measures again
 * with that length as an exact spec for both sides, so the children are sized within the square.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Square FrameLayout
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This pass only matters when both specs are UNSPECIFIED; its measured size is then the
        // fallback.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int specMode1 = View.MeasureSpec.getMode(heightMeasureSpec);
        int specSize1 = View.MeasureSpec.getSize(heightMeasureSpec);

        int size;
        // An exact spec wins, with width checked first, so width EXACTLY 400 gives 400 by 400
        // whatever the height. An exact size of 0 is skipped, so width EXACTLY 0 with height
        // EXACTLY 250 gives 250.
        if (specMode == View.MeasureSpec.EXACTLY
                && specSize > 0) {
            size = specSize;
        } else if (specMode1 == View.MeasureSpec.EXACTLY
                && specSize1 > 0) {
            size = specSize1;
        } else {
            // With neither side exact the smaller offered size is used; an UNSPECIFIED side
            // is ignored, and with both UNSPECIFIED the measured content decides.
            if (specMode == View.MeasureSpec.UNSPECIFIED && specMode1 == View.MeasureSpec.UNSPECIFIED) {
                // Content measured at 120 by 80 gives a 120 square.
                size = Math.max(width, height);
            } else if (specMode == View.MeasureSpec.UNSPECIFIED) {
                size = specSize1;
            } else if (specMode1 == View.MeasureSpec.UNSPECIFIED) {
                size = specSize;
            } else {
                // Width AT_MOST 500 with height AT_MOST 300 gives 300. Width EXACTLY 0 with height
                // AT_MOST 300 also lands here and gives 0.
                size = Math.min(specSize, specSize1);
            }
        }
        int finalMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        // Calling super again replaces the first measurement, and FrameLayout measures each child
        // against the square.
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
