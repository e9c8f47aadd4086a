/*
 * Takes the height chosen in a decimal picker and writes it into the calculator activity's
 * minHeight field, its Realm-backed data and its height label. The label text comes from a format
 * string in remote config, and the save button is recoloured once the inputs validate.
 */
package com.allarix.ui.activities.stories;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.ui.dialogs.DecimalPickerDialog;

class HeightDialogListener implements DecimalPickerDialog.DecimalPickerListener {
    final NutritionCalculatorActivity activity;

    HeightDialogListener(NutritionCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DecimalPickerDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDone(DecimalPickerDialog dialog, double value) {
        this.activity.minHeight = value;
        this.activity.calculatorData.realmSet$height(value);

        // The format comes from remote config, so its wording and units are set outside the app
        // code; getConfigOrDefault supplies a fallback when no remote value is set.
        String format = RemoteConfigContext.getInstance(this.activity.getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();

        // String.replace substitutes every "%s" in the format. For a value of 175.0, the text
        // "175.0" is passed through stripTrailingZeros before it is put into the format.
        this.activity.heightText.setText(format.replace("%s", NutritionCalculatorActivity.stripTrailingZeros(String.valueOf(value))));

        if (this.activity.validateInputs(false)) {
            this.activity.saveButton.setTextColor(ResourcesCompat.getColor(this.activity.getApplicationContext().getResources(), R.color.color_splash_grastart, null));
        }

        dialog.dismiss();
    }
}
