/*
 * Shows the community stars leaderboard: three podium cards filled from the CommunityUser rows
 * cached in the default Realm, above a tabbed pager of leaderboard pages and a community/friends
 * toggle. onCreate looks up the views, reads the page size from remote config, binds the cards
 * from whatever is cached, sets up the toggle and then calls loadStars. loadStars builds the pager
 * and hands ApiClient a list of request tasks. Once they finish, reloadData rebinds the cards and
 * broadcasts a reload. topStars links card taps to users, pagerAdapter is shared by the reload and
 * toggle code, and selectedTab drives both friend mode and analytics.
 */
package com.allarix.ui.activities.comunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.workouts.ActivityStatsRequest;
import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;
import com.allarix.ui.adapters.CommunityPagerAdapter;
import com.allarix.ui.fragments.CommunityWorkoutFragment2;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.threading.TaskQueue;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CommunityStarsActivity extends BaseActivity {
    /**
     * Page size sent with the community stars request. onCreate replaces it with the remote config
     * value and falls back to 10 when that value is zero or negative.
     */
    private int itemsPerPage = 10;
    /**
     * Users bound to the cards, in card order, but only for the cards that were actually filled.
     * With fewer than three users the first entries belong to the later cards, which openProfile
     * corrects for.
     */
    private ArrayList<CommunityUser> topStars = new ArrayList<>();
    /**
     * Card containers whose background switches between the photo style and the plain white style,
     * depending on whether the user has an image.
     */
    private RelativeLayout firstStarCard, secondStarCard, thirdStarCard;
    /**
     * Tap areas that open the profile of the user on the matching card. Their listeners are
     * reattached on every bindTopStars call.
     */
    private RelativeLayout firstStarTap, secondStarTap, thirdStarTap;
    private ImageView firstStarFace;
    private TextView firstStarUsername;
    private TextView firstStarPoints;
    private ImageView secondStarFace;
    private TextView secondStarUsername;
    private TextView secondStarPoints;
    private ImageView thirdStarFace;
    private TextView thirdStarUsername;
    private TextView thirdStarPoints;
    private CommunityPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private TextView tabCommunity;
    private TextView tabFriends;
    /**
     * Whichever of the two toggle views is selected. It is only ever compared by identity against
     * tabCommunity and tabFriends.
     */
    private TextView selectedTab;
    private View divider;
    private CommunityUserTotal userTotal;
    private RealmResults<CommunityUser> communityUsers;
    private RealmResults<ActivityStar> starsResults;
    /**
     * These lists are handed to the pager adapter as they are, so the adapter and this activity
     * hold the same list objects.
     */
    ArrayList<CommunityUser> communityStars = new ArrayList<>();
    ArrayList<CommunityUser> friendsStars = new ArrayList<>();
    ArrayList<CommunityUser> friendsStarsTotal = new ArrayList<>();

    /**
     * Every load rebinds the star cards. The first load builds the tabs. Later loads broadcast a
     * reload, so the existing fragments refresh in place instead of being rebuilt.
     */
    private void reloadData() {
        hideProgress();
        bindTopStars();

        if (pagerAdapter == null) {
            setupTabs();
        } else {
            // The action string must match what the receivers listen for, or no page is told to
            // refresh.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("notify_reload_community_data"));
        }
    }

    private void reloadDataOnUiThread() {
        // Card and pager updates touch views, so they must run on the main thread. runOnUiThread
        // runs the work at once when already on that thread and posts it otherwise.
        runOnUiThread(() -> reloadData());
    }

    /**
     * Reloads whether or not the tasks succeeded. Neither the success flag nor the error list is
     * read, so after a failed request the cards show what is cached.
     */
    private void onStarsLoaded(boolean s, List<Throwable> throwables) {
        runOnUiThread(() -> reloadDataOnUiThread());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewById below returns null unless the layout from getLayoutResId has been set as
        // the content view by the time this call returns.
        super.onCreate(savedInstanceState);

        // views
        firstStarCard = findViewById(R.id.rl_star_one);
        secondStarCard = findViewById(R.id.rl_star_two);
        thirdStarCard = findViewById(R.id.rl_star_three);
        firstStarTap = findViewById(R.id.rl_first_star);
        secondStarTap = findViewById(R.id.rl_second_star);
        thirdStarTap = findViewById(R.id.rl_third_star);
        firstStarFace = findViewById(R.id.iv_star_face_one);
        firstStarUsername = findViewById(R.id.tv_first_star_username);
        firstStarPoints = findViewById(R.id.tv_first_star_points);
        secondStarFace = findViewById(R.id.iv_star_face_two);
        secondStarUsername = findViewById(R.id.tv_second_star_username);
        secondStarPoints = findViewById(R.id.tv_second_star_points);
        thirdStarFace = findViewById(R.id.iv_star_face_three);
        thirdStarUsername = findViewById(R.id.tv_third_star_username);
        thirdStarPoints = findViewById(R.id.tv_third_star_points);

        tabCommunity = findViewById(R.id.tv_tab_community);
        tabFriends = findViewById(R.id.tv_tab_friends);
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

        // config variables
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        // A missing or nonpositive config value would otherwise become the request limit, so 10 is
        // used instead.
        if (itemsPerPage <= 0) itemsPerPage = 10;

        findViewById(R.id.iv_infor).setOnClickListener(v -> onInfoClick(v));
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackClick(v));

        // Binding before any request shows the cached leaders at once. reloadData binds again
        // after the requests finish.
        bindTopStars();
        initTabs();
        loadStars();
    }

    private void loadStars() {
        // setupTabs always assigns pagerAdapter, so from here on the pager exists and selectTab
        // can iterate its pages.
        setupTabs();

        boolean refreshUser = false;

        if (pagerAdapter == null) {
            showProgress();
        }

        // The user activity fetch runs only when no stars are cached. Otherwise only the
        // community stars request is queued.
        starsResults = Realm.getDefaultInstance().where(ActivityStar.class).findAll();
        if (starsResults == null || starsResults.isEmpty()) {
            refreshUser = true;
        }

        final boolean refreshUserFinal = refreshUser;

        // The anonymous StarsTasks subclass fills itself in its instance initializer, so the list
        // already holds its tasks when runTasks receives it. The lambda after it is the completion
        // callback that reaches onStarsLoaded.
        ApiClient.getInstance(getApplicationContext())
                .runTasks(new StarsTasks() {
                    {
                        if (refreshUserFinal) {
                            add((executor, callback) -> loadUserActivity(executor, callback));
                        }
                        add((executor, callback) -> loadCommunityStars(executor, callback));
                    }

                    private void loadUserActivity(Executor executor, TaskQueue.TaskCallback callback) {

                        // Here this is the StarsTasks list, not the activity; the list's activity
                        // field holds the enclosing activity.
                        ApiClient.getInstance(getApplicationContext()).executeCall(new ActivityStatsRequest(getApplicationContext()),
                                new StarsSaveCallback(this, callback));
                    }

                    private void loadCommunityStars(Executor executor, TaskQueue.TaskCallback callback) {

                        // Requests the STARS activity type with the configured page size, for
                        // example 10 users when the config has no usable value.
                        CommunityUsersRequest request = new CommunityUsersRequest(getApplicationContext(), CommunityActivityType.STARS).setLimit(itemsPerPage);

                        ApiClient.getInstance(getApplicationContext()).executeCall(
                                request,
                                new StarsUsersCallback(this, callback));
                    }
                }, (success, throwables) -> onStarsLoaded(success, throwables));
    }

    // tasks run by ApiClient: optional user activity download, then the community stars
    class StarsTasks extends ArrayList<TaskQueue.Task> {
        /**
         * The enclosing activity, reachable by code that only holds the task list.
         */
        final CommunityStarsActivity activity = CommunityStarsActivity.this;
    }

    /**
     * pos is a card index. topStars only holds entries for the bound cards, which are always the
     * last ones, so the index is shifted and an unbound card does nothing. isValid guards against
     * a Realm object that has since been deleted or closed.
     */
    private void openProfile(int pos) {
        // Example: with two cached users only the second and third cards are bound, so topStars
        // has size 2. A tap on card 1 gives 1 - (3 - 2) = 0, the second card's user, while a tap
        // on card 0 gives -1 and is ignored.
        int index = pos - (3 - topStars.size());
        if (index < 0) {
            return;
        }
        CommunityUser user = topStars.get(index);
        if (user.isValid()) {
            ProfileActivity.start(this, user.realmGet$id());
        }
    }

    private void onFirstStarClick(View v) {
        openProfile(0);
    }

    private void onSecondStarClick(View v) {
        openProfile(1);
    }

    private void onThirdStarClick(View v) {
        openProfile(2);
    }

    private void onCommunityTabClick(View v) {
        selectTab(tabCommunity);
    }

    private void onFriendsTabClick(View v) {
        selectTab(tabFriends);
    }

    private void onInfoClick(View v) {
        openStarInfo();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comunity_star;
    }

    @Override
    protected String getSourceIdentifier() {
        return "banner-stars";
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    private void openStarInfo() {
        Intent intent = new Intent(this, AppContentActivityTwo.class);
        // These extras name the content to display and the screen name that the opened activity
        // receives.
        intent.putExtra("content_identifier", "allarix-star-info");
        intent.putExtra("screen_name", "banner-stars-about");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CommunityStarsActivity.class);
        activity.startActivity(intent);
        // The new screen slides in while the calling screen slides out.
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one: no animation
        // for the screen underneath and a slide to the right for this one.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    private void trackTabSelection() {
        // Any selection other than tabCommunity is reported as the friends tab.
        String tabName = selectedTab == tabCommunity ? "banner_stars_community_tab" : "banner_stars_friends_tab";

        // The same event name is sent to all three analytics trackers.
        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", tabName);
        FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent(tabName);
        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logSimpleEvent(tabName);
    }

    void setupTabs() {
        divider.setVisibility(View.VISIBLE);

        List<String> titles = new ArrayList<>();
        // The Arabic order is reversed, which puts "last 7 days" at index 2 instead of 0.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            titles.add(getString(R.string.all_time));
            titles.add(getString(R.string.last_30_days));
            titles.add(getString(R.string.last_7_days));
        } else {
            titles.add(getString(R.string.last_7_days));
            titles.add(getString(R.string.last_30_days));
            titles.add(getString(R.string.all_time));

        }

        pagerAdapter = new CommunityPagerAdapter(getApplicationContext(), getSupportFragmentManager(), titles, communityStars, friendsStars, friendsStarsTotal);
        // A limit of three on either side covers every page of this three-page pager, so no page
        // is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        tabLayout.setTabTextColors(ResourcesCompat.getColor(getResources(), R.color.grey, null), ResourcesCompat.getColor(getResources(), R.color.black, null));
        // setupWithViewPager creates the tabs from the adapter's page titles, so getTabAt below
        // relies on the three titles added above.
        tabLayout.setupWithViewPager(viewPager);

        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            // Index 2 holds "last 7 days" in the reversed Arabic order, so both branches open on
            // the same range.
            tabLayout.getTabAt(2).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }

    public void bindTopStars() {
        // Reads all cached users in stored order. The ranking below only ever places the first
        // three of them on cards; a fourth user is never reached, because each later step looks
        // only at the front of the shrinking list.
        communityUsers = Realm.getDefaultInstance().where(CommunityUser.class).findAll();

        if (communityUsers != null) {
            topStars.clear();
            CommunityUser firstUser, secondUser, thirdUser, topUser;
            MediaList mediaList;
            String media;

            // Copying into an ArrayList lets placed users be removed without touching the Realm
            // results.
            ArrayList<CommunityUser> topUsers = new ArrayList<>(communityUsers);

            firstUser = topUsers.size() > 0 ? topUsers.get(0) : null;
            secondUser = topUsers.size() > 1 ? topUsers.get(1) : null;
            thirdUser = topUsers.size() > 2 ? topUsers.get(2) : null;

            // The first card is filled only when at least three users exist. Otherwise ranking
            // starts with the second card and the first card is left as it was.
            if (firstUser != null && secondUser != null && thirdUser != null) {

                // the highest-scoring of the first three users takes the top spot
                if (firstUser.realmGet$point() > secondUser.realmGet$point()
                        && firstUser.realmGet$point() > thirdUser.realmGet$point()) {
                    topUser = firstUser;
                } else if (secondUser.realmGet$point() > firstUser.realmGet$point()
                        && secondUser.realmGet$point() > thirdUser.realmGet$point()) {
                    topUser = secondUser;
                } else if (thirdUser.realmGet$point() > firstUser.realmGet$point()
                        && thirdUser.realmGet$point() > secondUser.realmGet$point()) {
                    topUser = thirdUser;
                } else {
                    // Ties at the top resolve as follows: first and second equal picks the first
                    // user, first and third equal picks the third, and a tie between second and
                    // third, or all three equal, picks the second. For points 5, 3, 5 the third
                    // user takes the top card.
                    if (firstUser.realmGet$point() == secondUser.realmGet$point()
                            && firstUser.realmGet$point() > thirdUser.realmGet$point()) {
                        topUser = firstUser;
                    } else if (firstUser.realmGet$point() == thirdUser.realmGet$point()
                            && firstUser.realmGet$point() > secondUser.realmGet$point()) {
                        topUser = thirdUser;
                    } else {
                        topUser = secondUser;
                    }
                }
                // Removal keeps the order of the remaining users, so the two now at the front
                // compete for the second card.
                topUsers.remove(topUser);

                firstStarUsername.setText("@".concat(topUser.realmGet$username()));
                firstStarPoints.setText(String.valueOf(topUser.realmGet$point()).concat(" ").concat(getString(R.string.points)));
                mediaList = MediaList.getMediaListSafe(topUser.realmGet$media());
                media = mediaList.getDefaultImageUrl();

                // A user with a default image gets the photo background and that image. Anyone
                // else gets the white background and the placeholder.
                if (!StringUtils2.isNullOrEmpty(media)) {
                    firstStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    firstStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(media)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(firstStarFace);
                } else {
                    firstStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    firstStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(firstStarFace);
                }
                topStars.add(topUser);
            }

            // Reads the front of the list again after the removal above, or of the untouched list
            // when the first card was skipped.
            firstUser = topUsers.size() > 0 ? topUsers.get(0) : null;
            secondUser = topUsers.size() > 1 ? topUsers.get(1) : null;

            if (firstUser != null && secondUser != null) {

                // A tie goes to the later user, because only a strictly higher first score wins.
                if (firstUser.realmGet$point() > secondUser.realmGet$point()) {
                    topUser = firstUser;
                } else {
                    topUser = secondUser;
                }
                topUsers.remove(topUser);

                secondStarUsername.setText("@".concat(topUser.realmGet$username()));
                secondStarPoints.setText(String.valueOf(topUser.realmGet$point()).concat(" ").concat(getString(R.string.points)));
                mediaList = MediaList.getMediaListSafe(topUser.realmGet$media());
                media = mediaList.getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(media)) {
                    secondStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    secondStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(media)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(secondStarFace);
                } else {
                    secondStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    secondStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(secondStarFace);
                }
                topStars.add(topUser);
            }

            // Whoever is first among the users still left fills the third card, with no
            // comparison.
            firstUser = topUsers.size() > 0 ? topUsers.get(0) : null;
            if (firstUser != null) {

                topUser = firstUser;

                thirdStarUsername.setText("@".concat(topUser.realmGet$username()));
                thirdStarPoints.setText(String.valueOf(topUser.realmGet$point()).concat(" ").concat(getString(R.string.points)));
                mediaList = MediaList.getMediaListSafe(topUser.realmGet$media());
                media = mediaList.getDefaultImageUrl();

                if (!StringUtils2.isNullOrEmpty(media)) {
                    thirdStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star, null));
                    thirdStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(media)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(thirdStarFace);
                } else {
                    thirdStarCard.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_top_star_white, null));
                    thirdStarFace.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                            .into(thirdStarFace);
                }
                topStars.add(topUser);
            }
        }

        // Cards left without a user keep whatever they showed before, but their taps still fire;
        // openProfile ignores them.
        firstStarTap.setOnClickListener(v -> onFirstStarClick(v));
        secondStarTap.setOnClickListener(v -> onSecondStarClick(v));
        thirdStarTap.setOnClickListener(v -> onThirdStarClick(v));
    }

    public void initTabs() {
        tabCommunity.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_button_community_stars));
        tabFriends.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_button_community_stars));

        // Community is the default selection, and the event below is logged as soon as the screen
        // opens.
        selectedTab = tabCommunity;
        tabCommunity.setSelected(true);

        tabCommunity.setOnClickListener(this::onCommunityTabClick);
        tabFriends.setOnClickListener(this::onFriendsTabClick);

        trackTabSelection();
    }

    public void selectTab(TextView tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }

        selectedTab = tab;
        selectedTab.setSelected(true);

        // Clicks arrive only after onCreate, by which point loadStars has set pagerAdapter. The
        // cast requires every page the adapter produces to be a CommunityWorkoutFragment2.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            CommunityWorkoutFragment2 fragment = (CommunityWorkoutFragment2) pagerAdapter.instantiateItem(viewPager, i);
            // The flag is true only for the friends toggle, and every page switches mode, not just
            // the visible one.
            fragment.setFriendMode(selectedTab == tabFriends);
        }
        trackTabSelection();
    }
}
