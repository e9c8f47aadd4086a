/*
 * Handles confirmation of the interval picker. A changed hour and minute pair is written into the
 * activity, formatted for the interval view and saved through the activity after
 * requestAuthentication. An unchanged interval, or a cancel, only dismisses the dialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.ui.dialogs.IntervalPickerDialog;
import com.allarix.utils.AppUtils;

class IntervalListener implements IntervalPickerDialog.IntervalPickerListener {

    final ReminderSettingActivity activity;

    IntervalListener(ReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(IntervalPickerDialog dialog, int hours, int minutes) {
        if (hours != activity.intervalHours || minutes != activity.intervalMinutes) {
            activity.intervalHours = hours;
            activity.intervalMinutes = minutes;

            // saveReminder later converts these two fields to total minutes, so 2 hours 15 minutes
            // is sent as 135.
            activity.requestAuthentication(this::commitChanges);

            activity.intervalText =
                    AppUtils.formatInterval(activity.getApplicationContext(),
                            activity.intervalHours, activity.intervalMinutes);

            activity.intervalView.setText(activity.intervalText);
        }

        dialog.dismiss();
    }

    @Override
    public void onCancelled(IntervalPickerDialog dialog) {
        dialog.dismiss();
    }

    private void commitChanges() {
        activity.saveReminder(false);
    }
}
