/*
 * Takes the age chosen in a stepped number dialog and writes it into the calculator activity's age
 * field, its Realm-backed data and its age label. Confirming also recolours the save button when
 * the inputs validate, and cancelling only closes the dialog.
 */
package com.allarix.ui.activities.stories;

import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.ui.dialogs.SteppedNumberDialog;

class AgeDialogListener implements SteppedNumberDialog.SteppedNumberListener{
    final NutritionCalculatorActivity activity;

    AgeDialogListener(NutritionCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(SteppedNumberDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirmed(SteppedNumberDialog dialog, int number) {
        this.activity.age = number;
        this.activity.calculatorData.realmSet$age(number);
        this.activity.ageText.setText(String.valueOf(number));

        // If validation fails, the save button keeps whatever colour it already had, because
        // nothing here resets it.
        if (this.activity.validateInputs(false)) {
            this.activity.saveButton.setTextColor(ResourcesCompat.getColor(this.activity.getApplicationContext().getResources(), R.color.color_splash_grastart, null));
        }

        dialog.dismiss();
    }
}
