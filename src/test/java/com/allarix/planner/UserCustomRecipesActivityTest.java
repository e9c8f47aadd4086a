/*
 * Checks the custom recipe list opened for a user: the signed-in user's own recipe, editing it,
 * and another user's public recipe. openList starts the list the way the app does, through the
 * activity's static start from a host activity. It captures the started intent and builds the list
 * from it, waiting until a given title is shown. Taps on the first cell are then checked by the
 * intent they start, or by building that next activity. Finally the server store is read to
 * confirm saved changes.
 */
package com.allarix.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.food.custom_recipes.CreateUpdateCustomRecipeActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.food.custom_recipes.UserCustomRecipesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCustomRecipesActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    private static boolean shows(View v, String text) {
        // Unlike the shopping list test's helper, this one needs the whole text to be equal, so a
        // title must match exactly, not as a part.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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

    /** The recipe list of a user, as the profile's recipes row starts it. */
    private static UserCustomRecipesActivity openList(int userId, String shown) {
        // A bare activity serves only as the caller of start, so the intent and extras built by
        // start can be captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument 0 is passed to start as given; the user id chooses whose recipes the
        // list loads.
        UserCustomRecipesActivity.start(host, userId, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserCustomRecipesActivity a = Robolectric.buildActivity(UserCustomRecipesActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_user_recipes);
        // Returns only once the expected title is on screen, so callers can tap the first cell
        // right away.
        TestSupport.waitUntil(() -> shows(list, shown));
        return a;
    }

    private static View firstCell(UserCustomRecipesActivity a) {
        // Position 0 is the first recipe; the tests rely on the waited-for recipe being there.
        return ((RecyclerView) a.findViewById(R.id.rc_user_recipes)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void myRecipesListTheOneIMadeAndOpenItsDetails() {
        int uid = Session.signIn();
        // createRecipe, from the details test, creates a recipe with this title for the signed-in
        // user and returns its id.
        CustomRecipeDetailsActivityTest.createRecipe("Chickpea salad");
        UserCustomRecipesActivity a = openList(uid, "Chickpea salad");
        TestSupport.tap(firstCell(a));
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomRecipeDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void editFromMyRecipesFillsTheFormAndSavesTheNewTitle() {
        int uid = Session.signIn();
        int id = CustomRecipeDetailsActivityTest.createRecipe("Bean chili");
        UserCustomRecipesActivity a = openList(uid, "Bean chili");
        // The edit button sits inside the cell, so the tap targets it rather than the cell, which
        // would open the details instead.
        TestSupport.tap(firstCell(a).findViewById(R.id.btn_edit));
        // Edit is started for a result, so the intent is taken from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        CreateUpdateCustomRecipeActivity edit = Robolectric.buildActivity(CreateUpdateCustomRecipeActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        EditText title = edit.findViewById(R.id.et_custom_recipe_title);
        // Waits until the form shows the stored title before typing, so the new title replaces
        // loaded data, not an empty field.
        TestSupport.waitUntil(() -> "Bean chili".contentEquals(title.getText()));

        TestSupport.type(title, "Black bean chili");
        TestSupport.tap(edit.findViewById(R.id.btn_save));
        TestSupport.waitUntil(edit::isFinishing);
        synchronized (server.store()) {
            // The saved title is looked up by the id createRecipe returned, in the shared
            // custom_recipes table, not in a per-user table.
            assertEquals("Black bean chili", Store.find(server.store().table("custom_recipes"), "id", id).get("title"));
        }
    }

    @Test
    public void anotherUsersPublicRecipeOpensWithItsSteps() {
        Session.signIn();
        // User 2 is a seed account, not the signed-in user, so the list shows another user's
        // public recipes.
        UserCustomRecipesActivity a = openList(2, "Green omelette"); // a seed user's public recipe
        TestSupport.tap(firstCell(a));
        CustomRecipeDetailsActivity details = Robolectric.buildActivity(CustomRecipeDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        LinearLayout steps = details.findViewById(R.id.ll_rcpdet_method);
        // Two child views are expected in the method layout, one per step of the seed recipe.
        TestSupport.waitUntil(() -> steps.getChildCount() == 2);
        assertTrue(shows(steps, "Fold in the spinach and cook"));
    }
}
