/*
 * Carries the measurement picker's result back to the ingredient screen: onDone passes the chosen
 * value to updateQuantity before dismissing the dialog, and onCancel only dismisses it.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.stories.StoryProperty;
import com.allarix.ui.dialogs.MeasurementPickerDialog2;

class DialogValueListener
        implements MeasurementPickerDialog2.MeasurementPickerListener {

    final IngredientItemActivity activity;

    DialogValueListener(IngredientItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone(MeasurementPickerDialog2 dialog, StoryProperty property, double value) {
        activity.updateQuantity(value);
        dialog.dismiss();
    }

    @Override
    public void onCancel(MeasurementPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
