/*
 * Covers RecipeActivity: the macro box and its ingredients dialog, adding a recipe to the diary
 * from the food home or for a planner day, and turning a favourite on and off. started runs one of
 * the activity's static launch helpers against a throwaway host and returns the intent it
 * produced; each test then builds a real RecipeActivity from that intent. rows reads the backend's
 * per-user tables filtered by row type, and pickMealType answers the meal-type dialog that the add
 * button opens.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecipeActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** The intent the program builds, started from a host screen. */
    private static Intent started(java.util.function.Consumer<Activity> starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Holds the store's lock while it filters the user's table on its type column, copying each
     * match into a new map. type.equals is called on the argument, so rows whose type is null are
     * simply skipped.
     */
    private static List<Map<String, Object>> rows(int uid, String table, String type) {
        synchronized (server.store()) {
            List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> m : server.store().userTable(uid, table)) {
                if (type.equals(m.get("type"))) {
                    out.add(new java.util.HashMap<>(m));
                }
            }
            return out;
        }
    }

    /**
     * Unlike the finders in the other tests, this one ignores visibility, so callers check isShown
     * where it matters.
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

    /** Picks the meal type at the position in the picker the add button opens. */
    private static void pickMealType(int position) {
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Waits until all four meal types are listed, so the position passed in points at a loaded
        // row.
        TestSupport.waitUntil(() -> types.getCount() == 4);
        types.performItemClick(types.getChildAt(position), position, types.getItemIdAtPosition(position));
    }

    @Test
    public void macroBoxListsTheIngredientsWithTheirMacros() {
        Users.signUp(RuntimeEnvironment.getApplication());
        // Recipe 1 is "Overnight oats" in the backend's data.
        Intent intent = started(host -> RecipeActivity.startFromFeedback(host, 1, false, false));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Overnight oats".contentEquals(title.getText()));
        // A non-empty ingredients layout shows that the recipe's ingredients were rendered.
        assertTrue(((LinearLayout) a.findViewById(R.id.ll_rcpdet_ingredients)).getChildCount() > 0);
        // each macro amount is named
        View box = a.findViewById(R.id.layout_macro_detail);
        // Each macro name is looked up through its string resource, so the check follows the app's
        // own wording; the name is also the failure message.
        for (int word : new int[] {R.string.protein, R.string.fat, R.string.carbs}) {
            View label = find(box, a.getString(word));
            assertTrue(a.getString(word), label != null && label.isShown());
        }

        // Tapping the macro box opens a dialog with a row for each ingredient.
        TestSupport.tap(box);
        Dialog macros = ShadowDialog.getLatestDialog();
        assertTrue(macros.isShowing());
        // oats and milk, then the total and per-serving rows
        assertEquals(4, ((RecyclerView) macros.findViewById(R.id.rc_ingredients)).getAdapter().getItemCount());
    }

    @Test
    public void addToTodayFromTheFoodHomeShowsInTodaysDiary() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        // Waits for the recipe in the library list, since the categories load asynchronously.
        TestSupport.waitUntil(() -> home.findViewById(R.id.rc_nutr_library) != null
                && find(home.findViewById(R.id.rc_nutr_library), "Overnight oats") != null);
        View cell = find(home.findViewById(R.id.rc_nutr_library), "Overnight oats");
        // Climbs from the label to the cell, the RecyclerView's direct child, which is the view
        // that opens the recipe.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        TestSupport.tap(cell);
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Overnight oats".contentEquals(title.getText()));

        TestSupport.tap(a.findViewById(R.id.tv_rcpdet_add));
        // Position 0 picks the first of the four meal types.
        pickMealType(0);
        TestSupport.waitUntil(a::isFinishing);
        List<Map<String, Object>> diary = rows(uid, "meal_diary", "recipe");
        assertEquals(1, diary.size());
        // The entry's date must equal the backend's own today value.
        assertEquals(Store.today(), diary.get(0).get("date"));
        ViewGroup meals = home.findViewById(R.id.ll_nutr_meals);
        // The food home refreshes on its own: one meal row appears and the empty-diary placeholder
        // hides.
        TestSupport.waitUntil(() -> meals.getChildCount() == 1 && !home.findViewById(R.id.layout_empty_meal).isShown());
    }

    @Test
    public void addToTodayLogsRecipeInTheDiaryOfThePlannedDay() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        // as a recipe category opened for a planner day starts it (FavouriteRecipesFragment)
        String day = AppUtils.getCurrentDateString();
        // Opens recipe 2 for a planner day; here the day is today, given for each of the three
        // date arguments.
        Intent intent = started(host -> RecipeActivity.startFromMealLog(host, 2, 0, false, day, day, day,
                false, 0.0, 0, false, false, false));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Spinach omelette".contentEquals(title.getText()));

        TestSupport.tap(a.findViewById(R.id.tv_rcpdet_add));
        // Position 1 is stored as meal_type_id 2, the same one-higher mapping the ingredient
        // screen uses.
        pickMealType(1);

        TestSupport.waitUntil(a::isFinishing);
        // RESULT_OK is what the launching planner screen receives after a successful add.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> diary = rows(uid, "meal_diary", "recipe");
        assertEquals(1, diary.size());
        assertEquals("2", String.valueOf(diary.get(0).get("item_id")));
        assertEquals("2", String.valueOf(diary.get(0).get("meal_type_id")));
    }

    @Test
    public void favouriteTogglesOnServer() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        Intent intent = started(host -> RecipeActivity.startRecipe(host, 1, 0));
        RecipeActivity a = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Overnight oats".contentEquals(title.getText()));

        // The session holds the favourite state on the device side, so the test can wait on it.
        AppSessionManager session = AppSessionManager.getInstance(a);
        TestSupport.tap(a.findViewById(R.id.iv_rcpdet_fav));
        // Waits for the device-side flag first, then checks that the backend has exactly one
        // favourite row for the recipe.
        TestSupport.waitUntil(() -> session.isRecipeFavorite(1));
        assertEquals(1, rows(uid, "favorites", "recipe").size());
        // A second tap reverses the first: both the flag and the server row should go.
        TestSupport.tap(a.findViewById(R.id.iv_rcpdet_fav));
        TestSupport.waitUntil(() -> !session.isRecipeFavorite(1));
        assertTrue(rows(uid, "favorites", "recipe").isEmpty());
    }
}
