/*
 * Shows a paged list of community users of the chefs-list type, with pull-to-refresh, infinite
 * scrolling and a tap to open a profile. Every load goes through `loadChefs`, which sends a
 * `CommunityUsersRequest` sized by `itemsPerPage` with an offset. `WorkoutPageCallback` handles
 * the reply, and `onChefsResult` then hides every loading indicator on the app context. The
 * `chefs` list is shared with the adapter, and `canLoadMore` is cleared at the start of each load
 * so scrolling cannot start overlapping loads. The first load is gated by `requestPremiumAccess`
 * and a refresh by `requestSubscription`.
 */
package com.allarix.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.community.CommunityUserAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class CommunityChefsFragment extends BaseFragment implements CommunityUserAdapter.CommunityUserListener {
    private View contentLayout;
    private RecyclerView usersList;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private boolean synced;
    private NestedScrollView scrollView;
    boolean loading;
    /**
     * Page size; it is overwritten from remote config in `onViewCreated`, with 10 as the fallback.
     */
    int itemsPerPage = 10;
    boolean hasMoreItems = true;
    /**
     * The same list instance is handed to the adapter, so the adapter shows whatever this list
     * holds.
     */
    ArrayList<CommunityUser> chefs = new ArrayList<>();
    private boolean paused = false;
    /**
     * Gate for scroll-triggered loads; `loadChefs` sets it false before each request.
     */
    boolean canLoadMore = false;
    CommunityUserAdapter adapter;
    private UserDailySummary dailySummary;

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void loadFirstPage() {
        loadChefs(true, false);
    }

    /**
     * When `requestSubscription` returns false, the refresh spinner is turned off here rather than
     * waiting for a load result.
     */
    private void onRefresh() {
        if (!requestSubscription(this::loadFirstPage)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fires once the scroll is within 50 px of the bottom. With a content height of 2000 and a
     * viewport of 800, it fires at `scrollY` 1150 or more.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //detect bottom
        if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 50)) {
            if (!canLoadMore) {
                return;
            }

            loadChefs(false, true);
        }
    }

    private void loadNextPage() {
        loadChefs(false, false);
    }

    /**
     * Resets every loading cue (the refresh spinner, centered progress and footer indicator) and
     * reveals the content layout.
     */
    private void onChefsLoaded() {
        // Update the layout here
        refreshLayout.setRefreshing(false);
        hideProgress();
        loadingIndicator.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void showLoadedState() {
        runInAppContext(this::onChefsLoaded);
    }

    /**
     * It only switches the UI to the loaded state, whatever the success flag or list. The switch
     * is posted through `showLoadedState`, which posts `onChefsLoaded` in turn.
     */
    private void onChefsResult(boolean success, List<CommunityUser> chefs) {
        runInAppContext(this::showLoadedState);
    }

    @Override
    protected String getScreenName() {
        return "banner_chefs";
    }

    @Override
    public void onContentReady() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    private void setupAdapter() {
        this.adapter = new CommunityUserAdapter(getAppContext(), this.chefs);
        this.adapter.setListener(this);
        usersList.setAdapter(adapter);
    }

    @Override
    public void onUserAdded(CommunityUser user) {
        BaseActivity activity = (BaseActivity) getActivity();
    }

    @Override
    public void onUserTapped(CommunityUser user) {
        if (getActivity() != null) {
            ProfileActivity.startWithOptions(getActivity(), user.realmGet$id(), false, false, true);
        }
    }

    /**
     * Callers: refresh uses (true, false), the initial load (false, false), and the scroll trigger
     * (false, true). Centered progress shows only for the initial load, and the footer indicator
     * only for scroll loads.
     */
    private void loadChefs(boolean randomize, boolean updateOnly) {
        // Toggle progress
        if (!randomize && !updateOnly) {
            showProgressCentered(true);
        }

        if (updateOnly) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // Cleared before the request so further scroll events during this load return early.
        canLoadMore = false;

        boolean finalC = updateOnly;
        ApiClient apiClient = ApiClient.getInstance(getAppContext());
        apiClient.runTasks(new ArrayList<TaskRunner.Task>() {
            {
                // A scroll load continues after the rows already shown, so 20 loaded chefs give an
                // offset of 20; other loads restart at 0.
                int startingIndex = finalC ? chefs.size() : 0;
                // The anonymous `ArrayList` subclass builds a one-task list. The task hands its
                // completion callback `c` to `WorkoutPageCallback`, which receives `finalC` as its
                // append flag.
                add(((executor, c) -> {
                    ApiClient.getInstance(getAppContext()).executeCall(new CommunityUsersRequest(getAppContext(), null, CommunityActivityType.CHEFS_LIST)
                                    .setLimit(itemsPerPage)
                                    .setStartingAfter(startingIndex),
                            new WorkoutPageCallback(CommunityChefsFragment.this, finalC, c));
                }));
            }
        }, this::onChefsResult);
    }

    public void reloadAdapter() {
        setupAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_chefs, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the first `UserDailySummary` from the fragment's Realm.
        this.dailySummary = realm.where(UserDailySummary.class).findFirst();

        view.findViewById(R.id.rl_back).setOnClickListener(this::onBackClick);

        // `synced` is restored from the saved state; when it is true, the initial load below is
        // skipped.
        if (savedInstanceState != null) {
            this.synced = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // A configured value of 0 or less falls back to a page size of 10.
        this.itemsPerPage = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) {
            this.itemsPerPage = 10;
        }

        this.contentLayout = view.findViewById(R.id.layout_content);

        this.usersList = view.findViewById(R.id.rc_users);
        this.loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        this.refreshLayout = view.findViewById(R.id.refresh_community_workout);
        this.refreshLayout.setOnRefreshListener(this::onRefresh);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getAppContext());
        // Auto-measure lets the list take its full content height inside the `NestedScrollView`,
        // whose child height drives the bottom detection in `onScrollChanged`.
        layoutManager.setAutoMeasureEnabled(true);
        this.usersList.setLayoutManager(layoutManager);

        // scroll view
        this.scrollView = view.findViewById(R.id.scroll_community_workouts);
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        setupAdapter();

        if (!synced) {
            // The initial load runs `loadChefs(false, false)` through the premium access check:
            // offset 0 with centered progress.
            requestPremiumAccess(this::loadNextPage);
        }
    }
}
