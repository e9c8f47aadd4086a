/*
 * Handles the cup size picker. A changed millilitre value is stored on the activity and shown with
 * the ml unit, then the reminder settings are saved after authentication. Both outcomes dismiss
 * the dialog and clear cupSizePickerDialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.R;
import com.allarix.ui.dialogs.SteppedNumberDialog;

/**
 * Handles cup/water amount selection changes.
 */
class WaterAmountListener implements SteppedNumberDialog.SteppedNumberListener {
    final SettingsActivity activity;

    WaterAmountListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void updateSettingsUi() {
        activity.saveReminder(false);
    }

    @Override
    public void onCancelled(SteppedNumberDialog dialog) {
        dialog.dismiss();
        activity.cupSizePickerDialog = null;
    }

    @Override
    public void onConfirmed(SteppedNumberDialog dialog, int value) {
        if (activity.cupSize != value) {
            activity.cupSize = value;
            // The label is set before authentication is requested, whereas the time pickers set
            // their labels after that request.
            activity.cupSizeText.setText(
                    String.valueOf(value).concat(" ").concat(activity.getString(R.string.ml)));

            activity.requestAuthentication(this::updateSettingsUi);
        }

        dialog.dismiss();
        activity.cupSizePickerDialog = null;
    }
}
