/*
 * Handles the first reminder time picker. A changed hour or minute is stored on the activity,
 * turned into a display string and shown in the label, and the reminder settings are saved after
 * authentication. Confirming and cancelling both dismiss the dialog and clear the shared
 * reminderPicker field.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.TimePickerDialog2;

/**
 * Updates the first reminder time.
 */
class FirstTimePickerListener implements TimePickerDialog2.TimePickerListener {
    final SettingsActivity activity;

    FirstTimePickerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void updateSettingsUi() {
        activity.saveReminder(false);
    }

    @Override
    public void onCancelled(TimePickerDialog2 dialog) {
        dialog.dismiss();
        activity.reminderPicker = null;
    }

    @Override
    public void onConfirmed(TimePickerDialog2 dialog, int hour, int minute, String tag) {
        if (hour != activity.firstReminderHour || minute != activity.firstReminderMinute) {
            // Only the minute is padded to two digits. For example, 8 and 5 give "8:05", 14 and 30
            // give "14:30", and an hour of 7 stays "7".
            activity.reminderFromTime = minute < 10
                    ? String.valueOf(hour).concat(":").concat("0").concat(String.valueOf(minute))
                    : String.valueOf(hour).concat(":").concat(String.valueOf(minute));
            activity.firstReminderHour = hour;
            activity.firstReminderMinute = minute;

            activity.requestAuthentication(this::updateSettingsUi);

            activity.firstReminderText.setText(activity.reminderFromTime);
        }
        dialog.dismiss();
        activity.reminderPicker = null;
    }
}
