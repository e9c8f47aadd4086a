/*
 * Handles confirmation of the last-reminder time picker in the same way as the first-reminder
 * listener. A changed time goes into lastHour, lastMinute and timeTo. The view is updated and the
 * activity saves after requestAuthentication. An unchanged time, or a cancel, only dismisses the
 * dialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.TimePickerDialog2;

class LastReminderListener implements TimePickerDialog2.TimePickerListener {

    final ReminderSettingActivity activity;

    LastReminderListener(ReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(TimePickerDialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirmed(TimePickerDialog2 dialog, int hour, int minute, String timeString) {
        if (hour != activity.lastHour || minute != activity.lastMinute) {
            // Only the minute is padded, so 21 and 0 give "21:00". This is the H:MM form that
            // loadNotification splits.
            activity.timeTo = ((minute < 10) ?
                    String.valueOf(hour) + ":" + "0" + String.valueOf(minute)
                    :
                    String.valueOf(hour) + ":" + String.valueOf(minute));

            activity.lastHour = hour;
            activity.lastMinute = minute;

            activity.requestAuthentication(this::commitChanges);
            activity.lastReminderView.setText(activity.timeTo);
        }

        dialog.dismiss();
    }

    private void commitChanges () {
        activity.saveReminder(false);
    }
}
