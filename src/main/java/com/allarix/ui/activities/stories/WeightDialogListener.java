/*
 * Takes the weight chosen in a decimal picker and writes it into the calculator activity's
 * minWeight field, its Realm-backed data and its weight label. The label text comes from a format
 * string in remote config, and the save button is recoloured once the inputs validate.
 */
package com.allarix.ui.activities.stories;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.ui.dialogs.DecimalPickerDialog;

class WeightDialogListener implements DecimalPickerDialog.DecimalPickerListener {
    final NutritionCalculatorActivity activity;

    WeightDialogListener(NutritionCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DecimalPickerDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDone(DecimalPickerDialog dialog, double value) {
        this.activity.minWeight = value;
        this.activity.calculatorData.realmSet$weight(value);

        // The format is read from remote config on each confirm, so a changed remote value applies
        // the next time a weight is picked.
        String format = RemoteConfigContext.getInstance(this.activity.getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();

        // Every "%s" in the format is replaced. For a value of 72.5, the text "72.5" is passed
        // through stripTrailingZeros before substitution.
        this.activity.weightText.setText(format.replace("%s", NutritionCalculatorActivity.stripTrailingZeros(String.valueOf(value))));

        if (this.activity.validateInputs(false)) {
            this.activity.saveButton.setTextColor(ResourcesCompat.getColor(this.activity.getApplicationContext().getResources(), R.color.color_splash_grastart, null));
        }

        dialog.dismiss();
    }
}
