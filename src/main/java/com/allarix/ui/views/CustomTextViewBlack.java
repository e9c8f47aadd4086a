/*
 * TextView that applies the black-weight app font and passes caps and input filters through an
 * EmojiTextViewHelper. The one-argument constructor sets neither the font nor the helper, so only
 * instances built with attributes get the font. setAllCaps and setFilters go through the helper in
 * every case.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.emoji.widget.EmojiTextViewHelper;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

@SuppressLint("AppCompatCustomView")
public class CustomTextViewBlack extends TextView {

    /**
     * Created on first use by getEmojiTextViewHelper. The field has no initializer, so a helper
     * made while the superclass constructor runs, for example from setFilters or setAllCaps, is
     * not reset to null afterwards.
     */
    private EmojiTextViewHelper emojiHelper;

    public CustomTextViewBlack(final Context context) {
        super(context);
    }

    public CustomTextViewBlack(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        applyFont(context, attrs);
    }

    public CustomTextViewBlack(
            final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        applyFont(context, attrs);

        getEmojiTextViewHelper().updateTransformationMethod();
    }

    /**
     * Uses Cairo black for Arabic and Nunito black otherwise, then has the helper update the
     * transformation method.
     */
    private void applyFont(final Context context, final AttributeSet attrs) {
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_black : R.font.nunito_black);
        setTypeface(typeface);

        getEmojiTextViewHelper().updateTransformationMethod();
    }

    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this);
        }
        return emojiHelper;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);

        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters pass through the helper, which returns the array actually installed.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }
}
