/*
 * Handles the birthday date picker. When the picked date counts as a change, it builds a bare User
 * that holds only the new birthday and asks the activity to authenticate. After that it syncs that
 * user and then copies the birthday onto the session's stored user. The label shows the new date
 * as soon as the date is confirmed.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.Date;
import java.util.Locale;

/**
 * Date picker listener responsible for new birthdays.
 */
class BirthdayPickerListener implements com.allarix.ui.dialogs.DatePickerDialog.DatePickerListener {
    final SettingsActivity activity;

    BirthdayPickerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void persistBirthday(User userToPersist) {
        User persistedUser =
                UserSessionManager.getInstance(activity.getApplicationContext()).getUser();

        persistedUser.realmSet$birthday1(userToPersist.realmGet$birthday1());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);
    }

    private void persistBirthdayAsync(User userToPersist) {
        activity.syncUserThen(userToPersist, () -> persistBirthday(userToPersist));
    }

    @Override
    public void onDate(com.allarix.ui.dialogs.DatePickerDialog dialog, Date newDate) {
        // Closes without saving only when no birthday is stored and the picked date, formatted in
        // US locale, equals the text already in the label.
        if (activity.user.realmGet$birthday1() == null
                && DateUtils2.formatDate(newDate, Locale.US)
                .equals(activity.birthdayText.getText().toString())) {
            dialog.dismiss();
            return;
        }

        User userToSave = new User();
        userToSave.realmSet$birthday1(newDate);

        // Persistence runs later, from the authentication callback. The label below is set as soon
        // as this call returns, not from that callback.
        activity.requestAuthentication(() -> persistBirthdayAsync(userToSave));

        activity.birthdayText.setText(SettingsActivity.birthdayFormat.format(newDate));

        dialog.dismiss();
    }

    @Override
    public void onCancel(com.allarix.ui.dialogs.DatePickerDialog dialog) {
        dialog.dismiss();
    }
}
