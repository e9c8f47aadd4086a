/*
 * Handles the daily liquid target picker. A changed value is stored on the activity, the reminder
 * settings are saved after authentication, and the label shows the number followed by a singular
 * or plural unit. Both outcomes dismiss the dialog and clear dailyTargetPickerDialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.R;
import com.allarix.ui.dialogs.DecimalPickerDialog;

/**
 * Handles daily liquid target changes.
 */
class LiquidVolumeListener implements DecimalPickerDialog.DecimalPickerListener {
    final SettingsActivity activity;

    LiquidVolumeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void updateSettingsUi() {
        activity.saveReminder(false);
    }

    @Override
    public void onCancel(DecimalPickerDialog dialog) {
        dialog.dismiss();
        activity.dailyTargetPickerDialog = null;
    }

    @Override
    public void onDone(DecimalPickerDialog dialog, double value) {
        if (value != activity.targetWaterLevel) {
            activity.targetWaterLevel = value;

            activity.requestAuthentication(this::updateSettingsUi);

            // With %s, 2.0 formats as "2.0" before it goes through trimTrailingZeros.
            String valueText = SettingsActivity.trimTrailingZeros(
                    String.format("%s", activity.targetWaterLevel));

            // Only exactly 1.0 selects the singular liter string. Values such as 0.5 or 1.5 use
            // the plural.
            activity.dailyTargetText.setText(activity.targetWaterLevel == 1d ?
                    valueText.concat(" ").concat(activity.getString(R.string.liter)) :
                    valueText.concat(" ").concat(activity.getString(R.string.liters)));
        }

        dialog.dismiss();
        activity.dailyTargetPickerDialog = null;
    }
}
