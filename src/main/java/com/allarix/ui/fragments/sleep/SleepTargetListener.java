/*
 * Receives the sleep target dialog's result for a SleepLogFragment. On confirm, it writes the
 * chosen hours into the fragment's dailyTarget and label and into the session user. Both outcomes
 * dismiss the dialog and clear fragment.targetDialog.
 */
package com.allarix.ui.fragments.sleep;

import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.dialogs.SteppedNumberDialog;

class SleepTargetListener implements SteppedNumberDialog.SteppedNumberListener {
    final SleepLogFragment fragment;

    SleepTargetListener(SleepLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled(SteppedNumberDialog dialog) {
        dialog.dismiss();
        fragment.targetDialog = null;
    }

    @Override
    public void onConfirmed(SteppedNumberDialog dialog, int value) {
        // A value of 0 keeps the previous target, but the user is still updated and synced with
        // it.
        if (value != 0) {
            fragment.dailyTarget = value;
        }

        User u = UserSessionManager.getInstance(fragment.getAppContext()).getUser();
        u.realmSet$targetSleepLevel((int) fragment.dailyTarget);
        String number = SleepLogFragment.trimTrailingZeros(String.format("%s", fragment.dailyTarget));

        fragment.dailyTargetText.setText(
                fragment.dailyTarget == 1 ? number.concat(" ").concat(fragment.getString(R.string.hours)) : number.concat(" ").concat(fragment.getString(R.string.hours)));

        dialog.dismiss();
        fragment.targetDialog = null;

        // The sync is passed to requestSubscription as a callback instead of being run here.
        fragment.requestSubscription(() -> syncUser(u));
    }

    private void syncUser(User user) {
        fragment.syncUser(user);
    }
}
