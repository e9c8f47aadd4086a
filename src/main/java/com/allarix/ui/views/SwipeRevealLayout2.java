/*
 * Slides the last child's translationX between 0 (closed) and minus the first child's width
 * (open). onInterceptTouchEvent watches each gesture and claims it once the finger has moved
 * sideways past the touch slop. onTouchEvent then follows the finger within that range and, on
 * release, animates to open or closed depending on whether more than half the width is showing.
 * open and close record the intended state, which onLayout reapplies, and report each state change
 * to the listener.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides its top (last) child sideways to reveal the child under it (the first child),
 * e.g. a delete button. Drag states: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
public class SwipeRevealLayout2 extends FrameLayout {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    private static final int ANIMATION_MS = 200;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /**
     * Sideways distance in pixels a gesture must exceed before it counts as a drag.
     */
    private final int touchSlop;
    private DragStateChangeListener dragStateChangeListener;
    private boolean lockDrag;
    /**
     * Intended position, reapplied by onLayout; dragging suppresses that while a finger moves the
     * row.
     */
    private boolean isOpen;
    private boolean dragging;
    private boolean layoutDone;
    /**
     * Finger x and the row's translation at ACTION_DOWN; each move is measured from these.
     */
    private float downX;
    private float startTranslation;

    public SwipeRevealLayout2(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    /**
     * True until the first layout pass, when the revealed width is not known yet.
     */
    public boolean shouldRequestLayout() {
        return !layoutDone;
    }

    /**
     * Forgets any drag in progress; the open/closed position is left to open() or close().
     */
    public void reset() {
        dragging = false;
        View main = getMainView();
        if (main != null) {
            // A cancelled animation skips its end action, so no final state is reported.
            main.animate().cancel();
        }
    }

    public void open(boolean animate) {
        isOpen = true;
        // Open means shifted left by the first child's width; with fewer than two children that
        // width is 0.
        moveTo(-getRevealWidth(), animate, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animate) {
        isOpen = false;
        moveTo(0, animate, STATE_CLOSING, STATE_CLOSE);
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getRevealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void moveTo(float translation, boolean animate, int movingState, int endState) {
        View main = getMainView();
        if (main == null) {
            // With no child, the end state is still reported.
            notifyState(endState);
            return;
        }
        // Any running animation is cancelled first, so its end action cannot report a stale state.
        main.animate().cancel();
        if (animate) {
            notifyState(movingState);
            main.animate().translationX(translation).setDuration(ANIMATION_MS)
                    .withEndAction(() -> notifyState(endState)).start();
        } else {
            main.setTranslationX(translation);
            notifyState(endState);
        }
    }

    private void notifyState(int state) {
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(state);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutDone = true;
        View main = getMainView();
        if (main != null && isOpen && !dragging) {
            // The reveal width is known only after layout, so an open row is positioned here; a
            // row being dragged keeps its position.
            main.setTranslationX(-getRevealWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A locked drag, or fewer than two children, leaves every touch to the children.
        if (lockDrag || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is recorded here because, when a child handles the down,
                // onTouchEvent never sees it.
                downX = ev.getX();
                startTranslation = getMainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops a scrolling parent from taking over the gesture once it is a
                    // horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    notifyState(STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        // Returning true after the slop is passed routes the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        View main = getMainView();
        int revealWidth = getRevealWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                // Claims the gesture when no child handled the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: reveal width 200, start 0, finger 250 px left: min(0, -250) = -250,
                // then max(-200, -250) = -200, which is fully open.
                float translation = Math.max(-revealWidth, Math.min(0, startTranslation + ev.getX() - downX));
                main.setTranslationX(translation);
                if (!dragging) {
                    dragging = true;
                    notifyState(STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps to the nearer end: at -120 with width 200, 120 > 100 opens; at -80 it
                // closes. ACTION_CANCEL snaps the same way.
                if (-main.getTranslationX() > revealWidth / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
