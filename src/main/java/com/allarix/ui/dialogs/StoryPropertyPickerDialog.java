/*
 * Shows a two-wheel picker for a numeric story property: whole numbers between the property's min
 * and max, and a wheel of tenths from .00 to .90. show() derives the starting value from
 * currentValue, falling back to the property's default and min values. It builds and labels the
 * dialog on first use, then wires the wheels and buttons. Each wheel change rebuilds the value
 * string, which apply parses to a double and sends to the listener together with the property.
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
import com.allarix.models.stories.StoryProperty;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

public class StoryPropertyPickerDialog {
    private Dialog dialog;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;
    private ImageView cancelImage;
    private Button applyButton;

    private String mainValue;
    private String subValue;
    private String value;

    /**
     * Labels for the sub wheel, picked by index 0..9; a starting fraction is preselected only if
     * it formats to one of these exact strings.
     */
    private String[] subValues = {".00", ".10", ".20", ".30", ".40", ".50", ".60", ".70", ".80", ".90"};

    private void onLayoutClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final StoryPropertyPickerListener l, View v) {
        if (l != null) {
            l.onCancel(this);
        }
    }

    /**
     * property is the one captured by the show() call that wired this button.
     */
    private void onApplyClicked(final StoryPropertyPickerListener l, StoryProperty property, View v) {
        if (l != null) {
            l.onApply(this, property, NumberParser.parseDouble(value));
        }
    }

    private void onMainValueChanged(NumberPicker picker, int oldVal, int newVal) {
        mainValue = "" + newVal;
        updateValue();
    }

    private void onSubValueChanged(NumberPicker picker, int oldVal, int newVal) {
        subValue = subValues[newVal];
        updateValue();
    }

    /**
     * Concatenates the parts, e.g. "2" + ".50" gives "2.50" for NumberParser; the result is null
     * only when both parts are null.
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

    public void show(@Nonnull Activity activity, @Nonnull StoryProperty property, double currentValue, final StoryPropertyPickerListener l) {
        // Set values.
        int mainValue = currentValue > 0 ? (int) currentValue : (int) property.realmGet$defaultValue();
        // A non-positive current value starts from the property's default. If that also gives 0
        // and current is 0 or NaN, the min value replaces currentValue so both wheels derive from
        // it: min 1.5 gives whole 1 and fraction .50.
        if ((currentValue == 0 || Double.isNaN(currentValue)) && (mainValue == 0 || Double.isNaN(mainValue))) {
            currentValue = property.realmGet$minValue();
            mainValue = currentValue > 0 ? (int) currentValue : (int) property.realmGet$defaultValue();
        }
        double d = Math.ceil(currentValue) ;
        // For 2.5, ceil gives 3 and 3 - 2.5 = 0.5, so subValueDouble is 50; whole numbers give 0.
        double decimalResult = (d - currentValue) > 0 ? 1 - (d - currentValue) : 0;
        double subValueDouble = 100 * decimalResult;

        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // English symbols keep '.' as the separator, so the "00.#" output can match the labels on
        // any device locale.
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        format.applyPattern("#");
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        format.applyPattern("#.#");
        this.mainValue = format.format(mainValue);

        format.applyPattern("00.#");
        // Two-digit padding turns 0 into ".00" and 50 into ".50".
        subValue = ("." + format.format(subValueDouble));
        int subVal = 0;
        if (!StringUtils2.isNullOrEmpty(subValue)) {
            // Linear search for the label; an unmatched fraction such as .25 runs to 10 and is
            // reset to 0 below.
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

        // The dialog, views, title and format text are set only on the first show() after
        // construction or dismiss(). Later calls keep the first property's title and format.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);

            View layout = View.inflate(activity.getApplicationContext(), R.layout.dialog_new_measurements_with_btn, null);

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

            TextView titleHeader = layout.findViewById(R.id.tv_measurement_dialog_title);
            titleHeader.setText(property.realmGet$title());

            TextView valueFormat = layout.findViewById(R.id.tv_measurement_format);
            // Strips the placeholder so only the unit text remains, e.g. "%s kg" becomes " kg".
            valueFormat.setText(property.realmGet$formatString().replace("%s", ""));

            mainPicker = layout.findViewById(R.id.np_measurement_dialog_main);

            subPicker = layout.findViewById(R.id.np_measurement_dialog_sub);
        }

        int minValue = (int) property.realmGet$minValue();
        int maxValue = (int) property.realmGet$maxValue();
        // Makes one label for each whole number from min to max - 1, matching the wheel range; min
        // 1 and max 4 give "1", "2" and "3".
        int size = maxValue - minValue;
        String[] displayedValues = new String[size];
        int i = minValue;
        for (int pos = 0; pos < size; pos++) {
            displayedValues[pos] = "" + i;
            i++;
        }

        // Labels are cleared before the bounds change and set afterwards, since NumberPicker
        // checks a label array against max - min + 1 when it is assigned.
        mainPicker.setDisplayedValues(null);
        // Bounds change only for positive, non-NaN limits; otherwise the wheel keeps its earlier
        // bound.
        if (!Double.isNaN(property.realmGet$minValue()) && property.realmGet$minValue() > 0) {
            mainPicker.setMinValue((int) property.realmGet$minValue());
        }

        if (!Double.isNaN(property.realmGet$maxValue()) && property.realmGet$maxValue() > 0) {
            mainPicker.setMaxValue((int) property.realmGet$maxValue() - 1);
        }

        mainPicker.setValue(mainValue);
        mainPicker.setDisplayedValues(displayedValues);

        subPicker.setMinValue(0);
        subPicker.setMaxValue(subValues.length - 1);
        subPicker.setValue(subVal);
        subPicker.setDisplayedValues(subValues);

        // Builds value from the preset parts, so applying without touching a wheel returns the
        // starting value.
        updateValue();

        dialog.show();

        cancelImage.setOnClickListener(v -> onCancelClicked(l, v));

        applyButton.setOnClickListener(v -> onApplyClicked(l, property, v));

        mainPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMainValueChanged(picker, oldVal, newVal));

        subPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSubValueChanged(picker, oldVal, newVal));

        dialog.show();
    }

    public interface StoryPropertyPickerListener {
        void onCancel(final StoryPropertyPickerDialog dialog);

        void onApply(final StoryPropertyPickerDialog dialog, StoryProperty property, double value);
    }
}
