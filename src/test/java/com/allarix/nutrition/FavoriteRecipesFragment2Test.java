/*
 * Checks recipe favourites end to end against the test server: recipes are favourited from their
 * own screens, then found by their visible titles on the home food tab, in its full list, and in
 * the favourites screen, where a custom recipe is unfavourited again. Each favourite is confirmed
 * in AppSessionManager before the next screen opens.
 */
package com.allarix.nutrition;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.MealFavoritesActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteRecipesFragment2Test {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string; a view that is
     * not VISIBLE is skipped along with all its children, and the first match in child order wins.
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

    /** Opens the recipe and taps its heart. */
    private static void favourite(int recipeId) {
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class).putExtra("recipe_id", recipeId)).setup().get();
        TextView title = recipe.findViewById(R.id.tv_rcpdet_title);
        // A filled title shows the recipe has loaded before the heart is tapped.
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        TestSupport.tap(recipe.findViewById(R.id.iv_rcpdet_fav));
        TestSupport.waitUntil(() -> AppSessionManager.getInstance(recipe).isRecipeFavorite(recipeId));
    }

    @Test
    public void favouritedRecipesShowOnTheHomeAndInTheFavouritesList() {
        Users.signUp(RuntimeEnvironment.getApplication());
        // the home strip holds six; with six its "see all" opens the whole list
        for (int id : new int[]{2, 1, 4, 5, 7, 9}) {
            // The ids are favourited in turn, each waiting for its session flag before the next
            // recipe screen opens.
            favourite(id);
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home.findViewById(R.id.action_food));
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.ll_nutr_fav), "Spinach omelette") != null);
        TestSupport.tap(home.findViewById(R.id.tv_nutr_fav_seeall));
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.fl_home_fragmnetholder), "Spinach omelette") != null);
        // one search field shows: the unbound second row (et_tlsearch_recipes) stays gone
        ViewGroup holder = home.findViewById(R.id.fl_home_fragmnetholder);
        // The last child of the fragment holder is taken to be the list that see all just opened.
        View list = holder.getChildAt(holder.getChildCount() - 1);
        // isShown is true only if the view and every ancestor are visible, so hiding either the
        // second row or one of its parents satisfies the second part.
        assertTrue(list.findViewById(R.id.edt_search).isShown() && !list.findViewById(R.id.et_tlsearch_recipes).isShown());
    }

    @Test
    public void aFavouriteCustomRecipeIsUnfavouritedFromTheFavouritesList() {
        Users.signUp(RuntimeEnvironment.getApplication());
        // the seed's public custom recipe, favourited from its own screen
        CustomRecipeDetailsActivity recipe = Robolectric.buildActivity(CustomRecipeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomRecipeDetailsActivity.class).putExtra("recipe_id", 1)).setup().get();
        TextView title = recipe.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Green omelette".contentEquals(title.getText()));
        TestSupport.tap(recipe.findViewById(R.id.iv_rcpdet_fav));
        AppSessionManager session = AppSessionManager.getInstance(recipe);
        TestSupport.waitUntil(() -> session.isCustomRecipeFavorite(1));

        MealFavoritesActivity favourites = Robolectric.buildActivity(MealFavoritesActivity.class).setup().get();
        View list = favourites.findViewById(R.id.fragment_container);
        // Waits for the title to appear, then looks it up again for the row walk below.
        TestSupport.waitUntil(() -> find(list, "Green omelette") != null);
        View row = find(list, "Green omelette");
        // Climbs from the title to the view whose parent is the RecyclerView, which is the row
        // item; the title must sit inside a RecyclerView, or the climb ends in a failed cast.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TestSupport.tap(row.findViewById(R.id.frame_rcplis_fav));
        // Unfavouriting is confirmed through the same session flag the recipe screen set.
        TestSupport.waitUntil(() -> !session.isCustomRecipeFavorite(1));
    }
}
