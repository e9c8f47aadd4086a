/*
 * Shows the community steps screen: the stored total step count, a two-page pager of users for the
 * last 7 and last 30 days, and two toggle tabs that switch every page between community and
 * friends mode. onCreate binds the views, reads the page size from remote config, then calls
 * loadData, which builds the pager at once and hands a StepTasks list to ApiClient. StepTasks
 * queues the stars download only when no valid ActivityStar is stored, followed by the step users
 * request; the callbacks write their results into this activity's fields. When the task list
 * completes, onStarsLoaded moves to the UI thread and reloadCommunityData builds the pager or
 * broadcasts a reload request.
 */
package com.allarix.ui.activities.comunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.net.api.workouts.ActivityStatsRequest;
import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;
import com.allarix.ui.adapters.CommunityStatsPagerAdapter;
import com.allarix.ui.fragments.CommunityWorkoutFragment2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CommunityStepActivity extends BaseActivity {

    private TextView stepsNumber;
    private TextView communityTab;
    private TextView friendsTab;
    private TextView selectedTab;
    private CommunityStatsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View divider;

    /**
     * Rows requested per users call; onCreate replaces it with the remote config value and falls
     * back to 10 when that value is zero or negative.
     */
    private int itemsPerPage = 10;
    private ArrayList<CommunityUser> users = new ArrayList<>();
    /**
     * Lists of 7-day and 30-day users, package-private so StepUsersCallback can assign them;
     * setupPager passes the current list objects to the pager adapter.
     */
    ArrayList<CommunityUser> topUsers = new ArrayList<>();
    ArrayList<CommunityUser> otherUsers = new ArrayList<>();

    private CommunityUserTotal userTotal;
    private RealmResults<CommunityUser> realmUsers;
    /**
     * Set from Realm in loadData and assigned again by StepStarsCallback after a download.
     */
    ActivityStar activityStar;

    /**
     * Runs after the task list finishes; with no adapter it builds the pager, otherwise it sends
     * notify_reload_community_data through LocalBroadcastManager so registered receivers refresh
     * from the new data.
     */
    private void reloadCommunityData() {
        hideProgress();

        if (pagerAdapter == null) {
            setupPager();
        } else if (pagerAdapter != null) {
            // ask registered listeners to reload their data
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .sendBroadcast(new Intent("notify_reload_community_data"));
        }
    }

    private void reloadOnUiThread() {
        runOnUiThread(this::reloadCommunityData);
    }

    /**
     * Completion handler for runTasks; the completed flag and results are ignored, and the reload
     * is posted to the UI thread whatever thread this arrives on.
     */
    private void onStarsLoaded(boolean completed, List results) {
        runOnUiThread(this::reloadOnUiThread);
    }

    private void onInfoClick(View view) {
        openStepInfo();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCommunityTabClick(View view) {
        selectTab(communityTab);
    }

    private void onFriendsTabClick(View view) {
        selectTab(friendsTab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stepsNumber = findViewById(R.id.tv_steps_number);
        communityTab = findViewById(R.id.tv_tab_community);
        friendsTab = findViewById(R.id.tv_tab_friends);
        viewPager = findViewById(R.id.vw_content);
        divider = findViewById(R.id.view_divider);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Example: a configured value of 25 is used as is, while 0 or -5 fall back to 10 below.
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        findViewById(R.id.iv_infor).setOnClickListener(CommunityStepActivity.this::onInfoClick);
        findViewById(R.id.rl_back).setOnClickListener(CommunityStepActivity.this::onBackClick);

        // The views must be bound before these calls; loadData runs synchronously here and creates
        // the pager adapter that selectTab needs, so it exists before any tab click can arrive.
        updateTotalSteps();
        setupTabs();
        loadData();
    }

    @Override
    public void finish() {
        super.finish();

        // No enter animation for the screen underneath; this one slides out to the right.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comunity_steps;
    }

    @Override
    protected String getSourceIdentifier() {
        return "banner-steps";
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Builds the pager immediately with whatever lists are held now, then decides whether the
     * stars must be downloaded before the users.
     */
    private void loadData() {
        setupPager();

        // display spinner while there is no pager adapter
        if (pagerAdapter == null) {
            showProgress();
        }

        // findFirst gives null when nothing is stored, and isValid turns false once the Realm
        // object has been deleted.
        activityStar = Realm.getDefaultInstance().where(ActivityStar.class).findFirst();

        // download if activityStar is missing or no longer valid
        boolean performDownload = activityStar == null || !activityStar.isValid();

        // Example: no stored star gives two tasks (stats, then users); a valid stored star gives
        // only the users task.
        StepTasks tasks = new StepTasks(this, performDownload);

        ApiClient.getInstance(getApplicationContext()).runTasks(tasks, CommunityStepActivity.this::onStarsLoaded);
    }

    /**
     * position indexes the users list; the isValid check skips a user whose Realm object is no
     * longer valid.
     */
    private void openUserProfile(int position) {
        CommunityUser user = users.get(position);

        if (user.isValid()) {
            ProfileActivity.start(CommunityStepActivity.this, user.realmGet$id());
        }
    }

    /**
     * Opens the generic content screen with the step-info identifier and its own screen name,
     * sliding up from below.
     */
    private void openStepInfo() {
        Intent intent = new Intent(this, AppContentActivityTwo.class);
        intent.putExtra("content_identifier", "allarix-step-info");
        intent.putExtra("screen_name", "banner-steps-about");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Entry point for other screens, with the slide-in transition paired with finish's slide-out.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CommunityStepActivity.class));
        activity.overridePendingTransition(R.anim.slide_enter_in,
                R.anim.slide_enter_out);
    }

    /**
     * Any selected tab other than the community tab is reported as the friends tab; the same event
     * goes to all three trackers.
     */
    private void trackTabSelection() {
        String event;

        if (selectedTab == communityTab) {
            event = "banner_steps_community_tab";
        } else {
            event = "banner_steps_friends_tab";
        }

        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", event);
        FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent(event);
        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logSimpleEvent(event);
    }

    /**
     * Recreates the adapter on every call, using the current topUsers and otherUsers objects.
     */
    void setupPager() {
        divider.setVisibility(View.VISIBLE);

        List<String> tabTitles = new ArrayList<>();

        // Arabic reverses the title order, and the selection below still lands on the 7-day title:
        // Arabic gives [30 days, 7 days] and selects index 1; other languages give [7 days, 30
        // days] and select index 0.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            tabTitles.add(getString(R.string.last_30_days));
            tabTitles.add(getString(R.string.last_7_days));
        } else {
            tabTitles.add(getString(R.string.last_7_days));
            tabTitles.add(getString(R.string.last_30_days));
        }

        pagerAdapter = new CommunityStatsPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), tabTitles, topUsers, otherUsers);

        // A limit of 3 is above the two titles here, so no page is dropped when swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        tabLayout.setTabTextColors(ResourcesCompat.getColor(getResources(), R.color.grey, null),
                ResourcesCompat.getColor(getResources(), R.color.black, null));

        // The tabs take their labels from the adapter's page titles, so this must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            tabLayout.getTabAt(1).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Uses the first stored CommunityUserTotal; when none is stored the text keeps its layout
     * value.
     */
    public void updateTotalSteps() {
        userTotal = Realm.getDefaultInstance().where(CommunityUserTotal.class).findFirst();

        if (userTotal != null) {
            stepsNumber.setText(AppUtils.formatNumber(userTotal.realmGet$totalSteps().doubleValue()));
        }
    }

    /**
     * Makes the community tab the default selection and reports it to analytics at once.
     */
    public void setupTabs() {
        communityTab.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.bg_button_community_steps));
        friendsTab.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.bg_button_community_steps));

        selectedTab = communityTab;
        selectedTab.setSelected(true);
        communityTab.setOnClickListener(CommunityStepActivity.this::onCommunityTabClick);
        friendsTab.setOnClickListener(CommunityStepActivity.this::onFriendsTabClick);
        trackTabSelection();
    }

    /**
     * Moves the selected state to the given tab, then pushes the mode to every page so both
     * periods show the same audience.
     */
    public void selectTab(TextView tabCalories) {
        if (selectedTab != null) selectedTab.setSelected(false);
        selectedTab = tabCalories;
        selectedTab.setSelected(true);

        int pages = pagerAdapter.getCount();

        // instantiateItem returns each page's fragment, which is cast to
        // CommunityWorkoutFragment2; friend mode is true only for the friends tab.
        for (int i = 0; i < pages; i ++) {
            ((CommunityWorkoutFragment2)pagerAdapter.instantiateItem(viewPager, i)).setFriendMode(selectedTab == friendsTab);
        }

        trackTabSelection();
    }

    // tasks run by ApiClient: optional stars download, then the steps users
    class StepTasks extends ArrayList<TaskRunner.Task> {
        /**
         * Read by the callbacks to log and to store results on the activity.
         */
        final CommunityStepActivity activity;

        /**
         * The stars task, when present, is added before the users task.
         */
        StepTasks(CommunityStepActivity activity, boolean performDownload) {
            this.activity = activity;

            if (performDownload) {
                add((executor, callback) -> loadActivityStats(executor, callback));
            }

            add((executor, callback) -> loadUsers(executor, callback));
        }

        /**
         * The executor is not used; StepStarsCallback saves the result and calls the completion.
         */
        private void loadActivityStats(Executor executor,
                                       TaskRunner.Completion callback) {
            ApiClient.getInstance(getApplicationContext()).executeCall(new ActivityStatsRequest(getApplicationContext()),
                    new StepStarsCallback(this, callback));
        }

        /**
         * Asks for step rankings limited to itemsPerPage rows; StepUsersCallback stores the lists.
         */
        private void loadUsers(Executor executor, TaskRunner.Completion callback) {
            ApiClient.getInstance(getApplicationContext()).executeCall(new CommunityUsersRequest(
                            getApplicationContext(), CommunityActivityType.STEPS)
                            .setLimit(itemsPerPage),
                    new StepUsersCallback(this, callback));
        }
    }
}
