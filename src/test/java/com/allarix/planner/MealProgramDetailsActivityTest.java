/*
 * Robolectric tests for a meal program's details screen, opened as the program list opens it. One
 * test starts program 1 and confirms, then waits for a row in the user's meal_programs table and
 * for the screen to finish. It reopens the details and expects the day action in place of the
 * start button. The other test checks the first day's meals, the day title and the width of the
 * last meal section, then taps a meal row and expects a recipe screen to be started.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;
import com.allarix.ui.activities.food.RecipeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MealProgramDetailsActivityTest {
    /**
     * Assigned in startServer and read by mine to query the user's programs.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** The details of the program, as the program list opens them. */
    private static MealProgramDetailsActivity open(int programId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MealProgramDetailsActivity.launchDetails(host, programId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MealProgramDetailsActivity a = Robolectric.buildActivity(MealProgramDetailsActivity.class, intent).setup().get();
        // The wait is for the exact title "Balanced week", so open only completes for a program
        // with that title; both tests pass 1.
        TestSupport.waitUntil(() -> a.findViewById(R.id.tv_title) != null
                && "Balanced week".contentEquals(((TextView) a.findViewById(R.id.tv_title)).getText()));
        return a;
    }

    @Test
    public void startedProgramIsTheUsersOnItsDetailsAfterwards() {
        int uid = Session.signIn();
        MealProgramDetailsActivity a = open(1);
        TestSupport.tap(a.findViewById(R.id.btn_start_program));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.tap(confirm.findViewById(R.id.btn_alert_ok));
        // Both conditions are needed: the program row on the server and the details screen closing
        // after the confirm.
        TestSupport.waitUntil(() -> !mine(uid).isEmpty() && a.isFinishing());
        assertEquals(1, mine(uid).get(0).get("program_id"));

        // opened again, the details show the program as running on its first day
        MealProgramDetailsActivity again = open(1);
        TextView dayAction = again.findViewById(R.id.btn_program_day_action);
        // The day action only becomes visible once the reopened details have loaded the running
        // program.
        TestSupport.waitUntil(dayAction::isShown);
        assertFalse(again.findViewById(R.id.btn_start_program).isShown());
        assertEquals(again.getString(R.string.pause), dayAction.getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView showing exactly this text, or null when
     * none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dayShowsItsMealsAndOpensOne() {
        Session.signIn();
        MealProgramDetailsActivity a = open(1);
        // the first day's breakfast lists its recipe; a tap on its row opens the recipe
        View meals = a.findViewById(R.id.layout_program_day_items);
        // The meal must be both found and shown, since the list can be built before it is laid out
        // visibly.
        TestSupport.waitUntil(() -> find(meals, "Overnight oats") != null && find(meals, "Overnight oats").isShown());
        // the title tells the day, then the program's length; the last section (Snack) is as wide as the list
        assertEquals("Day 1/3", ((TextView) a.findViewById(R.id.tv_program_day_title)).getText().toString());
        ViewGroup sections = (ViewGroup) meals;
        // The last child of the meal sections holds the Snack section, and its width must equal
        // the container's.
        assertEquals(meals.getWidth(), sections.getChildAt(sections.getChildCount() - 1).getWidth());
        View cell = find(meals, "Overnight oats");
        // The text view is walked up to the view whose parent is a RecyclerView, so the tap lands
        // on the whole row and its click handler.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        TestSupport.tap(cell);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The user's rows are copied under the store's lock, so callers can read them after the lock
     * is released.
     */
    private static List<Map<String, Object>> mine(int uid) {
        synchronized (server.store()) {
            return new java.util.ArrayList<>(server.store().userTable(uid, "meal_programs"));
        }
    }
}
