/*
 * Clips the drawn image to a rounded rectangle that covers the whole view.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.allarix.R;

/**
 * Image view drawn with rounded corners (radius R.dimen.cornered_linear_layout_radius).
 */
public class RoundedConnerImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedConnerImageView(Context context) {
        this(context, null);
    }

    public RoundedConnerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedConnerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is read once, at construction, as a pixel dimension.
        radius = context.getResources().getDimension(R.dimen.cornered_linear_layout_radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so a resize is picked up without
        // any extra state.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing alone.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
