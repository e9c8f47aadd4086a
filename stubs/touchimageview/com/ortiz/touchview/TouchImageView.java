// Stand-in for TouchImageView (com.ortiz.touchview, not served on Maven Central): an ImageView
// whose picture is fitted to the view and can be zoomed with a pinch and moved with a drag.
// resetZoom fits the picture to the view again; getZoomedRect gives the visible part of the
// picture in fractions of its width and height.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float minZoom = 1f;
    private float zoom = 1f;
    private float panX;
    private float panY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(minZoom, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                apply();
                return true;
            }
        });
        // Only a one-finger drag is handled here, with no fling and no double-tap zoom, unlike the
        // library's TouchImageView, which supports both.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                panX -= dx;
                panY -= dy;
                apply();
                return true;
            }
        });
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
        if (zoom < minZoom) {
            zoom = minZoom;
            apply();
        }
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /** Resets zoom and position: the picture fits the view again. */
    public void resetZoom() {
        zoom = 1f;
        panX = 0;
        panY = 0;
        apply();
    }

    public RectF getZoomedRect() {
        Drawable d = getDrawable();
        RectF shown = shownRect();
        if (d == null || shown == null || shown.width() <= 0 || shown.height() <= 0) {
            return new RectF(0, 0, 1, 1);
        }
        float left = Math.max(0, -shown.left) / shown.width();
        float top = Math.max(0, -shown.top) / shown.height();
        float right = Math.min(shown.width(), getWidth() - shown.left) / shown.width();
        float bottom = Math.min(shown.height(), getHeight() - shown.top) / shown.height();
        return new RectF(left, top, right, bottom);
    }

    public boolean canScrollHorizontal(int direction) {
        RectF shown = shownRect();
        if (shown == null) {
            return false;
        }
        return direction < 0 ? shown.left < 0 : shown.right > getWidth();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScrollHorizontal(direction);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private RectF shownRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Fits the picture to the view, scales it by the zoom and keeps the pan inside the picture. */
    private void apply() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float scale = Math.min(vw / dw, vh / dh) * zoom;
        float sw = dw * scale;
        float sh = dh * scale;
        float maxPanX = Math.max(0, (sw - vw) / 2);
        float maxPanY = Math.max(0, (sh - vh) / 2);
        panX = Math.max(-maxPanX, Math.min(maxPanX, panX));
        panY = Math.max(-maxPanY, Math.min(maxPanY, panY));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((vw - sw) / 2 + panX, (vh - sh) / 2 + panY);
        setImageMatrix(matrix);
    }
}
