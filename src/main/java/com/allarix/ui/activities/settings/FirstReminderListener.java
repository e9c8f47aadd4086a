/*
 * Handles confirmation of the first-reminder time picker. A changed time is copied into the owning
 * activity's fields, shown as H:MM text and saved through the activity after
 * requestAuthentication. An unchanged time, or a cancel, only dismisses the dialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.TimePickerDialog2;

class FirstReminderListener
        implements TimePickerDialog2.TimePickerListener {
    final ReminderSettingActivity activity;

    FirstReminderListener(ReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(TimePickerDialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirmed(TimePickerDialog2 dialog, int hour, int minute, String timeString) {
        if (hour != activity.firstHour || minute != activity.firstMinute) {
            // Only the minute is zero-padded, so 7 and 5 give "7:05" while 14 and 30 give "14:30".
            // loadNotification later splits this text on ':'.
            activity.timeFrom = ((minute < 10) ?
                    String.valueOf(hour) + ":" + "0" + String.valueOf(minute)
                    :
                    String.valueOf(hour) + ":" + String.valueOf(minute));

            activity.firstHour = hour;
            activity.firstMinute = minute;

            // saveReminder reads the activity's fields when it runs, so the fields are set before
            // this call.
            activity.requestAuthentication(this::commitChanges);
            activity.firstReminderView.setText(activity.timeFrom);
        }

        dialog.dismiss();
    }

    private void commitChanges() {
        activity.saveReminder(false);
    }
}
