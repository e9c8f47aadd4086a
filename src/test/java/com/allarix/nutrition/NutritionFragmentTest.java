/*
 * Checks that, after sign-up, the food tab of HomeActivity shows the recipe library with a
 * category and one of its recipes, an empty meal diary for today, and the list of meal programs.
 * showsText walks the view tree looking for a visible label and skips any subtree that is hidden.
 */
package com.allarix.nutrition;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.fragments.NutritionFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NutritionFragmentTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Returns false for a hidden view without looking at its children, so a label counts only when
     * it and every ancestor the search passed through are VISIBLE.
     */
    private static boolean showsText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void foodTabShowsTodaysDiaryAndRecipeCategories() {
        Users.signUp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        // The null check comes first because the library list exists only after the food fragment
        // has been created. "Breakfast" is a category name and "Overnight oats" is one of its
        // recipes in the backend's data.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rc_nutr_library) != null
                && showsText(home.findViewById(R.id.rc_nutr_library), "Breakfast")
                && showsText(home.findViewById(R.id.rc_nutr_library), "Overnight oats"));
        // the diary and the meal programs load on their own requests
        TestSupport.waitUntil(() -> home.findViewById(R.id.layout_empty_meal).isShown()
                && showsText(home.findViewById(R.id.rc_meal_programs), "Balanced week"));
    }
}
