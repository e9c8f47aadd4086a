/*
 * Handles the cup size picker for WaterIntakeFragment. A confirmed size that differs is stored,
 * shown as a number followed by the ml unit, and followed by a target sync request through
 * requestSubscription. Cancel and confirm both dismiss the dialog and clear the fragment's
 * reference to it.
 */
package com.allarix.ui.fragments.food.programs;

import com.allarix.R;
import com.allarix.ui.dialogs.SteppedNumberDialog;

class MlPickerListener implements SteppedNumberDialog.SteppedNumberListener {
    final WaterIntakeFragment fragment;

    MlPickerListener(WaterIntakeFragment fragment) {
        this.fragment = fragment;
    }

    private void refreshSummary() {
        fragment.scheduleTargetSync();
    }

    @Override
    public void onCancelled(SteppedNumberDialog dialog) {
        dialog.dismiss();
        fragment.cupSizeDialog = null;
    }

    @Override
    public void onConfirmed(SteppedNumberDialog dialog, int newValue) {
        // A value equal to the current cup size changes nothing except closing the dialog.
        if (fragment.cupSize != newValue) {
            fragment.cupSize = newValue;

            // E.g. 250 is shown as "250 " followed by the ml string.
            fragment.cupSizeText.setText(String.valueOf(newValue)
                    .concat(" ")
                    .concat(fragment.getString(R.string.ml)));

            fragment.requestSubscription(this::refreshSummary);
        }

        dialog.dismiss();
        fragment.cupSizeDialog = null;
    }
}
