/*
 * Supplies the pages of a tabbed pager, one page per title. The first page is a BmiWeightFragment
 * and every later page is a BmiHeightFragment. Only the page on screen is moved to the resumed
 * state.
 */
package com.allarix.ui.adapters.stories;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allarix.ui.fragments.stories.BmiHeightFragment;
import com.allarix.ui.fragments.stories.BmiWeightFragment;

import java.util.ArrayList;
import java.util.List;

public class StoriesPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public StoriesPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Null titles give a pager with no pages.
        this.titles = titles != null ? titles : new ArrayList<>();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the base finishUpdate is caught and printed, so the pager
        // keeps running.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException ex) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed in the same order as the pages.
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Position 0 is weight and every other position is height, so with three titles pages 1
        // and 2 both show height.
        switch (position) {
            case 0:
                fragment = new BmiWeightFragment();
                break;
            default:
                fragment = new BmiHeightFragment();
                break;
        }
        return fragment;
    }
}
