/*
 * Makes each page scroll of this pager take a fixed 500 ms with a decelerating curve by replacing
 * ViewPager's private scroller through reflection at construction. If the field cannot be
 * replaced, the exception is printed and the pager keeps its own scroller.
 */
package com.allarix.ui.views.customviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        replaceScroller();
    }

    // Swaps the pager's private scroller for one with a fixed scroll duration
    private void replaceScroller() {
        try {
            // getDeclaredField does not search superclasses, so the lookup is made on
            // ViewPager.class rather than on this subclass.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class FixedDurationScroller extends Scroller {

        private FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 500);
        }
    }
}
