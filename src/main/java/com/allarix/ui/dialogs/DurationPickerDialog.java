/*
 * Shows a dialog with two wheel pickers for a duration: hours from 0 to a given maximum, and
 * minutes in fixed steps within one hour. show builds the dialog on first use and reuses it until
 * dismiss, then resets both wheels' ranges and labels from its arguments. Value-change listeners
 * mirror the wheels into selectedHour and selectedMinute, and the done button passes those fields
 * to the listener. Neither button closes the dialog, so the listener has to call dismiss.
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

/**
 * Dialog for picking a time duration with two number pickers, one for the
 * hour (0 to a given maximum) and the other for the minute (in a given step).
 */
public class DurationPickerDialog {

    public interface DurationPickerListener {
        void onCancel(DurationPickerDialog dialog);
        void onDone(DurationPickerDialog dialog, int hour, int minute);
    }

    private Dialog dialog;
    private NumberPicker hourPicker, minutePicker;
    private TextView cancelButton, doneButton;
    /**
     * selectedMinute holds minutes, not the wheel index; it is the index times minuteStep.
     */
    private int selectedHour, selectedMinute;
    private String titleText, subtitleText;

    private void onContentClicked(View v) {
        dismiss();
    }

    private void onCancelClicked(DurationPickerListener listener, View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onDoneClicked(DurationPickerListener listener, View v) {
        if (listener != null) {
            listener.onDone(this, selectedHour, selectedMinute);
        }
    }

    private void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        selectedHour = newVal;
    }

    private void onMinuteChanged(int minuteStep, NumberPicker picker, int oldVal, int newVal) {
        // Converts the wheel index to minutes; for example, index 3 with a step of 15 gives 45.
        selectedMinute = newVal * minuteStep;
    }

    /**
     * Cancels and drops the dialog, so the next show builds a fresh one from the layout.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * maxHour must not be negative, since it sizes the label array, and minuteStep must be
     * positive, since 60 / minuteStep throws ArithmeticException on zero.
     */
    public void show(@Nonnull Activity activity, int maxHour, int minuteStep, int initialHour, int initialMinute, DurationPickerListener listener) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View content = View.inflate(activity.getApplicationContext(), R.layout.dialog_new_measurements, null);

            content.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClicked(v));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent); //transparent
            }
            dialog.setContentView(content);

            // look up the sub views
            cancelButton = content.findViewById(R.id.tv_measurement_dialog_cancel);
            doneButton = content.findViewById(R.id.tv_measurement_dialog_done);
            hourPicker = content.findViewById(R.id.np_measurement_dialog_main);
            minutePicker = content.findViewById(R.id.np_measurement_dialog_sub);
        }

        selectedHour = 0;
        int hourCount = maxHour + 1;
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(maxHour);
        String values[] = new String[hourCount];
        // Only an initialHour within 0..maxHour moves the wheel; any other value leaves the wheel
        // unset and selectedHour at 0.
        for (int i = 0; i < hourCount; i++) {
            values[i] = String.valueOf(i);
            if (i == initialHour) {
                hourPicker.setValue(i);
                selectedHour = i;
            }
        }
        hourPicker.setDisplayedValues(values);

        // Any part-step left over at the end of the hour is dropped; for example, a step of 25
        // gives 60 / 25 = 2 entries, "00" and "25".
        int minuteCount = 60 / minuteStep;
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(minuteCount - 1);
        String minuteValues[] = new String[minuteCount];
        for (int i = 0; i < minuteCount; i++) {
            if (i == 0) {
                minuteValues[i] = "00";
            } else {
                minuteValues[i] = String.valueOf(i * minuteStep);
            }
            // An initialMinute that is not a multiple of minuteStep matches no entry, so the wheel
            // is not set.
            int min = i * minuteStep;
            if (min == initialMinute) {
                minutePicker.setValue(i);
                selectedMinute = min;
            }
        }
        minutePicker.setDisplayedValues(minuteValues);

        dialog.show();

        // setup callbacks / listeners here
        cancelButton.setOnClickListener(v -> onCancelClicked(listener, v));
        doneButton.setOnClickListener(v -> onDoneClicked(listener, v));
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(minuteStep, picker, oldVal, newVal));

        dialog.show();
    }
}
