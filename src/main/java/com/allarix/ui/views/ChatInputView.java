package com.allarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a chat screen's message input row.
 */
public class ChatInputView extends FrameLayout {

    /**
     * Constructors for creating it in code and for inflating it from XML.
     */
    public ChatInputView(Context context) {
        super(context);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
