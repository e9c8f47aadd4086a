/*
 * Sizes an image view to its drawable's aspect ratio when exactly one side is fixed by the parent.
 * After the superclass measures, the free side is recomputed from the fixed side minus padding,
 * scaled by the drawable's intrinsic width-to-height ratio, with the padding added back. With no
 * drawable, with both sides fixed, or with neither fixed, the superclass result stands.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class StretchyImageView extends AppCompatImageView {

    public StretchyImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (null == getDrawable()) {
            // 没有图片集 直接不做处理
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();
        // Intrinsic sizes of zero or below, as drawables without a natural size report, become 1
        // so the ratio never divides by zero.
        drawableWidth = drawableWidth > 0 ? drawableWidth : 1;
        drawableHeight = drawableHeight > 0 ? drawableHeight : 1;
        // 图片的宽高比
        float ratio = 1.0f * drawableWidth / drawableHeight;
        // 判断是否需要进行拉伸
        // 宽度模式非精确，并且高度是精确的才能进行拉伸
        boolean needStretchWidth = widthMode != View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY;
        // 高度模式非精确，并且宽度是精确的才能进行拉伸
        boolean needStretchHeight = heightMode != View.MeasureSpec.EXACTLY && widthMode == View.MeasureSpec.EXACTLY;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A 200 by 100 drawable gives ratio 2. With height EXACTLY 150 and 5 padding top and
        // bottom, width becomes 2 × 140 plus the left and right padding.
        if (needStretchWidth && !needStretchHeight) {
            // 只拉伸宽度
            width = (int) (ratio * (height - paddingTop - paddingBottom)) + (paddingLeft + paddingRight);
            setMeasuredDimension(width, height);
        } else if (needStretchHeight && !needStretchWidth) {
            // 只拉伸高度
            height = (int) ((width - paddingLeft - paddingRight) / ratio) + (paddingTop + paddingBottom);
            setMeasuredDimension(width, height);
        }
    }

    public StretchyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
