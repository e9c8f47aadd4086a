/*
 * Shows a 24-hour time picker with an image cancel control and an apply button, and passes the
 * picked hour and minute to a TimePickerButtonListener. The Dialog and its views are built on the
 * first show() call and reused until dismiss() drops them. Each call may preset the time and
 * always rebinds the two controls to the latest delegate. Reading and writing the time branch on
 * the platform version, because the hour and minute accessors changed at API level 23.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.allarix.R;
import com.allarix.utils.AppUtils;

import java.util.Locale;

import javax.annotation.Nonnull;

public class TimePickerButtonDialog {
    private Dialog dialog;
    private TimePicker timePicker;
    private ImageView cancelImage;
    private Button applyButton;
    /**
     * Passed unchanged to onConfirmed; nothing in this class assigns it after its initializer.
     */
    private String title = "";

    /**
     * cancel() also dismisses, and clearing the field makes the next show() inflate a fresh
     * layout.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity context, final int startHour, final int startMinute, final String unitStr, final TimePickerButtonListener delegate) {

        if (dialog == null) {

            dialog = new Dialog(context, R.style.MeasurementPickerTheme);

            final View rootView = View.inflate(context.getApplicationContext(), R.layout.dialog_time_with_btn, null);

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

            cancelImage = rootView.findViewById(R.id.img_dialog_cancel);
            applyButton = rootView.findViewById(R.id.btn_apply);

            Typeface typeface = AppUtils.getBoldTypeface(context);

            applyButton.setTypeface(typeface);

            TextView titleText = rootView.findViewById(R.id.tv_time_dialog_title);
            // The caller's unitStr serves as the title text and is set only when the dialog is
            // built.
            titleText.setText(unitStr);

            // Changes the default locale for the whole process, which affects all later
            // locale-dependent formatting, not only this picker.
            Locale.setDefault(Locale.ENGLISH);

            timePicker = rootView.findViewById(R.id.time_picker);
            timePicker.setIs24HourView(true);
        }

        // A start hour of 0 or less skips the preset, so the picker keeps the time it already
        // shows, and the start minute is ignored as well.
        if (startHour > 0) {
            // setHour and setMinute exist from API 23; older versions use the deprecated
            // setCurrentHour and setCurrentMinute.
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
        cancelImage.setOnClickListener(v -> onCancelClicked(delegate, v));

        applyButton.setOnClickListener(v -> onApplyClicked(delegate, v));

    }

    /**
     * Tapping the content area closes the dialog without calling the delegate.
     */
    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final TimePickerButtonListener delegate, View v) {
        if (delegate != null) {
            delegate.onCancelled(this);
        }
    }

    /**
     * Reads the picker at tap time, and getHour gives 0 to 23. The dialog stays open unless the
     * listener calls dismiss().
     */
    private void onApplyClicked(final TimePickerButtonListener delegate, View v) {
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

    public interface TimePickerButtonListener {
        void onConfirmed(TimePickerButtonDialog dialog, int hour, int min, String title);

        void onCancelled(TimePickerButtonDialog dialog);
    }
}
