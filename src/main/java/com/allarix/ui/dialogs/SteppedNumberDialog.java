/*
 * Shows a picker whose entries run from a minimum to a maximum in fixed steps, and reports the
 * chosen number to a SteppedNumberListener. show() builds the Dialog and its views once, and they
 * last until dismiss() drops them. On every call it rebuilds the list of labels, points the picker
 * at the entry for the current value and rebinds the listeners to this call's delegate. Picker
 * positions are indexes into that label list; a change listener parses the label at the new index
 * into selectedValue, which Done reports.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class SteppedNumberDialog {
    private Dialog dialog;
    private TextView cancelText;
    private TextView doneText;
    private TextView valueText;
    private NumberPicker numberPicker;

    /**
     * Holds the number that Done reports: the current value passed to show(), or the minimum,
     * until the wheel moves, and after that the parsed label of the chosen entry.
     */
    private int selectedValue;

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity context, final long currentValue, final int maxValue, final int minValue, final int increment, final String unit, final String title, final SteppedNumberListener delegate) {

        if (dialog == null) {
            dialog = new Dialog(context, R.style.MeasurementPickerTheme);

            final View rootView = View.inflate(context.getApplicationContext(), R.layout.dialog_number, null);

            // hide window title bar
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Set dialog window background transparent
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(rootView);

            cancelText = rootView.findViewById(R.id.tv_number_dialog_cancel);
            doneText = rootView.findViewById(R.id.tv_number_dialog_done);
            valueText = rootView.findViewById(R.id.tv_number_dialog_value);
            valueText.setSelected(true);
            valueText.setText(title);

            numberPicker = rootView.findViewById(R.id.number_picker);

            rootView.findViewById(R.id.layout_background).setOnClickListener(this::onBackgroundClick);
        }

        // The title is written at build time; the unit suffix is added on each call where unit is
        // non-empty, giving for example "Weight (kg)", and an empty unit leaves the text as it
        // was.
        if (!StringUtils2.isEmpty(unit)) {
            valueText.setText(title.concat(" ").concat("(").concat(unit).concat(")"));
        }

        // increment must be nonzero, since this division throws ArithmeticException on zero.
        int wx = maxValue / increment;
        final ArrayList<String> values2 = new ArrayList<>();
        int index = 0;

        // A current value of zero or less falls back to the minimum.
        if (currentValue > 0) {
            selectedValue = (int) currentValue;
        } else {
            selectedValue = minValue;
        }

        // Example: with minValue 3, maxValue 50, increment 10 and selectedValue 25, the step after
        // adding "3" realigns k to (3/10)*10 = 0, so the list becomes 3, 10, 20, 30, 40, 50. For
        // an increment that is not a multiple of 5, such as 2, there is no realignment, and the
        // list runs 3, 5, 7 and so on.
        int k = minValue;
        while (k <= maxValue) {
            values2.add(String.valueOf(k));

            // after the first entry, continue from a multiple of the increment
            if (k == minValue) {
                if ((increment % 5 == 0) || (increment % 10 == 0)) {
                    k = (minValue / increment) * increment;
                }
            }

            k = k + increment;
            // index counts the next entry when it is at or below selectedValue; in the example
            // above it rises for 10 and 20 only and ends at 2, the position of "20".
            if (k <= selectedValue) {
                index = index + 1;
            }
        }

        String[] vvals = new String[values2.size()];
        values2.toArray(vvals);

        // Displayed values are cleared before the range changes and set after it, so the
        // displayed array always matches the current range.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMaxValue(values2.size() - 1);
        numberPicker.setMinValue(0);
        numberPicker.setDisplayedValues(vvals);
        numberPicker.setValue(index);
        // The lambda captures this call's list, so the lookup from index to number always matches
        // the labels just installed.
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onValueChanged(values2, picker, oldVal, newVal));

        dialog.show();

        // set listeners
        cancelText.setOnClickListener(v -> onCancelClicked(delegate, v));

        doneText.setOnClickListener(v -> onDoneClicked(delegate, v));
    }

    /**
     * Tapping the background closes the dialog without a callback.
     */
    private void onBackgroundClick(View view) {
        dismiss();
    }

    /**
     * Maps the picker position back to its label; every label came from String.valueOf of an int,
     * so parseInt gets a valid number.
     */
    private void onValueChanged(final ArrayList<String> vals, NumberPicker picker, int oldVal, int newVal) {
        selectedValue = Integer.parseInt(vals.get(newVal));
    }

    private void onCancelClicked(final SteppedNumberListener delegate, View v) {
        if (delegate != null) {
            delegate.onCancelled(this);
        }
    }

    private void onDoneClicked(final SteppedNumberListener delegate, View v) {
        if (delegate != null) {
            delegate.onConfirmed(this, selectedValue);
        }
    }

    public interface SteppedNumberListener {
        void onConfirmed(SteppedNumberDialog dialog, int value);

        void onCancelled(SteppedNumberDialog dialog);
    }

}
