/*
 * Draws a translucent layer over its children with a circular hole in the middle, so children show
 * fully only inside the circle. dispatchDraw first draws the children, then the overlay bitmap on
 * top of them. The bitmap is built lazily on the first draw and discarded after each layout, so it
 * always matches the current size.
 */
package com.allarix.ui.views;

import android.annotation.TargetApi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;

public class CircleOverlayView extends LinearLayout {

    /**
     * Cached overlay sized to the view; null means it must be rebuilt on the next draw.
     */
    private Bitmap overlayBitmap;

    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Built here rather than in the constructor because the width and height are only known
        // after layout.
        if (overlayBitmap == null) {
            createOverlay();
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    protected void createOverlay() {
        // ARGB_8888 gives the bitmap an alpha channel, which the transparent hole depends on.
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        // Alpha 99 out of 255 makes the layer about 39% opaque over the children.
        p.setAlpha(99);

        overlayCanvas.drawRect(outerRectangle, p);

        // we set the paint color to fully transparent (remember we are in ARGB
        // 8888)
        p.setColor(0x00000000);
        // we specify the xfermode to our paint
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // and finally we draw the circle
        overlayCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Discarding the bitmap after every layout pass makes the next dispatchDraw rebuild it at
        // the new size.
        overlayBitmap = null;
    }

    // Always reports edit mode.
    @Override
    public boolean isInEditMode() {
        return true;
    }
}
