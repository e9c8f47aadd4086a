/*
 * Opens the ingredient list for a planner day through a HomeActivity command, narrows it with a
 * search, and checks that picking an ingredient starts IngredientItemActivity carrying that day.
 * find and cell are the same visible-label search and row climb the other food tests use.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecipeIngredientsFragmentTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    private static TextView find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View cell(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void searchIngredientsAndOpenOneForThePlannedDay() {
        Users.signUp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String day = AppUtils.getCurrentDateString();
        // the ingredient list for a planner day, as the home command carries it
        HomeActivity.sendCommandWithMealInfo(home, HomeActivity.CMD_SHOW_RECIPE_FRAGMENT, false, day, day, day);
        // The list appears only after the command has added its fragment and the ingredients have
        // loaded; "Egg" is one of them.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rc_items_list) != null
                && find(home.findViewById(R.id.rc_items_list), "Egg") != null);

        // "spin" matches "Spinach" but not "Egg", so the list should change visibly.
        TestSupport.type(home.findViewById(R.id.et_tlsearch_recipes), "spin");
        try {
            // The wall-clock sleep and idleFor together let the pending search run: idleFor moves
            // the main looper's clock forward by the 2 s the search waits.
            Thread.sleep(1600); // typing pauses: the search waits 2 s
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View list = home.findViewById(R.id.rc_items_list);
        // The search result comes back asynchronously, so the test waits for both the drop of
        // "Egg" and the arrival of "Spinach".
        TestSupport.waitUntil(() -> find(list, "Egg") == null && find(list, "Spinach") != null);

        // ll_root_ingitem is the part of the row that handles the tap.
        TestSupport.tap(cell(find(list, "Spinach")).findViewById(R.id.ll_root_ingitem));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IngredientItemActivity.class.getName(), next.getComponent().getClassName());
        // The planned day comes back under NutritionFragment.dateInPlanKey, unchanged from the
        // command.
        assertEquals(day, next.getStringExtra(NutritionFragment.dateInPlanKey));
    }
}
