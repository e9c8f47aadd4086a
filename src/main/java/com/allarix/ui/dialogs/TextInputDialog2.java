/*
 * Shows a text entry dialog with a title, a cancel icon and an apply button, and passes the typed
 * text to a TextInputListener on apply. The dialog and its views are built on the first show() and
 * reused until dismiss() clears them. Button listeners are rebound on every show().
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allarix.R;
import com.nimasystems.lightcast.utils.StringUtils2;

import javax.annotation.Nonnull;

public class TextInputDialog2 {
    private Dialog dialog;

    private ImageView cancelImage;
    private Button applyButton;
    private EditText editText;

    /**
     * Tapping the area around the content closes the dialog without notifying the listener.
     */
    private void onLayoutClick(View v) {
        dismiss();
    }

    private void onCancelClicked(TextInputListener l, View v) {
        if (l != null) {
            l.onCancel(this);
        }
    }

    private void onApplyClicked(TextInputListener l, View v) {
        if (l != null) {
            // Sends the text exactly as typed, possibly empty; the dialog stays open until
            // dismiss() is called.
            l.onApply(this, editText.getText().toString());
        }
    }

    /**
     * Caps input at 250 characters, with the LengthFilter truncating longer typed or pasted text.
     * setFilters replaces any filters set in the layout.
     */
    private void configureInput() {
        int maxLength = 250;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(fArray);
    }

    /**
     * Clearing the field makes the next show() inflate a fresh layout, so earlier text is gone.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, String initialValue, String title, TextInputListener l) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);

            View layout = View.inflate(activity.getApplicationContext(), R.layout.dialog_text_with_btn, null);

            View bgLayout = layout.findViewById(R.id.layout_content);
            bgLayout.setOnClickListener(this::onLayoutClick);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            dialog.setContentView(layout);

            cancelImage = layout.findViewById(R.id.img_dialog_cancel);
            applyButton = layout.findViewById(R.id.btn_apply);

            TextView titleView = layout.findViewById(R.id.tv_text_dialog_title);
            // The title is set only when the dialog is built; later show() calls before dismiss()
            // keep it.
            titleView.setText(title);

            editText = layout.findViewById(R.id.edit_text);

            configureInput();
        }

        // A null or empty initialValue leaves the field's current text, which on a reused dialog
        // is whatever was last typed.
        if (!StringUtils2.isNullOrEmpty(initialValue)) {
            editText.setText(initialValue);
        }

        dialog.show();

        cancelImage.setOnClickListener(v -> onCancelClicked(l, v));

        applyButton.setOnClickListener(v -> onApplyClicked(l, v));
    }

    public interface TextInputListener {
        public void onCancel(TextInputDialog2 dialog);

        public void onApply(TextInputDialog2 dialog, String value);
    }
}
