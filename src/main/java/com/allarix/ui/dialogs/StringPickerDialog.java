/*
 * Shows a reusable dialog for choosing one of a list of strings by index; it is built once and
 * reused until dismiss. Each show call resets the selection, loads the labels into a NumberPicker
 * that indexes them from 0, and wires close and apply to the listener, which receives the index
 * rather than the string. Neither button closes the dialog.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.utils.AppUtils;

import javax.annotation.Nonnull;

public class StringPickerDialog {
    /**
     * Index into the values array last passed to show.
     */
    private int selected;
    private Dialog dialog;
    private NumberPicker picker;
    private Button applyButton;
    private ImageView closeButton;

    public StringPickerDialog() {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity mActivity, int selectedValue, String[] values, String title, StringPickerListener listener) {
        // Set before anything else, so apply reports selectedValue even if the wheel never moves.
        selected = selectedValue;

        // Only the title and view lookups depend on this build; a later title is ignored while the
        // dialog exists.
        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.MeasurementPickerTheme);

            View view = View.inflate(mActivity.getApplicationContext(), R.layout.dialog_string_picker_with_btn, null);

            view.findViewById(R.id.layout_content).setOnClickListener(this::onContentClick);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            closeButton = view.findViewById(R.id.img_dialog_cancel);
            applyButton = view.findViewById(R.id.btn_apply);

            Typeface typeface = AppUtils.getBoldTypeface(mActivity);
            applyButton.setTypeface(typeface);

            final TextView txtNumberTitle = view.findViewById(R.id.tv_number_dialog_title);

            txtNumberTitle.setText(title);

            picker = view.findViewById(R.id.number_picker);
        }

        // Old labels are cleared, then max is set before displayed values, so the label array
        // matches the range. An empty array gives max -1.
        picker.setDisplayedValues(null);
        picker.setMaxValue(values.length - 1);
        picker.setMinValue(0);
        picker.setDisplayedValues(values);
        // selectedValue is taken as an index into values, counted from 0.
        picker.setValue(selectedValue);
        picker.setOnValueChangedListener((picker, oldVal, newVal) ->
                onPickerChanged(picker, oldVal, newVal));

        dialog.show();

        closeButton.setOnClickListener(view1 ->
                onCancelClick(listener, view1));
        applyButton.setOnClickListener(view1 ->
                onApplyClick(listener, view1));
    }

    private void onContentClick(View v) {
        dismiss();
    }

    private void onPickerChanged(NumberPicker picker, int oldVal, int newVal) {
        // Reads the picker's current index, which equals newVal.
        selected = picker.getValue();
    }

    private void onCancelClick(StringPickerListener listener, View view1) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    /**
     * The caller maps the index back to its own values array.
     */
    private void onApplyClick(StringPickerListener listener, View view1) {
        if (listener != null) {
            listener.onApply(this, selected);
        }
    }

    public interface StringPickerListener {
        void onCancel(StringPickerDialog dialog);

        void onApply(StringPickerDialog dialog, int selected);
    }
}
