/*
 * Supplies the pages of a tabbed community leaderboard. Each page is a new
 * CommunityWorkoutFragment2 whose arguments carry the activity type and a time-range tab type. The
 * page count and the titles come from the titles list. The range for each position is worked out
 * in getItem from the position, the activity type and whether the app language is Arabic, so the
 * caller's titles must follow the same order as that mapping.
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
import com.allarix.ui.fragments.CommunityWorkoutFragment2;
import com.allarix.ui.fragments.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityTabPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private CommunityActivityType activityType;
    private List<String> titles;

    /**
     * Only the visible page is moved to the resumed state, and neighbouring pages stay at most
     * started. The lint suppression covers the behaviour constant passed to the superclass.
     */
    @SuppressLint("WrongConstant")
    public ActivityTabPagerAdapter(Context context, FragmentManager fm, List<String> titles, CommunityActivityType activityType) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        // A null titles list becomes an empty one, so getCount returns 0 instead of failing.
        this.titles = (titles != null) ? titles : new ArrayList<String>();
        this.activityType = activityType;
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
        // A fresh fragment is made on each call. The state adapter calls this only when it has no
        // saved instance for the position, and the Bundle lets the fragment be rebuilt from its
        // arguments.
        Fragment fragment = new CommunityWorkoutFragment2();

        Bundle bundle = new Bundle();
        bundle.putInt(CommunityFragment.TOP_TYPE_ARG, activityType.ordinal());

        // For STARS, non-Arabic positions 0, 1 and 2 onward give LAST7DAY, LAST30DAY and ALL, and
        // Arabic gives the reverse: ALL, LAST30DAY, LAST7DAY. For other types, non-Arabic gives
        // LAST7DAY, then LAST30DAY for position 1 and above, while Arabic gives LAST30DAY, then
        // LAST7DAY.
        if (position == 0) {
            if (this.activityType == CommunityActivityType.STARS) {
                if (LanguageContext.getInstance(this.context).isArabic()) {
                    bundle.putInt("tab_type", CommunityTabType.ALL.ordinal());
                } else {
                    bundle.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
                }
            } else {
                if (LanguageContext.getInstance(this.context).isArabic()) {
                    bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
                } else {
                    bundle.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
                }
            }
        } else if (position == 1) {
            if (this.activityType == CommunityActivityType.STARS) {
                bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
            } else {
                if (LanguageContext.getInstance(this.context).isArabic()) {
                    bundle.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
                } else {
                    bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
                }
            }
        } else {
            if (this.activityType == CommunityActivityType.STARS) {
                if (LanguageContext.getInstance(this.context).isArabic()) {
                    bundle.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
                } else {
                    bundle.putInt("tab_type", CommunityTabType.ALL.ordinal());
                }
            } else {
                if (LanguageContext.getInstance(this.context).isArabic()) {
                    bundle.putInt("tab_type", CommunityTabType.LAST7DAY.ordinal());
                } else {
                    bundle.putInt("tab_type", CommunityTabType.LAST30DAY.ordinal());
                }
            }
        }

        fragment.setArguments(bundle);

        return fragment;
    }
}
