/*
 * Shows a reusable dialog for picking from evenly spaced integers; it is built once and reused
 * until dismiss. Each show call turns minVal, maxVal and increment into picker labels, positions
 * the picker from the initial value and tracks the chosen number in value as the wheel moves.
 * Apply hands value to the listener, and neither apply nor close closes the dialog.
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
import com.nimasystems.lightcast.utils.StringUtils2;

import javax.annotation.Nonnull;

public class NumberPickerDialog {
    /**
     * Holds the actual number rather than the picker index; this is what apply reports.
     */
    private int value;
    private Dialog dialog;
    private NumberPicker picker;
    private Button applyButton;
    private ImageView closeButton;
    private TextView formatView;

    public NumberPickerDialog() {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * The title and view lookups happen only on the first build; format, range, labels, position
     * and listeners are reapplied on every call.
     */
    public void show(@Nonnull Activity mActivity, long initialValue, int maxVal, int minVal, int increment, String format, String title, NumberPickerListener listener) {
        if (dialog == null) {

            dialog = new Dialog(mActivity, R.style.MeasurementPickerTheme);

            View view = View.inflate(mActivity.getApplicationContext(), R.layout.dialog_number_with_btn, null);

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

            TextView txtNumberTitle = view.findViewById(R.id.tv_number_dialog_title);

            txtNumberTitle.setText(title);

            picker = view.findViewById(R.id.number_picker);
            formatView = view.findViewById(R.id.tv_format);
        }

        // An empty format leaves the label as an earlier call left it.
        if (!StringUtils2.isNullOrEmpty(format)) {
            formatView.setVisibility(View.VISIBLE);
            formatView.setText(format);
        }

        // The number of entries is (maxVal - minVal) / increment + 1, starting at minVal. For example,
        // max 100, min 10 and increment 5 give 19 entries, from 10 to 100. An increment of zero throws
        // ArithmeticException.
        int amount = (maxVal - minVal) / increment + 1;

        String[] displayValues = new String[amount];

        for (int i = 0; i < displayValues.length; i++) {
            displayValues[i] = String.valueOf(minVal + (i * increment));
        }

        picker.setDisplayedValues(null);
        // Displayed values are cleared while the range changes and set afterwards because
        // NumberPicker indexes the labels by the range.
        picker.setMinValue(0);
        picker.setMaxValue(displayValues.length - 1);
        picker.setDisplayedValues(displayValues);

        // The picker index is (initialValue - minVal) / increment, so 35 with min 10 and increment
        // 5 gives index 5, labelled 35. value keeps the raw initial number, so 37 selects the same
        // index while value stays 37 until the wheel moves.
        if (initialValue > 0) {
            value = (int) initialValue;

            initialValue -= minVal;

            picker.setValue((int) initialValue / increment);
        } else {
            // With no positive initial value, value resets to minVal, but the picker position is
            // not set here.
            value = minVal;
        }

        picker.setOnValueChangedListener((picker, oldVal, newVal) ->
                onPickerValueChanged(increment, minVal, picker, oldVal, newVal));

        dialog.show();

        closeButton.setOnClickListener(view1 ->
                onCancelClick(listener, view1));
        applyButton.setOnClickListener(view1 ->
                onApplyClick(listener, view1));
    }

    private void onContentClick(View v) {
        dismiss();
    }

    /**
     * The second argument receives minVal despite its name. value is the index times the increment
     * plus that argument, so index 3 with increment 5 and min 10 gives 25.
     */
    private void onPickerValueChanged(int mTimeIncrement, int cMax, NumberPicker picker,
                                      int oldVal, int newVal) {
        value = (newVal * mTimeIncrement) + cMax;
    }

    private void onCancelClick(NumberPickerListener listener, View view1) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    /**
     * Reports value as last set by show or by the wheel.
     */
    private void onApplyClick(NumberPickerListener listener, View view1) {
        if (listener != null) {
            listener.onApply(this, value);
        }
    }

    public interface NumberPickerListener {
        void onCancel(NumberPickerDialog dialog);

        void onApply(NumberPickerDialog dialog, int value);
    }
}
