/*
 * Handles the starting weight measurement picker. A value that differs from the user's current
 * starting weight is wrapped in a bare User holding only that field. That user is synced after
 * authentication and then copied onto the session's stored user. The label is set immediately,
 * using a format string from remote config.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.User;
import com.allarix.ui.dialogs.MeasurementPickerDialog;

/**
 * Applies starting weight edits from the measurement picker.
 */
class StartingWeightPickerListener implements MeasurementPickerDialog.MeasurementPickerListener {
    final SettingsActivity activity;

    StartingWeightPickerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void persistStartingWeight(User userToPersist) {
        User persistedUser = UserSessionManager.getInstance(
                activity.getApplicationContext()).getUser();

        // Only startingWeight is copied, so other fields of the stored user keep their values.
        persistedUser.realmSet$startingWeight(userToPersist.realmGet$startingWeight());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);
    }

    private void persistStartingWeightAsync(User userToPersist) {
        activity.syncUserThen(userToPersist, () -> persistStartingWeight(userToPersist));
    }

    @Override
    public void onCancelled(MeasurementPickerDialog dialog) {
        dialog.dismissDialog();
    }

    @Override
    public void onValueConfirmed(MeasurementPickerDialog dialog, StoryProperty storyProperty, double value) {
        // The doubles are compared exactly, and against the activity's user rather than the
        // session's stored user.
        if (value != activity.user.realmGet$startingWeight()) {
            User userToSave = new User();
            userToSave.realmSet$startingWeight(value);

            activity.requestAuthentication(() -> persistStartingWeightAsync(userToSave));

            // Holds the format read from "members.weight.value_formatter". Each "%s" in it becomes
            // the value's double text, so 72.5 is inserted as "72.5".
            String heightFormat =
                    RemoteConfigContext.getInstance(activity.getApplicationContext())
                            .getConfigOrDefault("members.weight.value_formatter")
                            .getValue();

            activity.startingWeightText.setText(heightFormat.replace("%s", String.valueOf(value)));
        }

        dialog.dismissDialog();
    }
}
