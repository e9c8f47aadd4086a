/*
 * RelativeLayout that clips its own drawing and its children's to a rounded rectangle inside the
 * padding. readAttributes, called from every constructor, switches the view to a software layer
 * and reads the corner radius from the layout attributes. dispatchDraw rebuilds the clip path on
 * each draw from the current size, padding and radius.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.allarix.R;
import com.allarix.ResourceIds;

public class CornerRelativeLayout extends RelativeLayout {
    private final Path clipPath = new Path();
    private float cornerRadius;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public CornerRelativeLayout(Context context) {
        super(context);

        readAttributes(null);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void readAttributes(AttributeSet attrs) {
        // Render this view in a software layer
        if (Build.VERSION. SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // This runs even when there are no attributes, so the path clip in dispatchDraw always
            // draws through a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        if (attrs != null) {
            // Load attributes
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, ResourceIds.Codes.guideAttrIds, 0, 0);

            try {
                final float defaultRadius = getResources()
                        .getDimension(R.dimen.cornered_linear_layout_radius);

                // Index 0 of guideAttrIds holds the radius. An unset or zero value falls back to
                // the cornered_linear_layout_radius dimension. A view built in code without attrs
                // keeps radius 0, which means square corners, until setCornerSize is called.
                cornerRadius = a.getDimensionPixelSize(
                        0,
                        0);

                if (cornerRadius <= 0) {
                    cornerRadius = defaultRadius;
                }

            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is a reused field, so without the reset every draw would add another rectangle
        // to it.
        clipPath.reset();

        // Crop children and ourselves + rounded corners
        clipPath.addRoundRect(new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW);

        clipPath.close();

        canvas.clipPath(clipPath);

        super.dispatchDraw(canvas);
    }

    /**
     * Takes effect on the next draw; this doesn't invalidate.
     */
    public void setCornerSize(final float size) {
        cornerRadius = size;
    }
}
