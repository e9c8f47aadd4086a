/*
 * Handles the week start picker. A choice that differs from the label becomes a bare User holding
 * only the start day, and the label shows that day's localized description. After authentication
 * the user is synced and copied onto the session's stored user, and a local "StartingDateSynched"
 * broadcast is sent. The selected text is looked up in the options array using the picker's index.
 */
package com.allarix.ui.activities.settings;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.RealmWeekDayType;
import com.allarix.models.user.User;
import com.allarix.models.user.WeekDayType;
import com.allarix.ui.dialogs.StringPickerDialog2;

/**
 * Persists week start selections.
 */
class WeekStartListener implements StringPickerDialog2.StringPickerListener {
    final SettingsActivity activity;
    final String[] options;

    WeekStartListener(SettingsActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    private void persistWeekStart(User userToSave) {
        User persistedUser =
                UserSessionManager.getInstance(activity.getApplicationContext()).getUser();

        persistedUser.realmSet$userWeekStart(userToSave.realmGet$userWeekStart());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);

        // The broadcast is sent after updateUser, so by the time it goes out the stored user
        // already holds the new week start.
        Intent intent = new Intent("StartingDateSynched");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }

    private void persistWeekStartAsync(User userToSave) {
        activity.syncUserThen(userToSave, () -> persistWeekStart(userToSave));
    }

    @Override
    public void onConfirmed(StringPickerDialog2 dialog, int index) {
        String selectedOption = options[index];

        if (activity.weekStartText.getText().toString().equals(selectedOption)) {
            dialog.dismiss();
            return;
        }

        User userToSave = new User();

        // Only indexes 0 and 1 are mapped, to Sunday and Monday, so the options array must list
        // Sunday first and Monday second.
        switch (index) {
            case 0:
                userToSave.realmSet$userWeekStart(
                        new RealmWeekDayType(WeekDayType.Sun));
                break;

            case 1:
                userToSave.realmSet$userWeekStart(
                        new RealmWeekDayType(WeekDayType.Mon));
                break;
        }

        activity.weekStartText.setText(
                userToSave.realmGet$userWeekStart().getEnum().getDescription(activity
                        .getApplicationContext()));

        activity.requestAuthentication(() -> persistWeekStartAsync(userToSave));

        dialog.dismiss();
    }

    @Override
    public void onCancelled(StringPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
