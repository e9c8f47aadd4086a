/*
 * Shows a two-wheel picker for a decimal value: a whole-number wheel bounded by the caller's min
 * and max, and a wheel of tenths from .00 to .90. show() splits the starting value into those two
 * parts, builds the dialog once and reuses it until dismiss() clears it, then wires the buttons to
 * a DecimalPickerListener. Each wheel change rewrites mainValue or subValue and rebuilds the
 * string value. The apply button parses that string into a double for the listener.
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
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

public class DecimalPickerDialog2 {
    private Dialog dialog;

    private ImageView cancelImage;
    private Button applyButton;
    private TextView titleView;
    private TextView formatView;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;

    private String mainValue;
    private String subValue;
    private String value;

    /**
     * Labels for the sub wheel, whose index 0..9 selects an entry. show() preselects a fraction
     * only when it formats to exactly one of these strings.
     */
    private String[] subValues = {".00", ".10", ".20", ".30", ".40", ".50", ".60", ".70", ".80", ".90"};

    private void onLayoutClick(View v) {
        dismiss();
    }

    /**
     * Only notifies the listener; the dialog stays open until dismiss() is called, for example
     * from onCancel.
     */
    private void onCancelClicked(final DecimalPickerListener l, View v) {
        if (l != null) {
            l.onCancel(this);
        }
    }

    private void onApplyClicked(final DecimalPickerListener l, View v) {
        if (l != null) {
            l.onApply(this, NumberParser.parseDouble(value));
        }
    }

    /**
     * newVal is the wheel's value, not an index, because the wheel's minimum is minValue; each
     * label equals its value.
     */
    private void onMainValueChanged(NumberPicker picker, int oldVal, int newVal) {
        mainValue = "" + newVal;
        updateValue();
    }

    private void onSubValueChanged(NumberPicker picker, int oldVal, int newVal) {
        subValue = subValues[newVal];
        updateValue();
    }

    /**
     * Concatenates the two parts, e.g. "3" + ".50" gives "3.50"; the result is null only when both
     * parts are null.
     */
    private void updateValue() {
        value = (mainValue == null && subValue == null ? null :
                mainValue + subValue);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, double currentValue, double maxValue, double minValue, String formatString, String title, final DecimalPickerListener l) {
        // Set values.
        int mainValue;
        // A non-positive current value starts the whole wheel at minValue, while 3.5 starts it at
        // 3.
        mainValue = currentValue > 0 ? (int) currentValue : (int) minValue;
        if ((currentValue == 0 || Double.isNaN(currentValue)) && (mainValue == 0 || Double.isNaN(mainValue))) {
            mainValue = (int) minValue;
        }
        double d = Math.ceil(currentValue);
        // Takes the fractional part of a positive value. For 3.5, ceil gives 4 and 4 - 3.5 = 0.5,
        // so subValueDouble is 50; whole numbers give 0.
        double decimalResult = (d - currentValue) > 0 ? 1 - (d - currentValue) : 0;
        double subValueDouble = 100 * decimalResult;

        // US symbols keep '.' as the separator whatever the device locale. "#.#" prints the
        // integer without grouping, so 1200 becomes "1200".
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        format.applyPattern("#");
        format.applyPattern("#.#");
        this.mainValue = format.format(mainValue);

        format.applyPattern("00.#");
        subValue = ("." + format.format(subValueDouble));
        // Linear search for the matching label: ".50" stops at index 5. A value such as 3.25
        // yields ".25", which matches nothing and leaves subVal at 10.
        int subVal = 0;
        if (!StringUtils2.isNullOrEmpty(subValue)) {
            for (String subV : subValues) {
                if (subV.equalsIgnoreCase(subValue)) {
                    break;
                }
                subVal++;
            }
        }
        // fall back to the first entry when no match was found
        if (subVal >= subValues.length) {
            subVal = 0;
        }
        subValue = subValues[subVal];

        // Views are inflated and looked up only on the first call after construction or after
        // dismiss(); later calls reuse them.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);

            View layout = View.inflate(activity.getApplicationContext(), R.layout.dialog_decimal_with_btn, null);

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

            Typeface typeface = AppUtils.getBoldTypeface(activity);
            applyButton.setTypeface(typeface);

            titleView = layout.findViewById(R.id.tv_decimal_dialog_title);

            formatView = layout.findViewById(R.id.tv_format);

            mainPicker = layout.findViewById(R.id.np_decimal_dialog_main);

            subPicker = layout.findViewById(R.id.np_decimal_dialog_sub);
        }

        titleView.setText(title);

        if (!StringUtils2.isNullOrEmpty(formatString)) {
            formatView.setVisibility(View.VISIBLE);
            formatView.setText(formatString);
        }

        // Makes one label for each whole number from minValue to maxValue - 1, matching the wheel
        // range set below; min 1 and max 5 give "1" to "4".
        int size = (int) maxValue - (int) minValue;
        String[] displayedValues = new String[size];
        int i = (int) minValue;
        for (int pos = 0; pos < size; pos++) {
            displayedValues[pos] = "" + i;
            i++;
        }

        // Labels are cleared before the bounds change and set again afterwards, because
        // NumberPicker checks a label array against max - min + 1 when it is assigned.
        mainPicker.setDisplayedValues(null);
        // Bounds change only for positive, non-NaN limits; otherwise the wheel keeps its earlier
        // bound.
        if (!Double.isNaN(minValue) && minValue > 0) {
            mainPicker.setMinValue((int) minValue);
        }

        if (!Double.isNaN(maxValue) && maxValue > 0) {
            mainPicker.setMaxValue((int) maxValue - 1);
        }

        mainPicker.setValue(mainValue);
        mainPicker.setDisplayedValues(displayedValues);

        subPicker.setMinValue(0);
        subPicker.setMaxValue(subValues.length - 1);
        subPicker.setValue(subVal);
        subPicker.setDisplayedValues(subValues);

        // Builds value from the preset parts, so applying without moving a wheel returns the
        // starting value.
        updateValue();

        dialog.show();

        // Listeners are reassigned on every show(), so the buttons report to this call's listener.
        cancelImage.setOnClickListener(v -> onCancelClicked(l, v));

        applyButton.setOnClickListener(v -> onApplyClicked(l, v));

        mainPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMainValueChanged(picker, oldVal, newVal));

        subPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSubValueChanged(picker, oldVal, newVal));

        dialog.show();
    }

    public interface DecimalPickerListener {
        void onCancel(final DecimalPickerDialog2 dialog);

        void onApply(final DecimalPickerDialog2 dialog, double decimal);
    }
}
