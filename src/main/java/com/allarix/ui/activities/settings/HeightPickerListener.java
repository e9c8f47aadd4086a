/*
 * Handles the height measurement picker. A value that differs from the current user's height is
 * wrapped in a bare User holding only that height. That user is synced after authentication and
 * then copied onto the session's stored user. The label is set at once, using a format string from
 * remote config.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.User;
import com.allarix.ui.dialogs.MeasurementPickerDialog;

/**
 * Applies height edits coming from the measurement picker.
 */
class HeightPickerListener implements MeasurementPickerDialog.MeasurementPickerListener {
    final SettingsActivity activity;

    HeightPickerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void persistHeight(User userToPersist) {
        User persistedUser = UserSessionManager.getInstance(
                activity.getApplicationContext()).getUser();

        persistedUser.realmSet$height(userToPersist.realmGet$height());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);
    }

    private void persistHeightAsync(User userToPersist) {
        activity.syncUserThen(userToPersist, () -> persistHeight(userToPersist));
    }

    @Override
    public void onCancelled(MeasurementPickerDialog dialog) {
        dialog.dismissDialog();
    }

    @Override
    public void onValueConfirmed(MeasurementPickerDialog dialog, StoryProperty storyProperty, double value) {
        // The doubles are compared exactly, so any difference in the picked value, however small,
        // counts as an edit.
        if (activity.user.realmGet$height() != value) {
            User userToSave = new User();
            userToSave.realmSet$height(value);

            activity.requestAuthentication(() -> persistHeightAsync(userToSave));

            String heightFormat = RemoteConfigContext.getInstance(activity.getApplicationContext())
                    .getConfigOrDefault("members.height.value_formatter").getValue();

            // Each "%s" in the format is replaced with the value's double text. For example, 180.0
            // is inserted as "180.0".
            activity.heightText.setText(heightFormat.replace("%s", String.valueOf(value)));
        }

        dialog.dismissDialog();
    }
}
