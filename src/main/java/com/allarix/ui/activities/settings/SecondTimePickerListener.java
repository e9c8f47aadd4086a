/*
 * Handles the last reminder time picker. A changed hour or minute is stored on the activity,
 * turned into a display string and shown in the label, and the reminder settings are saved after
 * authentication. Confirming and cancelling both dismiss the dialog and clear the shared
 * reminderPicker field.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.TimePickerDialog2;

/**
 * Updates the last reminder time.
 */
class SecondTimePickerListener implements TimePickerDialog2.TimePickerListener {
    final SettingsActivity activity;

    SecondTimePickerListener(SettingsActivity activity) {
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
        if (hour != activity.lastReminderHour || minute != activity.lastReminderMinute) {
            // Only the minute is padded to two digits. For example, 21 and 5 give "21:05", 9 and
            // 45 give "9:45", and the hour is never padded.
            activity.reminderToTime = minute < 10
                    ? String.valueOf(hour).concat(":").concat("0").concat(String.valueOf(minute))
                    : String.valueOf(hour).concat(":").concat(String.valueOf(minute));
            activity.lastReminderHour = hour;
            activity.lastReminderMinute = minute;

            activity.requestAuthentication(this::updateSettingsUi);

            activity.lastReminderText.setText(activity.reminderToTime);
        }
        dialog.dismiss();
        activity.reminderPicker = null;
    }
}
