/*
 * Fills the whole view with a linear gradient whose colors and direction are read from XML
 * attributes once, at construction. The shader is rebuilt in onSizeChanged because its end points
 * are the view's corners. onDraw only paints a rectangle of the current size with that shader.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.allarix.ResourceIds;

public class StepBackgroundView extends View {
    //变量
    private int startColor = 0;
    private int endColor = 0;
    /**
     * A value of 0 runs the gradient from top-left to bottom-right; any other value runs it from
     * bottom-left to top-right.
     */
    private int gradientDirection;
    private Paint paint;

    public StepBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    public StepBackgroundView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public StepBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    //其他方法
    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Without attributes the colors stay 0 and the direction stays 0. The paint is still
        // created so that onSizeChanged and onDraw have one.
        if (attrs != null) {
            //获取自定义的属性
            final TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, ResourceIds.Codes.stepBackgroundViewAttrs, defStyleAttr, 0);
            startColor = a.getColor(0, 0);
            endColor = a.getColor(1, 0);
            gradientDirection = a.getInt(2, 0);
            //释放a
            a.recycle();
        }
        //画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LinearGradient linearGradient;
        // The start color blends into the end color over the first three quarters of the diagonal,
        // and the last quarter is solid end color. CLAMP repeats the edge colors beyond the end
        // points.
        if (gradientDirection == 0) {
            linearGradient = new LinearGradient(0, 0,
                    w, h,
                    new int[] { startColor, endColor, endColor }, new float[] { 0f, 0.75f, 1f }, Shader.TileMode.CLAMP);
        } else {
            linearGradient = new LinearGradient(0, h,
                    w, 0,
                    new int[] { startColor, endColor, endColor }, new float[] { 0f, 0.75f, 1f }, Shader.TileMode.CLAMP);
        }
        paint.setShader(linearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle spans the full bounds, so padding does not leave any area unpainted.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
