/*
 * Provides the four top-level pages of the main pager. They are created once in the constructor
 * and kept in a fixed order: article feed at 0, workout list at 1, nutrition at 2 and profile at
 * 3. The page count follows the list size, and only the visible page is resumed.
 */
package com.allarix.ui.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allarix.ui.fragments.NewProfileFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.fragments.ArticleFeedFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutListFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;

    public MainPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        fragments = new ArrayList<>();
        fragments.add(new ArticleFeedFragment());
        fragments.add(new WorkoutListFragment());
        fragments.add(new NutritionFragment());
        fragments.add(new NewProfileFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
