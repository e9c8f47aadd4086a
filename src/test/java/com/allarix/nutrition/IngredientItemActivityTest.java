/*
 * Exercises IngredientItemActivity, the screen that logs an ingredient into a user's meal diary,
 * and reads the backend's meal_diary table directly through diary. open reproduces the launch a
 * fragment makes for a planner day. logEgg builds on open to log one egg through the add button
 * and the meal-type picker. The tests cover logging with a meal type, opening an ingredient from a
 * meal program's day with its portion, changing a logged entry's quantity, and deleting today's
 * entry from the weekly planner.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IngredientItemActivityTest {
    /**
     * Kept so that diary can read the same store the app writes to through the backend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /**
     * Holds the store's lock while it walks the user's table. Each row is copied into a new
     * HashMap, so the returned list does not share the store's own maps once the lock is released.
     */
    private static List<Map<String, Object>> diary(int uid) {
        synchronized (server.store()) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : server.store().userTable(uid, "meal_diary")) {
                out.add(new HashMap<>(m));
            }
            return out;
        }
    }

    /** The intent RecipeIngredientsFragment builds for an ingredient picked for a planner day. */
    private static IngredientItemActivity open(int ingredientId, String day) {
        // A bare FragmentActivity hosts an empty Fragment. commitNow attaches it synchronously, so
        // launchFromFragmentWithLog has an attached fragment to start an activity from.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "ingredients").commitNow();
        IngredientItemActivity.launchFromFragmentWithLog(list, ingredientId, 0, false, false, 0, day, day, day, 100);
        // The launch is captured rather than run and then built into a fresh
        // IngredientItemActivity, so the test sees exactly the intent the fragment produced.
        Intent intent = shadowOf(host).getNextStartedActivity();
        IngredientItemActivity a = Robolectric.buildActivity(IngredientItemActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_ingredet_title);
        // The title fills in only after the ingredient has loaded; in the backend's data,
        // ingredient 1 is "Egg".
        TestSupport.waitUntil(() -> "Egg".contentEquals(title.getText()));
        return a;
    }

    /** Logs an egg for the day under the meal type at the picker's position. */
    private static void logEgg(String day, int mealType) {
        IngredientItemActivity a = open(1, day);
        TestSupport.tap(a.findViewById(R.id.tv_ingredet_add));
        // The add button opens an AlertDialog of meal types, and its list is taken from the newest
        // dialog.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick takes the row view, its position and its id, as a real tap on that row
        // would.
        types.performItemClick(types.getChildAt(mealType), mealType, types.getItemIdAtPosition(mealType));
        // The activity finishes once it has saved, so that is the signal to read the diary.
        TestSupport.waitUntil(a::isFinishing);
    }

    @Test
    public void addLogsIngredientWithMealTypeInTheDiary() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        // The entry is logged for today at picker position 2.
        logEgg(AppUtils.getCurrentDateString(), 2);

        List<Map<String, Object>> rows = diary(uid);
        assertEquals(1, rows.size());
        assertEquals("ingredient", rows.get(0).get("type"));
        // Position 2 in the picker is stored as meal_type_id 3. String.valueOf makes the check
        // hold whether the store kept a number or a string.
        assertEquals("3", String.valueOf(rows.get(0).get("meal_type_id")));
    }

    /** The row of a list that shows the title. */
    private static View row(View v, String title) {
        // Unlike the visible-only finders in the other tests, this one also searches hidden views,
        // so callers check isShown themselves. On a match it climbs to the child of the
        // RecyclerView.
        if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        // The loop condition checks instanceof on every pass, so for a view that is not a
        // ViewGroup the loop never runs and the method returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aProgramDaysIngredientOpensWithItsPortion() {
        Users.signUp(RuntimeEnvironment.getApplication());
        // the first program's details, as the program list opens them: day 1's breakfast holds two eggs
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Program 1 is launched through the same helper the program list uses, on a plain host
        // Activity whose started intent is captured.
        MealProgramDetailsActivity.launchDetails(host, 1);
        MealProgramDetailsActivity program = Robolectric.buildActivity(MealProgramDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View meals = program.findViewById(R.id.layout_program_day_items);
        // The row must both exist and be shown, because row also finds views that are hidden.
        TestSupport.waitUntil(() -> row(meals, "Egg") != null && row(meals, "Egg").isShown());
        TestSupport.tap(row(meals, "Egg"));

        IngredientItemActivity a = Robolectric.buildActivity(IngredientItemActivity.class,
                shadowOf(program).getNextStartedActivity()).setup().get();
        TextView title = a.findViewById(R.id.tv_ingredet_title);
        TestSupport.waitUntil(() -> "Egg".contentEquals(title.getText()));
        // The quantity and unit come from the program day (two pieces), not from a default
        // portion.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_meallog_qty)).getText().toString());
        assertEquals("piece", ((TextView) a.findViewById(R.id.tv_meallog_unit)).getText().toString());
    }

    @Test
    public void updateChangesThePortionOfALoggedEntry() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        String day = AppUtils.getCurrentDateString();
        // Logs today's egg at picker position 0; the test then edits that one entry.
        logEgg(day, 0);
        Map<String, Object> entry = diary(uid).get(0);

        // no screen starts the ingredient for a logged entry; launchFull is the one form that takes its id
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The serving id and the entry id are read back from the stored row, parsed through
        // String.valueOf whether the store kept them as numbers or strings. The 3.0 passed here is
        // the quantity the entry is expected to end with.
        IngredientItemActivity.launchFull(host, 1, Integer.parseInt(String.valueOf(entry.get("serving_id"))), "",
                1, 3.0, true, false, false, Integer.parseInt(String.valueOf(entry.get("id"))), false, 0,
                day, day, day, false, true, false);
        IngredientItemActivity edit = Robolectric.buildActivity(IngredientItemActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView title = edit.findViewById(R.id.tv_ingredet_title);
        TestSupport.waitUntil(() -> "Egg".contentEquals(title.getText()));
        // With an entry id given, the add button changes that entry instead of inserting a new
        // one, so the table still holds a single row.
        TestSupport.tap(edit.findViewById(R.id.tv_ingredet_add));

        TestSupport.waitUntil(edit::isFinishing);
        List<Map<String, Object>> rows = diary(uid);
        assertEquals(1, rows.size());
        // The quantity is compared as a double within 0.001, whatever numeric type the store used.
        assertEquals(3.0, ((Number) rows.get(0).get("quantity")).doubleValue(), 0.001);
    }

    @Test
    public void removingTodaysEntryInThePlannerDeletesItFromTheDiary() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        logEgg(AppUtils.getCurrentDateString(), 0);

        // the food tab's meal log opens the week planner on today
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        // The meal-log control exists only once the food tab's fragment has been created.
        TestSupport.waitUntil(() -> home.findViewById(R.id.ll_nutr_meal_log) != null);
        TestSupport.tap(home.findViewById(R.id.ll_nutr_meal_log));
        WeeklyPlannerActivity planner = Robolectric.buildActivity(WeeklyPlannerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView today = planner.findViewById(R.id.rc_planner_day_items);
        // Waits until the planner's list for today holds the single entry logged above.
        TestSupport.waitUntil(() -> today.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand at 1080 by 400 pixels so that a row view gets
        // created. getChildAt(0) returns only rows that are attached.
        today.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        today.layout(0, 0, 1080, 400);
        TestSupport.tap(today.getChildAt(0).findViewById(R.id.iv_meallog_meal_remove));
        // Removing the row changes the planner only; the deletion reaches the backend when the
        // planner is saved.
        TestSupport.tap(planner.findViewById(R.id.btn_planner_save));

        TestSupport.waitUntil(planner::isFinishing);
        // The diary is read only after the planner has finished, that is, after it has saved.
        assertTrue(diary(uid).isEmpty());
    }
}
