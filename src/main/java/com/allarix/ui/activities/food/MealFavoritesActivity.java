package com.allarix.ui.activities.food;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.food.recipes.FavoriteRecipesFragment2;

/**
 * Hosts the favourite recipes list in a fragment and closes on tv_close.
 */
public class MealFavoritesActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_meal_favorites;
    }

    @Override
    protected String getScreenName() {
        return "MealFavoritesActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.tv_close)).setOnClickListener(this::onCloseClick);

        // Added under the tag "FRAGMENT_FAVORITE_RECIPES", so a lookup by that tag finds it. The
        // add runs only on a fresh start; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container,
                            new FavoriteRecipesFragment2(),
                            "FRAGMENT_FAVORITE_RECIPES")
                    .commitAllowingStateLoss();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }
}
