/*
 * Tests the food tab's recipe search overlay: keyword search, sort orders and diet filters.
 * openSearch signs up, builds HomeActivity through a controller kept in a static field and opens
 * the search field. applySort and applyDiet build the sort or filter screen from the captured
 * intent, choose an option, apply it, and pass the result back to the home by hand with
 * receiveResult. The sort and the diet both outlive their screens, so each test resets what it
 * changed, and closeHome destroys the home after each test.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

    /**
     * Same visible-only depth-first label search as in the other food tests; it returns null while
     * a recipe is absent or hidden.
     */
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

    /**
     * Set by openSearch and used by closeHome to destroy the home after each test.
     */
    private static ActivityController<HomeActivity> controller;

    /** Food tab, then its search field: the recipe search in the overlay. */
    private static HomeActivity openSearch() {
        Users.signUp(RuntimeEnvironment.getApplication());
        // The controller is kept so that closeHome can drive the home's lifecycle to its end.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        // The search field exists only once the food fragment has been created.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rl_search) != null);
        TestSupport.tap(home.findViewById(R.id.rl_search));
        // et_search_recipes appears once the search overlay has opened.
        TestSupport.waitUntil(() -> home.findViewById(R.id.et_search_recipes) != null);
        return home;
    }

    /** The search runs once typing has paused for a second (on the wall clock and the looper's). */
    private static void pauseTyping() {
        // Both clocks must pass the pause: the sleep covers the real wall-clock time and idleFor
        // runs the main looper's tasks due within a second.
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
        // Both recipes show before typing, so their later absence comes from the keyword.
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null && find(list, "Spinach omelette") != null);

        TestSupport.type(home.findViewById(R.id.et_search_recipes), "omelette");
        pauseTyping();
        TestSupport.waitUntil(() -> find(list, "Overnight oats") == null && find(list, "Spinach omelette") != null);
    }

    /** The cell of an option (a diet, a sort order) in a list of option groups. */
    private static View option(View list, String title) {
        // find returns null for a title that is not shown, and the climb would then fail, so
        // callers wait for the title first. The tap target is the cell's
        // layout_experience_level_details view.
        View cell = find(list, title);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        return cell.findViewById(R.id.layout_experience_level_details);
    }

    /** Sort button, an order (or reset), apply: the result goes back to the search. */
    private static void applySort(HomeActivity home, String order) {
        // The sort button is looked up inside view_filter_search_sort.
        TestSupport.tap(home.findViewById(R.id.view_filter_search_sort).findViewById(R.id.btn_sort));
        Intent toSort = shadowOf(home).getNextStartedActivity();
        SortRecipeActivity sort = Robolectric.buildActivity(SortRecipeActivity.class, toSort).setup().get();
        // A null order stands for the reset button instead of a listed order.
        if (order == null) {
            TestSupport.tap(sort.findViewById(R.id.tv_sort_reset));
        } else {
            View orders = sort.findViewById(R.id.rv_sor_type_list);
            TestSupport.waitUntil(() -> find(orders, order) != null);
            TestSupport.tap(option(orders, order));
        }
        TestSupport.tap(sort.findViewById(R.id.btn_apply));
        // The sort screen's result intent is handed back to the home with RESULT_OK, whatever
        // result code the screen itself set.
        shadowOf(home).receiveResult(toSort, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
    }

    private static String firstTitle(RecyclerView list) {
        // Returns null while position 0 has no bound holder, so a waitUntil on the title keeps
        // polling until the list is laid out.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        return first == null ? null : ((TextView) first.itemView.findViewById(R.id.tv_rcplis_title)).getText().toString();
    }

    @Test
    public void shortestFirstPutsTheQuickestRecipeOnTop() {
        HomeActivity home = openSearch();
        RecyclerView list = home.findViewById(R.id.rv_recipe_list);
        // Before any sort, "Overnight oats" is first.
        TestSupport.waitUntil(() -> "Overnight oats".equals(firstTitle(list)));

        // The order's label is read from the app's string resources.
        applySort(home, home.getString(R.string.shortest_first));
        TestSupport.waitUntil(() -> "Oat smoothie".equals(firstTitle(list))); // 3 minutes
        applySort(home, null); // the order outlives the screen: back to none
        TestSupport.waitUntil(() -> "Overnight oats".equals(firstTitle(list)));
    }

    /** Filter button, a diet, apply: the result goes back to the search. */
    private static void applyDiet(HomeActivity home, String diet) {
        TestSupport.tap(home.findViewById(R.id.view_filter_search_sort).findViewById(R.id.btn_filter));
        Intent toFilter = shadowOf(home).getNextStartedActivity();
        FilterRecipesActivity filter = Robolectric.buildActivity(FilterRecipesActivity.class, toFilter).setup().get();
        View diets = filter.findViewById(R.id.rv_diet_list);
        TestSupport.waitUntil(() -> find(diets, diet) != null);
        TestSupport.tap(option(diets, diet));
        TestSupport.tap(filter.findViewById(R.id.btn_apply));
        // The filter screen must report RESULT_OK itself before its result is passed on.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(home).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void dietFilterNarrowsTheList() {
        HomeActivity home = openSearch();
        View list = home.findViewById(R.id.rv_recipe_list);
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null);

        applyDiet(home, "Low carb");
        // "Low carb" keeps the omelette and drops the oats.
        TestSupport.waitUntil(() -> find(list, "Overnight oats") == null && find(list, "Spinach omelette") != null);

        applyDiet(home, home.getString(R.string.all)); // the filter outlives the screen: back to all diets
        TestSupport.waitUntil(() -> find(list, "Overnight oats") != null);
    }

    /** Closing the home ends the search screen, which drops its keywords. */
    @After
    public void closeHome() {
        // The controller stays null until openSearch has built a home.
        if (controller != null) {
            // The home goes through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
    }
}
