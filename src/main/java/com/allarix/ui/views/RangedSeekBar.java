/*
 * Draws a horizontal track with two thumbs that select a sub-range between min and max, and lets
 * the user drag either thumb. The two values are kept as floats in progress1 and progress2. onDraw
 * maps them to x positions on a track inset by half a thumb width at each end, and onTouchEvent
 * maps the finger x back through the same inset. A press picks the thumb to move and stores that
 * choice in leftSelected and rightSelected, which later move and release events of the same
 * gesture rely on. The listener gets the raw floats plus step-snapped integers, with continueEvent
 * true while the finger is down and false on release or on a setProgress call.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.allarix.ResourceIds;

public class RangedSeekBar extends View {

    /**
     * Thumb width and height in pixels, used for layout, drawing and touch mapping whenever no
     * thumb drawable is set.
     */
    private static final int DEFAULT_THUMB_SIZE = 50;

    private Drawable thumbDrawable;
    /**
     * Records which thumb the current gesture moves. It is set on ACTION_DOWN and read on later
     * moves and by the separation rule when both snapped values collide.
     */
    private boolean leftSelected = false;
    private boolean rightSelected = false;
    /**
     * Last touch position converted into the min..max value space.
     */
    private float touchValue = 0;

    private int trackColor = 0x1A3A414B;
    private int progressColor = 0xFF3A414B;
    private int trackHeight = 8;

    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both the background track and the highlighted range in each draw pass, so onDraw
     * allocates no rectangles.
     */
    private RectF trackRect = new RectF();
    private Rect leftThumbRect = new Rect();
    private Rect rightThumbRect = new Rect();
    private OnRangeChangeListener listener;
    private float progress1 = 20;
    private float progress2 = 40;
    /**
     * Grid spacing, in value units counted from min, that reported and released values snap to.
     */
    private int step = 1;
    private int max = 60;
    private int min = 60;

    public RangedSeekBar(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public RangedSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public RangedSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    //region Init
    private void initAttributes(AttributeSet attrs, int defStyleAttr) {

        // Without attributes the field initializers stay in effect; the paints are set up in
        // either case.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, ResourceIds.Codes.attrIds89);

            thumbDrawable = a.getDrawable(8);
            trackColor = a.getColor(0, trackColor);
            progressColor = a.getColor(5, progressColor);

            // max and min are read before the two progress values because those defaults are the
            // range ends, so a layout that sets neither progress value starts with the full range
            // selected.
            max = a.getInt(1, 100);
            min = a.getInt(2, 1);
            progress1 = a.getInt(3, min);
            progress2 = a.getInt(4, max);
            step = a.getInt(7, step);
            trackHeight = a.getDimensionPixelSize(6, trackHeight);


            a.recycle();
        }

        // The paint colors are applied only here, from whatever the color fields hold at this
        // point.
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);

        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
    }
    //endregion

    //region Properties
    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    /**
     * Rounds the stored float, which stays fractional during a drag until release snaps it; for
     * example, 37.6 reads as 38.
     */
    public int getProgress1() {
        return Math.round(progress1);
    }

    public int getProgress2() {
        return Math.round(progress2);
    }

    /**
     * Stores both values as given, with no step snapping or range checks, then redraws. It reports
     * them with fromUser true and continueEvent false, and the integer arguments are truncated
     * casts of the same values.
     */
    public void setProgress(int progress1, int progress2) {
        this.progress1 = progress1;
        this.progress2 = progress2;
        invalidate();
        if (listener != null)
            listener.onRangeChanged(max, this.progress1, this.progress2, (int) this.progress1, (int) this.progress2, true, false);
    }
    //endregion

    //region Lifecycle
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb size sets the inset of half a thumb on each side, so a thumb centered on
        // either end of the track stays inside the view.
        int usableHeight = thumbDrawable == null ? DEFAULT_THUMB_SIZE : thumbDrawable.getIntrinsicHeight();
        int usablePadding = usableHeight / 2;
        int usableWidth = getWidth() - (thumbDrawable == null ? DEFAULT_THUMB_SIZE : thumbDrawable.getIntrinsicWidth());
        float usableStart = (getWidth() - usableWidth) / 2f;
        // With a width of 500 and the 50-pixel default thumb, usableWidth is 450 and usableStart
        // is 25. With min 0, max 100 and progress1 20, the left thumb center is 25 + 450 * 0.2 =
        // 115.
        float thumb1Start = usableStart + usableWidth * 1f * (progress1 - min) / (max - min);
        float thumb2Start = usableStart + usableWidth * 1f * (progress2 - min) / (max - min);

        // The track is vertically centered on the thumb center, half a thumb height below the top.
        // Its corner radius is half its height, so the ends are fully round.
        trackRect.top = (float) usablePadding - (float) trackHeight / 2;
        trackRect.bottom = (float) usablePadding + (float) trackHeight / 2;
        trackRect.left = usableStart;
        trackRect.right = usableStart + usableWidth;
        canvas.drawRoundRect(trackRect, (float) trackHeight / 2, (float) trackHeight / 2, trackPaint);

        trackRect.top = (float) usablePadding - (float) trackHeight / 2;
        trackRect.bottom = (float) usablePadding + (float) trackHeight / 2;
        // The highlighted segment spans exactly between the two thumb centers.
        trackRect.left = thumb1Start;
        trackRect.right = thumb2Start;
        canvas.drawRoundRect(trackRect, (float) trackHeight / 2, (float) trackHeight / 2, progressPaint);

        // Without a drawable, each thumb is a black circle of radius 25, half the default thumb
        // size, centered on its value position.
        if (thumbDrawable == null) {
            thumbPaint.setColor(Color.BLACK);
            leftThumbRect.top = (int) (usablePadding - 25f);
            leftThumbRect.bottom = (int) (usablePadding + 25f);
            leftThumbRect.left = (int) (thumb1Start - 25f);
            leftThumbRect.right = leftThumbRect.left + 50;
            canvas.drawCircle(leftThumbRect.centerX(), leftThumbRect.centerY(), 25f, thumbPaint);
            rightThumbRect.top = leftThumbRect.top;
            rightThumbRect.bottom = leftThumbRect.bottom;
            rightThumbRect.left = (int) (thumb2Start - 25f);
            rightThumbRect.right = rightThumbRect.left + 50;
            canvas.drawCircle(rightThumbRect.centerX(), rightThumbRect.centerY(), 25f, thumbPaint);
        } else {
            // The same drawable is drawn twice, given each thumb's rectangle as its bounds in
            // turn, so both thumbs share its state.
            leftThumbRect.set((int) thumb1Start - thumbDrawable.getIntrinsicWidth() / 2, usablePadding - thumbDrawable.getIntrinsicHeight() / 2, (int) thumb1Start + thumbDrawable.getIntrinsicWidth() / 2, usablePadding + thumbDrawable.getIntrinsicHeight() / 2);
            thumbDrawable.setBounds(leftThumbRect);
            thumbDrawable.draw(canvas);
            rightThumbRect.set((int) thumb2Start - thumbDrawable.getIntrinsicWidth() / 2, usablePadding - thumbDrawable.getIntrinsicHeight() / 2, (int) thumb2Start + thumbDrawable.getIntrinsicWidth() / 2, usablePadding + thumbDrawable.getIntrinsicHeight() / 2);
            thumbDrawable.setBounds(rightThumbRect);
            thumbDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth = widthMeasureSpec;
        // The height leaves room for a full thumb plus the track height.
        int desiredHeight = trackHeight + (thumbDrawable == null ? DEFAULT_THUMB_SIZE : thumbDrawable.getIntrinsicHeight());
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view falls through to the default handling and changes no values.
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Calculate the new value based on the touch event.
                    int usableWidth = getWidth() - (thumbDrawable == null ? DEFAULT_THUMB_SIZE : thumbDrawable.getIntrinsicWidth());
                    // Touches left of the track start map to min, and touches right of its end map
                    // to max. Between them the offset is scaled linearly: with usableStart 25,
                    // usableWidth 450, min 0 and max 100, a touch at x 250 gives 50.
                    if (event.getX() <= (getWidth() - usableWidth) / 2f) {
                        touchValue = min;
                    } else if (event.getX() >= (getWidth() - usableWidth) / 2f + usableWidth) {
                        touchValue = max;
                    } else {
                        touchValue = min + (event.getX() - (getWidth() - usableWidth) / 2f) * (max - min) / usableWidth;
                    }

                    // Determine which thumb is closer to the touch event.
                    if (touchValue <= progress1) {
                        // A touch at or before the left thumb, or at or after the right one, jumps
                        // that thumb to the touch, so the press itself already moves a value.
                        progress1 = touchValue;
                        leftSelected = true;
                        rightSelected = false;
                    } else if (touchValue >= progress2) {
                        progress2 = touchValue;
                        leftSelected = false;
                        rightSelected = true;
                    } else {
                        // Between the thumbs the nearer one moves, and a tie goes to the left
                        // thumb. With thumbs at 20 and 40, a touch at 29 moves the left thumb and
                        // a touch at 31 moves the right one.
                        if (Math.abs(progress2 - touchValue) >= Math.abs(progress1 - touchValue)) {
                            progress1 = touchValue;
                            leftSelected = true;
                            rightSelected = false;
                        } else {
                            progress2 = touchValue;
                            leftSelected = false;
                            rightSelected = true;
                        }
                    }



                 // The reported integers are snapped copies held in locals that shadow the fields.
                 // The fields keep the raw touch values until release.
                 if(listener!= null){

                     int progress1 = Math.round(this.progress1) ;
                     int progress2 =  Math.round(this.progress2) ;

                     // Snapping rounds the offset from min to the nearest step multiple: min 1,
                     // step 5 and a value of 14 give 1 + 5 * round(2.6) = 16. A value below min is
                     // then clamped up to min.
                     if(progress1 > min)
                         progress1 = min +  ( step * Math.round((((float) progress1 - min)*1f / step )));
                     if(progress1 < min)
                         progress1 = min;
                     // The right value is snapped only while it is below max, so max itself is
                     // reported even when it lies off the step grid. A snap that lands past max is
                     // clamped back to max.
                     if(progress2 < max)
                         progress2 = min + ( step * Math.round((((float) progress2 - min)*1f / step )));
                     if(progress2 > max)
                         progress2 = max;

                     // When both snap to the same value they are pushed one step apart, moving
                     // the thumb being dragged (the other one when that would leave min..max), so
                     // the listener never sees an empty range.
                     if(progress1 == progress2) {
                         // With min 0, max 100 and step 5, both values at 40 with the left thumb
                         // dragged become 35 and 40. Both at 100 with the right thumb dragged
                         // become 95 and 100, because 105 would pass max.
                         if(leftSelected ? progress2 - step >= min : progress1 + step > max)
                             progress1 = progress2 - step;
                         else
                             progress2 = progress1 + step;
                     }

                        // continueEvent is true here and on moves, so listeners can tell an
                        // ongoing drag from the final value sent on release.
                        listener.onRangeChanged(max, this.progress1, this.progress2,  progress1, progress2,  true, true);
                 }

                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Calculate the new value based on the touch event.
                    usableWidth = getWidth() - (thumbDrawable == null ? DEFAULT_THUMB_SIZE : thumbDrawable.getIntrinsicWidth());
                    if (event.getX() <= (getWidth() - usableWidth) / 2f) {
                        touchValue = min;
                    } else if (event.getX() >= (getWidth() - usableWidth) / 2f + usableWidth) {
                        touchValue = max;
                    } else {
                        touchValue = min + (event.getX() - (getWidth() - usableWidth) / 2f) * (max - min) / usableWidth;
                    }

                    // Update the selected thumb value and redraw.
                    if (leftSelected && touchValue < progress2) {
                        // A thumb follows the finger only while it stays strictly on its own side
                        // of the other. A touch past the other thumb leaves the value where it
                        // last was, and the thumbs never swap.
                        progress1 = touchValue;
                    } else if (rightSelected && touchValue > progress1) {
                        progress2 = touchValue;
                    }


                    // The same snapping and separation as on the press, again applied to local
                    // copies only.
                    if(listener!= null){

                        int progress1 = Math.round(this.progress1) ;
                        int progress2 =  Math.round(this.progress2) ;

                        if(progress1 > min)
                            progress1 = min + step * Math.round((((float) progress1 - min)*1f / step ));
                        if(progress1 < min)
                            progress1 = min;
                        if(progress2 < max)
                            progress2 = min + step * Math.round((((float) progress2 - min)*1f / step ));
                        if(progress2 > max)
                            progress2 = max;

                        if(progress1 == progress2) {
                            if(leftSelected ? progress2 - step >= min : progress1 + step > max)
                                progress1 = progress2 - step;
                            else
                                progress2 = progress1 + step;
                        }

                        listener.onRangeChanged(max, this.progress1, this.progress2, progress1, progress2,true, true);
                    }

                    invalidate();
                    break;

                case MotionEvent.ACTION_CANCEL:
              case MotionEvent.ACTION_UP:

                  // On release the fields are rounded, snapped and separated in place, so the
                  // stored values end on the step grid unlike during the drag.
                  progress1 = Math.round(this.progress1);
                  progress2 = Math.round(this.progress2);

                    if(progress1 > min)
                        progress1 = min + step * Math.round(((progress1 - min)*1f / step ));
                    if(progress1 < min)
                        progress1 = min;
                    if(progress2 < max)
                        progress2 = min + step * Math.round(((progress2 - min)*1f / step ));
                    if(progress2 > max)
                        progress2 = max;
                    if(progress1 == progress2) {
                        if(leftSelected ? progress2 - step >= min : progress1 + step > max)
                            progress1 = progress2 - step;
                        else
                            progress2 = progress1 + step;
                    }


                    // The float arguments already hold the snapped values here, and continueEvent
                    // false marks the end of the gesture.
                    if(listener!= null)
                        listener.onRangeChanged(max, progress1, progress2, (int)progress1, (int)progress2, true,  false);
                    invalidate();
                    break;
              default:
                    break;
            }
            // Asking the parent not to intercept keeps a scrolling container from taking over the
            // gesture once the bar has handled an event.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }
    //endregion

    public void setOnSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for value changes. minProgress and maxProgress are the stored floats and minRounded
     * and maxRounded are the step-snapped integers; continueEvent is true only while a touch
     * gesture is still in progress.
     */
    public interface OnRangeChangeListener {
         void onRangeChanged(int max, float minProgress, float maxProgress, int minRounded, int maxRounded, boolean fromUser, boolean continueEvent);
    }
}
