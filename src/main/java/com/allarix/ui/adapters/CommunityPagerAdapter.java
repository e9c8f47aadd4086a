/*
 * Builds the three pages of a community leaderboard pager, each a CommunityWorkoutFragment2 given
 * one user list (last 7 days, last 30 days, or all) and a Bundle naming the STARS activity type
 * and that page's tab type. The fragments are created once in the constructor and returned by
 * position from getItem, while the page count and the titles come from the titles list. When
 * LanguageContext reports Arabic, the same three pages are added in reverse order, so the caller's
 * titles must follow the order used for that language.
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
import com.allarix.ui.fragments.CommunityFragment;
import com.allarix.ui.fragments.CommunityWorkoutFragment2;

import java.util.ArrayList;
import java.util.List;

public class CommunityPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    private Context context;

    @SuppressLint("WrongConstant")
    public CommunityPagerAdapter(Context context, FragmentManager fm, List<String> titles,
                                 ArrayList<CommunityUser> last7DysUser,
                                 ArrayList<CommunityUser> last30DysUser,
                                 ArrayList<CommunityUser> allCommunityUser) {
        // The argument 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // written as a literal, which is why the WrongConstant lint check is suppressed.
        super(fm, 1);

        this.context = context;

        this.titles = titles != null ? titles : new ArrayList<>();

        this.fragments = new ArrayList<>();

        // The language is read only here, so the page order stays fixed for the life of the
        // adapter even if the language setting changes later.
        boolean isArabic = LanguageContext.getInstance(this.context).isArabic();

        // In Arabic, position 0 is ALL, 1 is LAST30DAY and 2 is LAST7DAY; otherwise position 0 is
        // LAST7DAY, 1 is LAST30DAY and 2 is ALL.
        if (isArabic) {
            final Fragment f3 = new CommunityWorkoutFragment2(allCommunityUser);

            Bundle bundle3 = new Bundle();
            // The arguments carry enum ordinals, not names, so they depend on the declaration
            // order of CommunityActivityType and CommunityTabType, and reordering either enum
            // changes what each page receives.
            bundle3.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle3.putInt("tab_type", CommunityTabType.ALL.ordinal());
            f3.setArguments(bundle3);

            fragments.add(f3);

            final Fragment f = new CommunityWorkoutFragment2(last30DysUser);

            final Bundle bundle = new Bundle();

            bundle.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
            f.setArguments(bundle);

            fragments.add(f);

            Fragment f2 = new CommunityWorkoutFragment2(last7DysUser);

            Bundle bundle2 = new Bundle();

            bundle2.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle2.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
            f2.setArguments(bundle2);

            fragments.add(f2);

        } else {

            Fragment f2 = new CommunityWorkoutFragment2(last7DysUser);

            Bundle bundle2 = new Bundle();

            bundle2.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle2.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
            f2.setArguments(bundle2);

            fragments.add(f2);

            final Fragment f = new CommunityWorkoutFragment2(last30DysUser);

            final Bundle bundle = new Bundle();

            bundle.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
            f.setArguments(bundle);

            fragments.add(f);

            final Fragment f3 = new CommunityWorkoutFragment2(allCommunityUser);

            final Bundle bundle3 = new Bundle();

            bundle3.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.STARS.ordinal());
            bundle3.putInt("tab_type", CommunityTabType.ALL.ordinal());
            f3.setArguments(bundle3);

            fragments.add(f3);

        }
    }

    @Override
    public int getCount() {
        // The count comes from the titles, while getItem indexes the fragments with the same
        // position, so the titles list needs one entry per fragment.
        return titles.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
