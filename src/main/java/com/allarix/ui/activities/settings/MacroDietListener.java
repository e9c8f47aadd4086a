/*
 * Handles the macro diet picker. The picked index is mapped to a UserMacroDietType value and
 * placed in the preferences of a new User. After authentication that user is synced and the diet
 * type is copied onto the session's stored user. It saves on every confirmation without comparing
 * against the current value, and it marks the activity's result as changed when persisting.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.UserMacroDietType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserPrefs;
import com.allarix.ui.dialogs.StringPickerDialog2;

/**
 * Listener for macro diet selection.
 */
class MacroDietListener implements StringPickerDialog2.StringPickerListener {
    final SettingsActivity activity;

    MacroDietListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void persistMacroDietType(User userToSave) {
        User persistedUser = UserSessionManager.getInstance(activity.getApplicationContext()).getUser();

        activity.resultChanged = true;

        // Creates preferences when the stored user has none, so the next line always has an object
        // to set the diet type on.
        persistedUser.realmSet$preferences(persistedUser.realmGet$preferences() != null ? persistedUser.realmGet$preferences() : new UserPrefs());
        persistedUser.realmGet$preferences().realmSet$macroDietType(userToSave.realmGet$preferences().realmGet$macroDietType());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);
    }

    private void persistMacroDietTypeAsync(User userToSave) {
        activity.syncUserThen(userToSave, () -> persistMacroDietType(userToSave));
    }

    @Override
    public void onConfirmed(StringPickerDialog2 dialog, int index) {
        // Stores the enum's value, not the raw index, in macroDietIndex. The index must lie within
        // UserMacroDietType.values().
        activity.macroDietIndex = UserMacroDietType.values()[index].getValue();

        User userToSave = new User();
        userToSave.realmSet$preferences(userToSave.realmGet$preferences() != null ? userToSave.realmGet$preferences() : new UserPrefs());
        userToSave.realmGet$preferences().realmSet$macroDietType(activity.macroDietIndex);

        activity.requestAuthentication(() -> persistMacroDietTypeAsync(userToSave));

        dialog.dismiss();
    }

    @Override
    public void onCancelled(StringPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
