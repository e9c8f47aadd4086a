/*
 * Horizontal bar that draws a rounded background track with a progress fill over it. Both are
 * thickness pixels tall and centered vertically. Values come from XML attributes or from the
 * setters. onMeasure forces the height to thickness, and the fill width is the view width scaled
 * by progress / maxProgress.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.allarix.ResourceIds;

public class CustomProgressBar extends View {
    private RectF rect;
    private Paint paint;
    private float maxProgress = 100f;
    private float progress = 0f;
    private int progressColor = 0xFFFFFFFF;
    private int backgroundColor = 0xFFFFFFFF;
    /**
     * Bar height in pixels; also the view's measured height.
     */
    private int thickness = 4;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Indexes into keyframeAttrIds are 0 background color, 1 max, 2 progress, 3 progress
            // color and 4 thickness. Missing ones keep the field defaults.
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, ResourceIds.Codes.keyframeAttrIds, defStyleAttr, 0);

            maxProgress = a.getFloat(1, 100f);
            progress = a.getFloat(2, 0f);
            progressColor = a.getColor(3, 0xFFFFFFFF);
            backgroundColor = a.getColor(0, 0xFFFFFFFF);
            thickness = a.getDimensionPixelSize(4, 4);
        }

        // One FILL paint is reused for the track and the fill, with only its color changed between
        // them.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the background track
        this.rect.set(0, this.getHeight() / 2f - this.thickness / 2f, this.getWidth(), this.getHeight() / 2f + this.thickness / 2f);
        paint.setColor(backgroundColor);
        // A corner radius of half the thickness gives both rects round ends.
        canvas.drawRoundRect(this.rect, this.thickness / 2f, this.thickness / 2f, paint);

        // Draw the progress
        this.rect.set(0, this.getHeight() / 2f - this.thickness / 2f, this.getWidth() * progress / maxProgress, this.getHeight() / 2f + this.thickness / 2f);
        // The fill rect just set is width * progress / maxProgress wide. A 200 px bar at 30 of 100
        // fills 60 px, and the ratio is not clamped.
        paint.setColor(progressColor);
        canvas.drawRoundRect(this.rect, this.thickness / 2f, this.thickness / 2f, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width follows the parent's measure spec, but the height is always thickness whatever the
        // spec asks.
        setMeasuredDimension(getMeasuredWidth(), this.thickness);
    }

    public void setBackGroundColor(int whiteColor) {
        backgroundColor = whiteColor;
        invalidate();
    }

    public void setMaxProgress(float totalParts) {
        maxProgress = totalParts;
        invalidate();
    }

    public void setProgress(float completeParts) {
        progress = completeParts;
        invalidate();
    }

    public void setProgressColor(int greenColor) {
        progressColor = greenColor;
        invalidate();
    }

    /**
     * Calls requestLayout because the measured height depends on thickness; the other setters only
     * change drawing, so they just invalidate.
     */
    public void setThickness(int thickness) {
        this.thickness = thickness;
        requestLayout();
        invalidate();
    }
}
