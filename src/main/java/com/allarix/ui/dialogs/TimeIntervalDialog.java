/*
 * Shows a reusable dialog with a main number picker and, depending on build flags, a second
 * picker, and reports both values on apply. The layout is built on the first show call. When
 * neither the minute-interval nor the minute-picker flag is set, the main picker is centred with
 * an added hours label and the second picker stays hidden; otherwise both pickers and the second
 * format label are shown. Every call then sets ranges, labels and starting values, and apply reads
 * the pickers directly, so the two change callbacks do no work.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;

import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

import android.annotation.SuppressLint;
import sync.BuildFlags;

public class TimeIntervalDialog {
    private Dialog dialog;
    private String pickerLabel;
    private String formatLabel;
    private String unitLabel;
    private NumberPicker mainPicker;
    private NumberPicker subPicker;
    private ImageView closeButton;
    private Button applyButton;
    private TextView titleView;

    public TimeIntervalDialog() {
    }

    private static void onMainPickerChanged(NumberPicker picker, int oldValue, int newValue) {
    }

    private static void onSubPickerChanged(NumberPicker picker, int oldValue, int newValue) {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Layout, flag-dependent visibility and the hours label are decided once, while no dialog is
     * held; the title, ranges, labels, values and button listeners are applied on every call.
     */
    @SuppressLint(value = {"ResourceAsColor"})
    public void show(@Nonnull Activity mActivity, int mainPickedVal, int subPickedVal, int mainPickerAmount,
                     int mainPickerOffset, int subPickerAmount, int subPickerOffset, String dialogTitle,
                     TimeIntervalListener listener) {

        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.MeasurementPickerTheme);
            View view = View.inflate(mActivity.getApplicationContext(), R.layout.dialog_interval_time_with_btn, null);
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

            titleView = view.findViewById(R.id.tv_time_dialog_title);
            mainPicker = view.findViewById(R.id.np_time_dialog_main);
            subPicker = view.findViewById(R.id.np_time_dialog_sub);
            // Hidden by default; only the else branch below shows them again.
            subPicker.setVisibility(View.GONE);
            TextView formatTextView = view.findViewById(R.id.tv_format_min);
            formatTextView.setVisibility(View.GONE);

            RelativeLayout rl_picker = view.findViewById(R.id.rl_picker);
            if (!BuildFlags.getInstance().hasMinuteInterval() && !BuildFlags.getInstance().hasMinutePicker()) {
                RelativeLayout rl_mainPicker = view.findViewById(R.id.rl_main_picker);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_mainPicker.getLayoutParams();
                // -1 is RelativeLayout.TRUE, which turns the centring rule on.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                rl_mainPicker.setLayoutParams(params);

                RelativeLayout txtMainRelative = view.findViewById(R.id.rl_main_txt_format);

                txtMainRelative.setVisibility(View.GONE);

                // Added in code at the end side of the main picker, after the layout's own label
                // row for it is hidden.
                TextView hours = new TextView(mActivity);

                hours.setText(mActivity.getString(R.string.interval_hours));
                hours.setTextColor(ResourcesCompat.getColor(mActivity.getApplicationContext().getResources(), R.color.dark_grey, null));
                hours.setTypeface(AppUtils.getRegularTypeface(mActivity));

                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//set the relative layout parameters to wrap content.
                params.addRule(RelativeLayout.END_OF, rl_mainPicker.getId());//place the label after the main picker.
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);

                rl_picker.addView(hours, params);//finally add the parameters to the Relative layout.
            } else {
                rl_picker.setGravity(Gravity.CENTER);
                subPicker.setVisibility(View.VISIBLE);
                formatTextView.setVisibility(View.VISIBLE);
            }
        }

        // Locale.US keeps ASCII digits when the picked values are formatted and then parsed back
        // through NumberParser.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        titleView.setText(dialogTitle);
        // A zero or negative offset or amount leaves that bound as it was, whether from the layout
        // or an earlier call.
        if (mainPickerOffset > 0) {
            mainPicker.setMinValue(mainPickerOffset);
        }
        if (mainPickerAmount > 0) {
            mainPicker.setMaxValue(mainPickerAmount);
        }

        int real_value = NumberParser.parseInt(format.format(mainPickedVal));
        mainPicker.setValue(real_value);

        // Main labels run upward from the offset, with one more label than the amount. Offset 0
        // and amount 23 give the range 0 to 23 and labels 0 to 23, so each label equals its value.
        // The loop advances mainPickerOffset itself, so it no longer holds the offset afterwards.
        String[] displayValues = new String[mainPickerAmount + 1];

        for (int i = 0; i < displayValues.length; i++) {
            displayValues[i] = mainPickerOffset + "";
            mainPickerOffset++;
        }

        mainPicker.setDisplayedValues(displayValues);

        dialog.show();

        closeButton.setOnClickListener(view1 ->
                onCancelClick(listener, view1));
        applyButton.setOnClickListener(view1 ->
                onApplyClick(listener, view1));

        mainPicker.setOnValueChangedListener(TimeIntervalDialog::onMainPickerChanged);

        // Visibility was fixed by the flags on the first build, so this block runs only in the
        // two-picker layout.
        if (subPicker.getVisibility() == View.VISIBLE) {
            if (subPickerOffset > 0) {
                subPicker.setMinValue(subPickerOffset);
            }
            if (subPickerAmount > 0) {
                // The sub range ends at amount - 1 and has amount labels; offset 0 and amount 60
                // give 0 to 59, with each label matching its value.
                subPicker.setMaxValue(subPickerAmount - 1);
            }

            real_value = NumberParser.parseInt(format.format(subPickedVal));
            subPicker.setValue(real_value);

            displayValues = new String[subPickerAmount];

            for (int i = 0; i < displayValues.length; i++) {
                displayValues[i] = subPickerOffset + "";
                subPickerOffset++;
            }

            subPicker.setDisplayedValues(displayValues);

            subPicker.setOnValueChangedListener(TimeIntervalDialog::onSubPickerChanged);
        }

        dialog.show();
    }

    private void onContentClick(View view) {
        dismiss();
    }

    private void onCancelClick(TimeIntervalListener listener, View view) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    /**
     * With the second picker hidden, 0 is reported as its value.
     */
    private void onApplyClick(TimeIntervalListener listener, View view) {
        if (listener != null) {
            if (subPicker.getVisibility() == View.VISIBLE)
                listener.onApply(this, mainPicker.getValue(), subPicker.getValue());
            else
                listener.onApply(this, mainPicker.getValue(), 0);
        }
    }

    public interface TimeIntervalListener {
        void onCancel(TimeIntervalDialog dialog);

        void onApply(TimeIntervalDialog dialog, int mainValue, int subValue);
    }
}
