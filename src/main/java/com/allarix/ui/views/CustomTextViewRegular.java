/*
 * Text view for layout XML that picks the regular-weight font by language, Cairo for Arabic and
 * Nunito otherwise, and routes caps and input filters through an EmojiTextViewHelper so emoji get
 * the helper's handling.
 */
package com.allarix.ui.views;

import android.annotation.SuppressLint;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.emoji.widget.EmojiTextViewHelper;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;

@SuppressLint("AppCompatCustomView")
public class CustomTextViewRegular extends TextView {
    /**
     * Null until first needed, so read it only through getEmojiTextViewHelper; the TextView
     * constructor can call the overridden setFilters or setAllCaps before this class's constructor
     * body runs.
     */
    private EmojiTextViewHelper emojiHelper;

    /**
     * Code-only construction sets neither the font nor the emoji transformation.
     */
    public CustomTextViewRegular(Context context) {
        super(context);
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
        getEmojiTextViewHelper().updateTransformationMethod();
    }

    private void applyFont(Context context, AttributeSet attrs) {
        setTypeface(ResourcesCompat.getFont(getContext(), LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_regular : R.font.nunito_regular));
        getEmojiTextViewHelper().updateTransformationMethod();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Wraps the caller's filters with the helper's emoji filter before storing them.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this);
        }
        return emojiHelper;
    }
}
