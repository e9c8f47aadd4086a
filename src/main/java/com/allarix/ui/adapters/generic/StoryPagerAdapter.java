/*
 * Feeds a ViewPager with one StoryFragment per title and uses the titles as page titles. It is
 * built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment is
 * resumed. A null title list is replaced with an empty one, which gives zero pages instead of
 * failing on size.
 */
package com.allarix.ui.adapters.generic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allarix.ui.fragments.StoryFragment;

import java.util.ArrayList;
import java.util.List;

public class StoryPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public StoryPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles != null ? titles : new ArrayList<>();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The pager can throw here while fragments are being torn down; the error is only logged.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // The page count equals the number of titles, so getPageTitle is in range for every page
        // the pager requests.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Every position gets a new StoryFragment without arguments; both branches create the same
     * type, so pages differ only by title.
     */
    @Override
    public @NonNull
    Fragment getItem(int position) {
        if (position == 0) {
            return new StoryFragment();
        } else {
            return new StoryFragment();
        }
    }
}
