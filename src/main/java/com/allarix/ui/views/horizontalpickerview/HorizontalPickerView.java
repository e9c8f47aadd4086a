/*
 * Draws a horizontally scrolling ruler of evenly spaced lines, labelled with values within
 * minValue and maxValue, under a triangular indicator at the centre. One pixel offset is the
 * shared state: the value, the line positions and the labels are all derived from it through
 * offsetToValue. setValue clamps the value and re-derives the offset, which stops the ruler at
 * both ends. The inner GestureHandler turns drags into scrollBy calls, and turns flings or
 * releases into animated setOffset calls, optionally snapped by snapOffset. A single
 * ValueChangeListener formats labels and hears value and scroll-state changes. valueToOffset
 * yields 0 until onSizeChanged has set the width, which then reapplies the value.
 */
package com.allarix.ui.views.horizontalpickerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;

import com.allarix.ResourceIds;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.annotation.SuppressLint;

/**
 * Custom view to allow user to select decimal values using a ruler style scroller.
 */
public class HorizontalPickerView extends View {

    private Logger logger = LoggerFactory.getLogger(getClass());

    public static final boolean DEFAULT_SHOW_DIVISOR_LINES = true;
    public static final boolean DEFAULT_SHOW_TICKS = true;
    public static final int DEFAULT_LINE_WIDTH_DP = 3;
    public static final int DEFAULT_TICK_WIDTH_DP = 1;
    public static final int DEFAULT_TICK_LENGTH_DP = 10;
    public static final int DEFAULT_MIN_VALUE = 1;
    public static final int DEFAULT_MAX_VALUE = 10;
    public static final float DEFAULT_STEP_VALUE = 1.0f;
    public static final int DEFAULT_DIVISOR_TEXT_SIZE = 10;
    public static final int DEFAULT_INDICATOR_WIDTH_DP = 35;
    public static final int DEFAULT_INDICATOR_HEIGHT_DP = 20;
    public static final int DEFAULT_TEXT_OFFSET_DP = 6;
    public static final float NORMAL_LINE_HEIGHT_RATIO = 0.8f;
    public static final float DIVISOR_LINE_HEIGHT_RATIO = 0.6f;
    /**
     * Scroll states reported through onScrollStateChanged: idle after a release or a finished
     * animation, dragging during onScroll, settling while a fling or snap animates.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Eases every settle animation started by animateTo, both flings and release snaps.
     */
    private static final Interpolator FLING_INTERPOLATOR = new DecelerateInterpolator(2.5f);

    public static final int DEFAULT_DIVISOR_LINE_WIDTH_DP = 10;
    public static final int DEFAULT_VIEW_WIDTH_DP = 200;
    public static final int DEFAULT_VIEW_HEIGHT_DP = 32;
    public static final int DEFAULT_NORMAL_LINE_COLOR = -11194755;
    public static final int DEFAULT_DIVISOR_LINE_COLOR = -867928065;
    public static final int DEFAULT_TEXT_COLOR = -11194755;
    public static final int DEFAULT_TICK_COLOR = -3026479;
    public static final int DEFAULT_LINE_SPACING_DP = 40;
    public static final boolean DEFAULT_SNAP_TO_LINES = false;

    /**
     * Built in the field initializer, which runs before the constructor body, so readAttributes
     * can already pass the snap flag to it.
     */
    private GestureHandler gestureHandler = new GestureHandler(this);
    private Paint normalLinePaint, divisorLinePaint, textPaint, divisorTextPaint, tickPaint;
    private int normalLineHeight, divisorLineHeight, divisorTextSize;
    private int textSize, tickLength;
    /**
     * Serves as the label formatter in formatValue and, through setFormatter, as the gesture
     * handler's listener; null means default formatting and no callbacks.
     */
    private ValueChangeListener formatter;
    /**
     * Scroll position in pixels; the displayed value is derived from it as offset / (lineSpacing +
     * lineWidth) * stepValue.
     */
    private float offset;

    @ColorInt
    private int normalLineColor;
    @ColorInt
    private int divisorLineColor;
    @ColorInt
    private int divisorTextColor;
    @ColorInt
    private int tickColor;

    private int lineSpacing;
    private int lineWidth;
    private int tickWidth;
    /**
     * Scratch rectangle reused by both text-drawing methods to measure labels.
     */
    private Rect textBounds;
    private int textOffset;
    private boolean showDivisorLines;
    private boolean showTicks;
    private int maxValue;
    private int minValue;
    private float stepValue;
    /**
     * Value interval between sub-ticks; zero or below turns off both sub-tick drawing and sub-tick
     * snapping.
     */
    private float tickStepValue;

    /**
     * Padded content size, set in onSizeChanged; viewWidth stays 0 before the first layout, which
     * makes drawTicks draw nothing and valueToOffset return 0.
     */
    private int viewHeight;
    private boolean snapToLines;
    /**
     * Current value; setValue keeps it within minValue..maxValue, but onRestoreInstanceState
     * writes it unchecked.
     */
    private float value;
    private int viewWidth;

    // indicator
    private Paint indicatorPaint;
    private Path indicatorPath;
    private int indicatorWidth;
    private int indicatorHeight;
    @ColorInt
    private int textColor;

    /**
     * Read attr set from xml layout
     *
     * @param context init context
     * @param attrs attr set
     */
    public HorizontalPickerView(Context context, AttributeSet attrs) {
        // Attributes are read first because the paints and the indicator take their colours, sizes
        // and widths from the fields that readAttributes fills.
        super(context, attrs);
        readAttributes(attrs);
        initTextPaints();
        initLinePaints();
        initIndicator();
    }

    private void initLinePaints() {
        normalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalLinePaint.setStrokeWidth(lineWidth);
        normalLinePaint.setColor(normalLineColor);

        divisorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        divisorLinePaint.setStrokeWidth(lineWidth);
        divisorLinePaint.setColor(divisorLineColor);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(tickWidth);
        tickPaint.setColor(tickColor);
    }

    private void initTextPaints() {
        textBounds = new Rect();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        divisorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        divisorTextPaint.setStyle(Paint.Style.FILL);
        divisorTextPaint.setColor(divisorTextColor);
        divisorTextPaint.setTextSize(divisorTextSize);
    }

    /**
     * Pixel distance between adjacent ruler lines, which corresponds to one stepValue; with 40 px
     * spacing and 3 px width, one step spans 43 px.
     */
    private float getSingleLineSpaceWidth() {
        return lineSpacing + lineWidth;
    }

    /**
     * Returns the element nearest to target; on a tie the earlier element wins, because only a
     * strictly smaller distance replaces it. The array must not be empty. For target 12 and {1,
     * 10} it returns 10.
     */
    private float findClosest(float target, float[] values) {
        int index = 0;
        float diff = Math.abs(values[index] - target);
        for (int i = 1; i < values.length; i++) {
            float _diff = Math.abs(values[i] - target);
            if (_diff < diff) {
                index = i;
                diff = _diff;
            }
        }
        return values[index];
    }

    private void readAttributes(AttributeSet attrs) {
        // Each attribute is read by its position in ResourceIds.Codes.attrIds16, so these indices
        // must stay in step with that array's order.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceIds.Codes.attrIds16);
        minValue = ta.getInt(8, DEFAULT_MIN_VALUE);
        maxValue = ta.getInt(5, DEFAULT_MAX_VALUE);
        stepValue = ta.getFloat(13, DEFAULT_STEP_VALUE);
        // Without an explicit tick step, each step is split into ten sub-steps.
        tickStepValue = ta.getFloat(17, stepValue / 10f);
        // The ruler starts at minValue; the matching offset is applied in onSizeChanged once the
        // width is known.
        value = minValue;

        normalLineColor = ta.getColor(9, DEFAULT_NORMAL_LINE_COLOR);
        divisorLineColor = ta.getColor(0, DEFAULT_DIVISOR_LINE_COLOR);
        textColor = ta.getColor(14, DEFAULT_TEXT_COLOR);
        // An absent text size leaves textSize at 0.
        textSize = ta.getDimensionPixelSize(15, 0);
        divisorTextColor = ta.getColor(1, DEFAULT_TEXT_COLOR);
        tickColor = ta.getColor(16, DEFAULT_TICK_COLOR);
        divisorTextSize = ta.getDimensionPixelSize(2, DEFAULT_DIVISOR_TEXT_SIZE);
        // Text offset and tick length come only from the dp defaults, never from attributes.
        textOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_OFFSET_DP, getResources().getDisplayMetrics());
        tickLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_LENGTH_DP, getResources().getDisplayMetrics());

        lineSpacing = ta.getDimensionPixelSize(3,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_SPACING_DP, getResources().getDisplayMetrics()));
        lineWidth = ta.getDimensionPixelSize(4,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_WIDTH_DP, getResources().getDisplayMetrics()));
        tickWidth = ta.getDimensionPixelSize(18,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_WIDTH_DP, getResources().getDisplayMetrics()));
        indicatorWidth = ta.getDimensionPixelSize(7,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_WIDTH_DP, getResources().getDisplayMetrics()));
        indicatorHeight = ta.getDimensionPixelSize(6,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_HEIGHT_DP, getResources().getDisplayMetrics()));

        snapToLines = ta.getBoolean(12, DEFAULT_SNAP_TO_LINES);
        gestureHandler.setSnapEnabled(snapToLines);
        showDivisorLines = ta.getBoolean(10, DEFAULT_SHOW_DIVISOR_LINES);
        showTicks = ta.getBoolean(11, DEFAULT_SHOW_TICKS);

        // Recycling hands the array back, so no attribute may be read after this.
        ta.recycle();
    }

    /**
     * Turns any measure spec into an exact one. An exact spec passes through unchanged; otherwise
     * the dp default is used, capped by the parent's size under AT_MOST. For a 200 dp default at
     * density 2, AT_MOST 150 px gives exactly 150 px, while UNSPECIFIED gives 400 px.
     */
    private int measureDimension(int measureSpec, int defValueDp) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return measureSpec;
        }
        int value = DimensionUtils.dpToPx(defValueDp, getResources());
        if (mode == MeasureSpec.AT_MOST) {
            value = Math.min(value, MeasureSpec.getSize(measureSpec));
        }
        return MeasureSpec.makeMeasureSpec(value, MeasureSpec.EXACTLY);
    }

    public HorizontalPickerView setShowDivisorLines(boolean showDivisorLines) {
        boolean changed = this.showDivisorLines != showDivisorLines;
        this.showDivisorLines = showDivisorLines;
        if (changed) invalidate();
        return this;
    }

    public HorizontalPickerView setShowTicks(boolean showTicks) {
        boolean changed = this.showTicks != showTicks;
        this.showTicks = showTicks;
        if (changed) invalidate();
        return this;
    }

    public HorizontalPickerView setSnapToLines(boolean snapToLines) {
        boolean changed = this.snapToLines != snapToLines;
        this.snapToLines = snapToLines;
        // Snapping takes effect on the next release or fling handled by the gesture handler.
        if (changed) gestureHandler.setSnapEnabled(snapToLines);
        return this;
    }

    public HorizontalPickerView setStepValue(float step) {
        // Non-positive or unchanged steps are ignored. The current offset is reread under the new
        // step, so the ruler stays put while the value rescales: at offset 86 px with 43 px per
        // line, changing the step from 1 to 2 moves the value from 2 to 4, clamped to the range.
        if (stepValue != step && step > 0) {
            this.stepValue = step;
            setValue(offsetToValue(offset));
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setTextColor(int color) {
        if (this.textColor != color) {
            textColor = color;
            textPaint.setColor(color);
            invalidate();
        }
        return this;
    }

    /**
     * The stored size changes here and textPaint takes the same size.
     */
    public HorizontalPickerView setTextSize(int size) {
        if (this.textSize != size) {
            textSize = size;
            textPaint.setTextSize(size);
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setTickColor(int color) {
        if (this.tickColor != color) {
            tickColor = color;
            tickPaint.setColor(color);
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setTickStepValue(float step) {
        if (tickStepValue != step) {
            tickStepValue = step;
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setTickLength(int length) {
        if (this.tickLength != length) {
            this.tickLength = length;
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setTickWidth(int width) {
        if (this.tickWidth != width) {
            this.tickWidth = width;
            tickPaint.setStrokeWidth(width);
            invalidate();
        }
        return this;
    }

    /**
     * Initialize indicator paint and path
     */
    protected void initIndicator() {
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Takes the normal line colour as it was read at construction.
        indicatorPaint.setColor(normalLineColor);
        indicatorPath = new Path();
    }

    /**
     * Converts lines offset to decimal.
     *
     * @param offset scroller offset
     * @return value by offset
     */
    protected float offsetToValue(float offset) {
        // Divides the pixel offset by the line spacing to get a count of steps, then scales by
        // stepValue; 86 px at 43 px per line with step 0.5 gives 1.0. Negative offsets give
        // negative values.
        return (offset / getSingleLineSpaceWidth()) * stepValue;
    }

    protected void scrollBy(float distance, boolean notifyListener) {
        // Moves by a relative distance without setOffset's equality check. When notifying,
        // setValue may clamp the value and pull the offset back to the range end, which is what
        // stops a drag at either bound.
        offset = offset + distance;
        if (notifyListener) setValue(offsetToValue(offset));
        invalidate();
    }

    /**
     * Draw a divisor line.
     *
     * @param canvas the canvas on which to draw.
     * @param centre center coords
     */
    protected void drawDivisorLine(Canvas canvas, float centre) {
        final float paddingTop = getPaddingTop();
        // Divisor lines run from the top padding to divisorLineHeight minus that padding, so they
        // end above the normal lines.
        canvas.drawLine(centre, paddingTop, centre, divisorLineHeight - paddingTop, divisorLinePaint);
    }

    protected void drawDivisorText(Canvas canvas, float left, float bottom, float value) {
        String text = formatValue(value);
        divisorTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the label under the line by moving left back by half the line width and half the
        // text width. The baseline goes textOffset plus the text height below the given bottom, so
        // the label sits beneath the line's end.
        left += -lineWidth / 2 - (textBounds.right - textBounds.left) / 2;
        bottom += textOffset + (textBounds.bottom - textBounds.top);
        canvas.drawText(text, left, bottom, divisorTextPaint);
    }

    /**
     * Draw number ticks for all values based on the current offset.
     *
     * @param canvas Canvas to draw on.
     */
    protected void drawTicks(Canvas canvas) {
        // Line positions depend on the width, so nothing is drawn before the first layout.
        if (viewWidth <= 0) return;
        final float lineWithSpacing = getSingleLineSpaceWidth();
        final float centerWidth = viewWidth / 2;
        // offset and centreOffset here are counted in lines rather than pixels.
        final float offset = this.offset / lineWithSpacing;
        final float centreOffset = centerWidth / lineWithSpacing;

        // Each expression is the fractional part of its line count times the spacing, or a full
        // spacing when the count is whole. Their difference puts every x where offset + x - centre
        // is a whole number of spacings, so each line sits on an exact step and the line at the
        // centre shows offsetToValue(offset). With 43 px spacing, offset 0 and a 200 px width,
        // nextLineOffset is 43, startOffset 14 and the first x is -29.
        float nextLineOffset = (1.0f - (((float) Math.ceil(offset)) - offset)) * lineWithSpacing;
        float startOffset = (1.0f - (((float) Math.ceil(centreOffset)) - centreOffset)) * lineWithSpacing;

        float xOffset = startOffset;
        xOffset += -nextLineOffset;

        boolean drawSubTickLines = showTicks && tickStepValue > 0 && tickWidth > 0;
        // Sub-ticks end tickLength short of the divisor line height, or of the normal height when
        // divisor lines are hidden; this local shadows the field.
        int divisorLineHeight = (showDivisorLines ? this.divisorLineHeight : normalLineHeight) - tickLength;

        // Sub-ticks per step, rounded down; with step 1 and tick step 0.25 there are 4, and 43 px
        // divided in integer arithmetic spaces them 10 px apart.
        int subStepsCount = drawSubTickLines ? ((int) Math.floor(stepValue / tickStepValue)) : 0;
        float tickLineSpace = subStepsCount > 0 ? (lineSpacing + lineWidth) / subStepsCount : 0;
        // Both the count and the spacing must be positive, or no sub-ticks are drawn.
        drawSubTickLines = drawSubTickLines && subStepsCount > 0 && tickLineSpace > 0;

        float currentValue;
        boolean currentDrawDivisorLine = false;
        boolean firstRun = true;
        while (xOffset <= viewWidth) {
            currentValue = offsetToValue(this.offset + xOffset - centerWidth);

            // Positions outside minValue..maxValue are skipped without drawing and without
            // flipping the divisor alternation; a bound of 0 or below is not enforced here.
            if (minValue > 0 && currentValue < minValue) {
                xOffset += lineWithSpacing;
                continue;
            }

            if (maxValue > 0 && currentValue > maxValue) {
                xOffset += lineWithSpacing;
                continue;
            }

            // The first drawn line sets the alternation by its step count from minValue: an even
            // count gives a normal line and an odd count a divisor line. With minValue 1 and step
            // 1, value 1 is normal and 2 is a divisor; later lines simply alternate.
            if (firstRun) {
                firstRun = false;
                currentDrawDivisorLine = (((currentValue - minValue) / stepValue) % 2) != 0;
            }

            // Sub-ticks fill the span from this line toward the next, the first one on the line
            // itself, so none follow the line at maxValue.
            if (drawSubTickLines && currentValue < maxValue)
                drawTickLines(canvas, xOffset, tickLineSpace, subStepsCount, divisorLineHeight);

            if (currentDrawDivisorLine && showDivisorLines) {
                drawDivisorLine(canvas, xOffset);
                drawDivisorText(canvas, xOffset, this.divisorLineHeight, currentValue);
            } else {
                drawNormalLine(canvas, xOffset);
                drawNormalText(canvas, xOffset, normalLineHeight, currentValue);
            }

            currentDrawDivisorLine = !currentDrawDivisorLine;
            xOffset += lineWithSpacing;
        }
    }

    /**
     * Draw the indicator in the middle of {@link HorizontalPickerView}
     *
     * @param canvas Canvas to draw on.
     */
    protected void drawIndicator(Canvas canvas) {
        // Draws a downward triangle hanging from the top edge, its base indicatorWidth wide and
        // its tip indicatorHeight lower at the view's horizontal centre, measured on the full
        // width including padding. With width 35 and centre 100, the corners are at x 83 and 118
        // and the tip is at 100.
        int centerX = getWidth() / 2;
        Point p1 = new Point(centerX - indicatorWidth / 2, 0);
        Point p2 = new Point(indicatorWidth / 2 + (centerX - indicatorWidth / 2), 0 + indicatorHeight);
        Point p3 = new Point(centerX - indicatorWidth / 2 + indicatorWidth, 0);

        // The reused path is cleared so that the previous frame's triangle is not drawn again.
        indicatorPath.reset();
        indicatorPath.setFillType(Path.FillType.EVEN_ODD);
        indicatorPath.moveTo(p1.x, p1.y);
        indicatorPath.lineTo(p2.x, p2.y);
        indicatorPath.lineTo(p3.x, p3.y);
        indicatorPath.close();

        canvas.drawPath(indicatorPath, indicatorPaint);
    }

    /**
     * Draw a normal line.
     *
     * @param canvas the canvas on which to draw.
     * @param centre center coords
     */
    protected void drawNormalLine(Canvas canvas, float centre) {
        float paddingTop = getPaddingTop();
        // Normal lines run from the top padding to normalLineHeight minus that padding.
        canvas.drawLine(centre, paddingTop, centre, normalLineHeight - paddingTop, normalLinePaint);
    }

    protected void drawNormalText(Canvas canvas, float left, float bottom, float number) {
        String text = formatValue(number);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Same placement as drawDivisorText, but using the normal text paint.
        left += -lineWidth / 2 - (textBounds.right - textBounds.left) / 2;
        bottom += textOffset + (textBounds.bottom - textBounds.top);
        canvas.drawText(text, left, bottom, textPaint);
    }

    public int getDivisorLineColor() {
        return divisorLineColor;
    }

    public int getDivisorTextColor() {
        return divisorTextColor;
    }

    public int getDivisorTextSize() {
        return divisorTextSize;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getNormalLineColor() {
        return normalLineColor;
    }

    /**
     * Retrieve current offset for marks.
     *
     * @return current ruler offset
     */
    protected float getOffset() {
        return offset;
    }

    public boolean getShowDivisorLines() {
        return showDivisorLines;
    }

    public boolean getShowTicks() {
        return showTicks;
    }

    public boolean getSnapToLines() {
        return snapToLines;
    }

    public float getStepValue() {
        return stepValue;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTickColor() {
        return tickColor;
    }

    public float getTickStepValue() {
        return tickStepValue;
    }

    public int getTickWidth() {
        return tickWidth;
    }

    /**
     * Get the current value.
     */
    public float getValue() {
        return (value);
    }

    /**
     * Values formatting
     *
     * @param value float value
     * @return String value
     */
    public String formatValue(float value) {
        // A formatter, when set, fully replaces the default formatting. Otherwise whole numbers
        // print without decimals and other values with two, and Locale.ENGLISH keeps the separator
        // a dot: 3.0 gives 3 and 2.5 gives 2.50.
        if (formatter != null) return formatter.getFormattedValue(value);
        long valueLong = (long) value;
        return (value == valueLong) ? String.format(Locale.ENGLISH, "%d", valueLong)
                : String.format(Locale.ENGLISH, "%.2f", value);
    }

    protected void drawTickLine(Canvas canvas, float centre, int divisorLineHeight) {
        canvas.drawLine(centre, 0, centre, divisorLineHeight, tickPaint);
    }

    protected void drawTickLines(Canvas canvas, float startPosition, float tickLineSpace, int subStepsCount, int divisorLineHeight) {
        float currentPosition = startPosition;
        for (int i = 0; i <= subStepsCount - 1; i++) {
            drawTickLine(canvas, currentPosition, divisorLineHeight);
            currentPosition += tickLineSpace;
        }
    }

    /**
     * Offset to nearest step
     *
     * @param offset       init float offset
     * @param roundToRight round to right offset or left
     * @return snapped offset
     */
    protected float snapOffset(float offset, boolean roundToRight) {
        // First rounds to a whole line spacing in the chosen direction. When sub-ticks show, it
        // then adds back the remainder, rounded to the sub-tick spacing in the same direction, so
        // the result lands on a sub-tick. With 43 px spacing and 10 px sub-ticks, offset 100 snaps
        // left to 86 + 10 = 96, or right to 129 - 20 = 109.
        final float lineWithSpacing = getSingleLineSpaceWidth();
        double roundedOffset = (offset / lineWithSpacing);

        float snappedOffset = (float) (roundToRight ? Math.ceil(roundedOffset) : Math.floor(roundedOffset)) * lineWithSpacing;

        if (showTicks && tickWidth > 0 && tickStepValue > 0) {
            int subStepsCount = (int) Math.floor(stepValue / tickStepValue);
            // tickLineSpace is 0 when the count is 0; the sub-tick rounding below is then
            // skipped.
            float tickLineSpace = subStepsCount > 0 ? (lineSpacing + lineWidth) / subStepsCount : 0;

            if (tickLineSpace > 0) {
                float delta = offset - snappedOffset;
                if (roundToRight)
                    delta = (float) Math.ceil(delta / tickLineSpace) * tickLineSpace;
                else
                    delta = (float) Math.floor(delta / tickLineSpace) * tickLineSpace;
                snappedOffset += delta;
            }
        }

        return snappedOffset;
    }

    /**
     * Convert decimal value to offset for scroller.
     *
     * @param value init float value
     * @return offset
     */
    protected float valueToOffset(float value) {
        // Returns 0 before layout, for non-positive values and for a non-positive step; otherwise
        // it inverts offsetToValue, so value 3 with step 1 and 43 px spacing gives 129 px.
        if (viewWidth <= 0 || value <= 0 || stepValue <= 0) return 0;
        float lineWithSpacing = getSingleLineSpaceWidth();
        return (value / stepValue) * lineWithSpacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines and labels are drawn first, so the indicator is painted over them.
        drawTicks(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                measureDimension(widthMeasureSpec, DEFAULT_VIEW_WIDTH_DP),
                measureDimension(heightMeasureSpec, DEFAULT_VIEW_HEIGHT_DP)
        );
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only value is restored, and it is written straight to the field: the offset is not moved
        // and no listener is called.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.value = savedState.value;
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the current value is saved alongside the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.value = value;
        return ss;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Line heights and the offset depend on the size, so all of them are recomputed here. The
        // offset is reapplied because valueToOffset returned 0 while the width was unknown; a
        // value of 0 or below is not reapplied.
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        normalLineHeight = (int) (viewHeight * NORMAL_LINE_HEIGHT_RATIO);
        divisorLineHeight = (int) (viewHeight * DIVISOR_LINE_HEIGHT_RATIO);

        if (value > 0) setOffset(valueToOffset(value), false);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture handler, which always returns true, so the view consumes
        // the whole gesture.
        return gestureHandler.handleTouchEvent(event);
    }

    public HorizontalPickerView setDivisorLineColor(int color) {
        boolean changed = this.divisorLineColor != color;
        this.divisorLineColor = color;
        if (changed) {
            divisorLinePaint.setColor(color);
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setDivisorTextColor(int color) {
        if (this.divisorTextColor != color) {
            divisorTextColor = color;
            divisorTextPaint.setColor(color);
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setDivisorTextSize(int size) {
        if (this.divisorTextSize != size) {
            this.divisorTextSize = size;
            divisorTextPaint.setTextSize(size);
            invalidate();
        }
        return this;
    }

    /**
     * Set current decimal value for the ruler.
     *
     * @param newValue new float value
     */
    public void setValue(float newValue) {
        // Equal values are ignored before any clamping, so no listener call follows. Out-of-range
        // values move to the nearer bound: with range 1..10, 12 becomes 10. The offset is then
        // re-derived without notifying, which keeps setOffset from calling back into this method.
        if (value != newValue) {
            if (!(newValue >= minValue && newValue <= maxValue))
                newValue = findClosest(newValue, new float[]{minValue, maxValue});
            this.value = newValue;

            setOffset(valueToOffset(value), false);

            // The listener hears the clamped value together with its formatted text.
            if (formatter != null) formatter.onValueChanged(value, formatValue(value));
        }
    }

    public HorizontalPickerView setLineSpacing(int spacing) {
        // Non-positive or unchanged spacing is ignored.
        if (this.lineSpacing != spacing && spacing > 0) {
            this.lineSpacing = spacing;
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setLineWidth(int width) {
        if (this.lineWidth != width) {
            this.lineWidth = width;
            normalLinePaint.setStrokeWidth(width);
            invalidate();
        }
        return this;
    }

    /**
     * Sets currently used formatter for values
     *
     * @param formatter interface
     */
    public HorizontalPickerView setFormatter(ValueChangeListener formatter) {
        // The same object is handed to the gesture handler, which reports scroll-state changes to
        // it.
        boolean changed = formatter != this.formatter;
        this.formatter = formatter;
        if (changed) gestureHandler.setListener(formatter);
        return this;
    }

    public HorizontalPickerView setMaxValue(int maxValue) {
        if (this.maxValue != maxValue) {
            this.maxValue = maxValue;
            // A current value above the new maximum is lowered directly, without the listener
            // being told.
            if (this.value > maxValue) {
                this.value = maxValue;
                setOffset(valueToOffset(value), false);
            }
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setMinValue(int minValue) {
        if (this.minValue != minValue) {
            this.minValue = minValue;
            // A current value below the new minimum is raised directly, likewise without a
            // callback.
            if (this.value < minValue) {
                this.value = minValue;
                setOffset(valueToOffset(value), false);
            }
            invalidate();
        }
        return this;
    }

    public HorizontalPickerView setNormalLineColor(int color) {
        if (normalLineColor != color) {
            normalLineColor = color;
            normalLinePaint.setColor(color);
            invalidate();
        }
        return this;
    }

    protected void setOffset(float offset, boolean notifyListener) {
        // An unchanged offset is ignored. With notifyListener set, setValue converts and clamps
        // the value, then sets the offset again from the clamped value, so neither animations nor
        // drags can carry the ruler past either bound.
        if (offset != this.offset) {
            this.offset = offset;
            if (notifyListener) setValue(offsetToValue(offset));
            invalidate();
        }
    }

    /**
     * getFormattedValue supplies the label and callback text, onScrollStateChanged receives the
     * SCROLL_STATE constants, and onValueChanged fires after each accepted change of value.
     */
    public interface ValueChangeListener {
        String getFormattedValue(float value);
        void onScrollStateChanged(int scrollState);
        void onValueChanged(float value, String formattedValue);
    }

    /**
     * Gesture detector handler for {@link HorizontalPickerView} widget
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        private float scrollDistance;
        private GestureDetector detector;
        private ValueChangeListener listener;
        /**
         * True when the last drag raised the offset; it picks the rounding direction for snapping,
         * both on release and on fling.
         */
        private boolean scrollingForward;
        private HorizontalPickerView view;
        private int scrollState = SCROLL_STATE_IDLE;
        /**
         * Non-null whenever the state is settling, since only animateTo sets that state.
         */
        private ValueAnimator animator;
        private boolean snapEnabled;

        private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollDistance = (float) animation.getAnimatedValue();
                // Each frame moves the view with notification, so the value follows the animation
                // and is clamped at the ends.
                view.setOffset(scrollDistance, true);
            }
        };

        private Animator.AnimatorListener animatorEndListener =  new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached after a cancel, because ValueAnimator calls onAnimationEnd after
                // cancelling, so a touch that stops a fling returns the state to idle.
                setScrollState(SCROLL_STATE_IDLE);
            }
        };

        GestureHandler(HorizontalPickerView view) {
            this.view = view;
            detector = new GestureDetector(view.getContext(), this);
        }

        /**
         * Animate {@link HorizontalPickerView} to end value
         *
         * @param to end value
         */
        private void animateTo(float to) {
            // Settling is set before the animation starts, so when a fling is detected on release,
            // handleTouchEvent skips its own snap for that same release.
            setScrollState(SCROLL_STATE_SETTLING);

            final float originalDistance = view.getOffset();
            // Duration grows by 10 ms per pixel of travel: 100 px takes one second, and a
            // zero-distance snap finishes at once.
            int duration = (int) ((Math.abs(originalDistance - to)) * 10);
            animator = ValueAnimator.ofFloat(originalDistance, to).setDuration(duration);
            animator.setInterpolator(FLING_INTERPOLATOR);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorEndListener);
            animator.start();
        }

        /**
         * Set current scroll state for {@link HorizontalPickerView}
         *
         * @param state new scroll state of {@link HorizontalPickerView}
         */
        private void setScrollState(int state) {
            // The state is always stored; a listener, when set, is told of each change.
            if (scrollState != state) {
                scrollState = state;
                if (listener != null) listener.onScrollStateChanged(state);
            }
        }

        /**
         * Cancels settling animation
         */
        void cancelAnimation() {
            if (scrollState == SCROLL_STATE_SETTLING) {
                // The end listener then sets the state back to idle.
                animator.cancel();
            }
        }

        /**
         * Handles motion events and delegates calls to {@link #detector}
         *
         * @param event new incoming {@link MotionEvent}
         */
        boolean handleTouchEvent(MotionEvent event) {
            // The detector runs first, so scroll and fling callbacks for this event fire before
            // the release check below.
            detector.onTouchEvent(event);

            int action = event.getActionMasked();
            // A release or cancel that did not start a fling either snaps the ruler in the
            // direction of the last drag or, with snapping off, ends in idle.
            if (scrollState != SCROLL_STATE_SETTLING && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL))
                if (snapEnabled) {
                    float endOffset = view.getOffset();
                    endOffset = view.snapOffset(endOffset, scrollingForward); // snap to closest line
                    animateTo(endOffset);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
            return true;
        }

        /**
         * Inits listener {@link ValueChangeListener} for this handler
         *
         * @param listener {@link ValueChangeListener} to notify about values changes
         */
        void setListener(ValueChangeListener listener) {
            this.listener = listener;
        }

        /**
         * Inits snap-to-line option
         *
         * @param snapEnabled whether or not to snap to the nearest line division
         */
        void setSnapEnabled(boolean snapEnabled) {
            this.snapEnabled = snapEnabled;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch first halts any settle animation; returning true lets GestureDetector
            // deliver the scroll and fling events that follow.
            cancelAnimation();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            HorizontalPickerView view = this.view;
            // Velocity becomes a fraction of the system's maximum fling speed, and each unit of
            // that fraction moves 260 px, so half the maximum travels 130 px. A rightward fling
            // has positive velocity and lowers the offset, matching the way drags move it.
            velocityX = velocityX / ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();

            float to = view.getOffset() - velocityX * 260f;
            // Snapping reuses the direction of the last drag, not the direction of the fling.
            if (snapEnabled) to = view.snapOffset(to, scrollingForward);
            animateTo(to);

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports the distance as the previous position minus the current one,
            // so a leftward drag is positive, raises the offset and counts as forward.
            scrollingForward = distanceX > 0;
            scrollDistance = distanceX;
            view.scrollBy(distanceX, true);
            // Repeated drag events report the dragging state only once, since setScrollState
            // ignores unchanged states.
            setScrollState(SCROLL_STATE_DRAGGING);

            return true;
        }
    }

}
