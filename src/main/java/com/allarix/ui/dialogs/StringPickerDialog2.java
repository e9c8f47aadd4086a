/*
 * Shows a picker over an array of strings given by the caller, and reports the index of the chosen
 * string to a StringPickerListener. It reuses the number-dialog layout. The Dialog and its views
 * are built once and kept until dismiss(), while each show() call reloads the strings, the start
 * index and the listeners. Done reports selectedIndex, which starts at the index passed in and
 * follows the wheel through the change listener.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;

import javax.annotation.Nonnull;

public class StringPickerDialog2 {
    private Dialog dialog;
    private TextView cancelText;
    private TextView doneText;
    private NumberPicker numberPicker;

    private int selectedIndex;

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity context, int selectedIndex, final String[] vals, final String title, final StringPickerListener delegate) {
        // Stored before the build so that Done reports the caller's index even if the wheel is
        // never moved.
        this.selectedIndex = selectedIndex;

        if (dialog == null) {
            dialog = new Dialog(context, R.style.MeasurementPickerTheme);

            final View rootView = View.inflate(context.getApplicationContext(), R.layout.dialog_number, null);

            rootView.findViewById(R.id.layout_background).setOnClickListener(this::onBackgroundClick);

            // hide window title bar
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Set dialog window background transparent
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(rootView);

            cancelText = rootView.findViewById(R.id.tv_number_dialog_cancel);
            doneText = rootView.findViewById(R.id.tv_number_dialog_done);

            TextView valueText = rootView.findViewById(R.id.tv_number_dialog_value);
            // The title is set only when the dialog is built, so later calls with another title
            // keep the first one until dismiss().
            valueText.setText(title);

            numberPicker = rootView.findViewById(R.id.number_picker);
        }

        // An empty array leaves the picker as the previous call configured it.
        if (vals.length > 0) {
            numberPicker.setDisplayedValues(null);
            numberPicker.setMaxValue(vals.length - 1);
            numberPicker.setMinValue(0);
            // Old displayed values are cleared before the range changes, then the new array is set.
            numberPicker.setDisplayedValues(vals);
            numberPicker.setValue(selectedIndex);
        }

        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onValueChanged(picker, oldVal, newVal));

        dialog.show();

        // set listeners
        cancelText.setOnClickListener(v -> onCancelClicked(delegate, v));

        doneText.setOnClickListener(v -> onDoneClicked(delegate, v));
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
        // Reads the position from the picker itself, which runs from 0 to vals.length - 1.
        selectedIndex = picker.getValue();
    }

    private void onCancelClicked(final StringPickerListener delegate, View v) {
        if (delegate != null) {
            delegate.onCancelled(this);
        }
    }

    /**
     * Done does not close the dialog; the listener receives this instance and can call dismiss().
     */
    private void onDoneClicked(final StringPickerListener delegate, View v) {
        if (delegate != null) {
            delegate.onConfirmed(this, selectedIndex);
        }
    }

    public interface StringPickerListener {
        void onConfirmed(StringPickerDialog2 dialog, int index);

        void onCancelled(StringPickerDialog2 dialog);
    }

}
