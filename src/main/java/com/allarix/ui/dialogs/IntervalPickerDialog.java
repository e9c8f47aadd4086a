/*
 * Shows a themed dialog with a number picker for choosing a whole number within bounds given by
 * the caller, and reports the choice to an IntervalPickerListener. The Dialog and its views are
 * built on the first show() call, or the first one after dismiss(), and then reused. Every show()
 * call reapplies bounds, start value, labels and listeners, so the most recent delegate is the one
 * notified. A second picker is hidden at build time, so onDoneClicked reports its value only when
 * it is visible and 0 otherwise. Neither Done nor Cancel closes the dialog; the listener gets this
 * instance and can call dismiss().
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

import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

import sync.BuildFlags;

public class IntervalPickerDialog {

    private Dialog dialog;
    private TextView cancelText;
    private TextView doneText;
    private TextView valueText;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;

    private String title;
    private String hint;
    private String unit;

    private TextView unitText;

    /**
     * Uses cancel(), which also dismisses, then drops the reference so that the next show()
     * rebuilds the dialog from scratch.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity context, final int startMainValue, final int startSubValue, final int maxMainVal, final int minMainVal, int maxSubVal, int minSubVal, String unitStr, final IntervalPickerListener delegate) {

        // Builds only when no dialog exists; the view fields assigned here are reused by every
        // later show() until dismiss() clears the dialog.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.MeasurementPickerTheme);

            final View rootView = View.inflate(context.getApplicationContext(), R.layout.dialog_interval_time, null);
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
            valueText = rootView.findViewById(R.id.tv_time_dialog_value);
            mainPicker = rootView.findViewById(R.id.np_time_dialog_main);
            subPicker = rootView.findViewById(R.id.np_time_dialog_sub);

            subPicker.setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_format_min).setVisibility(View.GONE);

            if (!BuildFlags.getInstance().isInitialized()) {
                BuildFlags.getInstance().initialize();
            }
        }

        final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        // The value text view shows the unit string, and it is rewritten on every call.
        valueText.setText(unitStr);

        // Bounds are applied only when positive, so a zero or negative bound leaves the picker's
        // existing limit in place, whether from a previous call or the widget default.
        if (minMainVal > 0) {
            mainPicker.setMinValue(minMainVal);
        }

        if (maxMainVal > 0) {
            mainPicker.setMaxValue(maxMainVal);
        }

        // The start value is formatted with US-locale number formatting and parsed back by
        // NumberParser before it is set on the picker.
        mainPicker.setValue(NumberParser.parseInt(format.format(startMainValue)));

        // labels count up from the minimum, one per slot up to the maximum
        String[] minDisplayedValues = new String[maxMainVal + 1];
        // index starts at 0 and is advanced only by the second picker's label loop below.
        int index = 0;
        int val = minMainVal;
        // With minMainVal 1 and maxMainVal 5, the array has six slots labelled 1 through 6;
        // NumberPicker shows label i for value min + i, so value 1 shows "1" and value 5 shows
        // "5".
        for (int slot = 0; slot < minDisplayedValues.length; slot++) {
            minDisplayedValues[slot] = val + "";
            val = val + 1;
        }
        mainPicker.setDisplayedValues(minDisplayedValues);

        dialog.show();

        // set listeners
        cancelText.setOnClickListener(v -> onCancelClicked(delegate, v));

        doneText.setOnClickListener(v -> onDoneClicked(delegate, v));

        // Set value change listeners
        mainPicker.setOnValueChangedListener(IntervalPickerDialog::onMainValueChanged);

        // The second picker is set up only while it is visible; its upper bound becomes maxSubVal
        // - 1, and its labels fill maxSubVal slots counting up from minSubVal.
        if (subPicker.getVisibility() == View.VISIBLE) {
            if (minSubVal > 0) {
                subPicker.setMinValue(minSubVal);
            }

            if (maxSubVal > 0) {
                subPicker.setMaxValue(maxSubVal - 1);
            }

            subPicker.setValue(NumberParser.parseInt(format.format(startSubValue)));

            String[] subDisplayedValues = new String[maxSubVal];
            int subVal = minSubVal;

            for (; index < maxSubVal; index++) {
                subDisplayedValues[index] = subVal + "";
                subVal = subVal + 1;
            }

            subPicker.setDisplayedValues(subDisplayedValues);

            subPicker.setOnValueChangedListener(IntervalPickerDialog::onSubValueChanged);
        }

        dialog.show();
    }

    /**
     * The handler is empty because values are read from the pickers only when Done is tapped.
     */
    private static void onMainValueChanged(NumberPicker numberPicker, int oldValue, int newValue) {

    }

    private static void onSubValueChanged(NumberPicker numberPicker, int oldValue, int newValue) {

    }

    /**
     * A tap on the content area closes the dialog without notifying the delegate.
     */
    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final IntervalPickerListener delegate, View v) {
        if (delegate != null) {
            delegate.onCancelled(this);
        }
    }

    /**
     * Reads the pickers at tap time, so the reported values are whatever the wheels show, not
     * values tracked through change listeners.
     */
    private void onDoneClicked(final IntervalPickerListener delegate, View v) {
        if (delegate != null) {
            if (subPicker.getVisibility() == View.VISIBLE) {
                delegate.onConfirmed(this, mainPicker.getValue(), subPicker.getValue());
            } else {
                delegate.onConfirmed(this, mainPicker.getValue(), 0);
            }
        }
    }

    public interface IntervalPickerListener {
        void onConfirmed(IntervalPickerDialog dialog, int mainValue, int subValue);

        void onCancelled(IntervalPickerDialog dialog);
    }

}
