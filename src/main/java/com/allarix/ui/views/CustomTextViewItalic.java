/*
 * TextView that applies the italic app font when it is given attributes; the one-argument
 * constructor keeps the default typeface.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

@SuppressLint("AppCompatCustomView")
public class CustomTextViewItalic extends TextView {
    public CustomTextViewItalic(Context context) {
        super(context);
    }

    public CustomTextViewItalic(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        applyFont(context, attrs);
    }

    public CustomTextViewItalic(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        applyFont(context, attrs);
    }

    /**
     * Arabic gets Cairo light and other languages Nunito italic. Unlike the black and bold
     * variants, no emoji helper is involved.
     */
    private void applyFont(final Context context, final AttributeSet attrs) {
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_light : R.font.nunito_italic);
        setTypeface(typeface);
    }
}
