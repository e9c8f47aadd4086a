/*
 * Takes the result of the invite request sent from ProfileActivity and writes straight into that
 * activity's fields. On success it marks the loaded user details as invited and disables the
 * invite button. On failure it logs the error and shows the server's message.
 */
package com.allarix.ui.activities;

import com.allarix.R;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

/**
 * Handles the friend invite sent from the profile screen: once the invite is accepted by the
 * server the invite button shows the invited state.
 */
class InvitedCallback implements ApiCallback {

    private final ProfileActivity activity;

    InvitedCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // View updates are posted to the UI thread because the callback may arrive on another
        // thread.
        activity.runOnUiThread(this::showInvited);
    }

    private void showInvited() {
        if (activity.userDetails != null) {
            // The invited flag is set on the loaded details so that later rendering shows the same
            // state.
            activity.userDetails.realmSet$invited(true);
        }

        activity.inviteButton.setText(activity.getString(R.string.invited));
        // Dimming the button and disabling it stops a second invite from being sent.
        activity.inviteButton.setAlpha(0.5f);
        activity.inviteButton.setEnabled(false);
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError e) {
        AppUtils.assertSilently(false);
        activity.logError("Could not complete API call: " + apiCallBase.getClass()
                + "Error: " + message + " (" + errorType + ")");

        activity.runOnUiThread(() -> activity.showErrorAlert(message));
    }
}
