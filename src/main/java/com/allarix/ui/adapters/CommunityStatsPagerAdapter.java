/*
 * Backs a two-page pager of step leaderboards, one for the last 7 days and one for the last 30
 * days. Both fragments are built once in the constructor from the user lists handed in. Each
 * carries the STEPS activity type and its own range in its argument Bundle, and getItem then just
 * returns them by position. Titles are supplied separately, so they must follow the order the
 * constructor picks for the current language.
 */
package com.allarix.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.allarix.app.context.LanguageContext;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.CommunityTabType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.ui.fragments.CommunityWorkoutFragment2;
import com.allarix.ui.fragments.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityStatsPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<String> titles;
    private List<Fragment> fragments;

    @SuppressLint("WrongConstant")
    public CommunityStatsPagerAdapter(
            Context context,
            FragmentManager fm,
            List<String> titles,
            ArrayList<CommunityUser> last7DaysUsers,
            ArrayList<CommunityUser> last30DaysUsers) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        // A null titles list becomes empty, which gives a page count of 0.
        this.titles = (titles != null) ? titles : new ArrayList<String>();

        // Holds exactly two fragments. Since getCount comes from titles, titles must have no more
        // than two entries, or getItem would index past this list.
        this.fragments = new ArrayList<>();

        // The tab order is reversed for Arabic
        if (LanguageContext.getInstance(this.context).isArabic()) {
            // Arabic order: index 0 shows the 30-day users and index 1 the 7-day users.
            CommunityWorkoutFragment2 fragment1 = new CommunityWorkoutFragment2(last30DaysUsers);
            Bundle bundle1 = new Bundle();
            bundle1.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STEPS.ordinal());
            bundle1.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
            fragment1.setArguments(bundle1);
            fragments.add(fragment1);

            CommunityWorkoutFragment2 fragment2 = new CommunityWorkoutFragment2(last7DaysUsers);
            Bundle bundle2 = new Bundle();
            bundle2.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STEPS.ordinal());
            bundle2.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
            fragment2.setArguments(bundle2);
            fragments.add(fragment2);
        } else {
            // Default order: index 0 shows the 7-day users and index 1 the 30-day users.
            CommunityWorkoutFragment2 fragment1 = new CommunityWorkoutFragment2(last7DaysUsers);
            Bundle bundle1 = new Bundle();
            bundle1.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STEPS.ordinal());
            bundle1.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
            fragment1.setArguments(bundle1);
            fragments.add(fragment1);

            CommunityWorkoutFragment2 fragment2 = new CommunityWorkoutFragment2(last30DaysUsers);
            Bundle bundle2 = new Bundle();
            bundle2.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STEPS.ordinal());
            bundle2.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
            fragment2.setArguments(bundle2);
            fragments.add(fragment2);
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instance made in the constructor rather than a new one, so repeated calls
        // for one position give the same fragment.
        return fragments.get(position);
    }
}
