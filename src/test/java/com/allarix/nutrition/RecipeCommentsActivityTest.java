/*
 * Checks that rating a recipe from its comments screen stores the chosen stars on the backend.
 * openFromRecipe opens RecipeActivity with a recipe_id extra, taps the comments frame and builds
 * RecipeCommentsActivity from the intent that tap started. starsOf then looks for the user's row
 * in the shared ratings table.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.RecipeCommentsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecipeCommentsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.server();
    }

    /** Opened from the recipe screen's comments frame. */
    private static RecipeCommentsActivity openFromRecipe(int recipeId, String title) {
        // RecipeActivity is built straight from an intent carrying recipe_id, with no launch
        // helper involved.
        org.robolectric.android.controller.ActivityController<RecipeActivity> c =
                Robolectric.buildActivity(RecipeActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class).putExtra("recipe_id", recipeId));
        RecipeActivity recipe = c.setup().get();
        TextView recipeTitle = recipe.findViewById(R.id.tv_rcpdet_title);
        // Waits for the recipe to load before tapping, so the comments screen is launched for a
        // loaded recipe.
        TestSupport.waitUntil(() -> title.contentEquals(recipeTitle.getText()));
        TestSupport.tap(recipe.findViewById(R.id.frame_recipe_comment));
        Intent intent = shadowOf(recipe).getNextStartedActivity();
        RecipeCommentsActivity a = Robolectric.buildActivity(RecipeCommentsActivity.class, intent).setup().get();
        TextView commentsTitle = a.findViewById(R.id.tv_wkout_title);
        // The comments screen shows the recipe's title once it has loaded.
        TestSupport.waitUntil(() -> title.contentEquals(commentsTitle.getText()));
        return a;
    }

    /**
     * Scans the whole ratings table, so a row must match the type, the recipe id and the user. Ids
     * are compared as strings to accept a number or a string, but user_id matches only if it is
     * stored as an Integer equal to uid. Returns null until the rating arrives, which the test
     * uses as its wait condition.
     */
    private static Object starsOf(int uid, int recipeId) {
        synchronized (server.store()) {
            for (Map<String, Object> r : server.store().table("ratings")) {
                if ("recipe".equals(r.get("type")) && String.valueOf(recipeId).equals(String.valueOf(r.get("id")))
                        && Integer.valueOf(uid).equals(r.get("user_id"))) {
                    return r.get("stars");
                }
            }
            return null;
        }
    }

    @Test
    public void rateRecipeSendsTheStars() {
        int uid = Users.signUp(RuntimeEnvironment.getApplication());
        RecipeCommentsActivity a = openFromRecipe(1, "Overnight oats");

        TestSupport.tap(a.findViewById(R.id.tv_rate_wkout));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_workout)).setRating(4);
        // Sends the 4 stars set on the dialog's rating bar.
        TestSupport.tap(rating.findViewById(R.id.btn_rate));

        TestSupport.waitUntil(() -> starsOf(uid, 1) != null);
        // The stars are compared as a double within 0.001, whatever numeric type the store used.
        assertEquals(4.0, ((Number) starsOf(uid, 1)).doubleValue(), 0.001);
    }
}
