/*
 * Draws a circular progress ring with optional filled centre and centred label. Colours, widths,
 * maximum and label parts come from styled attributes in readAttributes, which builds one Paint
 * each for the ring track, progress arc, fill and text. onMeasure forces a square, onSizeChanged
 * derives the radius, and onDraw uses that radius to place the fill, a full background arc, a
 * progress arc swept from the top and the text. Setters change a field or its paint and call
 * invalidate to redraw.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.allarix.ResourceIds;

public class CircleProgressBar extends View {

    public CircleProgressBar(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        readAttributes(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Stored before readAttributes runs, because readAttributes passes it to
        // obtainStyledAttributes as the default style.
        defStyleAttr = defStyle;

        readAttributes(context, attrs);
    }

    private RectF arcBounds = new RectF();
    private Paint backgroundPaint;
    private float backgroundWidth;
    private int backgroundColor;
    private float progress = 0.0f;
    private float maxValue;
    private Paint progressPaint;
    private int progressColor;
    private float strokeWidth;
    private boolean roundCap;
    private float radius;


    private String text = "";

    private Paint textPaint;

    private float textSize = 18.0f;

    private String suffix = "";

    private String prefix = "";

    private Paint fillPaint;

    private int defStyleAttr;

    private int fillColor;

    private boolean filled = false;

    private int textColor = Color.BLACK;

    private void readAttributes(Context context, AttributeSet attrs) {
        // Values are read by position in pagerAttrIds, so each index below must match the order of
        // that array.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Codes.pagerAttrIds, defStyleAttr, 0);

        progressColor = a.getColor(6, Color.BLUE);

        backgroundColor = a.getColor(0, Color.GRAY);

        fillColor = a.getColor(2, Color.WHITE);
        filled = a.getBoolean(3, false);

        // Stroke widths are read as plain floats in dp and are scaled by screen density when set
        // on the paints; text size comes from getDimension and is already in pixels.
        strokeWidth = a.getFloat(10, 10f);
        backgroundWidth = a.getFloat(1, 10f);
        roundCap = a.getBoolean(9, false);
        maxValue = a.getFloat(4, 100f);
        textColor = a.getColor(8, Color.BLACK);
        textSize = a.getDimension(12, 18f);

        // getString returns null when an attribute is unset; onDraw turns a null or empty prefix
        // or suffix into an empty string.
        suffix = a.getString(11);
        prefix = a.getString(5);
        text = a.getString(7);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth * (getResources().getDisplayMetrics()).density);

        if (roundCap) {
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        else {
            progressPaint.setStrokeCap(Paint.Cap.BUTT);
        }
        // Masking with 0xFFFFFF drops the alpha byte, so the arc is always opaque: 0x80FF0000
        // becomes "#FF0000", solid red. The same masking is applied to the background and text
        // colours below.
        String hexColor = String.format("#%06X", (0xFFFFFF & progressColor));
        progressPaint.setColor(Color.parseColor(hexColor));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint
                .setStrokeWidth(backgroundWidth * (getResources().getDisplayMetrics()).density);

        backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);
        String hexColor1 = String.format("#%06X", (0xFFFFFF & backgroundColor));
        backgroundPaint.setColor(Color.parseColor(hexColor1));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        a.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        String hexColor2 = String.format("#%06X", (0xFFFFFF & textColor));
        textPaint.setColor(Color.parseColor(hexColor2));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

    }

    private float getMaxValue() {
        return maxValue;
    }

    public float getBackgroundWidth() {
        return backgroundWidth;
    }

    public String getPrefix() {
        return prefix;
    }

    public float getProgress() {
        return progress;
    }

    public float getProgressPercentage() {
        // For example, progress 30 with a maximum of 120 gives 30/120*100 = 25.
        return (progress / getMaxValue()) * 100;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole stroke inside the view instead of
        // clipping half of it at the edges.
        float delta = progressPaint.getStrokeWidth() / 2f;

        if (filled) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - delta, fillPaint);
        }

        // Both arcs share these bounds, a square of side 2*radius inset by delta, so the progress
        // arc lies exactly over the background track.
        arcBounds.set(delta, delta, radius * 2f - delta, radius * 2f - delta);
        // background
        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        // progress
        canvas.drawArc(arcBounds, 270, 360 * (progress / getMaxValue()), false, progressPaint);

        if (TextUtils.isEmpty(suffix)) {
            suffix = "";
        }

        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }

        String text = prefix + this.text + suffix;

        // Only the main text decides whether anything is drawn; a prefix or suffix with empty text
        // shows nothing.
        if (!TextUtils.isEmpty(this.text)) {

            // ascent is negative, so this sum centres the glyphs vertically: ascent -14 and
            // descent 4 give -10, and in a 200px view the baseline sits at (200+10)/2 = 105. Width
            // stands in for height here because onMeasure makes the view square.
            float text0 = textPaint.descent() + textPaint.ascent();
            canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2.0f,
                    (getWidth() - text0) / 2.0f, textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used whatever their mode, so the view takes the smaller of the
        // offered width and height as its side.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // We need to make this thing a circle so both of these values
        // should be equal, lets pick the smallest one.
        int min = Math.min(width, height);

        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the shorter side, so the circle fits the view even if the final size is not
        // square.
        radius = (Math.min(w, h) / 2f);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * The width is taken as dp and the paint stroke width is scaled by density, as in
     * readAttributes; the same holds for setStrokeWidth.
     */
    public void setBackgroundWidth(float width) {
        backgroundWidth = width;
        // The stored width stays in dp while the paint gets pixels: 10dp at density 2 gives a 20px
        // stroke.
        backgroundPaint.setStrokeWidth(width * (getResources().getDisplayMetrics()).density);
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        // Unlike readAttributes, the int setters apply the colour with its alpha intact.
        progressPaint.setColor(color);

        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        progressPaint.setStrokeWidth(width * (getResources().getDisplayMetrics()).density);
        invalidate();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        textPaint.setColor(color);

        invalidate();
    }

    public void setBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        backgroundPaint.setColor(Color.parseColor(color));

        invalidate();
    }

    public void setProgressColor(String color) {
        progressPaint.setColor(Color.parseColor(color));

        invalidate();
    }

    public void setTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));

        invalidate();
    }
}
