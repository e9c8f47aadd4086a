/*
 * Shows a feed of recent workouts under two tabs, community and friends, each with its own list,
 * adapter and Realm cache rows told apart by UserFriendWorkoutType. Selecting a tab first fills
 * its empty list from cached rows, newest first, then asks for premium access before fetching page
 * one from the server. Pull-to-refresh and scrolling near the bottom fetch again through
 * loadWorkouts, which picks the request by the selected tab. Each reply replaces or extends the
 * cached rows and the in-memory list on the UI thread, and the loading flag keeps scroll loads
 * from overlapping. Tapping an item opens a workout, a gym program, a training program or a
 * friend's profile, and openingProgram blocks repeat taps while a program is being opened.
 */
package com.allarix.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.friends.FriendWorkoutsListRequest;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workouts.CommunityWorkoutsRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.activities.training.TrainingProgramsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.adapters.community.FriendWorkoutAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter listener so that, once updateAdapter registers this fragment, taps on
 * either tab's items arrive at onWorkoutImageClick and onFriendClick.
 */
public class CommunityWorkoutFragment extends BaseFragment implements
        FriendWorkoutAdapter.FriendWorkoutListener {

    /**
     * Page size sent as the request limit and used by onScrolled to judge whether a full first
     * page was shown; onViewCreated overwrites it from remote config.
     */
    private int itemsPerPage = 10;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * These two lists back the two adapters built over them in onViewCreated, so they are cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<UserFriendWorkout> communityWorkouts;
    private ArrayList<UserFriendWorkout> friendWorkouts;
    private FriendWorkoutAdapter communityAdapter;
    private FriendWorkoutAdapter friendsAdapter;
    /**
     * True from the start of loadWorkouts until its callback finishes; onScrolled drops scroll
     * events while it is set, so the same page is not requested twice at once.
     */
    private boolean loading;
    /**
     * Bottom spinner, shown only during append loads and hidden again by every success, empty and
     * error path.
     */
    private AVLoadingIndicatorView progressIndicator7;
    /**
     * Blocks a second program open while one is being fetched or shown; cleared in onResume and
     * when a fetch fails.
     */
    private boolean openingProgram = false;
    private NestedScrollView scrollView;
    private TextView communityTab;
    private TextView friendsTab;
    /**
     * The active tab; loadWorkouts, updateAdapter and selectTab compare it by reference with
     * communityTab, so any other value is treated as the friends tab.
     */
    private TextView selectedTab;
    private boolean hasMoreFriends;
    private boolean syncedOnce;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_community_workout, container, false);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from a program screen clears the guard that openActivity left set, so the next
        // tap can open a program again.
        openingProgram = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView mTitle = view.findViewById(R.id.tv_det_title);
        mTitle.setText(getString(R.string.txt_recent_workout));

        communityTab = view.findViewById(R.id.tv_tab_community);
        friendsTab = view.findViewById(R.id.tv_tab_friends);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> onCloseClick(v));

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // A configured value of zero or below falls back to 10, so the request limit and the
        // full-page check in onScrolled always use a positive size.
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        recyclerView = view.findViewById(R.id.rc_community_workout);
        progressIndicator7 = view.findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = view.findViewById(R.id.refresh_community_workout);
        refreshLayout.setOnRefreshListener(() -> onRefresh());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());

        recyclerView.setLayoutManager(layoutManager);

        scrollView = view.findViewById(R.id.scroll_community_workouts);
        // Paging follows the NestedScrollView's scroll position; the RecyclerView's own scroll
        // callbacks are not used.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY,
                                       int i2, int oldScrollY) {
                onScrolled(layoutManager, nestedScrollView, i, scrollY, i2, oldScrollY);
            }
        });

        // The lists and adapters must exist before setupTabs and selectTab run, since selectTab
        // reads the list sizes and fills them from Realm.
        communityWorkouts = new ArrayList<>();
        friendWorkouts = new ArrayList<>();
        communityAdapter = new FriendWorkoutAdapter(getAppContext(), communityWorkouts);
        friendsAdapter = new FriendWorkoutAdapter(getAppContext(), friendWorkouts);

        setupTabs();
        // setupTabs has already marked the community tab; selectTab deselects and reselects it,
        // fills its list from the cache and starts the first load.
        selectTab(communityTab);
    }

    private void onCommunityTabClick(View v) {
        selectTab(communityTab);
    }

    private void onFriendsTabClick(View v) {
        selectTab(friendsTab);
    }

    /**
     * Which request runs is decided inside loadWorkouts by selectedTab at call time, not by this
     * method's name; reloadFriends makes the same call.
     */
    private void reloadCommunity() {
        // reload workout list (1st page)
        loadWorkouts(false, false, 0);
    }

    private void reloadFriends() {
        // reload workout list (1st page)
        loadWorkouts(false, false, 0);
    }

    private void onCloseClick(View v) {
        Activity activity = getActivity();

        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * reset=true fetches page one without the centered progress, as the pull-to-refresh spinner is
     * already showing; it loads whichever tab is selected.
     */
    private void refreshCommunity() {
        // reload workout list (1st page)
        loadWorkouts(true, false, 0);
    }

    private void onRefresh() {
        final CommunityWorkoutFragment c = this;

        // When requestSubscription returns false the spinner started by the pull is stopped here;
        // otherwise stopping it is left to the load, whose success, empty and error paths all call
        // setRefreshing(false).
        if (!requestSubscription(() -> c.refreshCommunity())) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onScrolled(LinearLayoutManager layoutManager, NestedScrollView nestedScrollView, int i,
                            int scrollY, int i2, int oldScrollY) {
        if (loading) {
            return;
        }

        // The last child is the scrolled content; without a child there is nothing to measure.
        View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (view == null) {
            return;
        }

        // diff is the largest possible scrollY, content height minus viewport height; for example
        // 3000 px of content in a 1000 px viewport gives 2000, so a load starts once scrollY
        // reaches 1950 while moving down.
        int diff = (view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight());

        // Both checks are needed: being within 50 px of the bottom and scrolling downward, so
        // scrolling back up near the end does not start a load.
        if (scrollY >= diff - 50 && scrollY > oldScrollY) {

            int visibleItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // getItemCount is the adapter's total, not just the visible rows; fewer than a page,
            // e.g. 7 with itemsPerPage 10, means the first reply was short and no further page is
            // requested.
            if (visibleItemCount < itemsPerPage) {
                return;
            }

            // append=true makes loadWorkouts use the current list size as the server offset.
            loadWorkouts(false, true, pastVisibleItems);
        }
    }

    @Override
    protected String getScreenIdentifier() {
        return "workoutlist-recent";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onContentReady() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Attaches the selected tab's adapter and registers this fragment as its listener; the
     * listener must be set before taps can reach this fragment.
     */
    private void updateAdapter() {
        if (selectedTab == communityTab) {
            communityAdapter.setListener(this);
            recyclerView.setAdapter(communityAdapter);
        } else {
            friendsAdapter.setListener(this);
            recyclerView.setAdapter(friendsAdapter);
        }
    }

    /**
     * Three call shapes are used: (false, false) is a first-page load with centered progress,
     * (true, false) is a pull-to-refresh of page one, and (false, true) appends the next page with
     * the bottom spinner. Only append gives a non-zero offset, equal to the selected list's size;
     * with 20 items loaded the request asks for itemsPerPage rows starting after 20. A reply lands
     * in the list of the tab that was selected when the request was made, even if the user has
     * switched tabs since.
     */
    private void loadWorkouts(final boolean reset,
                              final boolean append,
                              final int pastVisibleItems) {
        if (!reset && !append) {
            showProgressCentered(true);
        }

        // Set before the request so scroll events during it are dropped; each callback path clears
        // it.
        loading = true;

        int itemCount = 0;

        int offset = itemCount;

        if (append) {
            progressIndicator7.setVisibility(View.VISIBLE);
            if (selectedTab == communityTab) {
                itemCount = communityWorkouts.size();
            } else {
                itemCount = friendWorkouts.size();
            }
        }

        // With append the offset becomes the list size; otherwise itemCount is still 0, so both
        // reset and first-page loads start at the beginning.
        if (!reset) {
            offset = itemCount;
        }

        if (selectedTab == communityTab) {
            // Community

            CommunityWorkoutsRequest apiCall = new CommunityWorkoutsRequest(
                    getAppContext());
            // The community call uses executeCall and the friends call uses executeCallAsync. Both
            // callbacks write to Realm on the callback thread and post UI changes through
            // runInAppContext.
            CommunityWorkoutsRequest request =
                    apiCall.setLimit(itemsPerPage).setStartingAfter(offset);

            ApiClient.getInstance(getAppContext()).executeCall(request,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(ApiCallBase apiCallBase) {
                            CommunityWorkoutsRequest _request =
                                    (CommunityWorkoutsRequest) apiCallBase;

                            logInfo("API call: " + (_request.getClass()) + " completed");

                            List<UserFriendWorkout> results = _request.getWorkouts();
                            // An empty page ends paging here. The loading flag is cleared so that
                            // later scroll loads are not blocked.
                            if (results == null || results.size() == 0) {
                                // nothing left
                                hasMoreFriends = false;
                                loading = false;
                                // finished
                                runInAppContext(() -> finishLoad());
                                // Returning here skips the Realm write and the list update, so an
                                // empty first-page or refresh reply keeps the cached rows and the
                                // shown list as they were.
                                return;
                            }

                            // Each callback opens its own Realm instance and closes it in finally,
                            // because a Realm instance belongs to the thread that opened it.
                            Realm realm = Realm.getDefaultInstance();

                            try {
                                // On a non-append reply every cached community row is deleted
                                // before the new page is inserted, so the cache then holds only
                                // page one; friend rows carry a different typeOrdinal and are left
                                // alone.
                                realm.executeTransaction(r -> {
                                    if (!append) {
                                        r.where(UserFriendWorkout.class)
                                                .equalTo("typeOrdinal", UserFriendWorkoutType.Workout.ordinal())
                                                .findAll().deleteAllFromRealm();
                                    }

                                    r.insertOrUpdate(results);
                                });
                            } finally {
                                realm.close();
                            }

                            // The list change is posted to the UI thread after the transaction has
                            // committed; loading is cleared right after posting, which can be
                            // before showWorkouts has run.
                            runInAppContext(() -> showWorkouts(append, results));

                            loading = false;
                        }

                        // A first-page or refresh reply clears the list first, so the cache-filled
                        // rows and any earlier pages are replaced; an append reply only adds to
                        // the end.
                        private void showWorkouts(boolean append, List<UserFriendWorkout> results) {
                            hideProgress();
                            refreshLayout.setRefreshing(false);
                            progressIndicator7.setVisibility(View.GONE);

                            if (!append) {
                                communityWorkouts.clear();
                            }

                            communityWorkouts.addAll(results);
                            communityAdapter.notifyDataSetChanged();
                        }

                        private void finishLoad() {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            progressIndicator7.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                            AppUtils.assertSilently(false);
                            logError("API call failed (" + (apiCallBase.getClass()) + "): " + s);
                            // Only the progress views are reset on failure; the list and cache
                            // keep their earlier contents, and clearing loading lets a later
                            // scroll retry the same page.
                            runInAppContext(() -> onLoadFailed());
                            loading = false;
                        }

                        private void onLoadFailed() {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            progressIndicator7.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Friends
            FriendWorkoutsListRequest request = new FriendWorkoutsListRequest(getAppContext());
            request.setLimit(itemsPerPage).setStartingAfter(offset);

            ApiClient.getInstance(getAppContext()).executeCallAsync(request,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(ApiCallBase apiCallBase) {
                            FriendWorkoutsListRequest _request =
                                    (FriendWorkoutsListRequest) apiCallBase;

                            List<UserFriendWorkout> results = _request.getWorkouts();
                            if (results == null || results.size() == 0) {
                                // nothing left
                                hasMoreFriends = false;
                                loading = false;
                                // finished
                                runInAppContext(() -> finishLoad());
                                return;
                            }

                            // Unlike the community branch, the list update is posted before the
                            // Realm write, so the screen can show the page before the cache holds
                            // it.
                            runInAppContext(() -> showFriends(append, results));

                            Realm realm = Realm.getDefaultInstance();
                            try {
                                // Same replace-on-first-page rule as the community branch, limited
                                // to rows of type Friend.
                                realm.executeTransaction(r -> {
                                    if (!append) {
                                        r.where(UserFriendWorkout.class)
                                                .equalTo("typeOrdinal", UserFriendWorkoutType.Friend.ordinal())
                                                .findAll().deleteAllFromRealm();
                                    }

                                    r.insertOrUpdate(results);
                                });
                            } finally {
                                realm.close();
                            }

                            // hasMoreFriends is set back to true only after a fresh first page; an
                            // append reply leaves it unchanged.
                            if (!append) {
                                hasMoreFriends = true;
                            }

                            runInAppContext(() -> finishLoadSuccess());

                            loading = false;
                        }

                        private void showFriends(boolean append, List<UserFriendWorkout> results) {
                            if (!append) {
                                friendWorkouts.clear();
                            }

                            friendWorkouts.addAll(results);
                            friendsAdapter.notifyDataSetChanged();
                        }

                        private void finishLoadSuccess() {
                            refreshLayout.setRefreshing(false);
                            progressIndicator7.setVisibility(View.GONE);
                            hideProgress();
                        }

                        private void finishLoad() {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            progressIndicator7.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                            AppUtils.assertSilently(false);
                            logError("API call failed (" + (apiCallBase.getClass()) + "): " + s);

                            runInAppContext(() -> onLoadFailed());
                            loading = false;
                        }

                        private void onLoadFailed() {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            progressIndicator7.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Marks the community tab as current and routes both tab clicks to selectTab; it must run
     * after communityTab and friendsTab are looked up, since it uses both.
     */
    public void setupTabs() {
        selectedTab = communityTab;
        selectedTab.setSelected(true);

        final CommunityWorkoutFragment c = this;

        communityTab.setOnClickListener(v -> c.onCommunityTabClick(v));
        friendsTab.setOnClickListener(v -> c.onFriendsTabClick(v));
    }

    /**
     * Moves the selected state to tab, then shows that tab's list. An empty list is filled from
     * the cached rows of the tab's type, newest createdAt first, its adapter attached, and a
     * server load queued behind requestPremiumAccess. A non-empty list from an earlier visit is
     * shown again without a new request. Each call, reselection included, logs the tab switch to
     * three analytics services.
     */
    public void selectTab(TextView tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }

        selectedTab = tab;

        selectedTab.setSelected(true);

        if (tab == communityTab) {
            if (communityWorkouts.size() == 0) {
                communityWorkouts.addAll(realm.where(UserFriendWorkout.class)
                        .equalTo("typeOrdinal", UserFriendWorkoutType.Workout.ordinal())
                        .sort("createdAt", Sort.DESCENDING).findAll());
                updateAdapter();

                final CommunityWorkoutFragment c = this;

                // The server load runs only through requestPremiumAccess's callback; until then
                // the list shows the cached rows.
                requestPremiumAccess(() -> c.reloadCommunity());
            } else {
                if (communityAdapter != null) {
                    recyclerView.setAdapter(communityAdapter);
                }
            }

            AnalyticsTracker.getInstance(getAppContext())
                    .trackEvent("generic", "workout_recent_community_tab");

            FirebaseAnalyticsTracker.getInstance(getAppContext())
                    .logSimpleEvent("workout_recent_community_tab");

            FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("workout_recent_community_tab");
        } else {
            if (friendWorkouts.size() == 0) {
                friendWorkouts.addAll(realm.where(UserFriendWorkout.class)
                        .equalTo("typeOrdinal", UserFriendWorkoutType.Friend.ordinal())
                        .sort("createdAt", Sort.DESCENDING).findAll());
                updateAdapter();

                final CommunityWorkoutFragment c = this;

                requestPremiumAccess(() -> c.reloadFriends());
            } else {
                if (friendsAdapter != null) {
                    recyclerView.setAdapter(friendsAdapter);
                }
            }

            AnalyticsTracker.getInstance(getAppContext())
                    .trackEvent("generic", "workout_recent_friends_tab");

            FirebaseAnalyticsTracker.getInstance(getAppContext())
                    .logSimpleEvent("workout_recent_friends_tab");

            FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("workout_recent_friends_tab");
        }
    }

    /**
     * Routes a tap by the item's type: Workout opens the workout, behind the subscription flow
     * when it is paid; GymProgram opens the gym program flow; any other type, and a missing type,
     * opens a training program. Items without a linked workout do nothing.
     */
    @Override
    public void onWorkoutImageClick(UserFriendWorkout d) {
        BaseActivity activity = (BaseActivity) getActivity();
        // isValid turns false once the row has been deleted from Realm, as a first-page reply does
        // to cached rows; taps on such rows are ignored.
        if (activity != null && d.isValid()) {

            if (d.realmGet$type() != null &&
                    d.realmGet$type().getEnum() == UserFriendWorkoutType.Workout) {
                if (d.realmGet$workout() != null) {
                    // The workout is looked up in the local Realm by the item's workout id; when
                    // it is not cached the paid check is skipped and the workout opens directly.
                    Workout workout = realm.where(Workout.class)
                            .equalTo("id", d.realmGet$workout().realmGet$id()).findFirst();

                    if (workout != null && workout.isPaid() && !activity.isSubscribed()) {
                        // paid workout needs a subscription first
                        activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                            @Override
                            public void onComplete(boolean completed) {
                                if (completed) {
                                    WorkoutActivity.start(activity, d.realmGet$workout().realmGet$id());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        WorkoutActivity.start(activity, d.realmGet$workout().realmGet$id());
                    }
                }
                // Every Workout-type item returns here, linked workout or not, so it never reaches
                // the program branches.
                return;
            }

            // The GymProgram branch opens the program only when a workout is linked.
            if (d.realmGet$type() != null &&
                    d.realmGet$type().getEnum() == UserFriendWorkoutType.GymProgram) {
                // gym program
                if (d.realmGet$workout() != null) {
                    openGymProgram(d.realmGet$workout().realmGet$id());
                }
            } else {
                // While a program is opening, later taps return early; this path sets the guard
                // before the request starts.
                if (!isDetached() && d.realmGet$workout() != null) {

                    if (openingProgram) {
                        return;
                    }

                    openingProgram = true;

                    openProgram(d.realmGet$workout().realmGet$id());
                }
            }
        }
    }

    /**
     * Fetches the gym program by id, caches it and its detail, then opens the start-day screen. An
     * id of zero or below is refused before any request and clears the guard. After a successful
     * reply the start-day screen opens even if the reply carried no program.
     */
    private void openGymProgram(int programId) {
        if (programId <= 0) {
            openingProgram = false;
            return;
        }

        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCall(
                new GymProgramDataApi(getAppContext()).setProgramId(programId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        GymProgramDataApi _request =
                                (GymProgramDataApi) apiCallBase;

                        UserProgram program = _request.getUserProgram();

                        Realm realm = Realm.getDefaultInstance();

                        try {
                            if (program != null) {
                                // Old UserProgram rows with this programId and the Workout program
                                // type are deleted first, so only the fresh copy remains for that
                                // program.
                                realm.executeTransaction(r -> {

                                    // cleanup previous
                                    realm.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", programId)
                                            .findAll().deleteAllFromRealm();

                                    r.insertOrUpdate(program);
                                    r.insertOrUpdate(_request.getGymProgramDetail());

                                });
                            }
                        } finally {
                            realm.close();
                        }

                        // navigate to program days page
                        runInAppContext(() -> onProgramReady(programId));
                    }

                    private void onProgramReady(int programId) {
                        // Posts once more, so startDay runs on a later pass of the UI thread than
                        // onProgramReady.
                        runInAppContext(() -> startDay(programId));
                    }

                    private void startDay(int programId) {
                        // requireActivity throws if the fragment is no longer attached when the
                        // reply is handled.
                        GymProgramStartDayActivity.start(requireActivity(),
                                programId);

                        hideProgress();
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int apiError, String s, ApiError error) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + (apiCallBase.getClass()) + ""
                                + "Error: " + s + " (" + apiError
                                + ")");

                        runInAppContext(() -> onFailed());
                    }

                    private void onFailed() {
                        hideProgress();
                        // Clears the guard so the user can tap again after a failed fetch.
                        openingProgram = false;
                    }
                });
    }

    /**
     * Fetches a user workout program by id and caches the program and its detail in two separate
     * transactions, each skipped when that part is missing, then opens TrainingProgramsActivity
     * for the id. The caller sets openingProgram before calling; a failure clears it, while
     * success leaves it set until onResume.
     */
    private void openProgram(int programId) {
        showProgressCentered(true);

        ApiClient.getInstance(getAppContext()).executeCallAsync(
                new UserWorkoutProgram2(getAppContext()).setProgramId(programId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + (apiCallBase.getClass()) + " completed");

                        UserWorkoutProgram2 _request =
                                (UserWorkoutProgram2) apiCallBase;

                        UserProgram program = _request.getUserProgram();

                        Realm realm;

                        if (program != null) {
                            realm = Realm.getDefaultInstance();

                            try {
                                realm.executeTransaction(r -> {

                                    // cleanup previous
                                    r.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", programId)
                                            .findAll().deleteAllFromRealm();

                                    r.insertOrUpdate(program);
                                });
                            } finally {
                                realm.close();
                            }
                        }

                        WorkoutProgramDetail detail = _request.getWorkoutDetail();

                        if (detail != null) {
                            realm = Realm.getDefaultInstance();

                            try {
                                realm.executeTransaction(r -> {

                                    r.insertOrUpdate(detail);
                                });
                            } finally {
                                realm.close();
                            }
                        }

                        // navigate to program details page
                        runInAppContext(() -> openActivity(programId));
                    }

                    private void openActivity(int programId) {
                        // When the fragment has been detached the screen is not opened and the
                        // guard stays set.
                        if (!isDetached()) {
                            hideProgress();
                            // The guard stays set while the program screen is open; onResume
                            // clears it on return.
                            openingProgram = true;

                            if (getActivity() != null) {
                                Intent intent = new Intent(getActivity(), TrainingProgramsActivity.class);
                                intent.putExtra("training_programs", false);
                                intent.putExtra("program_id", programId);

                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int i1, String s, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + (apiCallBase.getClass()) + ""
                                + "Error: " + s + " (" + i1 + ")");

                        runInAppContext(() -> onFailed());
                    }

                    private void onFailed() {
                        // The progress view is touched only while attached, but the guard is
                        // cleared in every case so taps work again.
                        if (!isDetached()) {
                            hideProgress();
                        }
                        openingProgram = false;
                    }
                });
    }

    /**
     * Opens the profile of the workout's owner unless the owner is the signed-in user, in which
     * case the tap does nothing.
     */
    @Override
    public void onFriendClick(UserFriendWorkout d) {
        if (getActivity() == null || !d.isValid()) {
            return;
        }

        if (d.realmGet$friend().realmGet$id() !=
                UserSessionManager.getInstance(getAppContext()).getUserId()) {
            ProfileActivity.start(getActivity(), d.realmGet$friend().realmGet$id());
        }
    }
}
