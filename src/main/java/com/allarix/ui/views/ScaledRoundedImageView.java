/*
 * Applies the same ratio sizing to RoundedConnerImageView. After the parent class measures, one
 * side is kept and the other is set to it times scaleY over scaleX, or times scaleX over scaleY.
 * XML attributes read in the three-argument constructor set the initial ratio and the kept side.
 * setScale and setScaleType change them later and request a new layout.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.allarix.ResourceIds;

public class ScaledRoundedImageView extends RoundedConnerImageView {

    public ScaledRoundedImageView(Context context) {
        this(context, null);
    }

    private boolean fixWidth = true;
    private float scaleX = 1;
    private float scaleY = 1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        // A kept width of 240 with scaleX 2 and scaleY 1 yields height 120. The result is
        // truncated to int and ignores the parent's size limits.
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
        requestLayout();
        invalidate();
    }

    /**
     * True keeps the width fixed and derives height; false derives width from height.
     */
    public void setScaleType(boolean width) {
        // Only the field changes here; the measure pass requested below applies it.
        fixWidth = width;
        requestLayout();
        invalidate();
    }

    public ScaledRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaledRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Codes.scaledRoundedImageViewAttrs, defStyleAttr, 0);
            // Attribute index 2 selects the mode, with 0 or a missing value keeping the width.
            // Index 1 is scaleX and index 0 is scaleY, each defaulting to 1, so missing attributes
            // leave a square.
            fixWidth = typedArray.getInt(2, 0) == 0;
            scaleX = typedArray.getFloat(1, 1);
            scaleY = typedArray.getFloat(0, 1);
            typedArray.recycle();
        }
    }
}
