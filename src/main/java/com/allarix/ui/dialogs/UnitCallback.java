/*
 * Bridges StringPickerDialog2 back to an AddIngredientDialog: the confirmed position selects the
 * serving size at that index and relabels the unit, and either outcome closes the picker.
 */
package com.allarix.ui.dialogs;

import android.widget.TextView;

class UnitCallback implements StringPickerDialog2.StringPickerListener {

    final AddIngredientDialog dialog;

    UnitCallback(AddIngredientDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirmed(StringPickerDialog2 dialog, int position) {
        // position indexes the serving-size list in the same order openUnitPicker used to build
        // its options.
        this.dialog.selectedSize = this.dialog.ingredient.realmGet$servingSize().get(position);
        TextView unitView = this.dialog.unitView;
        unitView.setText(this.dialog.getMeasurementTitle(this.dialog.selectedSize.realmGet$measurementId()));

        dialog.dismiss();
    }

    @Override
    public void onCancelled(StringPickerDialog2 dialog) {
        dialog.dismiss();
    }
}
