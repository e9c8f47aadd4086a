/*
 * Handles the interval picker. A changed hours/minutes pair is stored on the activity, the
 * reminder settings are saved after authentication, and the label shows the localized interval
 * text. Confirming and cancelling both dismiss the dialog and clear the activity's intervalPicker
 * reference.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.IntervalPickerDialog;
import com.allarix.utils.AppUtils;

/**
 * Listener used to persist interval settings.
 */
class CoordinatesPickerListener implements IntervalPickerDialog.IntervalPickerListener {
    final SettingsActivity activity;

    CoordinatesPickerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void updateSettingsUi() {
        activity.saveReminder(false);
    }

    @Override
    public void onConfirmed(IntervalPickerDialog dialog, int hours, int minutes) {
        // A change in either value counts. Confirming 2h 30m over a stored 2h 30m only closes the
        // dialog.
        if (hours != activity.intervalHours || minutes != activity.intervalMinutes) {
            activity.intervalHours = hours;
            activity.intervalMinutes = minutes;

            activity.requestAuthentication(this::updateSettingsUi);

            activity.reminderMessageDraft = AppUtils.formatInterval(
                    activity.getApplicationContext(),
                    activity.intervalHours,
                    activity.intervalMinutes);

            activity.intervalText.setText(activity.reminderMessageDraft);
        }

        dialog.dismiss();
        activity.intervalPicker = null;
    }

    @Override
    public void onCancelled(IntervalPickerDialog dialog) {
        dialog.dismiss();
        activity.intervalPicker = null;
    }
}
