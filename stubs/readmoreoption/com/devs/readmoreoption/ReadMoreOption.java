// Stand-in for ReadMoreOption (com.devs.readmoreoption, not served on Maven Central): shows a
// long text cut to a number of lines (or characters) followed by a "more" label; tapping the
// label shows the whole text followed by a "less" label, which collapses it again.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder b) {
        this.textLength = b.textLength;
        this.textLengthType = b.textLengthType;
        this.moreLabel = b.moreLabel;
        this.lessLabel = b.lessLabel;
        this.moreLabelColor = b.moreLabelColor;
        this.lessLabelColor = b.lessLabelColor;
        this.labelUnderLine = b.labelUnderLine;
        this.expandAnimation = b.expandAnimation;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() <= textLength) {
                textView.setText(text);
            } else {
                collapse(textView, text, textLength);
            }
            return;
        }
        textView.setText(text);
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || textView.getLineCount() <= textLength) {
                return;
            }
            int end = layout.getLineEnd(textLength - 1);
            int cut = Math.max(0, end - (moreLabel.length() + 4));
            collapse(textView, text, cut);
        });
    }

    private void collapse(TextView textView, CharSequence text, int cut) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, cut)).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, () -> expand(textView, text));
        show(textView, shown);
    }

    private void expand(TextView textView, CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text).append(' ');
        appendLabel(shown, lessLabel, lessLabelColor, () -> addReadMoreTo(textView, text));
        show(textView, shown);
    }

    private void appendLabel(SpannableStringBuilder builder, String label, int color, Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void show(TextView textView, CharSequence shown) {
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(shown, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = 0xFF0000FF;
        private int lessLabelColor = 0xFF0000FF;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) {
            this.textLength = Math.max(1, length);
            this.textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            this.moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            this.lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            this.moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            this.lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            this.labelUnderLine = underline;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            this.expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
