/*
 * Shows a dialog with two wheel pickers for a time of day, hours 0 to 23 and minutes in quarter
 * hours, with a title line above them. show creates the dialog on first use and reuses it until
 * dismiss, then resets both wheels from the initial hour and minute. Value-change listeners mirror
 * the wheels into selectedHour and selectedMinute, and the done button passes those fields to the
 * listener. Neither button closes the dialog, so the listener has to call dismiss.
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
 * Dialog for picking a time with two number pickers, one for the hour
 * (0 to 23) and the other for the minute (in steps of 15).
 */
public class TimePickerDialog {

    public interface TimePickerListener {
        void onCancel(TimePickerDialog dialog);
        void onDone(TimePickerDialog dialog, int hour, int minute);
    }

    private Dialog dialog;
    private NumberPicker hourPicker, minutePicker;
    private TextView cancelButton, doneButton, valueText;
    /**
     * selectedMinute holds minutes (0, 15, 30 or 45), not the wheel index.
     */
    private int selectedHour, selectedMinute;
    private String titleText, subtitleText;

    private void onContentClicked(View v) {
        dismiss();
    }

    private void onCancelClicked(TimePickerListener listener, View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onDoneClicked(TimePickerListener listener, View v) {
        if (listener != null) {
            listener.onDone(this, selectedHour, selectedMinute);
        }
    }

    private void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        selectedHour = newVal;
    }

    private void onMinuteChanged(NumberPicker picker, int oldVal, int newVal) {
        // Converts the wheel index to minutes; for example, index 2 gives 30.
        selectedMinute = newVal * 15;
    }

    /**
     * Cancels and drops the dialog, so the next show builds it again from the layout.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * selectedHour takes initialHour exactly as given, while the wheel itself only spans 0 to 23.
     */
    public void show(@Nonnull Activity activity, String title, int initialHour, int initialMinute, TimePickerListener listener) {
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
            valueText = content.findViewById(R.id.tv_measurement_dialog_value);
            hourPicker = content.findViewById(R.id.np_measurement_dialog_main);
            minutePicker = content.findViewById(R.id.np_measurement_dialog_sub);
        }

        // The title is shown in the value text view, which is the only text this dialog sets.
        valueText.setText(title);

        selectedHour = initialHour;
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(initialHour);
        String values[] = new String[24];
        for (int i = 0; i < 24; i++) {
            values[i] = String.valueOf(i);
        }
        hourPicker.setDisplayedValues(values);

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(3);
        // Rounds to the nearest quarter index, e.g. 22 gives 22/15 = 1.47, which rounds to 1 and
        // means 15 minutes. 53 rounds to 4, which lies past the maximum of 3, so it is clamped to
        // 3 and the picker and selectedMinute both give 45.
        selectedMinute = Math.min(Math.round(initialMinute / 15.0f), 3);
        minutePicker.setValue(selectedMinute);
        // The rounded index is turned into minutes only after it has been used to set the wheel
        // position.
        selectedMinute *= 15;
        String minuteValues[] = {"00", "15", "30", "45"};
        minutePicker.setDisplayedValues(minuteValues);

        dialog.show();

        // setup callbacks / listeners here
        cancelButton.setOnClickListener(v -> onCancelClicked(listener, v));
        doneButton.setOnClickListener(v -> onDoneClicked(listener, v));
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(picker, oldVal, newVal));

        dialog.show();
    }
}
