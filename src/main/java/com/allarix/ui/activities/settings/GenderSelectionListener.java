/*
 * Handles the gender picker. When the chosen option's text differs from the label, it records the
 * index and builds a bare User that holds only the gender. It then shows that gender's localized
 * description and, after authentication, syncs the user before copying the gender onto the
 * session's stored user. The picker's index is used directly as an index into the options array.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Gender;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.user.User;
import com.allarix.ui.dialogs.StringPickerDialog2;

/**
 * Listener for gender selection changes.
 */
class GenderSelectionListener implements StringPickerDialog2.StringPickerListener {
    final SettingsActivity activity;
    final String[] options;

    GenderSelectionListener(SettingsActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    private void persistGender(User userToPersist) {
        User persistedUser = UserSessionManager.getInstance(
                activity.getApplicationContext()).getUser();

        // Only the gender is copied, so other fields of the stored user keep their values.
        persistedUser.realmSet$gender(userToPersist.realmGet$gender());

        UserSessionManager.getInstance(activity.getApplicationContext()).updateUser(persistedUser);
    }

    private void persistGenderAsync(User userToPersist) {
        activity.syncUserThen(userToPersist, () -> persistGender(userToPersist));
    }

    @Override
    public void onConfirmed(StringPickerDialog2 dialog, int index) {
        String chosenOption = options[index];

        if (!chosenOption.equals(activity.genderText.getText().toString())) {
            activity.genderIndex = index;

            // Index 0 maps to Female and every other index maps to Male, so the options array must
            // list the female entry first.
            Gender selectedGender = activity.genderIndex == 0 ? Gender.Female : Gender.Male;
            User userToSave = new User();
            userToSave.realmSet$gender(new RealmGender(selectedGender));

            activity.genderText.setText(
                    userToSave.realmGet$gender().getEnum().getDescription(activity
                            .getApplicationContext()));

            activity.requestAuthentication(() -> persistGenderAsync(userToSave));
        }

        dialog.dismiss();
    }

    @Override
    public void onCancelled(StringPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
