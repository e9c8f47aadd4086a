/*
 * Shows one group's screen: a header with the group's name and logo, plus a three-tab pager with
 * chat, feed and stats fragments, with the tab order reversed when the app language is Arabic. On
 * creation the group is first read from the local Realm cache, then refreshed from the GroupInfo
 * API call, and the result is written back to Realm. A Realm change listener then redraws the
 * header, so cached data shows at once and server data replaces it when it arrives. After each
 * refresh the activity checks whether the signed-in user is still a member, and shows a blocking
 * dialog if not. It also hosts a full-screen gesture image viewer, marks chat messages as seen
 * whenever the chat tab is shown, and reports tab views to analytics.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;
import com.allarix.net.api.group.GroupInfo;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.group.GroupUserStatsFragment;
import com.allarix.ui.fragments.group.GroupChatFragment;
import com.allarix.ui.fragments.group.GroupFeedFragment;
import com.allarix.ui.views.CustomTabLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;

public class GroupDetailActivity extends BaseActivity {
    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_TAB_POS = "tab_pos";
    /**
     * The tab constants name the requested tab as in the non-Arabic order: 0 is chat, 1 is feed
     * and 2 is stats. setupViewPager maps them to real tab indices for Arabic.
     */
    public static final int TAB_INDEX_0 = 0;
    public static final int TAB_INDEX_1 = 1;
    public static final int TAB_INDEX_2 = 2;

    /**
     * Zero means no group was given, because 0 is the default passed to getIntExtra; onCreate
     * finishes the activity in that case.
     */
    private int groupId;
    /**
     * Managed Realm object for the cached group, or null until a cached or fetched copy exists.
     * Its change listener drives header refreshes.
     */
    private GroupDetail group;
    /**
     * Read only from the launching intent; after a state restore it stays 0, so the default chat
     * tab is selected.
     */
    private int initialTabPos;
    private GroupsSyncronizer groupsSyncronizer;

    private TextView titleView;
    private ImageView groupImageView;
    private ViewPager viewPager;
    private CustomTabLayout tabLayout;
    private GroupPagerAdapter pagerAdapter;

    //ImageViewer
    private ViewsTransitionAnimator imageTransitionController;
    private View imageViewerLayout;
    private GestureImageView fullImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connects the chat library's group synchronizer before anything else, so the chat
        // fragment can rely on it.
        groupsSyncronizer = ChatManager.getInstance(getApplicationContext()).getGroupsSyncronizer();
        groupsSyncronizer.connect();

        // On restore only the group id comes back from the bundle; the requested tab is not saved.
        if (savedInstanceState != null) {
            this.groupId = savedInstanceState.getInt(EXTRA_GROUP_ID);
        } else {
            Intent i = getIntent();
            this.groupId = i.getIntExtra(EXTRA_GROUP_ID, 0);
            this.initialTabPos = i.getIntExtra(EXTRA_TAB_POS, 0);
        }

        if (groupId == 0) {
            // error, no group found, kill the activity
            finish();
            return;
        }

        //current class fields initilized
        this.imageViewerLayout = findViewById(R.id.layout_imaget_viewer);
        this.fullImageView = findViewById(R.id.iv_vwimg_image);

        findViewById(R.id.iv_vwimg_close).setOnClickListener(this::closeImageViewer);
        this.titleView = findViewById(R.id.tv_group_name);
        titleView.setSelected(true);

        groupImageView = findViewById(R.id.imv_group_image);
        viewPager = findViewById(R.id.pager_group);
        tabLayout = findViewById(R.id.tab_layout);

        findViewById(R.id.btn_info).setOnClickListener(this::openGroupInfo);
        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackArrowClicked);

        // Load from the cache first. If a cached group exists, bindHeader(false) fills the header
        // and builds the pager, and the fetch below then runs silently with no progress shown.
        // With no cache, the fetch shows progress and builds the pager on success.
        loadGroupDetail();
        bindHeader(false);

        fetchGroupDetail(group != null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (group != null) {
            group.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (pagerAdapter != null) {
            // pagerAdapter is null until setupViewPager has run. getItem returns the held
            // instance, so this check sees the fragment actually on screen.
            Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof GroupChatFragment) {
                ChatManager chatManager = ChatManager.getInstance(getApplicationContext());
                // Marks the group conversation as seen up to now whenever the user comes back to
                // the activity while the chat tab is showing. The title falls back to an empty
                // string if the group is not loaded.
                chatManager.getConversationMessagesHandler(
                        AppUtils.toKeyName(getGroupId()), this.group == null ? "" : this.group.realmGet$title())
                        .updateMessageSeen(Calendar.getInstance().getTimeInMillis());
                ((GroupChatFragment) fragment).updateLastSeenTime();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_GROUP_ID, groupId);
    }

    @Override
    protected String getSourceIdentifier() {
        // Chat is the last tab in Arabic and the first otherwise. For example, position 2 gives
        // "group-chat" in Arabic and "group-stat" in other languages.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic())
            return viewPager.getCurrentItem() == 2 ? "group-chat" :
                    (viewPager.getCurrentItem() == 1 ? "group-feed" : "group-stat");
        else
            return viewPager.getCurrentItem() == 0 ? "group-chat" :
                    (viewPager.getCurrentItem() == 1 ? "group-feed" : "group-stat");
    }

    @Override
    protected String getScreenName() {
        return "group-info";
    }

    /**
     * The slide animation is applied right after startActivity so it plays for this transition.
     */
    public static void launch(Activity activity, int groupId, int tabPos) {
        Intent i = new Intent(activity, GroupDetailActivity.class);
        i.putExtra(EXTRA_GROUP_ID, groupId);
        i.putExtra(EXTRA_TAB_POS, tabPos);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }


    public int getGroupId() {
        return groupId;
    }

    /**
     * When silent is true, no progress indicator is shown. The same flag is passed to bindHeader
     * on success, so a silent fetch never builds the pager itself; the cached load in onCreate has
     * already done that.
     */
    private void fetchGroupDetail(boolean silent) {
        if (!silent)
            this.showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new GroupInfo(getApplicationContext())
                        .setGroupId(this.groupId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");

                        final GroupInfo callGroupInfo = (GroupInfo) call;
                        final GroupDetail g = callGroupInfo.getGroupDetail();

                        // Results that arrive after the activity has started finishing are
                        // dropped. Saving and all UI work run on the main thread.
                        if (!isFinishing()) {
                            runOnUiThread(() -> {
                                try {
                                    // The try-with-resources closes this short-lived Realm
                                    // instance. The outer finally still hides progress and checks
                                    // membership even if the save throws.
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        if (g != null) {
                                            // insertOrUpdate overwrites the cached row. The
                                            // managed group object then fires its change listener,
                                            // which redraws the header silently.
                                            realm.executeTransaction(r -> saveGroupDetail(g, r));
                                        }
                                    }
                                } finally {
                                    if (!isFinishing() && !isDestroyed()) {
                                        hideProgress();

                                        // if group is not loaded yet
                                        if (group == null) {
                                            loadGroupDetail();
                                            bindHeader(silent);
                                        }

                                        // check for existence of self
                                        boolean wasInGroup = g == null;
                                        RealmList<GroupMember> members = g == null ? new RealmList<>() : g.realmGet$members();
                                        for (GroupMember gm : members) {
                                            if (gm.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                                                wasInGroup = true;
                                                break;
                                            }
                                        }

                                        if (!wasInGroup) {
                                            // The "GroupChanged" broadcast goes out before the
                                            // dialog, so listeners elsewhere can react even if the
                                            // dialog is never confirmed.
                                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("GroupChanged"));

                                            // removed from group
                                            new AlertDialogBuilder(GroupDetailActivity.this, null,
                                                    getString(R.string.msg_removed_from_group),
                                                    this::onRemovalDialogResult).
                                                    setCancelable(false).
                                                    setOkText(getString(R.string.ok)).
                                                    show();
                                        }
                                    }
                                }
                            });
                        }
                    }

                    private static void saveGroupDetail(GroupDetail g, Realm r) {
                        r.insertOrUpdate(g);
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        // Failures only log and hide progress. Cached data, if any, stays on
                        // screen.
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " +
                                call.getClass() + "Error: " + errorMessage + " " +
                                "(" + errorCode + ")");

                        runOnUiThread(() -> {
                            // Progress is hidden only if the activity is still alive, because the
                            // callback can arrive after destruction.
                            if (!isFinishing() && !isDestroyed()) {
                                hideProgress();
                            }
                        });
                    }

                    private void onRemovalDialogResult(int i) {
                        if (i == 0) {
                            // finish
                            finish();
                        }
                    }
                });
    }

    private void onBackArrowClicked(View view) {
        AppUtils.hideKeyboardOnUiThread(this);
        onBackPressed();
    }

    @Override
    public void finish() {
        // Hides the keyboard while viewPager is still attached. The exit animation is set after
        // super.finish() so it applies to this closing transition.
        AppUtils.hideKeyboardFromContext(this, viewPager);
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Change-listener path: it always passes silent=true, so only the title and logo refresh and
     * the pager is not rebuilt.
     */
    private void onGroupChanged(RealmModel realmModel) {
        bindHeader(true);
    }

    private void loadGroupDetail() {
        // Returns the managed, live object, or null if the id is not cached yet. The listener
        // added here is removed in onDestroy.
        group = Realm.getDefaultInstance().where(GroupDetail.class).equalTo("id", groupId).findFirst();
        if (group != null) {
            group.addChangeListener(this::onGroupChanged);
        }
    }

    private void bindHeader(boolean silent) {
        // Nothing to show without a group. The isDestroyed check guards late callbacks.
        if (group == null || isDestroyed()) {
            return;
        }

        titleView.setText(group.realmGet$title());

        String groupLogoUrl = null;

        if (group.realmGet$media() != null) {
            groupLogoUrl = group.realmGet$media().getThumbnailUrl();
        }

        // With no media a grey circle is shown. Otherwise Glide loads the thumbnail URL and shows
        // the same circle as a placeholder while it loads.
        if (group.realmGet$media() == null) {
            groupImageView.setImageResource(R.drawable.bg_circle_light_grey);
        } else {
            Glide.with(groupImageView).load(groupLogoUrl).
                    placeholder(R.drawable.bg_circle_light_grey).into(groupImageView);
        }
        // The pager is built only on non-silent binds, which happen once: either from the cached
        // load in onCreate or from the first successful fetch.
        if (!silent) {
            setupViewPager();
        }
    }

    private void setupViewPager() {
        this.pagerAdapter = new GroupPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        tabLayout.setTabTextColors(ResourcesCompat.getColor(getResources(), R.color.grey, null),
                ResourcesCompat.getColor(getResources(), R.color.black, null));
        tabLayout.setupWithViewPager(viewPager);

        // The requested tab is translated to the language's layout. For example, in Arabic
        // TAB_INDEX_2 (stats) selects tab 0, where stats sits, and the default chat request
        // selects tab 2.
        if (initialTabPos == TAB_INDEX_2) {
            if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                tabLayout.getTabAt(0).select();
            } else {
                tabLayout.getTabAt(2).select();
            }
        } else if (initialTabPos == TAB_INDEX_1) {
            tabLayout.getTabAt(1).select();
        } else {
            if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                tabLayout.getTabAt(2).select();
            } else {
                tabLayout.getTabAt(0).select();
            }
        }

        // The page listener is added only after the first selection, so it does not fire for it.
        // Marking chat as seen is therefore repeated here for the initial tab.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof GroupChatFragment) {
            ChatManager chatManager = ChatManager.getInstance(getApplicationContext());
            chatManager.getConversationMessagesHandler(
                    AppUtils.toKeyName(getGroupId()),
                    this.group == null ? "" : this.group.realmGet$title())
                    .updateMessageSeen(Calendar.getInstance().getTimeInMillis());
            ((GroupChatFragment) fragment).updateLastSeenTime();
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppUtils.hideKeyboardOnUiThread(GroupDetailActivity.this);
                // The fragment is looked up through the adapter, not by position, so the chat
                // check holds in both tab orders.
                Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof GroupChatFragment) {
                    ChatManager chatManager = ChatManager.getInstance(getApplicationContext());
                    chatManager.getConversationMessagesHandler(
                            AppUtils.toKeyName(getGroupId()),
                            GroupDetailActivity.this.group == null ? "" : GroupDetailActivity.this.group.realmGet$title())
                            .updateMessageSeen(Calendar.getInstance().getTimeInMillis());
                    ((GroupChatFragment) fragment).updateLastSeenTime();
                }

                trackCurrentTabView();
                // Each tab change closes the time-on-screen interval for the previous tab and
                // starts a new one.
                updateLastSeen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateLastSeen() {
// Recording Sec Spent for this screen
        Calendar calendar = Calendar.getInstance();
        // The current time is formatted with DateUtils2 and parsed back with the English locale
        // before being compared with lastActiveDate. The seconds between them go into timeSpent,
        // recordElapsedOnce records them, and startTimeTracker begins the next interval.
        String timeNow = DateUtils2.formatDateTime(calendar.getTime());
        Date mDate = DateUtils2.parseDateTime(timeNow, Locale.ENGLISH);
        this.timeSpent = AppUtils.secondsBetween(this.lastActiveDate, mDate);
        this.recordElapsedOnce();

        startTimeTracker();
    }

    private void openGroupInfo(View view) {
        // Request code 100 is matched in onActivityResult, where RESULT_OK closes this screen too.
        MyGroupInfoActivity.launch(this, groupId, 100);
    }

    //ImageViewer methods
    private void initImageViewer(ImageView photoImageView) {
        // Links the tapped thumbnail to the full-screen view, so entering and exiting animate
        // between the two.
        imageTransitionController = GestureTransitions.from(photoImageView).
                into(fullImageView);
        imageTransitionController.addPositionUpdateListener(this::updateViewerAlpha);
    }

    private void updateViewerAlpha(float alpha, boolean fromOutside) {
        imageViewerLayout.setAlpha(alpha);
        // The viewer is hidden only when the animation has fully returned to the source view
        // (alpha 0 coming from outside). At every other point of the transition it stays visible
        // so the fade can be seen.
        imageViewerLayout.setVisibility(alpha == 0f && fromOutside ? View.INVISIBLE : View.VISIBLE);

        fullImageView.setVisibility(alpha == 0f && fromOutside ? View.INVISIBLE : View.VISIBLE);
    }

    private void closeImageViewer(View view) {
        // Exit is skipped if no viewer was opened yet, or if an exit is already in progress.
        if (imageTransitionController != null && !imageTransitionController.isLeaving()) {
            imageTransitionController.exit(true);
        }
    }

    public void loadFullImage(ImageView photoImageView, String imageUrl) {

        // Original size, no transform and caching of the source data keep the full-resolution
        // image intact.
        RequestOptions thumbOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontTransform();


        RequestBuilder<Drawable> fullRequest = Glide.with(fullImageView).
                load(imageUrl).apply(thumbOptions);

        // The tapped thumbnail's current drawable is the placeholder, so the viewer shows
        // something at once. The thumbnail request uses the same URL and options.
        Glide.with(fullImageView).load(imageUrl).
                apply(new RequestOptions().apply(thumbOptions).placeholder(photoImageView.getDrawable())).
                thumbnail(fullRequest).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Both listener methods return false, so Glide still sets the result or
                        // error on the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                }).
                into(fullImageView);

        // Requires imageTransitionController to be set by initImageViewer first; showImageViewer
        // calls them in that order.
        imageTransitionController.enterSingle(true);
    }

    public void showImageViewer(ImageView photoImageView, String imageUrl) {
        initImageViewer(photoImageView);
        loadFullImage(photoImageView, imageUrl);
    }

    private void trackCurrentTabView() {

        // The tab name comes from the fragment type, not the position, so analytics names stay the
        // same in either language order.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        String currentScreen;
        if (fragment instanceof GroupChatFragment) {
            currentScreen = "group_chat";
        } else if (fragment instanceof GroupFeedFragment) {
            currentScreen = "group_feed";
        } else {
            currentScreen = "group_stat";
        }

        // The same screen name is reported to the app tracker, Firebase, Facebook and the
        // screen-view call. The Firebase and Facebook event calls also carry the group id and
        // title.
        AnalyticsTracker.getInstance(getApplicationContext()).
                trackEvent("generic", currentScreen, String.valueOf(groupId));

        // log event
        Bundle eventParams = new Bundle();
        eventParams.putInt("id", groupId);
        eventParams.putString("name", group == null ? "" : group.realmGet$title());

        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).
                logEventWithParams(currentScreen, eventParams);

        FacebookEventLogger.getInstance(getApplicationContext()).
                logEvent2(currentScreen, eventParams);

        sendScreenView(currentScreen);
        FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent(currentScreen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Fragments are created once, here, and kept in the list. getItem() therefore returns the same
     * instance for a given position for as long as this adapter lives, which the instanceof checks
     * rely on.
     */
    private class GroupPagerAdapter extends FragmentPagerAdapter {

        /**
         * titles and fragments are parallel lists: the title at index i labels the fragment at
         * index i.
         */
        public ArrayList<String> titles = new ArrayList<>();
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public GroupPagerAdapter(FragmentManager fm) {
            super(fm);

            // Arabic reverses the order to stats, feed, chat; other languages use chat, feed,
            // stats. The tab logic in setupViewPager and getSourceIdentifier depends on this
            // order.
            if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                titles.add(getString(R.string.stats));
                titles.add(getString(R.string.feed));
                titles.add(getString(R.string.chat));

                fragments.add(GroupUserStatsFragment.newInstance(groupId));
                fragments.add(GroupFeedFragment.newInstance(groupId));
                fragments.add(GroupChatFragment.newInstance(groupId));
            } else {
                titles.add(getString(R.string.chat));
                titles.add(getString(R.string.feed));
                titles.add(getString(R.string.stats));

                fragments.add(GroupChatFragment.newInstance(groupId));
                fragments.add(GroupFeedFragment.newInstance(groupId));
                fragments.add(GroupUserStatsFragment.newInstance(groupId));
            }
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Fixed at 3, matching the three entries added to each list in the constructor.
            return 3;
        }
    }
}
