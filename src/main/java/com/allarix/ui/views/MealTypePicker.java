package com.allarix.ui.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.allarix.R;
import com.allarix.models.recipes.MealType;

import java.util.List;

/**
 * Asks which meal (breakfast, lunch, ...) an item goes to; the dialog opens as soon as the picker
 * is made and hands the chosen meal type's id to the listener.
 */
public class MealTypePicker {

    public interface OnMealTypeSelectedListener {
        void onMealTypeSelected(int mealTypeId);
    }

    public MealTypePicker(Context context, List<MealType> mealTypes, boolean forMealPlan,
                          OnMealTypeSelectedListener listener) {
        // titles[i] comes from mealTypes.get(i), so the tapped index `which` maps back to the same
        // meal type.
        String[] titles = new String[mealTypes.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = mealTypes.get(i).getTitle();
        }

        // Shown from the constructor, so callers need not keep the object. Cancel dismisses
        // without calling the listener.
        new AlertDialog.Builder(context)
                .setTitle(forMealPlan ? R.string.meal_type_picker_plan_title : R.string.meal_type_picker_log_title)
                .setItems(titles, (dialog, which) -> {
                    // With a null listener, picking an item only closes the dialog.
                    if (listener != null) {
                        listener.onMealTypeSelected(mealTypes.get(which).getId());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
