/*
 * Shows a 24-hour time picker with text Cancel and Done controls, and passes the picked hour and
 * minute to a TimePickerListener. The Dialog and its views are created on the first show() call
 * and kept until dismiss() drops them. Each call presets the time when the start hour is positive
 * and rebinds the controls to the latest delegate. The time accessors branch on API level 23,
 * where the platform replaced the older hour and minute methods.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import com.allarix.R;

import java.util.Locale;

import javax.annotation.Nonnull;

public class TimePickerDialog2 {
    private Dialog dialog;
    private TimePicker timePicker;
    private TextView cancelText;
    private TextView doneText;
    /**
     * Passed unchanged to onConfirmed; nothing in this class assigns it after its initializer.
     */
    private String title = "";

    /**
     * cancel() also dismisses, and clearing the field makes the next show() rebuild the layout and
     * picker.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity context, final int startHour, final int startMinute, final String unitStr, final TimePickerListener delegate) {

        if (dialog == null) {
            dialog = new Dialog(context, R.style.MeasurementPickerTheme);

            final View rootView = View.inflate(context.getApplicationContext(), R.layout.dialog_time, null);
            rootView.
                findViewById(R.id.layout_content).
                setOnClickListener
                    (
                        this::onContentClick);

            // hide window title bar
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Set dialog window background transparent
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(rootView);

            cancelText = rootView.findViewById(R.id.tv_time_dialog_cancel);
            doneText = rootView.findViewById(R.id.tv_time_dialog_done);

            TextView titleText = rootView.findViewById(R.id.tv_time_dialog_value);
            // unitStr becomes the title only when the dialog is built; later calls keep the first
            // text.
            titleText.setText(unitStr);

            // Sets the default locale for the whole process, which affects locale-dependent
            // formatting everywhere in the app after this point.
            Locale.setDefault(Locale.ENGLISH);

            timePicker = rootView.findViewById(R.id.time_picker);
            timePicker.setIs24HourView(true);

        }

        // An hour of 0 or less leaves the picker's time unchanged, and the start minute is ignored
        // along with it.
        if (startHour > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(startHour);
                timePicker.setMinute(startMinute);
            } else {
                timePicker.setCurrentHour(startHour);
                timePicker.setCurrentMinute(startMinute);
            }
        }

        dialog.show();

        // set listeners
        cancelText.setOnClickListener(v -> onCancelClicked(delegate, v));

        doneText.setOnClickListener(v -> onDoneClicked(delegate, v));

    }

    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final TimePickerListener delegate, View v) {
        if (delegate != null) {
            delegate.onCancelled(this);
        }
    }

    /**
     * Done reports the wheel values read at tap time plus the title field; closing the dialog is
     * left to the listener.
     */
    private void onDoneClicked(final TimePickerListener delegate, View v) {
        if (delegate != null) {
            int hour;
            int min;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hour = timePicker.getHour();
                min = timePicker.getMinute();
            } else {
                hour = timePicker.getCurrentHour();
                min = timePicker.getCurrentMinute();
            }

            delegate.onConfirmed(this, hour, min, title);
        }
    }

    public interface TimePickerListener {
        void onConfirmed(TimePickerDialog2 dialog, int hour, int min, String title);

        void onCancelled(TimePickerDialog2 dialog);
    }
}
