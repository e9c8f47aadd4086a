/*
 * Shows a dialog with a label and a prefilled text field, and hands the edited text to
 * TextEnteredListener when the keyboard's Done action is pressed. The constructor builds the
 * dialog once, and showDialog fills it in, optionally caps input at 30 characters, requests the
 * soft keyboard and shows it.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;

@SuppressWarnings({"WeakerAccess", "unused"})
public class EditTextDialog {

    private Context context;
    private Dialog dialog;

    private TextView nameView;
    private EditText valueInput;


    public EditTextDialog(Activity activity) {
        this.context = activity.getApplicationContext();
        this.dialog = new Dialog(activity, R.style.AppTheme);
        View v = View.inflate(this.context, R.layout.dialog_edit, null);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Window w = this.dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(R.color.transparent);
        }

        this.dialog.setContentView(v);

        this.nameView = v.findViewById(R.id.tv_edit_det_name);
        this.valueInput = v.findViewById(R.id.et_edit_det_value);
    }

    // cancel() also fires any cancel listener on the Dialog; the reference is dropped afterwards.
    public void cancelDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void showDialog(String name, String value, boolean limitTo30Chars, final TextEnteredListener listener) {
        // setFilters replaces the field's filters; when the flag is false, a length filter set by
        // an earlier call stays in place.
        if (limitTo30Chars) {
            this.valueInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }

        this.nameView.setText(name);
        this.valueInput.setText(value);

        Window window = this.dialog.getWindow();
        if (window != null) {
            // Asks for the soft keyboard to be visible as soon as the dialog window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        this.valueInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // On Done the current text goes to the listener and the dialog is dismissed; returning
        // false lets the editor's default handling run as well. Other actions are ignored.
        this.valueInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onTextEntered(this.valueInput.getText().toString());

                dialog.dismiss();

                return false;
            }

            return false;
        });

        this.dialog.show();
    }


    public interface TextEnteredListener {
        void onTextEntered(String newValue);
    }

}
