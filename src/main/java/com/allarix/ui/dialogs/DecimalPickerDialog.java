/*
 * Shows a two-wheel picker, whole numbers on one wheel and tenths on the other, and returns the
 * combined number through DecimalPickerListener. show() derives the starting whole and fraction
 * parts from currentValue, builds the dialog and views on the first call and reuses them after,
 * fills both wheels and attaches listeners. Wheel changes update wholePart or fractionPart, and
 * updateValue() joins them into combinedValue, which Done parses into a double. Cancel and Done
 * only call the listener and leave the dialog open.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

public class DecimalPickerDialog {
    private Dialog dialog;

    private TextView doneButton;
    private TextView cancelButton;
    private TextView valueText;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;

    private String wholePart;
    private String fractionPart;
    private String combinedValue;

    /**
     * Labels for the fraction wheel; the wheel position is the index into this array, from .00 to
     * .90 in steps of a tenth.
     */
    private String[] fractions = new String[]{".00", ".10", ".20", ".30", ".40", ".50",
            ".60", ".70", ".80", ".90"};

    /**
     * Uses cancel() and drops the dialog, so the next show() inflates and wires fresh views.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, double currentValue, double maxValue, double minValue, String unit,
                     String title, final DecimalPickerListener listener) {
        // Casting truncates, e.g. 72.8 gives 72; a current value of zero, below zero or NaN starts
        // from minValue instead.
        int value = (int) (currentValue > 0.0 ? currentValue : minValue);

        if (currentValue == 0 || Double.isNaN(currentValue)) {
            if (value == 0 || Double.isNaN(value)) {
                value = (int) minValue;
            }
        }

        // Fractional part of the current value, scaled to hundredths
        double diff = Math.ceil(currentValue) - currentValue;
        double subValue = 0;

        if (diff > 0.0) {
            subValue = 1.0 - diff;
        }

        // Example: 72.3 gives ceil 73 and diff 0.7, so subValue becomes 0.3 and then 30; a whole
        // 72 leaves diff 0 and subValue 0.
        subValue *= 100.0;

        // Locale.US keeps the output to a dot and ASCII digits whatever the device locale, so it
        // can match the fraction labels.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#");
        df.applyPattern("#.#");

        wholePart = df.format(value);
        df.applyPattern("00.#");
        // The pattern keeps at least two integer digits, so 30 gives ".30" and 0 gives ".00", the
        // same form as the labels.
        fractionPart = ".".concat(df.format(subValue));

        int defIndex = 0;

        // Fraction entries are whole tenths, like ".30", so a fraction such as ".05" finds no match
        // and the wheel stays on ".00".
        if (!StringUtils2.isNullOrEmpty(fractionPart)) {
            for (int i = 0; i < fractions.length; i++) {
                if (fractions[i].equalsIgnoreCase(fractionPart)) {
                    defIndex = i;

                    break;
                }
            }
        }
        fractionPart = fractions[defIndex];

        // Views are built only while no dialog exists; later calls reuse them and only refresh
        // their content.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View view = View.inflate(activity.getApplicationContext(), R.layout.dialog_decimal, null);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            cancelButton = view.findViewById(R.id.tv_decimal_dialog_cancel);
            doneButton = view.findViewById(R.id.tv_decimal_dialog_done);

            valueText = view.findViewById(R.id.tv_decimal_dialog_value);

            mainPicker = view.findViewById(R.id.np_decimal_dialog_main);
            subPicker = view.findViewById(R.id.np_decimal_dialog_sub);

            view.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClick(v));
        }

        valueText.setText(title.concat(" ").concat("(").concat(unit).concat(")"));

        int min = (int) minValue;
        int max = (int) maxValue;

        // Labels run from min to max - 1, e.g. min 30 and max 35 give 30 to 34, and the wheel
        // range set below also ends at max - 1.
        String[] valsToUse = new String[max - min];
        int newVal = min;
        for (int i = 0; i < valsToUse.length; i++) {
            valsToUse[i] = String.valueOf(newVal++);
        }

        if (!Double.isNaN(minValue) && minValue > 0)
            mainPicker.setMinValue(min);

        if (!Double.isNaN(maxValue) && maxValue > 0)
            mainPicker.setMaxValue(max - 1);

        mainPicker.setValue(value);
        mainPicker.setDisplayedValues(valsToUse);

        subPicker.setMinValue(0);
        subPicker.setMaxValue(fractions.length - 1);
        subPicker.setValue(defIndex);
        subPicker.setDisplayedValues(fractions);

        // Builds combinedValue from the starting parts so Done gives a value even if no wheel is
        // moved.
        updateValue();

        dialog.show();

        // Listeners are set again on every show so they call the listener passed this time.
        cancelButton.setOnClickListener(v -> {
            onCancelClicked(listener, v);
        });

        doneButton.setOnClickListener(v -> {
            onDoneClicked(listener, v);
        });

        mainPicker.setOnValueChangedListener((picker, oldVal, newVal1) -> onMainValueChanged(picker, oldVal, newVal1));
        subPicker.setOnValueChangedListener((picker, oldVal, newVal12) -> onFractionChanged(picker, oldVal, newVal12));

        dialog.show();
    }

    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final DecimalPickerListener listener, View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onDoneClicked(final DecimalPickerListener listener, View v) {
        if (listener != null) {
            listener.onDone(this, NumberParser.toDouble(combinedValue));
        }
    }

    private void onMainValueChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        // The wheel range starts at min, so newVal is the whole number itself and is used as the
        // text directly.
        wholePart = newVal + "";
        updateValue();
    }

    private void onFractionChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        fractionPart = fractions[newVal];
        updateValue();
    }

    /**
     * Joins the parts as text, e.g. "72" and ".30" give "72.30", which Done parses into 72.3.
     */
    private void updateValue() {
        if ((wholePart == null) && (fractionPart == null)) {
            combinedValue = null;
        } else {
            combinedValue = wholePart + fractionPart;
        }
    }

    @SuppressWarnings("EmptyMethod")
    public interface DecimalPickerListener {
        void onDone(DecimalPickerDialog dp, double value);

        void onCancel(DecimalPickerDialog dp);
    }
}
