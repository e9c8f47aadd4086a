/*
 * Shows a dialog with one text field capped at 250 characters and a hint label, and hands the
 * entered text to TextInputListener on Done. show() builds the dialog and views on the first call
 * only, then fills in any default text, shows the dialog and reassigns the button listeners. Done
 * and Cancel only call the listener, while a tap on the content area cancels the dialog and drops
 * it so the next show builds a fresh one.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;
import com.nimasystems.lightcast.utils.StringUtils2;

import javax.annotation.Nonnull;

public class TextInputDialog {
    private Dialog dialog;

    private TextView doneButton;
    private TextView cancelButton;

    private EditText inputField;

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, String defaultText, String hint, final TextInputListener listener) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View view = View.inflate(activity.getApplicationContext(), R.layout.dialog_text, null);
            view.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClick(v));

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            cancelButton = view.findViewById(R.id.tv_text_dialog_cancel);
            doneButton = view.findViewById(R.id.tv_text_dialog_done);

            TextView valueText = view.findViewById(R.id.tv_text_dialog_value);
            // The hint is applied only when the views are built, so a reused dialog ignores a new
            // hint.
            valueText.setText(hint);
            inputField = view.findViewById(R.id.edit_text);

            applyLengthFilter();
        }

        // Null or empty default text leaves the field as it is, so a reused dialog keeps the
        // earlier text.
        if (!StringUtils2.isNullOrEmpty(defaultText)) {
            inputField.setText(defaultText);
        }

        dialog.show();

        cancelButton.setOnClickListener(v -> {
            onCancelClicked(listener, v);
        });

        doneButton.setOnClickListener(v -> {
            onDoneClicked(listener, v);
        });
    }

    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final TextInputListener listener, View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onDoneClicked(final TextInputListener listener, View v) {
        if (listener != null) {
            // Passes the field's current text, which may be empty.
            listener.onDone(this, inputField.getText().toString());
        }
    }

    private void applyLengthFilter() {
        InputFilter[] fArray = new InputFilter[1];
        // setFilters replaces any filters the layout declared, leaving only the 250-character cap.
        fArray[0] = new InputFilter.LengthFilter(250);

        inputField.setFilters(fArray);
    }

    @SuppressWarnings("EmptyMethod")
    public interface TextInputListener {
        void onDone(TextInputDialog dp, String value);

        void onCancel(TextInputDialog dp);
    }
}
