/*
 * Picks a measurement as a whole range value plus a tick offset and returns their sum, with the
 * StoryProperty, through MeasurementPickerListener. show() fills defaults for step, minimum and
 * maximum on the property, builds the list of range values, loads tick entries from UnitTickValue
 * and chooses both starting positions, building the dialog and views only on first use. The wheel
 * listeners keep selectedValue and selectedTick in step with the wheels, and Done adds the two.
 * Cancel only calls the listener, while a tap on the content area cancels the dialog and drops it.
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
import com.allarix.models.system.UnitTickValue;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class MeasurementPickerDialog2 {
    private Dialog dialog;

    private TextView doneButton;
    private TextView cancelButton;
    private TextView valueText;

    private NumberPicker mainPicker;
    private NumberPicker subPicker;

    private List<Integer> values = new ArrayList<>();
    private List<UnitTickValue> tickValues;

    private int selectedValue;
    private UnitTickValue selectedTick;

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(@Nonnull Activity activity, @Nonnull final StoryProperty property, String measurement, double currentValue, final MeasurementPickerListener listener) {
        // Zero or NaN settings are replaced on the property itself, so the caller's object keeps
        // them: step 1, minimum 0, maximum 20.
        if (property.realmGet$stepValue() == 0.0 || Double.valueOf(property.realmGet$stepValue()).isNaN()) {
            property.realmSet$stepValue(1);
        }

        if (property.realmGet$minValue() == 0.0 || Double.valueOf(property.realmGet$minValue()).isNaN()) {
            property.realmSet$minValue(0);
        }

        if (property.realmGet$maxValue() == 0.0 || Double.valueOf(property.realmGet$maxValue()).isNaN()) {
            property.realmSet$maxValue(20);
        }

        // Tick entries are loaded again on every show; their order is the sub wheel's order.
        tickValues = UnitTickValue.getTickValues(activity);

        // Truncates the current value, e.g. 72.5 gives 72; with no positive current value the
        // property's default is used.
        int default_value = (int) (currentValue > 0.0 ? currentValue : property.realmGet$defaultValue());

        // Without a current value, fall back to the property's minimum, then to its default
        if (currentValue == 0 || Double.isNaN(currentValue)) {
            if (default_value == 0 || Double.isNaN(default_value)) {
                currentValue = property.realmGet$minValue();
                default_value = (int) (currentValue > 0.0 ? currentValue : property.realmGet$defaultValue());
            }
        }

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#");

        selectedValue = default_value;

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View view = View.inflate(activity.getApplicationContext(), R.layout.dialog_new_measurements, null);
            view.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClick(v));

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            cancelButton = view.findViewById(R.id.tv_measurement_dialog_cancel);
            doneButton = view.findViewById(R.id.tv_measurement_dialog_done);

            valueText = view.findViewById(R.id.tv_measurement_dialog_value);

            mainPicker = view.findViewById(R.id.np_measurement_dialog_main);
            subPicker = view.findViewById(R.id.np_measurement_dialog_sub);
        }

        // Header example: title "Waist" and format "%s cm" give "Waist (cm)", or "(cm) Waist" when
        // the language is Arabic; without both strings the measurement text is shown.
        if (StringUtils2.isNullOrEmpty(property.realmGet$title()) || StringUtils2.isNullOrEmpty(property.realmGet$formatString())) {
            valueText.setText(StringUtils2.isNullOrEmpty(measurement) ? "" : measurement);
        } else {
            if (LanguageContext.getInstance(activity).isArabic()) {
                valueText.setText("(".concat(property.realmGet$formatString().replace("%s ", "")).concat(")")
                        .concat(" ").concat(property.realmGet$title()));
            } else {
                valueText.setText(property.realmGet$title()
                        .concat(" ")
                        .concat("(")
                        .concat(property.realmGet$formatString().replace("%s ", ""))
                        .concat(")"));
            }
        }

        // values is a field, so it is cleared before the range is built again on a later show.
        // Example: min 0, max 20, step 5 gives 0, 5, 10, 15, 20.
        values.clear();
        // The step is cast to int and raised to at least 1, so a step of 0.5 walks the range in
        // ones.
        for (int i = (int) property.realmGet$minValue(); i <= (int) property.realmGet$maxValue(); i += Math.max(1, (int) property.realmGet$stepValue())) {
            values.add(i);
        }

        String[] valsToUse = new String[values.size()];
        for (int i = 0; i < values.size(); i++) {
            valsToUse[i] = values.get(i).toString();
        }

        // Wheel positions are indexes into values, from 0 to size - 1, rather than the values
        // themselves.
        mainPicker.setDisplayedValues(valsToUse);
        mainPicker.setMinValue(0);
        mainPicker.setMaxValue(values.size()-1);

        // The wheel is placed on the default's index and selectedValue is then read back from the
        // wheel.
        mainPicker.setValue(values.indexOf(default_value));
        selectedValue = values.get(mainPicker.getValue());

        int defTick = 0;
        selectedTick = null;

        // A tick is preselected when its value added to the whole part equals currentValue
        // exactly, e.g. whole 72 plus tick 0.5 for 72.5.
        String[] ticks = new String[tickValues.size()];
        for (int i = 0; i < tickValues.size(); i++) {
            UnitTickValue v = tickValues.get(i);

            ticks[i] = v.text;

            if (v.value + default_value == currentValue) {
                defTick = i;

                selectedTick = v;
            }
        }

        // With no exact match the first tick is used and the sub wheel stays at position 0.
        if (selectedTick == null) {
            selectedTick = tickValues.get(0);
        }

        subPicker.setDisplayedValues(ticks);
        subPicker.setMinValue(0);
        subPicker.setMaxValue(ticks.length-1);
        subPicker.setValue(defTick);


        dialog.show();

        // Listeners are assigned again on each show so Done uses this call's listener and
        // property.
        cancelButton.setOnClickListener(v -> {
            onCancelClicked(listener, v);
        });

        doneButton.setOnClickListener(v -> {
            onDoneClicked(listener, property, v);
        });

        mainPicker.setOnValueChangedListener((picker, oldValue, newValue) -> onMainValueChanged(picker, oldValue, newValue));
        subPicker.setOnValueChangedListener((picker, oldValue, newValue) -> onSubValueChanged(picker, oldValue, newValue));

        dialog.show();
    }

    private void onContentClick(View v) {
        dismiss();
    }

    private void onCancelClicked(final MeasurementPickerListener listener, View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    /**
     * Example: selectedValue 15 and a tick of 0.5 report 15.5; nothing is reported while no tick
     * is selected.
     */
    private void onDoneClicked(final MeasurementPickerListener listener, StoryProperty property, View v) {
        if (listener != null) {
            if (selectedTick != null) {
                double outValue = selectedValue + selectedTick.value;

                listener.onDone(this, property, outValue);
            }
        }
    }

    /**
     * Maps the wheel index back to a range value, e.g. index 3 with minimum 0 and step 5 gives 15.
     */
    private void onMainValueChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        selectedValue = values.get(newVal);
    }

    /**
     * The index matches tickValues because the tick labels were built in that order.
     */
    private void onSubValueChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        selectedTick = tickValues.get(newVal);
    }

    @SuppressWarnings("EmptyMethod")
    public interface MeasurementPickerListener {
        void onDone(MeasurementPickerDialog2 dp, StoryProperty property, double value);

        void onCancel(MeasurementPickerDialog2 dp);
    }
}
