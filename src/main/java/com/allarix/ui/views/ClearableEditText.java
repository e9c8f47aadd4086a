/*
 * Text field that draws a clear icon at its end while it holds text and empties itself when that
 * icon is tapped. A TextWatcher keeps hasText in step with the content; onDraw and onTouchEvent
 * both read it. The icon goes on the left instead of the right when LanguageContext reports
 * Arabic, and drawing and hit-testing each handle both sides. After clearing, the view takes focus
 * and notifies an optional ClearTextListener.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.allarix.R;
import com.allarix.ResourceIds;
import com.allarix.app.context.LanguageContext;

/**
 * EditText with a clear text icon.
 *
 */
public class ClearableEditText extends AppCompatEditText {

    private static final int CLEAR_ICON_RES = R.mipmap.ic_clear_text;

    private Drawable clearIcon;
    /**
     * Kept so onDraw and onTouchEvent can look up LanguageContext for the icon side.
     */
    private Context context;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon(context, null, 0);
        this.context = context;
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon(context, attrs, 0);
        this.context = context;
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void initClearIcon(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style resource with no default style attribute, and
        // the icon resource is read from index 0 of searchAttrIds, falling back to CLEAR_ICON_RES
        // when unset.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Codes.searchAttrIds, 0, defStyle);
        int clearIconRes;
        try {
            // Get the clear icon
            clearIconRes = a.getResourceId(0, CLEAR_ICON_RES);
        } finally {
            a.recycle();
        }
        clearIcon = ContextCompat.getDrawable(context, clearIconRes);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every edit, including programmatic setText, so the icon appears and
                // disappears with the content.
                hasText = !s.toString().isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private boolean hasText = false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip bounds give the visible area, so the icon stays at the visible edge even when
        // the text has scrolled.
        canvas.getClipBounds(iconBounds);

        if (hasText) {
            if (LanguageContext.getInstance(context).isArabic()) {
                // Left-side placement: the icon starts 10px in from the left edge and keeps its
                // intrinsic width.
                iconBounds.right = iconBounds.left + clearIcon.getIntrinsicWidth() + 10;
                iconBounds.left += 10;
            }
            else {
                iconBounds.left = iconBounds.right - clearIcon.getIntrinsicWidth() - 10;
                iconBounds.right -= 10;
            }


            // Centres the icon by treating bottom as the full height: bottom 100 with a 24px icon
            // gives top 38 and bottom 62.
            iconBounds.top = (iconBounds.bottom - clearIcon.getIntrinsicHeight()) / 2;
            iconBounds.bottom = iconBounds.top + clearIcon.getIntrinsicHeight();
            clearIcon.setBounds(iconBounds);
            clearIcon.draw(canvas);
        }
    }

    /**
     * Reused on each draw instead of allocating a new Rect per frame.
     */
    private final Rect iconBounds = new Rect();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no text the icon is not drawn, so every touch goes to the normal EditText handling.
        if (! hasText)
            return super.onTouchEvent(event);

        int x = (int) event.getX();
        int y = (int) event.getY();

        int left;
        int right;
        if (LanguageContext.getInstance(context).isArabic()) {
            // For Arabic the hit area spans one icon width on each side of the left padding;
            // otherwise it runs from one icon width inside the right padding to the right edge.
            right = getPaddingLeft() + clearIcon.getIntrinsicWidth();
            left = getPaddingLeft() - clearIcon.getIntrinsicWidth();
        }
        else {
            left = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            right = getWidth();
        }

        // The vertical test covers the full view height, so a tap anywhere above or below the icon
        // column also counts.
        boolean tappedX = x >= left && x <= right && y >= 0 && y <= (getBottom() - getTop());
        if (tappedX) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                hasText = false;
                requestFocus();

                if (clearListener != null)
                    clearListener.onClearText();
            }
            // Every event inside the icon area is consumed, including DOWN and MOVE, so no cursor
            // placement or selection starts there; only ACTION_UP clears the text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ClearTextListener {
        void onClearText();
    }

    /**
     * Optional; null means clearing happens without notification.
     */
    private ClearTextListener clearListener;

    public void setClearTextListener(ClearTextListener clearTextListener) {
        clearListener = clearTextListener;
    }
}
