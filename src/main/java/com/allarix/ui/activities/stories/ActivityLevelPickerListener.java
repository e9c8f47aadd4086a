/*
 * Applies the row chosen in an activity-level picker to the calculator screen. It stores the
 * index, writes the matching level into the screen's calculator data and shows that level's title,
 * while cancelling only closes the dialog.
 */
package com.allarix.ui.activities.stories;

import com.allarix.models.generic.ActivityLevel;
import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.ui.dialogs.StringPickerDialog;

class ActivityLevelPickerListener implements StringPickerDialog.StringPickerListener {

    final NutritionCalculatorOldActivity activity;

    ActivityLevelPickerListener(NutritionCalculatorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(StringPickerDialog dialog) {
        dialog.dismiss();
        activity.choiceDialog = null;
    }

    @Override
    public void onApply(StringPickerDialog dialog, int selectedIndex) {
        activity.activityLevelIndex = selectedIndex;
        // The zero-based row is shifted by one before conversion, so row 0 is converted as value
        // 1.
        activity.calculatorData.realmSet$activityLevel(new RealmActivityLevel(ActivityLevel.actionTypeFromIntValue(activity.activityLevelIndex + 1)));
        activity.activityLevelText.setText(ActivityLevel.getTitle(activity, activity.calculatorData.realmGet$activityLevel().getEnum()));

        dialog.dismiss();
        activity.choiceDialog = null;
    }

}
