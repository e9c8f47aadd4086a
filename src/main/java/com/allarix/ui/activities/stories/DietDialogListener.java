/*
 * Closes the diet-type info message dialog on either OK or cancel, and changes nothing on the
 * activity or its calculator data.
 */
package com.allarix.ui.activities.stories;

class DietDialogListener implements com.allarix.ui.dialogs.MessageDialog.MessageDialogListener {
    final NutritionCalculatorOldActivity activity;

    DietDialogListener(NutritionCalculatorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(com.allarix.ui.dialogs.MessageDialog dialog, String tag) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(com.allarix.ui.dialogs.MessageDialog dialog) {
        dialog.dismiss();
    }
}
