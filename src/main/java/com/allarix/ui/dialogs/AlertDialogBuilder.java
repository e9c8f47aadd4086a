/*
 * Builds a themed dialog from a layout holding a title, a message, an OK button and a cancel view,
 * and reports the pressed button through AlertCallback. The constructor inflates and wires the
 * views. The chained setters change texts, cancel visibility, message typeface and cancelability
 * before show() displays it. OK reports tag 0 and cancel reports tag 1, each after dismissing,
 * while a tap on the content area only dismisses.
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

public class AlertDialogBuilder {
    TextView messageView;
    private Context context;
    private Dialog dialog;

    private AlertCallback callback;

    private TextView cancelButton;
    private Button okButton;

    public AlertDialogBuilder(Activity activity, String title,
                              String message, AlertCallback callback) {
        // The dialog is built on the activity itself, while the application context only serves
        // for inflating the layout.
        this.context = activity.getApplicationContext();

        this.dialog = new Dialog(activity, R.style.AppTheme);

        this.callback = callback;

        View view = View.inflate(this.context, R.layout.dialog_alert, null);
        view.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClick(v));

        TextView titleView = view.findViewById(R.id.tv_alert_title);
        messageView = view.findViewById(R.id.tv_alert_msg);
        cancelButton = view.findViewById(R.id.tv_btn_alert_cancel);
        okButton = view.findViewById(R.id.btn_alert_ok);

        // Title removal must be requested before setContentView below, since Android rejects
        // window features once content has been set.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        this.dialog.setContentView(view);

        titleView.setText(title);
        messageView.setText(message);

        okButton.setOnClickListener(v -> onOkClicked(v));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
    }

    private void onContentClick(View v) {
        dismiss();
    }

    /**
     * Dismisses without clearing the dialog field, so unlike dismiss() a later show() can display
     * it again.
     */
    private void onOkClicked(View v) {
        this.dialog.dismiss();

        if (callback != null) {
            callback.onButtonClicked(0);
        }
    }

    private void onCancelClicked(View v) {
        dialog.dismiss();

        if (callback != null) {
            callback.onButtonClicked(1);
        }
    }

    /**
     * Clearing the field turns later show() and setCancelable() calls into no-ops, while the view
     * setters still change the detached views.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public AlertDialogBuilder setCancelVisible(boolean value) {
        cancelButton.setVisibility(value ? View.VISIBLE : View.GONE);

        return this;
    }

    public AlertDialogBuilder setCancelText(String val) {
        cancelButton.setText(val);

        return this;
    }

    public AlertDialogBuilder setCancelable(boolean value) {
        if (this.dialog != null) {
            this.dialog.setCancelable(value);
        }

        return this;
    }

    public AlertDialogBuilder setMessageTypeface(Typeface typeface) {
        messageView.setTypeface(typeface);

        return this;
    }

    public AlertDialogBuilder setOkText(String val) {
        okButton.setText(val);

        return this;
    }

    public void show() {
        if (this.dialog == null)
            return;

        this.dialog.show();
    }

    public interface AlertCallback {
        void onButtonClicked(int buttonTag);
    }
}
