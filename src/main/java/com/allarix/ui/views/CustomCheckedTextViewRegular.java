/*
 * CheckedTextView whose every constructor applies the regular app font, so inflated instances and
 * ones built in code look the same.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

@SuppressLint("AppCompatCustomView")
public class CustomCheckedTextViewRegular extends CheckedTextView {
    public CustomCheckedTextViewRegular(Context context) {
        super(context);

        applyFont();
    }

    public CustomCheckedTextViewRegular(Context context,
                                        AttributeSet attrs) {
        super(context, attrs);

        applyFont();
    }

    public CustomCheckedTextViewRegular(Context context,
                                        AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);

        applyFont();
    }

    /**
     * Uses Cairo regular when LanguageContext reports Arabic, and Nunito regular otherwise. The
     * choice is made once at construction, so an existing view keeps its font after a language
     * change.
     */
    private void applyFont() {
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_regular : R.font.nunito_regular);
        setTypeface(typeface);
    }
}
