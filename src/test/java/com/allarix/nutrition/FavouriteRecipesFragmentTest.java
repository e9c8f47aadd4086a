package com.allarix.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class FavouriteRecipesFragmentTest {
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

    /** The list cell that holds the view: the child of its RecyclerView. */
    private static View cell(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Food tab, then the category's "see all": the category's recipes in the overlay. */
    private static HomeActivity openCategory(String category, String recipe) {
        Users.signUp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_food).performClick();
        try {
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.rc_nutr_library), category) != null);
        } catch (AssertionError e) { dump(home.getWindow().getDecorView(), 0); throw e; }
        ((View) find(home.findViewById(R.id.rc_nutr_library), category).getParent())
                .findViewById(R.id.tv_workouts_see_all).performClick();
        try {
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.fl_home_fragmnetholder), recipe) != null);
        } catch (AssertionError e) { dump(home.getWindow().getDecorView(), 0); throw e; }
        return home;
    }

    @Test
    public void categoryListsItsRecipesAndOpensOne() {
        HomeActivity home = openCategory("Main dishes", "Spinach omelette");
        cell(find(home.findViewById(R.id.fl_home_fragmnetholder), "Spinach omelette")).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RecipeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("recipe_id", 0));
    }

    @Test
    public void paidRecipeStaysBehindThePaywall() {
        HomeActivity home = openCategory("Snacks", "Protein porridge");
        cell(find(home.findViewById(R.id.fl_home_fragmnetholder), "Protein porridge")).performClick();
        TestSupport.waitUntil(() -> true);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNull(next == null ? null : next.getComponent().getClassName().equals(RecipeActivity.class.getName()) ? next : null);
    }

    static void dump(View v, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName()).append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println("[view] " + line);
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1); }
    }
}
