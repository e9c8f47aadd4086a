/*
 * Supplies the pages of a meal recipe pager: the first page is the recipe library and every later
 * page shows the user's custom recipes. Page count and titles come from the title list. Every page
 * receives the same argument values: meal id, meal string, meal date and the week bounds.
 */
package com.allarix.ui.adapters.food;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.allarix.ui.fragments.food.recipes.RecipeLibraryFragment2;
import com.allarix.ui.fragments.food.recipes.UserCustomRecipesFragment;

import java.util.ArrayList;
import java.util.List;

public class MealPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private int mealId;
    private String weekStart,
            weekEnd;

    private String mealString,
            mealDate;

    public MealPagerAdapter(FragmentManager fm,
                            List<String> titles, int mealId, String mealString, String mealDate,
                            String weekStart, String weekEnd) {

        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fm, 1);
        // Null titles give an empty pager rather than failing in getCount.
        this.titles = titles != null ? titles : new ArrayList<String>();
        this.mealId = mealId;
        this.mealString = mealString;
        this.mealDate = mealDate;
        this.weekStart = weekStart;
        this.weekEnd = weekEnd;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        final int FRAGMENT_RECIPE_LIBRARY = 0;
        // A fresh bundle is built on each call, so every page gets its own copy of the same
        // values.
        Bundle args = new Bundle();
        args.putInt("mealID", mealId);
        args.putString("mealString", mealString);
        args.putString("mealDate", mealDate);
        args.putString("weekstart", weekStart);
        args.putString("weekend", weekEnd);

        Fragment result = null;
        // Position 0 gives the library and any higher position gives custom recipes, e.g. three
        // titles would give one library page and two custom pages.
        if (position == FRAGMENT_RECIPE_LIBRARY) {
            result = new RecipeLibraryFragment2();
            result.setArguments(args);
        } else {
            result = new UserCustomRecipesFragment();
            result.setArguments(args);
        }

        return result;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position, so the list order must match the page order above.
        return titles.get(position);
    }

}
