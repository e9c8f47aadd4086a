package com.allarix.nutrition;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.AppSessionManager;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.RecipeActivity;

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

    @Test
    public void favouritedRecipeShowsOnTheHomeAndInTheFavouritesList() {
        Users.signUp(RuntimeEnvironment.getApplication());
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class).putExtra("recipe_id", 2)).setup().get();
        TextView title = recipe.findViewById(R.id.tv_rcpdet_title);
        TestSupport.waitUntil(() -> "Spinach omelette".contentEquals(title.getText()));
        recipe.findViewById(R.id.iv_rcpdet_fav).performClick();
        TestSupport.waitUntil(() -> AppSessionManager.getInstance(recipe).isRecipeFavorite(2));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_food).performClick();
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.ll_nutr_fav), "Spinach omelette") != null);
        home.findViewById(R.id.tv_nutr_fav_seeall).performClick();
        TestSupport.waitUntil(() -> find(home.findViewById(R.id.fl_home_fragmnetholder), "Spinach omelette") != null);
    }
}
