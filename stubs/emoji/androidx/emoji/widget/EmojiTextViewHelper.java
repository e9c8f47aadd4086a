// Stand-in for androidx.emoji's EmojiTextViewHelper (not served on Maven Central): a
// pass-through, the TextView keeps its own transformation, caps and input filters.
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    private final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }

    public void updateTransformationMethod() {
    }

    public void setAllCaps(boolean allCaps) {
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }
}
