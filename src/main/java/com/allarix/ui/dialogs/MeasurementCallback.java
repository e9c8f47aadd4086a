/*
 * Bridges MeasurementPickerDialog2 back to an AddIngredientDialog: a confirmed weight becomes the
 * ingredient amount, and either outcome closes the picker.
 */
package com.allarix.ui.dialogs;

import com.allarix.models.stories.StoryProperty;

class MeasurementCallback implements MeasurementPickerDialog2.MeasurementPickerListener {

    final AddIngredientDialog dialog;

    MeasurementCallback(
            AddIngredientDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDone(
            MeasurementPickerDialog2 dialog,
            StoryProperty inputProperty,
            double weight) {
        // The weight is stored unchanged; setAmount also refreshes the quantity label.
        this.dialog.setAmount(weight);

        dialog.dismiss();
    }

    @Override
    public void onCancel(MeasurementPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
