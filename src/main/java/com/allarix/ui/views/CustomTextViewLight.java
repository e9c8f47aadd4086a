/*
 * Text view for layout XML that swaps in a light typeface: the Cairo light font resource when
 * LanguageContext reports Arabic, otherwise the Nunito light one.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

@SuppressLint("AppCompatCustomView")
public class CustomTextViewLight extends TextView {

    /**
     * Built from code, the view keeps the default typeface, because only the two attribute
     * constructors call applyFont.
     */
    public CustomTextViewLight(Context context) {
        super(context);
    }

    public CustomTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomTextViewLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        setTypeface(ResourcesCompat.getFont(getContext(), LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_light : R.font.nunito_light));
    }
}
