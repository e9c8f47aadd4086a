/*
 * A two-list community screen: it fetches an official set of users and a paged set of users and
 * shows them in one scroll view, with pull-to-refresh and load-more when the user nears the
 * bottom. onViewCreated wires the views, reads the page size from remote config and builds both
 * adapters over the workouts and trainers lists. On a first sync it asks for premium access and
 * then calls loadCommunity. loadCommunity queues request tasks on ApiClient, and each response
 * goes to a callback that receives this fragment. After all tasks finish, onCommunityLoaded
 * reveals the content. A local broadcast only re-reads the ActivityStar record from Realm.
 */
package com.allarix.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.CommunityTabType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.community.CommunityBlogAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CommunitySocialFragment extends BaseFragment implements CommunityBlogAdapter.CommunityBlogListener {
    /**
     * Restored from the saved-state key "mSyncedOnce". When it is true, onViewCreated skips the
     * initial load.
     */
    private boolean syncedOnce;
    RefreshLayout refreshLayout;
    AVLoadingIndicatorView loadingIndicator;
    private View contentLayout;
    private RecyclerView workoutsRecycler;
    private RecyclerView trainersRecycler;
    private NestedScrollView scrollView;
    CommunityBlogAdapter workoutsAdapter;
    CommunityBlogAdapter trainersAdapter;
    /**
     * Starts at 10. onViewCreated replaces it with the remote config value, and a zero or negative
     * value falls back to 10.
     */
    int itemsPerPage = 10;
    private boolean firstPage = true;
    boolean loading;
    private UserDailySummary dailySummary;
    private ActivityStar activityStar;
    /**
     * Both lists are the same instances handed to the adapters in setupAdapters, so replacing a
     * list object instead of changing it would leave its adapter showing the old data. The size of
     * workouts is also the offset for the next page.
     */
    ArrayList<CommunityUser> workouts = new ArrayList<>();
    ArrayList<CommunityUser> trainers = new ArrayList<>();
    private boolean reloadPending = false;
    /**
     * Cleared at the start of every load, so repeated bottom-scroll events during a request don't
     * start overlapping loads. onScrolled asks for more only while this is true.
     */
    boolean hasMore = false;

    public CommunitySocialFragment() {
    }

    @Override
    protected String getScreenName() {
        return "banner_social";
    }

    /**
     * Returning true goes with the realm field that the queries in onViewCreated and
     * loadActivityStar use.
     */
    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_community_social, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dailySummary = realm.where(UserDailySummary.class).findFirst();

        view.findViewById(R.id.rl_back).setOnClickListener(this::onBackClicked);

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // For example, a config value of 20 gives pages of 20, while 0 or -5 becomes 10 through
        // the check below.
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        contentLayout = view.findViewById(R.id.layout_content);
        trainersRecycler = view.findViewById(R.id.rc_trainers);
        workoutsRecycler = view.findViewById(R.id.rc_community_workout);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = view.findViewById(R.id.refresh_community_workout);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        RecyclerView.LayoutManager trainersLayoutManager = new LinearLayoutManager(getAppContext());
        trainersLayoutManager.setAutoMeasureEnabled(true);
        trainersRecycler.setLayoutManager(trainersLayoutManager);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setAutoMeasureEnabled(true);
        workoutsRecycler.setLayoutManager(layoutManager);

        scrollView = view.findViewById(R.id.scroll_community_workouts);
        scrollView.setOnScrollChangeListener(this::onScrolled);

        activityStar = realm.where(ActivityStar.class).findFirst();

        setupAdapters();

        // On a fresh view the load runs only through requestPremiumAccess, which is given
        // loadInitialPage to run. A restored view with the flag set shows no new data.
        if (!syncedOnce) {
            requestPremiumAccess(this::loadInitialPage);
        }

        // The receiver is registered here for each view creation and removed in onDestroy.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(activityStarReceiver,
                new IntentFilter("notify_reload_community_data"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(
                activityStarReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadPending = false;
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void reloadFirstPage() {
        loadCommunity(true, false);
    }

    private void onRefresh() {
        // On a false result the pull spinner is cleared here. On true it stays until showContent
        // clears it once the load completes.
        boolean r = requestSubscription(this::reloadFirstPage);

        if (!r) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        // This fires within 50 pixels of the end. For example, with a 2000-pixel child in an
        // 800-pixel viewport it triggers at scrollY of 1150 or more.
        if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 50)) {
            // bottom
            if (!hasMore) {
                return;
            }

            loadCommunity(false, true);
        }
    }

    private void loadInitialPage() {
        loadCommunity(false, false);
    }

    private void setupAdapters() {
        workoutsAdapter = new CommunityBlogAdapter(getAppContext(), workouts);
        workoutsAdapter.setListener(this);
        workoutsRecycler.setAdapter(workoutsAdapter);

        trainersAdapter = new CommunityBlogAdapter(getAppContext(), trainers);
        trainersAdapter.setListener(this);
        trainersRecycler.setAdapter(trainersAdapter);
    }

    /**
     * There are three modes. Initial (false, false) shows the centered progress. Refresh (true,
     * false) relies on the pull spinner. Load-more (false, true) shows the bottom indicator and
     * skips the official request.
     */
    private void loadCommunity(final boolean refreshing, final boolean loadMore) {
        if (!refreshing && !loadMore) {
            showProgressCentered(true);
        }

        if (loadMore) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        hasMore = false;

        // The tasks go into an anonymous ArrayList subclass, and ApiClient runs them before
        // calling onCommunityLoaded. For example, with 20 workouts loaded, a load-more asks for
        // items after offset 20, while the other modes start from 0.
        ApiClient.getInstance(getAppContext()).runTasks(new ArrayList<TaskRunner.Task>() {{
            if ( !loadMore ) {
                add(CommunitySocialFragment.this::loadOfficial);
            }

            int startingAfter = 0;

            if (loadMore) {
                startingAfter = workouts.size();
            }

            // This copy is needed because the lambda below can capture only effectively final
            // locals.
            int finalStartingAfter = startingAfter;
            add((TaskRunner.Task) (executor, callback)
                    -> loadPage(finalStartingAfter, loadMore, executor, callback));
        }}, this::onCommunityLoaded);
    }

    private void loadOfficial(Executor executor, TaskRunner.Callback callback) {
        CommunityUsersRequest findLeadersRequest = new CommunityUsersRequest(getAppContext(),
                CommunityTabType.OFFICIAL, CommunityActivityType.FRIENDS);

        ApiClient.getInstance(getAppContext())
                .executeCall(findLeadersRequest, new WorkoutsRefreshCallback(this, callback));
    }

    private void loadPage(final int startingAfter, final boolean loadMore, Executor executor,
                          TaskRunner.Callback callback) {
        // This request has no tab type and is paged with the configured limit and offset, unlike
        // the official request, which sets neither.
        CommunityUsersRequest findLeadersRequest = new CommunityUsersRequest(getAppContext(),
                null, CommunityActivityType.FRIENDS)
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);

        ApiClient.getInstance(getAppContext())
                .executeCall(findLeadersRequest, new WorkoutsPageCallback(this, loadMore,
                        callback));
    }

    /**
     * Both arguments are ignored. Content is shown the same way for every mode, by posting
     * showContentLater, which posts showContent once more through runInAppContext.
     */
    private void onCommunityLoaded(boolean loadMore, List<?> tasks) {
        runInAppContext(this::showContentLater);
    }

    private void showContentLater() {
        runInAppContext(this::showContent);
    }

    /**
     * All three loading indicators are reset here whichever mode started the load, so one method
     * can end any load.
     */
    private void showContent() {
        refreshLayout.setRefreshing(false);
        hideProgress();
        loadingIndicator.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called by an adapter through the listener; it returns the scroll view to the top.
     */
    @Override
    public void onContentReady() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onUserAdded(final CommunityUser user) {
        BaseActivity activity = (BaseActivity) getActivity();
    }

    @Override
    public void onUserTapped(CommunityUser user) {
        // This checks that the fragment is still attached before opening the profile for the
        // tapped user's id.
        if (getActivity() != null) {
            ProfileActivity.start(getActivity(), user.realmGet$id());
        }
    }

    /**
     * This builds new adapters over the same workouts and trainers lists, so the loaded data stays
     * but each recycler view gets a fresh adapter.
     */
    public void reloadAdapters() {
        setupAdapters();
    }

    /**
     * Listens for "notify_reload_community_data". It re-reads only the ActivityStar record and
     * doesn't reload either list.
     */
    private BroadcastReceiver activityStarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadActivityStar();
        }
    };

    public void loadActivityStar() {
        this.activityStar = realm.where(ActivityStar.class).findFirst();
    }
}
