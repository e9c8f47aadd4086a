/*
 * Builds a full-screen confirmation dialog in its constructor, with a title, a message, an OK
 * button and a cancel view, and reports which one was tapped through
 * ConfirmationListener.onResult: 0 for OK and 1 for cancel. The constructor does all the view
 * setup, so the setters only change views that are already inflated, and show() comes after
 * construction. Tapping the content area calls dismiss(), which drops the Dialog reference, so
 * later show() calls do nothing. The button handlers close the window but keep the reference.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.utils.AppUtils;

public class ConfirmationDialog {
    private Dialog dialog;
    private ConfirmationListener listener;
    private Context context;
    private Button okButton;
    private TextView cancelView;

    private String okLabel;

    public ConfirmationDialog(Activity context, String title, String message, final ConfirmationListener listener) {
        // Keeps the application context, not the Activity, for inflating the layout; the Dialog
        // below is built on the Activity itself.
        this.context = context.getApplicationContext();

        this.dialog = new Dialog(context, R.style.AppTheme);

        this.listener = listener;

        final View rootView = View.inflate(getContext(), R.layout.dialog_confirmation, null);
        rootView.
                findViewById(R.id.layout_content).
                setOnClickListener
                (this::onContentClick);

        final TextView titleView = rootView.findViewById(R.id.tv_alert_title);
        final TextView messageView = rootView.findViewById(R.id.tv_alert_msg);
        this.cancelView = rootView.findViewById(R.id.btn_alert_cancel);
        this.okButton = rootView.findViewById(R.id.btn_alert_ok);

        // ok label
        final String ok = this.okLabel;
        if (ok != null) {
            this.okButton.setText(ok);
        }

        // hide window title bar
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set dialog window background transparent
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }

        this.dialog.setContentView(rootView);

        // set labels
        titleView.setText(title);

        messageView.setText(message);

        Typeface typeface = AppUtils.getBoldTypeface(context);
        okButton.setTypeface(typeface);

        this.okButton.setOnClickListener(this::onOkClicked);

        this.cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onContentClick(View view) {
        dismiss();
    }

    /**
     * Closes the window before calling back, so the listener runs with the dialog already
     * dismissed; the reference is kept, so a later show() can display it again.
     */
    private void onOkClicked(View v) {
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onResult(0);
        }
    }

    private void onCancelClicked(View v) {
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onResult(1);
        }
    }

    /**
     * The null check lets this be called more than once; after the first call, show() has no
     * dialog left to display.
     */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    // getters /  setters //////////////////////////////////////////////////////
    private Context getContext() {
        return this.context;
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden cancel view takes no layout space; it returns
     * this for chaining.
     */
    public ConfirmationDialog setCancelVisible(boolean isVisible) {
        this.cancelView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setCancelText(String text) {
        this.cancelView.setText(text);
    }

    public void setOkText(String text) {
        this.okButton.setText(text);
    }

    /**
     * Stores the label and, when it is non-null and the button exists, applies it to the button at
     * once; a null label leaves the current button text unchanged.
     */
    public ConfirmationDialog setOkLabel(String okLabel) {
        this.okLabel = okLabel;

        if (okLabel != null) {
            if (okButton != null) {
                this.okButton.setText(okLabel);
            }
        }

        return this;
    }

    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    /**
     * Receives 0 when OK is tapped and 1 when cancel is tapped; a tap on the content area closes
     * the dialog without any callback.
     */
    public interface ConfirmationListener {
        void onResult(int code);
    }
}
