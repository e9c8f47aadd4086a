/*
 * Builds a small pop-up menu in code: a dark LinearLayout of one or two text items inside a
 * focusable PopupWindow. Each item click first calls dismiss, then forwards to the current
 * QuickActionListener, while closing the window by any means reports to the OnDismissListener.
 * Callers set the listeners, then call show or setAnchorView with the view the menu drops below.
 */
package com.allarix.utils.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.allarix.R;

/**
 * The pop-up menu shown over a chat message: "Delete", and "Copy" for text messages. It opens
 * below the message it is anchored to and closes when an item is chosen or the user taps
 * outside it.
 */
public class QuickAction {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Told which item was chosen; override either name of each action. */
    public abstract static class QuickActionListener {

        public void onDelete() {
        }

        public void onCopy() {
        }

        /**
         * The click handlers call these two methods, and each defaults to the matching short-named
         * one, so a subclass may override either name; overriding this one without calling super
         * skips the short one.
         */
        public void onDeleteSelected() {
            onDelete();
        }

        public void onCopySelected() {
            onCopy();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final PopupWindow window;
    private QuickActionListener actionListener;
    private OnDismissListener dismissListener;

    public QuickAction(Context context, int orientation, boolean withCopy) {
        LinearLayout root = new LinearLayout(context);
        // Any value other than VERTICAL gives a horizontal row.
        root.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.DKGRAY);
        root.addView(item(context, R.string.core_quick_action_delete, v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onDeleteSelected();
            }
        }));
        if (withCopy) {
            root.addView(item(context, R.string.core_quick_action_copy, v -> {
                dismiss();
                if (actionListener != null) {
                    actionListener.onCopySelected();
                }
            }));
        }
        // Focusable, so the window takes focus and closes on a tap outside it; wrap-content sizes
        // it to the one or two items.
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    private static TextView item(Context context, int textRes, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        // 12dp converted to pixels and truncated by the cast: at density 2.0 this is 24.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(textRes);
        view.setOnClickListener(onClick);
        return view;
    }

    /** Opens the menu below the anchor. */
    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    /** Anchors the menu to the view and opens it there. */
    public void setAnchorView(View anchor) {
        show(anchor);
    }

    public void setAnimationStyle(int style) {
        // Only 0 is passed through, meaning no animation; every other value becomes -1, which
        // PopupWindow takes as its default animation, so the given style id itself is not applied.
        window.setAnimationStyle(style == 0 ? 0 : -1);
    }

    public void setOnActionListener(QuickActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Writes the same field as setOnActionListener; the last call wins, and null silences item
     * clicks.
     */
    public void setActionListener(QuickActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void dismiss() {
        // Guarded so that calling it on a closed menu does nothing.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
