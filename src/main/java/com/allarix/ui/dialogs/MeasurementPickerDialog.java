/*
 * Shows a two-wheel number picker where one wheel chooses a whole number between a StoryProperty's
 * min and max and the other a tenth from .00 to .90, and reports the joined value through
 * MeasurementPickerListener. show derives the starting whole and fractional parts from
 * currentValue, with fixed starting points for the starting-weight and height titles. It builds
 * the dialog on first use only, fills both wheels and wires the listeners. Either wheel changing
 * rebuilds the text value in updateValue, and Done parses that text into a double. Cancel only
 * notifies and leaves dismissal to the caller.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.stories.StoryProperty;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MeasurementPickerDialog {

    private Dialog dialog;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;

    // Text forms of the two wheels; value is their concatenation, e.g. "72" and ".50" give
    // "72.50".
    private String wholePart;
    private String fractionPart;

    private String value;
    private String label;

    // Ten options whose index is the sub wheel's value; the starting fraction must equal one of
    // these strings exactly.
    private String[] fractionOptions = {
            ".00", ".10", ".20", ".30", ".40", ".50", ".60", ".70",
            ".80", ".90"
    };

    private TextView cancelView;
    private TextView doneView;

    private TextView valueView;

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.cancel();
            this.dialog = null;
        }
    }

    public void show(
            @Nonnull Activity activity,
            @Nonnull StoryProperty inputProperty,
            String title,
            double currentValue,
            final MeasurementPickerListener listener
    ) {
        this.label = inputProperty.realmGet$title() + " " + inputProperty.realmGet$formatString();

        // The whole part comes from currentValue when it is positive, else from defaultValue;
        // minValue becomes the start only when both are zero, e.g. value 0, default 0 and min 30
        // start at 30.
        int wholePart = currentValue > 0 ? (int) currentValue : (int) inputProperty.realmGet$defaultValue();

        if (currentValue == 0 || Double.isNaN(currentValue)) {
            if (wholePart == 0 || Double.isNaN(wholePart)) {
                currentValue = inputProperty.realmGet$minValue();
                wholePart = currentValue > 0 ? (int) currentValue : (int) inputProperty.realmGet$defaultValue();
            }
        }

        // get the fraction part
        double fractionPart = (Math.ceil(currentValue) - currentValue);

        if (fractionPart > 0) {
            fractionPart = 1 - fractionPart;
        } else {
            fractionPart = 0;
        }

        fractionPart *= 100;

        // The US locale keeps a dot as the decimal separator whatever the device locale is.
        final DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        format.applyPattern("#");

        format.applyPattern("#.#");

        // For the starting-weight and height titles the value is rounded to the nearest integer,
        // defaulting to 60 and 150 when it is zero; other titles use the truncated whole part.
        if (title != null && title.equals(activity.getString(R.string.set_starting_weight))) {
            if (currentValue == 0 || Double.isNaN(currentValue)) {
                this.wholePart = String.valueOf(60);
            } else {
                this.wholePart = "" + (int) Math.round(currentValue);
            }
        } else if (title != null && title.equalsIgnoreCase(activity.getString(R.string.height))) {
            if (currentValue == 0 || Double.isNaN(currentValue)) {
                this.wholePart = String.valueOf(150);
            } else {
                this.wholePart = "" + (int) Math.round(currentValue);
            }
        } else {
            this.wholePart = format.format(wholePart);
        }

        // "00.#" pads to two digits, e.g. 30 gives ".30" and 0 gives ".00"; a fraction that is not
        // a whole tenth, such as 25, gives ".25" and falls back to ".00" below.
        format.applyPattern("00.#");
        this.fractionPart = "." + format.format(fractionPart);

        // fi ends as the index of the matching option, which also becomes the sub wheel's starting
        // value.
        int fi = 0;

        if (StringUtils2.isNullOrEmpty(this.fractionPart)) {
            fi = 0;
        } else {
            boolean found = false;

            for (String s : this.fractionOptions) {
                if (s.equalsIgnoreCase(this.fractionPart)) {
                    found = true;
                    break;
                }

                fi++;
            }

            // no matching option selects the first one
            if (!found) {
                fi = 0;
            }
        }
        this.fractionPart = this.fractionOptions[fi];

        // The dialog and its views are created once and reused by later calls until dismissDialog
        // drops them.
        if (this.dialog == null) {
            this.dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View v = View.inflate(activity.getApplicationContext(), R.layout.dialog_new_measurements, null);

            v.findViewById(R.id.layout_content).setOnClickListener(this::onBackgroundClicked);

            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window w = this.dialog.getWindow();
            if (w != null) w.setBackgroundDrawableResource(R.color.transparent);

            this.dialog.setContentView(v);

            this.cancelView = v.findViewById(R.id.tv_measurement_dialog_cancel);
            this.doneView = v.findViewById(R.id.tv_measurement_dialog_done);
            this.valueView = v.findViewById(R.id.tv_measurement_dialog_value);

            this.mainPicker = v.findViewById(R.id.np_measurement_dialog_main);
            this.subPicker = v.findViewById(R.id.np_measurement_dialog_sub);
        }

        // Without both a title and a formatString, the title argument becomes the header.
        // Otherwise the unit is formatString minus "%s ", e.g. "Weight" and "%s kg" give "Weight
        // (kg)", with the bracketed unit placed first for Arabic.
        if (StringUtils2.isNullOrEmpty(inputProperty.realmGet$title()) || StringUtils2.isNullOrEmpty(inputProperty.realmGet$formatString())) {
            this.valueView.setText(StringUtils2.isNullOrEmpty(title) ? "" : title);
        } else {
            if (LanguageContext.getInstance(activity).isArabic()) {
                this.valueView.setText("(" + inputProperty.realmGet$formatString().replace("%s ", "") + ")"
                        + " " + inputProperty.realmGet$title());
            } else {
                this.valueView.setText(inputProperty.realmGet$title() + " "
                        + "(" + inputProperty.realmGet$formatString().replace("%s ", "") + ")");
            }
        }

        // One label per integer from minValue up to maxValue minus 1, e.g. min 30 and max 200 give
        // 170 labels, "30" through "199".
        int maxValue = (int) inputProperty.realmGet$maxValue() - (int) inputProperty.realmGet$minValue();
        String[] input1Options = new String[maxValue];

        int startValue = (int) inputProperty.realmGet$minValue();

        for (int i = 0; i < maxValue; i++) {
            input1Options[i] = "" + startValue;

            startValue += 1;
        }

        // Bounds are applied only when positive; the maximum becomes maxValue minus 1 so the range
        // spans exactly as many values as there are labels.
        if (!Double.isNaN(inputProperty.realmGet$minValue()) && inputProperty.realmGet$minValue() > 0) {
            this.mainPicker.setMinValue((int) inputProperty.realmGet$minValue());
        }

        if (!Double.isNaN(inputProperty.realmGet$maxValue()) && inputProperty.realmGet$maxValue() > 0) {
            this.mainPicker.setMaxValue(((int) inputProperty.realmGet$maxValue()) - 1);
        }

        if (title != null && title.equals(activity.getString(R.string.set_starting_weight))) {
            if (currentValue == 0 || Double.isNaN(currentValue)) {
                this.mainPicker.setValue(60);
            } else {
                this.mainPicker.setValue((int) Math.round(currentValue));
            }
        } else if (title != null && title.equals(activity.getString(R.string.height))) {
            if (currentValue == 0 || Double.isNaN(currentValue)) {
                this.mainPicker.setValue(150);
            } else {
                this.mainPicker.setValue((int) Math.round(currentValue));
            }
        } else {
            // Uses the local truncated whole part, not the formatted field.
            this.mainPicker.setValue(wholePart);
        }

        // Labels are set after the range, so the label at index i shows the value min plus i.
        this.mainPicker.setDisplayedValues(input1Options);

        this.subPicker.setMinValue(0);
        this.subPicker.setMaxValue(fractionOptions.length - 1);
        this.subPicker.setValue(fi);
        this.subPicker.setDisplayedValues(fractionOptions);

        // Builds value from the starting parts before any wheel moves.
        updateValue();

        this.dialog.show();

        this.cancelView.setOnClickListener(v -> onCancelClicked(listener, v));
        this.doneView.setOnClickListener(v -> onDoneClicked(listener, inputProperty, v));

        // The change listeners are installed after the initial setValue calls, so those calls do
        // not reach onMainChanged or onSubChanged.
        this.mainPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMainChanged(picker, oldVal, newVal));
        this.subPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSubChanged(picker, oldVal, newVal));

        this.dialog.show();
    }

    private void onBackgroundClicked(View v) {
        dismissDialog();
    }

    private void onCancelClicked(MeasurementPickerListener listener, View v) {
        if (listener != null) {
            listener.onCancelled(this);
        }
    }

    private void onDoneClicked(MeasurementPickerListener listener, StoryProperty inputProperty, View v) {
        if (listener != null) {
            // NumberParser parses the joined text, e.g. "72.30" gives 72.3.
            listener.onValueConfirmed(this, inputProperty, NumberParser.parseDouble(this.value));
        }
    }

    // newVal is the wheel's own value, which equals the label shown because the labels start at
    // minValue.
    private void onMainChanged(NumberPicker picker, int oldVal, int newVal) {
        this.wholePart = newVal + "";

        updateValue();
    }

    private void onSubChanged(NumberPicker picker, int oldVal, int newVal) {
        this.fractionPart = fractionOptions[newVal];

        updateValue();
    }

    // value becomes null only when both parts are null.
    private void updateValue() {
        this.value = (this.wholePart == null && this.fractionPart == null) ? null :
                (this.wholePart + this.fractionPart);

        this.label.replace("%s", this.value == null ? "" : this.value);
    }

    public interface MeasurementPickerListener {
        void onValueConfirmed(MeasurementPickerDialog dialog, StoryProperty inputProperty, double value);

        void onCancelled(MeasurementPickerDialog dialog);
    }
}
