/*
 * Checks that the shopping list for today includes the ingredients of today's meal plan, both from
 * a planned recipe written straight into the store and from an ingredient logged through the week
 * planner screen. Each test signs in a new user and builds the plan. Then todaysList opens the
 * shopping list, waits for the server's list, picks the first day and lays out the item list. The
 * shows helper searches the laid-out views for a text. Calls that read or change the store's
 * tables hold the store's monitor.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.food.ShoppingListFoodActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListFoodActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /**
     * Gives the list a fixed 1080×1920 size and lays it out, so it creates and binds child views
     * for the rows that fit; shows only finds texts in views that exist.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first search over the view tree; it matches any TextView whose text contains the given
     * string, so "Oats" also matches a longer label such as "Rolled oats".
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickingTodayListsTheIngredientsOfTodaysPlannedRecipe() {
        int uid = Session.signIn();
        // today's plan holds the overnight oats (recipe 1: oats and milk)
        Map<String, Object> planned = new HashMap<>();
        // The row is shaped like a diary entry: a fresh id from the store, today's date, and
        // recipe 1 as the planned item for meal 1.
        planned.put("id", server.store().nextId());
        planned.put("date", Store.today());
        planned.put("type", "recipe");
        planned.put("item_id", 1);
        planned.put("meal_id", 1);
        // The table is changed while holding the store's monitor, as the other direct table writes
        // in these tests do.
        synchronized (server.store()) {
            server.store().userTable(uid, "meal_diary").add(planned);
        }
        RecyclerView items = todaysList();
        assertTrue(shows(items, "Oats"));
        assertTrue(shows(items, "Milk"));
        // At least two rows, one per ingredient of the recipe; the list may hold more rows than
        // that.
        assertTrue(items.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void pickingTodayListsAnIngredientLoggedOnItsOwn() {
        Session.signIn();
        // spinach, the first ingredient category's one, logged for today in the week planner
        WeeklyPlannerActivity planner = Robolectric.buildActivity(WeeklyPlannerActivity.class).setup().get();
        TestSupport.tap(((TabLayout) planner.findViewById(R.id.tl_planner_sections)).getTabAt(0).view);
        RecyclerView found = planner.findViewById(R.id.rc_planner_items);
        // The layout is redone on every check, so rows that arrive after the first pass also get
        // views before the count and the text are tested.
        TestSupport.waitUntil(() -> {
            layOut(found);
            return found.getAdapter() != null && found.getAdapter().getItemCount() == 1 && shows(found, "Spinach");
        });
        // Tapping the only tile adds spinach to today's plan; saving then closes the planner once
        // the entry is stored.
        WeeklyPlannerActivityTest.tapFirst(found);
        TestSupport.tap(planner.findViewById(R.id.btn_planner_save));
        TestSupport.waitUntil(planner::isFinishing);

        assertTrue(shows(todaysList(), "Spinach"));
    }

    /** Today's list, as a user opens the shopping list and picks today. */
    private static RecyclerView todaysList() {
        ShoppingListFoodActivity a = Robolectric.buildActivity(ShoppingListFoodActivity.class).setup().get();
        RecyclerView days = a.findViewById(R.id.rc_days);
        RecyclerView items = a.findViewById(R.id.rc_shplist_item);
        // the list for the next two weeks arrives from the server
        TestSupport.waitUntil(() -> ReflectionHelpers.getField(a, "shoppingList") != null);
        // Adapter position 0 of the day strip is taken to be today.
        TestSupport.tap(days.findViewHolderForAdapterPosition(0).itemView);
        layOut(items);
        return items;
    }
}
