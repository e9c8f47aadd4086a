/*
 * Receives the value applied in the height picker and writes it to the activity's height, so the
 * picker reopens there, and to the data to be saved. The label is built from the remote-configured
 * height formatter with "%s" replaced by the trimmed number, so 175.0 shows as "175". Cancel only
 * dismisses.
 */
package com.allarix.ui.activities.stories;

import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.stories.StoryProperty;

class HeightPickerListener implements com.allarix.ui.dialogs.StoryPropertyPickerDialog.StoryPropertyPickerListener {
    final NutritionCalculatorOldActivity activity;

    HeightPickerListener(NutritionCalculatorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApply(com.allarix.ui.dialogs.StoryPropertyPickerDialog dialog, StoryProperty property, double value) {
        activity.height = value;
        activity.calculatorData.realmSet$height(value);

        String heightFormat = RemoteConfigContext.getInstance(activity.getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();

        activity.heightText.setText(heightFormat.replace("%s", NutritionCalculatorOldActivity.trimTrailingZeros(String.valueOf(value))));

        dialog.dismiss();
    }

    @Override
    public void onCancel(com.allarix.ui.dialogs.StoryPropertyPickerDialog dialog) {
        dialog.dismiss();
    }
}
