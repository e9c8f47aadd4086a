package com.allarix.ui.views.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Pull-to-refresh container: dragging down while the content is at its top, and past the trigger
 * distance, shows the spinner and calls the listener. With an app bar attached, pulling only
 * starts while that bar is fully expanded.
 */
public class RefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Only half the finger travel counts. At density 2 the trigger is 128 px, so the finger must
     * move more than 256 px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 64;

    private final ProgressBar spinner;
    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean appBarExpanded = true;
    private boolean dragging;
    private float downY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // dp are converted to pixels, so the trigger distance is the same physical length on every
        // screen.
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);

        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The spinner is added in the constructor, so children inflated from XML come after it and
        // draw above it.
        addView(spinner, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or hides the spinner; setting it does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        if (refreshing) {
            // Needed because later children would otherwise cover the spinner.
            spinner.bringToFront();
        }
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            // The cast selects one of the two listener overloads, which a bare lambda would make
            // ambiguous. An offset of 0 means fully expanded.
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> appBarExpanded = offset == 0);
        }
    }

    private boolean canContentScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The spinner and hidden children are skipped. Any visible child that can still scroll
            // up blocks the pull.
            if (child != spinner && child.getVisibility() == View.VISIBLE && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private boolean canPull() {
        // No pull while already refreshing, so the listener is not called again until
        // setRefreshing(false).
        return isEnabled() && !refreshing && appBarExpanded && !canContentScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement past the slop counts. Upward moves never start a pull.
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes the gesture from the children once the pull starts.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning false when a pull is impossible lets the rest of this gesture go
                // elsewhere.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                // A drag that stays under the trigger distance ends without refreshing.
                if (dragging && (ev.getY() - downY) * DRAG_RATE > triggerDistance) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                dragging = false;
                return true;
            // A cancelled gesture never refreshes.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
