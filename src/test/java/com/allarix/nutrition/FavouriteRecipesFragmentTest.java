/*
 * Drives the food tab of a Robolectric HomeActivity against the test backend. Each test signs up a
 * user and opens a recipe category's "see all" list through openCategory, then taps a recipe's
 * cover. find and cell walk the view tree to reach a visible label and the RecyclerView row that
 * holds it, so each tap lands on that row's own control. The first test checks that the list is an
 * opaque overlay with one search field and that a tap starts RecipeActivity with the recipe's id.
 * The second checks that a paid recipe shows a dialog and starts nothing.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.RecipeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouriteRecipesFragmentTest {
    /**
     * Runs once for the class, so every test talks to the same backend; the server it returns is
     * not kept here.
     */
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Depth-first search for the first visible TextView whose text equals the given text. A view
     * that is not VISIBLE cuts off its whole subtree, so labels in hidden rows never match. It
     * returns null when nothing matches, which the waitUntil lambdas treat as not loaded yet.
     */
    private static TextView find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares by characters, so spanned or styled text also matches.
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

    /** The list cell that holds the view: the child of its RecyclerView. */
    private static View cell(View v) {
        // Climbs until the parent is a RecyclerView. The view must sit inside one, or the climb
        // reaches a parent that is not a View and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Food tab, then a category's "see all": its recipes in the overlay. */
    private static HomeActivity openCategory(String category, String recipe) {
        // The user is signed up before HomeActivity is built, so the home starts with that
        // session.
        Users.signUp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        // The categories arrive asynchronously from the backend, so a tap before this wait would
        // find null.
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.rc_nutr_library), category) != null);
        // Each category row has its own see-all button, so the button is looked up inside the row
        // that shows the category's name.
        TestSupport.tap(cell(find(home.findViewById(R.id.rc_nutr_library), category)).findViewById(R.id.tv_workouts_see_all));
        // Seeing the recipe inside the fragment holder confirms that the category list has loaded
        // there.
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.fl_home_fragmnetholder), recipe) != null);
        return home;
    }

    @Test
    public void categoryListsItsRecipesAndOpensOne() {
        HomeActivity home = openCategory("Main dishes", "Spinach omelette");
        // the list is added over the food home and covers it
        ViewGroup holder = home.findViewById(R.id.fl_home_fragmnetholder);
        // The holder's last child is the view added most recently, the category list. An opaque
        // background means the food home underneath cannot show through.
        Drawable bg = holder.getChildAt(holder.getChildCount() - 1).getBackground();
        assertTrue(bg != null && bg.getOpacity() == PixelFormat.OPAQUE);
        // one search field shows: the unbound second row (et_tlsearch_recipes) stays gone
        View list = holder.getChildAt(holder.getChildCount() - 1);
        assertTrue(list.findViewById(R.id.edt_search).isShown() && !list.findViewById(R.id.et_tlsearch_recipes).isShown());
        // The cover image inside the recipe's row is what the user taps to open the recipe.
        TestSupport.tap(cell(find(home.findViewById(R.id.fl_home_fragmnetholder), "Spinach omelette")).findViewById(R.id.iv_rcplis_cover));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
        // The backend's data gives "Spinach omelette" the id 2; the default 0 would mean that the
        // extra was missing.
        assertEquals(2, next.getIntExtra("recipe_id", 0));
    }

    @Test
    public void paidRecipeStaysBehindThePaywall() {
        HomeActivity home = openCategory("Snacks", "Protein porridge");
        TestSupport.tap(cell(find(home.findViewById(R.id.fl_home_fragmnetholder), "Protein porridge")).findViewById(R.id.iv_rcplis_cover));
        // The paywall shows as a dialog, so the test waits until the newest dialog is actually
        // showing.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A null result means no activity was started, so the recipe screen stayed closed.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
