/*
 * Applies the quantity picked in a measurement dialog to the recipe details screen, and closes the
 * dialog on done or cancel.
 */
package com.allarix.ui.activities.food.custom_recipes;

import com.allarix.models.stories.StoryProperty;
import com.allarix.ui.dialogs.MeasurementPickerDialog2;
import com.allarix.utils.AppUtils;

class ValueChangeListener implements MeasurementPickerDialog2.MeasurementPickerListener {
  final CustomRecipeDetailsActivity activity;

  ValueChangeListener(CustomRecipeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDone(MeasurementPickerDialog2 dialog, StoryProperty prop, double value) {
    // A zero pick becomes 1, so choosing 0 shows 1 while 2.5 stays 2.5; negative values pass
    // through unchanged.
    activity.qty = value == 0 ? 1 : value;
    activity.mealLogQty.setText(AppUtils.formatNumberDefault(activity.qty));

    // Called after qty is set so the macro update sees the new quantity.
    activity.updateMacros();

    dialog.dismiss();
  }

  @Override
  public void onCancel(MeasurementPickerDialog2 dialog) {
    // Cancel leaves qty and the label unchanged.
    dialog.dismiss();
  }
}
