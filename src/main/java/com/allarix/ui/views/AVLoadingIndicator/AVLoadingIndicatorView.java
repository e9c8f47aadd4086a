/*
 * Draws a spinner of twelve rounded bars around the view's center, each with its own alpha, and
 * animates it by moving which bar is brightest. A looping ValueAnimator produces values from 0 to
 * 100 each second. onAnimationUpdate passes each value to setPercent, which rewrites the alphas
 * array and requests a redraw, and onDraw paints the bars from that array. The animator starts in
 * init, is cancelled on detach, and is restarted on attach or layout whenever the running flag is
 * false.
 */
package com.allarix.ui.views.AVLoadingIndicator;

import android.annotation.TargetApi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.ResourceIds;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class AVLoadingIndicatorView extends View {

    public static final int DEFAULT_SIZE_DP = 45;
    private static final int MAX_ALPHA = 255;

    Paint paint;
    RectF bounds = new RectF();
    /**
     * Starts as 255/n for n = 1..12 (255, 127, 85, 63, ...), which are the values setPercent
     * writes for index 0. Entry i drives the bar rotated by 30 * i degrees.
     */
    int[] alphas = new int[]{MAX_ALPHA, (int) (MAX_ALPHA * 0.5), (int) (MAX_ALPHA * 1. / 3), (int) (MAX_ALPHA * 0.25), (int) (MAX_ALPHA * 0.2), (int) (MAX_ALPHA * 1. / 6), (int) (MAX_ALPHA * 1. / 7), (int) (MAX_ALPHA * 1. / 8), (int) (MAX_ALPHA * 1. / 9), (int) (MAX_ALPHA * 1. / 10), (int) (MAX_ALPHA * 1. / 11), (int) (MAX_ALPHA * 1. / 12)};
    int color;
    Animator animator;
    private boolean running;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init(null, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void stopAnimation() {
        running = false;
        if (animator != null) animator.cancel();
    }

    private int dpToPx(int dp) {
        // Truncates rather than rounds, so 45 dp at density 1.5 gives 67 px.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp);
    }

    private void init(AttributeSet attrs, int defStyle) {

        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.Codes.themeAttrIds);

        // Index 3 is a position within ResourceIds.Codes.themeAttrIds; when that attribute is
        // unset, the color resource is used instead.
        color = array.getColor(3, ResourcesCompat.getColor(getResources(), R.color.color_splash_grastart, null));
        array.recycle();
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The animation starts at construction, before attachment. startAnimation sets running to
        // true, so onAttachedToWindow and onLayout do not start a second animator.
        startAnimation();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        setPercent((float) animation.getAnimatedValue());
    }

    private int measureDimension(int defaultSize, int forSize) {
        int result;
        int specMode = MeasureSpec.getMode(forSize);
        int specSize = MeasureSpec.getSize(forSize);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // With wrap_content the view takes its default size capped by the parent's limit;
                // e.g. a default of 135 px and a limit of 100 px gives 100.
                result = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = defaultSize;
                break;
        }
        return result;
    }

    public void startAnimation() {
        running = true;
        ValueAnimator animation = ValueAnimator.ofFloat(0, 100);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.addUpdateListener(this::onAnimationUpdate);
        animation.start();
        // The field keeps only the most recent animator, and stopAnimation cancels that one.
        this.animator = animation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!running) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = alphas.length;
        // The integer division happens before the float conversion, so a width of 135 px gives a
        // radius of 33.
        float radius = getWidth() / 4;

        for (int i = 0; i < length; i++) {
            // save and restore undo the translate and rotate, so each bar starts from the same
            // unrotated canvas.
            canvas.save();
            canvas.translate(getWidth() / 2, getHeight() / 2);
            canvas.rotate(360f * i / (float) length);
            paint.setAlpha(alphas[i]);
            // Each bar runs from radius to radius/2.5 left of the center and is radius/6 thick;
            // the rotation then points it outward at its own angle.
            bounds.set(-radius, -radius / 12.0f, -radius / 2.5f, radius / 12.0f);
            canvas.drawRoundRect(bounds, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!running) {
            startAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth, desiredHeight;
        desiredWidth = dpToPx(DEFAULT_SIZE_DP);
        desiredHeight = dpToPx(DEFAULT_SIZE_DP);
        int width = measureDimension(desiredWidth, widthMeasureSpec);
        int height = measureDimension(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setPercent(float percent) {
        // Maps 0..100 to a bar index 0..11. Percent 50 gives round(6.0) = 6, and 99 gives
        // round(11.88) = 12, which the final % 12 wraps to 0.
        int index = Math.round((percent % 100) * 0.12f) % 12;
        for (int i = 0; i < alphas.length; i++) {
            int itemPosition = (i + 1) - index;
            // Bar `index` gets position 1 and full alpha, the bars after it get 1/2, 1/3 ... of
            // 255, and the bar just before it wraps to 12 and is faintest. For index 3 that makes
            // bar 3 255, bar 4 127 and bar 2 21.
            alphas[i] = (int) (MAX_ALPHA * 1. / (itemPosition <= 0 ? itemPosition + 12 : itemPosition));
        }
        // postInvalidate schedules onDraw and may also be called off the UI thread, since
        // setPercent is public.
        postInvalidate();
    }
}
