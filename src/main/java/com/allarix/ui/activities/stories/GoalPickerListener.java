/*
 * Applies the row chosen in a goal picker: it stores the index, writes the matching goal into the
 * screen's calculator data and shows its title, while cancelling only closes the dialog and clears
 * the activity's dialog reference.
 */
package com.allarix.ui.activities.stories;

import com.allarix.models.generic.Goal;
import com.allarix.models.generic.RealmGoal;
import com.allarix.ui.dialogs.StringPickerDialog;

class GoalPickerListener implements StringPickerDialog.StringPickerListener {

    final NutritionCalculatorOldActivity activity;

    GoalPickerListener(NutritionCalculatorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(StringPickerDialog dialog) {
        dialog.dismiss();
        activity.choiceDialog = null;
    }

    @Override
    public void onApply(StringPickerDialog dialog, int selectedIndex) {

        activity.goalIndex = selectedIndex;
        // Row 0 is converted as value 1, because the index is shifted by one.
        activity.calculatorData.realmSet$goal(new RealmGoal(Goal.actionTypeFromIntValue(activity.goalIndex + 1)));
        activity.goalText.setText(Goal.getTitle(activity, activity.calculatorData.realmGet$goal().getEnum()));

        dialog.dismiss();
        activity.choiceDialog = null;
    }

}
