/*
 * Handles the daily water target picker for WaterIntakeFragment. A confirmed value that differs
 * from the current target is written to the fragment, a target sync is requested through
 * requestSubscription, and the label is rebuilt with a singular or plural unit. Cancel and done
 * both dismiss the dialog and clear the fragment's reference to it.
 */
package com.allarix.ui.fragments.food.programs;

import com.allarix.R;
import com.allarix.ui.dialogs.DecimalPickerDialog;

class LiterPickerListener implements DecimalPickerDialog.DecimalPickerListener {
    final WaterIntakeFragment fragment;

    LiterPickerListener(WaterIntakeFragment fragment) {
        this.fragment = fragment;
    }

    private void refreshSummary() {
        fragment.scheduleTargetSync();
    }

    @Override
    public void onCancel(DecimalPickerDialog dialog) {
        dialog.dismiss();
        fragment.dailyTargetDialog = null;
    }

    @Override
    public void onDone(DecimalPickerDialog dialog, double newValue) {
        // An unchanged value skips the update, the sync request and the label rewrite, but the
        // dialog is still dismissed below.
        if (newValue != fragment.targetWaterLevel) {
            fragment.targetWaterLevel = newValue;

            fragment.requestSubscription(this::refreshSummary);

            // "%s" formats the double as Java prints it, e.g. 1.5 gives "1.5"; the result then
            // goes through trimTrailingZeros before the unit is added.
            String str = String.format("%s", fragment.targetWaterLevel);
            str = WaterIntakeFragment.trimTrailingZeros(str);

            // Exact double comparison: only 1.0 takes the singular unit, while 1.5 or 2.0 take the
            // plural one.
            if (fragment.targetWaterLevel == 1) {
                str = str.concat(" ")
                        .concat(fragment.getString(R.string.liter));
            } else {
                str = str.concat(" ")
                        .concat(fragment.getString(R.string.liters));
            }

            fragment.dailyTargetText.setText(str);
        }

        dialog.dismiss();
        fragment.dailyTargetDialog = null;
    }
}
