/*
 * Shows one community leaderboard screen, chosen by the integer type in the arguments: stars,
 * steps or workouts. onViewCreated reads cached ActivityStar and CommunityActivity rows from the
 * fragment's Realm, wires the tab strip, starts the stats request, then binds either the
 * three-place podium or the step total and the first tab value. A successful request replaces the
 * stored ActivityStar, then either builds the tabs for the first time or broadcasts a reload once
 * they exist. Tab order and the starting tab are mirrored for Arabic, so the "last 7 days" period
 * is shown first in both layouts.
 */
package com.allarix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.communities.CommunityActivity;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.workouts.ActivityStatsRequest;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;
import com.allarix.ui.adapters.ActivityTabPagerAdapter;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    /**
     * Bundle key read in onCreateView; its int is mapped to a CommunityActivityType, and that type
     * picks the layout, the tabs, the info page and the analytics event.
     */
    public static String TOP_TYPE_ARG = "top_type";
    /**
     * Null when no arguments were passed; onCreateView then uses the workouts layout, and the
     * type-specific branches elsewhere do nothing.
     */
    private CommunityActivityType activityType;

    /**
     * Null until setupTabs has built it; loadCommunityData and onContentReady treat null as "tabs
     * not shown yet".
     */
    private ActivityTabPagerAdapter tabsAdapter;

    /**
     * Query result over all CommunityActivity rows; showTabValue reads only the first row.
     */
    private RealmResults<CommunityActivity> activities;
    private RealmResults<CommunityUser> starUsers;
    /**
     * Cached first ActivityStar row; setupTabs builds tabs only when it and its workoutPoints are
     * non-null.
     */
    private ActivityStar star;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View dividerView;

    private RelativeLayout starOneLayout;
    private RelativeLayout starTwoLayout;
    private RelativeLayout starThreeLayout;

    private ImageView firstStarImage;

    private TextView firstStarName;
    private TextView firstStarPoints;

    private ImageView secondStarImage;

    private TextView secondStarName;
    private TextView secondStarPoints;

    private ImageView thirdStarImage;

    private TextView thirdStarName;
    private TextView thirdStarPoints;

    private RelativeLayout firstStarClickArea;
    private RelativeLayout secondStarClickArea;
    private RelativeLayout thirdStarClickArea;

    /**
     * Podium users in display order, with first place at index 0, so openProfile's position
     * matches the tapped place. It is created in onViewCreated before bindStarsPodium fills it.
     */
    private ArrayList<CommunityUser> topUsers;
    private CommunityUserTotal userTotal;
    /**
     * stepsValueView and stepsCountView both look up R.id.tv_steps_number, so whichever of
     * bindStepsTotal and showTabValue writes last decides what that view shows.
     */
    private TextView stepsValueView;
    private TextView stepsCountView;

    private boolean loaded = false;

    private void onStarOneClick(View v) {
        openProfile(0);
    }

    private void onStarTwoClick(View v) {
        openProfile(1);
    }

    private void onStarThreeClick(View v) {
        openProfile(2);
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onInfoClick(View view) {
        openInfoScreen();
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }


    /**
     * Tabs are built from the cached star before the request, so a previously stored star shows
     * tabs at once; the progress indicator is shown only when no tabs could be built yet.
     */
    private void loadCommunityData() {
        setupTabs();
        if (tabsAdapter == null) {
            showProgress();
        }
        ApiClient.getInstance(getAppContext()).executeCall(new ActivityStatsRequest(getAppContext()), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
                ActivityStatsRequest req = (ActivityStatsRequest) call;
                final ActivityStar star = req.getStats();
                // A separate Realm instance is opened for the write and closed in finally, so it
                // is released even if the transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(transactionRealm -> saveStar(star, transactionRealm));
                } finally {
                    realm.close();
                }
                finishProgress();

                // get the latest star from the db
                realm = Realm.getDefaultInstance();
                // The field is read again after the write so that it points at the row just
                // stored, not the one saveStar deleted.
                CommunityFragment.this.star = realm.where(ActivityStar.class).findFirst();

                // The first successful load builds the tabs; later loads keep the existing adapter
                // and send the local broadcast so listeners refresh instead.
                if (tabsAdapter == null) {
                    setupTabs();
                } else {
                    LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("notify_reload_community_data"));
                }
            }

            @Override
            public void onError(ApiCallBase call, int httpStatusCode, String errorMessage, ApiError error) {
                AppUtils.debugAssert(false);
                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                // Inside the anonymous callback, this refers to the callback, so the method
                // reference resolves to its own finishProgress, which hides the progress
                // indicator.
                runInAppContext(this::finishProgress);
            }

            // Every ActivityStar is deleted before the insert, so at most one row is kept, and a
            // null star leaves the table empty. Any Throwable is swallowed, so the transaction
            // still commits; an insert that fails after the delete also leaves the table empty.
            private void saveStar(ActivityStar activityStar, Realm transactionRealm) {
                try {
                    transactionRealm.delete(ActivityStar.class);
                    if (activityStar != null) {
                        transactionRealm.insertOrUpdate(activityStar);
                    }
                } catch (Throwable e) {
                    // ignore
                }
            }

            private void finishProgress() {
                hideProgress();
            }


        });
    }

    /**
     * Position 0, 1 or 2 indexes topUsers in podium order. A position past the users that
     * bindStarsPodium added is ignored. A user object that is no longer valid is ignored.
     */
    private void openProfile(int position) {
        if (position >= topUsers.size()) {
            return;
        }
        CommunityUser star = topUsers.get(position);
        if (getActivity() != null && star.isValid()) {
            ProfileActivity.start(getActivity(), star.realmGet$id());
        }
    }

    /**
     * The content page is picked by activity type; for a type outside the three listed, no
     * identifier extra is added but the screen still opens. The slide-up animation replaces the
     * default transition.
     */
    private void openInfoScreen() {
        Intent intent = new Intent(getActivity(), AppContentActivityTwo.class);
        if (activityType == CommunityActivityType.STARS) {
            intent.putExtra("content_identifier", "allarix-star-info");
        } else if (activityType == CommunityActivityType.STEPS) {
            intent.putExtra("content_identifier", "allarix-step-info");
        } else if (activityType == CommunityActivityType.WORKOUTS) {
            intent.putExtra("content_identifier", "allarix-workoutminute-info");
        }
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Forwards the call to the fragment on the visible page, which the adapter's instantiateItem
     * supplies for the current item, cast to BaseFragment. Nothing happens before the tabs exist.
     */
    @Override
    public void onContentReady() {
        if (tabsAdapter != null) {
            final BaseFragment containerFragment = (BaseFragment) tabsAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            containerFragment.onContentReady();
        }
    }

    /**
     * Returns the star read in onViewCreated or refreshed after a successful load; it is null
     * before either has found a row.
     */
    public ActivityStar getStar() {
        return star;
    }

    /**
     * Builds a new adapter on every call. It does nothing when the fragment is detached or when no
     * star with workout points is stored.
     */
    void setupTabs() {
        if (getActivity() != null) {
            if (star != null && star.realmGet$workoutPoints() != null) {
                dividerView.setVisibility(View.VISIBLE);

                List<String> tabsValues = new ArrayList<>();
                // For Arabic the list is reversed: with STARS the tabs read all time, 30 days, 7
                // days, and the 7-day tab ends up at index 2. Without STARS the list holds only
                // the two period tabs.
                if (LanguageContext.getInstance(getAppContext()).isArabic()) {

                    if (activityType == CommunityActivityType.STARS) {
                        tabsValues.add(getString(R.string.all_time));
                    }
                    tabsValues.add(getString(R.string.last_30_days));
                    tabsValues.add(getString(R.string.last_7_days));

                } else {

                    tabsValues.add(getString(R.string.last_7_days));
                    tabsValues.add(getString(R.string.last_30_days));
                    if (activityType == CommunityActivityType.STARS) {
                        tabsValues.add(getString(R.string.all_time));
                    }

                }

                tabsAdapter = new ActivityTabPagerAdapter(getAppContext(), getChildFragmentManager(), tabsValues, activityType);
                // A limit of 3 covers the at most three tabs, so every page fragment stays alive
                // while switching.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(tabsAdapter);

                tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                tabLayout.setTabTextColors(
                        ResourcesCompat.getColor(getResources(), R.color.grey, null),
                        ResourcesCompat.getColor(getResources(), R.color.black, null));
                // Attaching the view pager fills the tab strip from the adapter's titles. The
                // selection listener added in onViewCreated is already attached when a tab is
                // selected below.
                tabLayout.setupWithViewPager(viewPager);

                // Each branch selects the "last 7 days" tab: index 2 or 0 with the three STARS
                // tabs, and index 1 or 0 with two tabs, depending on language.
                if (activityType == CommunityActivityType.STARS) {
                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        tabLayout.getTabAt(2).select();
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else {
                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        tabLayout.getTabAt(1).select();
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                }

            }
        }
    }


    /**
     * Finds the podium views, then places the first three CommunityUser rows in query order into
     * first, second and third place; rows past the third are never shown. Requires getView() to be
     * non-null and topUsers to exist, which onViewCreated ensures.
     */
    public void bindStarsPodium() {

        starOneLayout = (RelativeLayout) getView().findViewById(R.id.rl_star_one);
        starTwoLayout = (RelativeLayout) getView().findViewById(R.id.rl_star_two);
        starThreeLayout = (RelativeLayout) getView().findViewById(R.id.rl_star_three);

        firstStarClickArea = (RelativeLayout) getView().findViewById(R.id.rl_first_star);
        secondStarClickArea = (RelativeLayout) getView().findViewById(R.id.rl_second_star);
        thirdStarClickArea = (RelativeLayout) getView().findViewById(R.id.rl_third_star);

        firstStarImage = (ImageView) getView().findViewById(R.id.iv_star_face_one);

        firstStarName = (TextView) getView().findViewById(R.id.tv_first_star_username);
        firstStarPoints = (TextView) getView().findViewById(R.id.tv_first_star_points);

        secondStarImage = (ImageView) getView().findViewById(R.id.iv_star_face_two);

        secondStarName = (TextView) getView().findViewById(R.id.tv_second_star_username);
        secondStarPoints = (TextView) getView().findViewById(R.id.tv_second_star_points);

        thirdStarImage = (ImageView) getView().findViewById(R.id.iv_star_face_three);

        thirdStarName = (TextView) getView().findViewById(R.id.tv_third_star_username);
        thirdStarPoints = (TextView) getView().findViewById(R.id.tv_third_star_points);

        starUsers = realm.where(CommunityUser.class).findAll();
        if (starUsers != null) {

            // Cleared before refilling, so repeated calls do not append a second podium after the
            // first.
            topUsers.clear();

            ArrayList<CommunityUser> toSort = new ArrayList<>(starUsers);
            CommunityUser user1 = null;
            CommunityUser user2 = null;
            CommunityUser user3 = null;

            if (toSort.size() > 0)
                user1 = toSort.get(0);
            if (toSort.size() > 1)
                user2 = toSort.get(1);
            if (toSort.size() > 2)
                user3 = toSort.get(2);

            CommunityUser max1 = null;
            CommunityUser max2 = null;
            CommunityUser max3 = null;

            // first place goes to the user with the most points among the first three
            if (user1 != null && user2 != null && user3 != null) {
                // Ties follow fixed rules: points 5, 5, 3 give the first row; 5, 3, 5 give the
                // third row; 3, 5, 5 and 4, 4, 4 both reach the else branch and give the second
                // row.
                if (user1.realmGet$point() > user2.realmGet$point() && user1.realmGet$point() > user3.realmGet$point()) {
                    max1 = user1;
                } else if (user2.realmGet$point() > user1.realmGet$point() && user2.realmGet$point() > user3.realmGet$point()) {
                    max1 = user2;
                } else if (user3.realmGet$point() > user1.realmGet$point() && user3.realmGet$point() > user2.realmGet$point()) {
                    max1 = user3;
                } else if (user1.realmGet$point() == user2.realmGet$point() && user1.realmGet$point() > user3.realmGet$point()) {
                    max1 = user1;
                } else if (user1.realmGet$point() == user3.realmGet$point() && user1.realmGet$point() > user2.realmGet$point()) {
                    max1 = user3;
                } else {
                    max1 = user2;
                }
            } else if (user1 != null && user2 != null) {
                // With exactly two rows a tie goes to the second row, so points 7 and 7 pick
                // user2.
                if (user1.realmGet$point() > user2.realmGet$point()) {
                    max1 = user1;
                } else {
                    max1 = user2;
                }
            } else if (user1 != null) {
                max1 = user1;
            }

            if (max1 != null) {
                // Removing first place leaves the other rows in order, so the next comparison runs
                // over the remaining two of the first three rows.
                toSort.remove(max1);
                firstStarName.setText("@".concat(max1.realmGet$username()));
                firstStarPoints.setText(String.valueOf(max1.realmGet$point()) + " " + getString(R.string.points));
                String imageUrl = MediaList.getMediaListSafe(max1.realmGet$media()).getDefaultImageUrl();

                // A user with an image gets the filled podium background and their photo; without
                // one, the white background and the placeholder are used. Either way the image
                // view is made visible.
                if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                    starOneLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    firstStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(imageUrl)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(firstStarImage);
                } else {
                    starOneLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    firstStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(firstStarImage);
                }

                topUsers.add(max1);
            }

            // After first place is removed, the next two rows are compared and the larger goes
            // second; a tie goes to the later row. With only one row left, that row goes second.
            user1 = null;
            user2 = null;
            if (toSort.size() > 0)
                user1 = toSort.get(0);
            if (toSort.size() > 1)
                user2 = toSort.get(1);

            if (user1 != null && user2 != null) {
                if (user1.realmGet$point() > user2.realmGet$point()) {
                    max2 = user1;
                } else {
                    max2 = user2;
                }
            } else if (user1 != null) {
                max2 = user1;
            }

            if (max2 != null) {
                toSort.remove(max2);
                secondStarName.setText("@".concat(max2.realmGet$username()));
                secondStarPoints.setText(String.valueOf(max2.realmGet$point()) + " " + getString(R.string.points));
                String imageUrl = MediaList.getMediaListSafe(max2.realmGet$media()).getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                    starTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    secondStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(imageUrl)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(secondStarImage);
                } else {
                    starTwoLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    secondStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(secondStarImage);
                }
                topUsers.add(max2);
            }

            // Whatever row is now first in toSort takes third place. For points 10, 8, 6: first
            // place goes to the 10 row, second to the 8 row (8 > 6), and the 6 row ends up here.
            if (toSort.size() > 0) {
                max3 = toSort.get(0);
            }

            if (max3 != null) {
                thirdStarName.setText("@".concat(max3.realmGet$username()));
                thirdStarPoints.setText(String.valueOf(max3.realmGet$point()) + " " + getString(R.string.points));
                String imageUrl = MediaList.getMediaListSafe(max3.realmGet$media()).getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                    starThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    thirdStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(imageUrl)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(thirdStarImage);
                } else {
                    starThreeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    thirdStarImage.setVisibility(View.VISIBLE);
                    Glide.with(getAppContext()).load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getAppContext(), 0, 0))
                            .into(thirdStarImage);
                }
                topUsers.add(max3);
            }

        }

        // Listeners are attached even when fewer than three users exist; openProfile ignores taps
        // on empty places.
        firstStarClickArea.setOnClickListener(this::onStarOneClick);
        secondStarClickArea.setOnClickListener(this::onStarTwoClick);
        thirdStarClickArea.setOnClickListener(this::onStarThreeClick);
    }

    /**
     * Shows the total step count from the first CommunityUserTotal row; with no row the view keeps
     * its layout text. onViewCreated calls showTabValue afterwards, which writes into the same
     * view when activity data exists.
     */
    public void bindStepsTotal() {

        stepsCountView = (TextView) getView().findViewById(R.id.tv_steps_number);

        userTotal = realm.where(CommunityUserTotal.class).findFirst();

        if (userTotal != null) {
            double totalSteps = userTotal.realmGet$totalSteps();
            stepsCountView.setText(AppUtils.formatNumber(totalSteps));
        }

    }

    private void adjustLayout(boolean isScrolling, boolean isOutScreen, int pos) {
    }

    /**
     * The index is a tab position, so its period depends on language. Index 0 means 7 days and any
     * other index means 30 days in the left-to-right order, and the reverse for Arabic, matching
     * the two-tab order built in setupTabs. Only STEPS and WORKOUTS with non-null nested data
     * write anything; STARS leaves the view alone.
     */
    public void showTabValue(int index) {

        if (activities != null && !activities.isEmpty()) {
            CommunityActivity activity = activities.first();
            if (activityType == CommunityActivityType.STEPS && activity.realmGet$steps() != null) {
                if (index == 0) {

                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$steps().realmGet$steps30()));
                    } else {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$steps().realmGet$steps7()));
                    }

                } else {

                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$steps().realmGet$steps7()));
                    } else {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$steps().realmGet$steps30()));
                    }

                }
            } else if (activityType == CommunityActivityType.WORKOUTS && activity.realmGet$workouts() != null) {

                if (index == 0) {
                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$workouts().realmGet$workouts30()));
                    } else {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$workouts().realmGet$workouts7()));

                    }
                } else {
                    if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$workouts().realmGet$workouts7()));

                    } else {
                        stepsValueView.setText(AppUtils.formatNumber(activity.realmGet$workouts().realmGet$workouts30()));
                    }
                }

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // When arguments are missing, activityType stays null and the final else inflates the
        // workouts layout, as it does for any type other than the three named.
        if (getArguments() != null) {
            activityType = CommunityActivityType.actionTypeFromIntValue(getArguments().getInt(TOP_TYPE_ARG));
        }

        if (activityType == CommunityActivityType.STARS) {
            return inflater.inflate(R.layout.fragment_community_stars, container, false);
        } else if (activityType == CommunityActivityType.STEPS) {
            return inflater.inflate(R.layout.fragment_community_steps, container, false);
        } else if (activityType == CommunityActivityType.WORKOUTS) {
            return inflater.inflate(R.layout.fragment_community_workouts, container, false);
        } else {

            return inflater.inflate(R.layout.fragment_community_workouts, container, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These queries must run before loadCommunityData, whose setupTabs reads star, and before
        // showTabValue, which reads activities.
        activities = realm.where(CommunityActivity.class).findAll();
        star = realm.where(ActivityStar.class).findFirst();

        view.findViewById(R.id.rl_back).setOnClickListener(this::onBackClick);

        // Created before bindStarsPodium, which clears and fills it.
        topUsers = new ArrayList<>();
        stepsValueView = (TextView) view.findViewById(R.id.tv_steps_number);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Registered before setupTabs selects a tab, so the first selection also refreshes the
        // shown value.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTabValue(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager = (ViewPager) view.findViewById(R.id.vw_content);
        dividerView = view.findViewById(R.id.view_divider);

        loadCommunityData();

        if (activityType == CommunityActivityType.STARS) {
            bindStarsPodium();
        } else {
            bindStepsTotal();
        }


        getView().findViewById(R.id.iv_infor).setOnClickListener(this::onInfoClick);

        // Index 1 for Arabic and 0 otherwise both resolve to the 7-day value in showTabValue,
        // matching the tab that setupTabs selects.
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            showTabValue(1);
        } else {
            showTabValue(0);
        }

        // Only STARS and STEPS have an event name; for WORKOUTS it stays null and no event is
        // sent.
        String eventIdentifier = null;
        if (activityType == CommunityActivityType.STARS) {
            eventIdentifier = "banner_stars_community_tab";
        } else if (activityType == CommunityActivityType.STEPS) {
            eventIdentifier = "banner_steps_community_tab";
        }

        if (!StringUtils2.isNullOrEmpty(eventIdentifier)) {
            // The same identifier goes to all three trackers.
            AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", eventIdentifier);
            FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent(eventIdentifier);
            FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent(eventIdentifier);
        }
    }
}
