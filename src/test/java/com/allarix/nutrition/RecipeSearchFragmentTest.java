package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.allarix.ui.activities.food.FilterRecipesActivity;
import com.allarix.ui.activities.food.SortRecipeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecipeSearchFragmentTest {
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

    private static ActivityController<HomeActivity> controller;

    /** Food tab, then its search field: the recipe search in the overlay. */
    private static HomeActivity openSearch() {
        Users.signUp(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.action_food).performClick();
        TestSupport.waitUntil(() -> home.findViewById(R.id.rl_search) != null);
        home.findViewById(R.id.rl_search).performClick();
        TestSupport.waitUntil(() -> home.findViewById(R.id.et_search_recipes) != null);
        return home;
    }

    /** The search runs once typing has paused for a second (on the wall clock and the looper's). */
    private static void pauseTyping() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void keywordsNarrowTheList() {
        HomeActivity home = openSearch();
        View list = home.findViewById(R.id.rv_recipe_list);
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null && find(list, "Spinach omelette") != null);

        ((EditText) home.findViewById(R.id.et_search_recipes)).setText("omelette");
        pauseTyping();
        TestSupport.waitUntil(() -> find(list, "Overnight oats") == null && find(list, "Spinach omelette") != null);
    }

    @Test
    public void sortOpensTheSortScreenWithTheCurrentOrder() {
        HomeActivity home = openSearch();
        View sortFilter = home.findViewById(R.id.view_filter_search_sort);
        sortFilter.findViewById(R.id.btn_sort).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SortRecipeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Filter button, a diet, apply: the result goes back to the search. */
    private static void applyDiet(HomeActivity home, String diet) {
        home.findViewById(R.id.view_filter_search_sort).findViewById(R.id.btn_filter).performClick();
        Intent toFilter = shadowOf(home).getNextStartedActivity();
        FilterRecipesActivity filter = Robolectric.buildActivity(FilterRecipesActivity.class, toFilter).setup().get();
        View diets = filter.findViewById(R.id.rv_diet_list);
        TestSupport.waitUntil(() -> find(diets, diet) != null);
        View cell = find(diets, diet);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        cell.findViewById(R.id.layout_experience_level_details).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(home).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void dietFilterNarrowsTheList() {
        HomeActivity home = openSearch();
        View list = home.findViewById(R.id.rv_recipe_list);
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null);

        applyDiet(home, "Low carb");
        TestSupport.waitUntil(() -> find(list, "Overnight oats") == null && find(list, "Spinach omelette") != null);

        applyDiet(home, home.getString(R.string.all)); // the filter outlives the screen: back to all diets
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null);
    }

    /** Closing the home ends the search screen, which drops its keywords. */
    @After
    public void closeHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }
}
