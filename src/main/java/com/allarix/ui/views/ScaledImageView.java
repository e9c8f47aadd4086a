/*
 * Measures an image view so its two sides keep a fixed ratio of scaleX to scaleY. The superclass
 * measures first, then one side is kept and the other is recomputed from it. Which side is kept,
 * and the ratio, come from XML attributes at construction or later from setScaleType and setScale,
 * and each setter triggers a new layout pass.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.allarix.ResourceIds;

public class ScaledImageView extends AppCompatImageView {

    public ScaledImageView(Context context) {
        this(context, null);
    }

    /**
     * The defaults give a square view that keeps its width until attributes or setters change
     * them.
     */
    private boolean fixWidth = true;
    private float scaleX = 1;
    private float scaleY = 1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        // A kept width of 300 with scaleX 4 and scaleY 3 gives height 225. A kept height of 200
        // with 16 by 9 gives 355.55, which is truncated to 355. The derived side is not clamped to
        // the parent's spec.
        if (fixWidth) {
            h = 1.0f * w * scaleY / scaleX;
        } else {
            w = 1.0f * h * scaleX / scaleY;
        }
        setMeasuredDimension((int)w, (int)h);
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // requestLayout runs onMeasure again so the new ratio takes effect; invalidate alone would
        // only redraw.
        requestLayout();
        invalidate();
    }

    /**
     * True keeps the width fixed and derives height; false derives width from height.
     */
    public void setScaleType(boolean width) {
        fixWidth = width;
        requestLayout();
        invalidate();
    }

    public ScaledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Codes.scaledImageViewAttrs, defStyleAttr, 0);
            // Index 2 equal to 0, or absent, keeps the width, and any other value keeps the
            // height. Index 1 feeds scaleX and index 0 feeds scaleY, both defaulting to 1.
            fixWidth = typedArray.getInt(2, 0) == 0;
            scaleX = typedArray.getFloat(1, 1);
            scaleY = typedArray.getFloat(0, 1);
            typedArray.recycle();
        }
    }
}
