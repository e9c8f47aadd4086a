/*
 * Semi-bold counterpart of the language-aware text view: under Arabic it loads the Cairo semi-bold
 * font resource, otherwise Nunito semi-bold, and caps, filters and the transformation method all
 * pass through an emoji helper.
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
public class CustomTextViewSemiBold extends TextView {
    /**
     * Created lazily rather than in an initializer, since the superclass constructor may invoke
     * setAllCaps or setFilters before fields are set; with no initializer, a helper created at
     * that point is kept.
     */
    private EmojiTextViewHelper emojiHelper;

    /**
     * No font or emoji setup happens on this path.
     */
    public CustomTextViewSemiBold(Context context) {
        super(context);
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
        getEmojiTextViewHelper().updateTransformationMethod();
    }

    private void applyFont(Context context, AttributeSet attrs) {
        setTypeface(ResourcesCompat.getFont(getContext(), LanguageContext.getInstance(getContext()).isArabic() ? R.font.cairo_semi_bold : R.font.nunito_semi_bold));
        getEmojiTextViewHelper().updateTransformationMethod();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // Mirrors the caps flag into the helper after the TextView applies it.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this);
        }
        return emojiHelper;
    }
}
