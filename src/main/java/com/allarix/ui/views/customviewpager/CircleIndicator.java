/*
 * Shows one small View per ViewPager page in a centered horizontal row and animates the selection
 * from one to the next. setup reads styled attributes, and init replaces unset values with
 * defaults and inflates four animators: in/out animators for page changes, plus zero-duration
 * copies used when the row is rebuilt. setViewPager builds the row with createIndicators, then
 * hooks up a page-change listener that swaps backgrounds and runs the animators, and a data-set
 * observer that rebuilds the row when the page count changes. lastPosition, shared by both, holds
 * the child currently shown as selected, or -1 when none is.
 */
package com.allarix.ui.views.customviewpager;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import com.allarix.R;
import com.allarix.ResourceIds;

import java.util.Objects;

public class CircleIndicator extends LinearLayout {

    private final static int DEFAULT_SIZE_DP = 5;
    private int indicatorMargin = -1;
    private int indicatorWidth = -1;
    private int indicatorHeight = -1;
    private int animatorResId = R.animator.scale_with_alpha;
    /**
     * 0 means there is no reverse animator resource, so the out animation plays animatorResId
     * backwards through ReverseInterpolator.
     */
    private int animatorReverseResId = 0;
    private int indicatorBackgroundResId = R.drawable.selected_view_pager_indicator;
    private int indicatorUnselectedBackgroundResId = R.drawable.selected_view_pager_indicator;
    private Animator animatorOut;
    private Animator animatorIn;
    private Animator defaultAnimatorOut;
    private Animator defaultAnimatorIn;
    private ViewPager viewPager;
    private int lastPosition = -1;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // With no pages there are no children to update, so the selection is ignored.
            if ((viewPager.getAdapter() == null) || (viewPager.getAdapter().getCount() <= 0)) {
                return;
            }
            // The in and out animators are single instances shared by all indicators, so a running
            // one is cancelled before it is given a new target.
            if (animatorOut.isRunning()) {
                animatorOut.cancel();
            }
            if (animatorIn.isRunning()) {
                animatorIn.cancel();
            }
            // Skipped when lastPosition is -1, as right after the row is built or reset, so only
            // the newly selected indicator animates.
            if (lastPosition >= 0) {
                View currentIndicator = getChildAt(lastPosition);
                currentIndicator.setBackgroundResource(indicatorUnselectedBackgroundResId);
                animatorOut.setTarget(currentIndicator);
                animatorOut.start();
            }
            // Expects the row to hold one child per page; createIndicators and the data-set
            // observer keep it in step with the adapter.
            View selectedIndicator = getChildAt(position);
            selectedIndicator.setBackgroundResource(indicatorBackgroundResId);
            animatorIn.setTarget(selectedIndicator);
            animatorIn.start();
            lastPosition = position;
        }
    };
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            int newCount = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
            int currentCount = getChildCount();
            // Only a change in page count rebuilds the row; when the count is unchanged,
            // lastPosition and the existing children are kept.
            if (newCount == currentCount) {
                return;
            } else if (lastPosition < newCount) {
                lastPosition = viewPager.getCurrentItem();
            } else {
                lastPosition = -1;
            }
            createIndicators();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        setup(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    private void addIndicator(@DrawableRes int backgroundDrawableId, Animator animator) {
        // createIndicators reuses one default animator for every indicator, so a still-running one
        // is ended before retargeting, which jumps its previous target to the final values.
        if (animator.isRunning()) {
            animator.end();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        addView(indicator, indicatorWidth, indicatorHeight);
        LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
        layoutParams.leftMargin = indicatorMargin;
        layoutParams.rightMargin = indicatorMargin;
        indicator.setLayoutParams(layoutParams);
        animator.setTarget(indicator);
        animator.start();
    }

    private void init(Context context) {
        indicatorWidth = (indicatorWidth < 0) ? dpToPx(DEFAULT_SIZE_DP) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dpToPx(DEFAULT_SIZE_DP) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dpToPx(DEFAULT_SIZE_DP) : indicatorMargin;
        animatorResId = (animatorResId == 0) ? R.animator.scale_with_alpha : animatorResId;
        animatorOut = createAnimatorOut(context);
        animatorIn = createAnimatorIn(context);
        // The zero-duration copies make newly built indicators jump straight to their selected or
        // unselected look instead of animating.
        defaultAnimatorOut = createAnimatorOut(context);
        defaultAnimatorOut.setDuration(0);
        defaultAnimatorIn = createAnimatorIn(context);
        defaultAnimatorIn.setDuration(0);
        indicatorBackgroundResId = (indicatorBackgroundResId == 0) ? R.drawable.selected_view_pager_indicator : indicatorBackgroundResId;
        // Without a separate unselected drawable, both states share one background and differ only
        // through the animators.
        indicatorUnselectedBackgroundResId = (indicatorUnselectedBackgroundResId == 0) ? indicatorBackgroundResId : indicatorUnselectedBackgroundResId;
    }

    private void applyConfig(int indicatorWidth, int indicatorHeight, int indicatorMargin, @AnimatorRes int animatorResId, @AnimatorRes int animatorReverseResId, @DrawableRes int indicatorBackground, @DrawableRes int indicatorUnselectedBackgroundId) {
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.indicatorMargin = indicatorMargin;
        this.animatorResId = animatorResId;
        this.animatorReverseResId = animatorReverseResId;
        indicatorBackgroundResId = indicatorBackground;
        indicatorUnselectedBackgroundResId = indicatorUnselectedBackgroundId;
        // init only fills in defaults and rebuilds the animators; indicators already in the row
        // keep their old size and margin until createIndicators runs again.
        init(getContext());
    }

    private Animator createAnimatorOut(Context context) {
        Animator animator;
        if (animatorReverseResId == 0) {
            animator = AnimatorInflater.loadAnimator(context, animatorResId);
            // ReverseInterpolator maps fraction f to |1 - f|, so the selection animation plays
            // backwards as the deselection.
            animator.setInterpolator(new ReverseInterpolator());
        } else {
            animator = AnimatorInflater.loadAnimator(context, animatorReverseResId);
        }
        return animator;
    }

    private Animator createAnimatorIn(Context context) {
        Animator animatorIn;
        animatorIn = AnimatorInflater.loadAnimator(context, animatorResId);
        return animatorIn;
    }

    private void createIndicators() {
        // The row is rebuilt from scratch; with no adapter or zero pages it is left empty.
        removeAllViews();
        int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            if (currentItem == i) {
                addIndicator(indicatorBackgroundResId, defaultAnimatorIn);
            } else {
                addIndicator(indicatorUnselectedBackgroundResId, defaultAnimatorOut);
            }
        }
    }

    private int dpToPx(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75
        // + 0.5, which gives 14.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Codes.sliderAttrIds);
        // The numeric indices are positions within ResourceIds.Codes.sliderAttrIds. Missing sizes
        // come back as -1, and init replaces them with 5 dp.
        indicatorWidth = typedArray.getDimensionPixelSize(6, -1);
        indicatorHeight = typedArray.getDimensionPixelSize(4, -1);
        indicatorMargin = typedArray.getDimensionPixelSize(5, -1);
        animatorResId = typedArray.getResourceId(0, R.animator.scale_with_alpha);
        animatorReverseResId = typedArray.getResourceId(1, 0);
        indicatorBackgroundResId = typedArray.getResourceId(2, R.drawable.selected_view_pager_indicator);
        indicatorUnselectedBackgroundResId = typedArray.getResourceId(3, indicatorBackgroundResId);
        typedArray.recycle();
    }

    private void setup(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        readAttributes(context, attrs);
        init(context);
    }

    public void configure(int indicatorWidth, int indicatorHeight, int indicatorMargin) {
        // Resets the animators and backgrounds to the defaults with no reverse animator; sizes of
        // -1 fall back to 5 dp in init.
        applyConfig(indicatorWidth, indicatorHeight, indicatorMargin, R.animator.scale_with_alpha, 0, R.drawable.selected_view_pager_indicator, R.drawable.selected_view_pager_indicator);
    }

    @Deprecated
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Throws NullPointerException with this message if setViewPager has not been called.
        Objects.requireNonNull(viewPager, "can not find Viewpager , setViewPager first");
        // Removing first keeps the same listener from being added twice when this is called again.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // With a null pager, or one without an adapter, the reference is stored but nothing is
        // built or registered.
        if ((viewPager != null) && (viewPager.getAdapter() != null)) {
            lastPosition = -1;
            createIndicators();
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            try {
                // Unregistering first prevents a duplicate registration. The adapter's observable
                // throws IllegalStateException when the observer is not registered, which is
                // expected the first time.
                this.viewPager.getAdapter().unregisterDataSetObserver(dataSetObserver);
            } catch (IllegalStateException ignored) {
                // The observer was not registered with this adapter yet.
            }
            this.viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
            // Runs the selection logic once for the current page so the row starts with it
            // selected; lastPosition was reset to -1, so no out animation plays.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    private class ReverseInterpolator implements Interpolator {

        @Override
        public float getInterpolation(final float value) {
            // Maps 0 to 1, 0.25 to 0.75 and 1 to 0.
            return Math.abs(1.0f - value);
        }
    }
}
