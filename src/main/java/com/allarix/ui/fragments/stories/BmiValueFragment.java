/*
 * Base for the weight and height pages; each subclass supplies the remote config group, fallback
 * bounds, a title, a starting value and a change callback. onViewCreated limits the whole-number
 * picker to the configured range and sets a tenths picker to .0 through .9, both starting from the
 * subclass's initial value. Each picker change stores its own part and reports whole + tenths / 10
 * through onValueChanged. Setting up the pickers reports nothing, because the listeners are
 * attached after the values are set.
 */
package com.allarix.ui.fragments.stories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.ui.fragments.BaseFragment;
import com.nimasystems.lightcast.utils.StringUtils2;

/**
 * One page of the BMI editor: a whole-number picker and a tenths picker for a value whose range
 * and unit label come from remote config ("members.KIND.min_value", "max_value" and
 * "value_formatter").
 */
abstract class BmiValueFragment extends BaseFragment {
    /**
     * Labels for the tenths picker; the picker index equals the tenths digit.
     */
    private static final String[] DECIMAL_OPTIONS = {
            ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"
    };

    /**
     * Current picker positions, kept so that a change in either picker can rebuild the full value.
     */
    private int wholePart;
    private int decimalIndex;

    /**
     * "weight" or "height": the remote config group of the value.
     */
    protected abstract String getConfigKind();

    /**
     * Bounds used when remote config gives 0 or less.
     */
    protected abstract int getFallbackMin();

    protected abstract int getFallbackMax();

    protected abstract int getTitleResId();

    /**
     * The value last entered on this page, or 0 when none is known.
     */
    protected abstract double getInitialValue();

    protected abstract void onValueChanged(double value);

    /**
     * Example: kind "height" and name "min_value" read "members.height.min_value"; a result of 0
     * or less returns the fallback.
     */
    private int configInt(String name, int fallback) {
        int value = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("members." + getConfigKind() + "." + name).getIntValue();
        return value > 0 ? value : fallback;
    }

    private void onWholeChanged(NumberPicker picker, int oldVal, int newVal) {
        wholePart = newVal;
        onValueChanged(currentValue());
    }

    private void onDecimalChanged(NumberPicker picker, int oldVal, int newVal) {
        decimalIndex = newVal;
        onValueChanged(currentValue());
    }

    private double currentValue() {
        // Example: whole part 72 and index 5 give 72.5.
        return wholePart + decimalIndex / 10.0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bmi_value, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int min = configInt("min_value", getFallbackMin());
        // max is raised to min when config gives a smaller maximum, so the picker range is never
        // inverted.
        int max = Math.max(min, configInt("max_value", getFallbackMax()));

        // A missing or out-of-range value starts the pickers at the minimum.
        double initial = getInitialValue();
        if (Double.isNaN(initial) || initial < min || initial > max) {
            initial = min;
        }
        wholePart = (int) initial;
        // Example: 72.46 gives whole part 72 and round(4.6) = 5, shown as 72.5; 72.96 rounds to
        // 10, which is clamped to 9, giving 72.9.
        decimalIndex = (int) Math.round((initial - wholePart) * 10);
        if (decimalIndex > 9) {
            decimalIndex = 9;
        }

        TextView titleText = view.findViewById(R.id.tv_value_title);
        titleText.setText(getTitleResId());

        // The formatter text has "%s" removed, leaving only the unit label beside the pickers.
        String formatter = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("members." + getConfigKind() + ".value_formatter").getValue();
        TextView formatText = view.findViewById(R.id.tv_format);
        formatText.setText(!StringUtils2.isEmpty(formatter) ? formatter.replace("%s", "") : "");

        NumberPicker wholePicker = view.findViewById(R.id.np_main);
        wholePicker.setMinValue(min);
        wholePicker.setMaxValue(max);
        wholePicker.setValue(wholePart);
        wholePicker.setOnValueChangedListener(this::onWholeChanged);

        NumberPicker decimalPicker = view.findViewById(R.id.np_sub);
        decimalPicker.setMinValue(0);
        decimalPicker.setMaxValue(DECIMAL_OPTIONS.length - 1);
        decimalPicker.setDisplayedValues(DECIMAL_OPTIONS);
        decimalPicker.setValue(decimalIndex);
        decimalPicker.setOnValueChangedListener(this::onDecimalChanged);
    }

    @Override
    protected boolean shouldUseRealm() {
        return false;
    }
}
