/*
 * NumberPicker that styles each EditText child as it is added, giving it the language-dependent
 * regular font and the dark_grey text color. Each of the three addView overloads lets the
 * superclass add the view first, then calls applyEditTextStyle, so the EditText is styled
 * whichever overload adds it. Other child types are left as they are.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

/**
 * Custom number picker that sets the font and text color of its edit text
 */
public class CustomNumberPicker extends NumberPicker {
    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyEditTextStyle(View child) {
        if (child instanceof EditText) {
            Typeface typeface = ResourcesCompat.getFont(getContext(),
                    LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_regular : R.font.nunito_regular);

            EditText et = (EditText) child;
            et.setTypeface(typeface);
            // The color is read from the application's resources with a null theme, so no theme of
            // this view changes it.
            et.setTextColor(ResourcesCompat.getColor(
                    getContext()
                            .getApplicationContext()
                            .getApplicationContext()
                            .getResources(),
                    com.allarix.R.color.dark_grey, null));
        }
    }


    @Override
    public void addView(View child) {
        super.addView(child);

        applyEditTextStyle(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);

        applyEditTextStyle(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        applyEditTextStyle(child);
    }

}
