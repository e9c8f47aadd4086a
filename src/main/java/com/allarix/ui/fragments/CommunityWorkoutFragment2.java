/*
 * Shows a paged community leaderboard for one activity type (steps, workout minutes or stars) and
 * one time window, and switches between an all-users list and a friends list. loadCommunity
 * fetches each list from the API one page at a time and appends it to that list's own backing
 * list. The rows are mirrored into displayedUsers, the single list the adapter holds, so only the
 * active mode's rows are visible. The header shows the current user's name, avatar, a summary
 * value and a rank. In all-users mode the rank comes from stored ActivityStar rows read through
 * Realm, while in friend mode recalculateRanks computes it locally, and a local broadcast reloads
 * the stars and header whenever it arrives.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.CommunityTabType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.net.api.workouts.FriendsActivityRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.training.TrainingProgramsActivity;
import com.allarix.ui.adapters.community.CommunityUserAdapter2;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CommunityWorkoutFragment2 extends BaseFragment implements CommunityUserAdapter2.UserClickListener {
    public static final String DATA_KEY = "data";
    /**
     * Argument key for the time window, read in onViewCreated; the activity type comes from
     * CommunityFragment.TOP_TYPE_ARG instead.
     */
    public static final String TAB_TYPE_KEY = "tab_type";
    private CommunityActivityType activityType;
    private CommunityTabType tabType = CommunityTabType.LAST7DAY;
    /**
     * Page size sent as the request limit and compared with each response size to decide whether
     * more pages exist. onViewCreated replaces it with the remote config value and falls back to
     * 10 when that value is zero or negative.
     */
    private int itemsPerPage = 10;
    /**
     * Backing list for all-users mode. Its size is the offset for the next all-users page, and the
     * constructor may preset it so that no initial fetch runs.
     */
    private ArrayList<CommunityUser> allUsers = new ArrayList<>();
    /**
     * Backing list for friend mode and the input to recalculateRanks; its size is the offset for
     * the next friends page.
     */
    private ArrayList<CommunityUser> friendUsers = new ArrayList<>();
    /**
     * The one list the adapter holds. setFriendMode refills it from the active backing list, and
     * the load callbacks append to it only when their own mode is active.
     */
    private ArrayList<CommunityUser> displayedUsers;
    private RecyclerView recyclerView;
    private CommunityUserAdapter2 adapter;
    private AVLoadingIndicatorView infiniteScrollProgress;
    private EndlessScrollListener infiniteScrollListener;
    private boolean syncedOnce;
    private RefreshLayout refreshLayout;
    private boolean launchingProgram = false;
    private RealmResults<ActivityStar> starResults;
    private UserDailySummary userDailySummary;
    private TextView nameText;
    private TextView usernameText;
    private TextView rightTitleText;
    private TextView leftTitleText;
    private ImageView avatarImage;
    private TextView rankText;
    private TextView valuesText;
    private View dividerView;
    private View friendWorkoutCell;
    private NestedScrollView scrollView;
    /**
     * Current user's rank among friends, set by assignRank or recalculateRanks; 0 means not yet
     * found and shows as blank.
     */
    private int userRank = 0;
    /**
     * Cleared when a request starts and set again from the response, or back to true on failure.
     * This way onScrolled cannot start a second page load for the same mode while one is pending.
     */
    private boolean hasMoreAll = true;
    private boolean hasMoreFriends = true;
    private boolean friendMode = false;

    /**
     * Registered in onViewCreated for the reload-community-data action and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadStars();
        }
    };

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Presets allUsers, so setFriendMode(false) finds the list non-empty and skips the initial
     * fetch.
     */
    public CommunityWorkoutFragment2(ArrayList<CommunityUser> communityData) {
        allUsers = communityData;
    }

    private void reloadAll() {
        loadCommunity(true, false);
    }

    private void onPullRefresh() {
        // When requestSubscription returns false, the spinner is stopped here at once; otherwise
        // the loadCommunity callbacks started by reloadAll stop it.
        if (!requestSubscription(this::reloadAll)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = v.getChildAt(v.getChildCount() - 1);

        // Fires within 50 px of the bottom. With content 2000 px tall and an 800 px viewport, any
        // scrollY of 1150 or more qualifies.
        if (child != null && scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 50) {
            // && binds tighter than ||, so this tests only the active mode's hasMore flag.
            if (hasMoreAll && !friendMode || hasMoreFriends && friendMode) {
                loadCommunity(false, true);
            }
        }
    }

    private void loadInitialAll() {
        loadCommunity(false, false);
    }

    private void loadInitialFriends() {
        // Same call as loadInitialAll; loadCommunity picks the request from friendMode, which
        // setFriendMode sets before requesting this.
        loadCommunity(false, false);
    }

    private void setupAdapter() {
        adapter = new CommunityUserAdapter2(getAppContext(), displayedUsers, activityType);
        adapter.setOnUserClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts one page request for the current mode. A refresh or initial load begins at offset 0
     * and replaces the mode's backing list, while a load-more uses the backing list's size as the
     * offset and appends. The callbacks test friendMode again when the response lands, so a late
     * response for the inactive mode updates its backing list without touching displayedUsers.
     */
    private void loadCommunity(final boolean isOnRefresh, final boolean isLoadMore) {
        if (friendMode) {
            hasMoreFriends = false;
        } else {
            hasMoreAll = false;
        }

        // Only the first load shows the centred progress; a pull refresh has its own spinner, and
        // a load-more shows infiniteScrollProgress.
        if (!isOnRefresh && !isLoadMore) {
            showProgressCentered(true);
        }

        int startingAfter = 0;

        if (isLoadMore) {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
            if (friendMode) {
                startingAfter = friendUsers.size();
            } else {
                startingAfter = allUsers.size();
            }
        }

        // A refresh always restarts at offset 0, even if isLoadMore is also set.
        if (isOnRefresh) {
            startingAfter = 0;
        }

        if (friendMode) {
            ApiCallBase req = new FriendsActivityRequest(getAppContext(), tabType, activityType)
                    .setLimit(itemsPerPage)
                    .setStartingAfter(startingAfter);

            ApiClient.getInstance(getAppContext()).executeCall(req, new ApiCallback() {
                @Override
                public void onSuccess(ApiCallBase call) {
                    logInfo("API call: " + call.getClass() + " completed");

                    FriendsActivityRequest resp = (FriendsActivityRequest) call;
                    List<CommunityUser> usersData = resp.getUsers();

                    // UI state is changed only in the runnable posted through runInAppContext, not
                    // directly in onSuccess.
                    runInAppContext(() -> onLoaded(usersData, isLoadMore));
                }

                private void onLoaded(List<CommunityUser> usersData, boolean isLoadMore) {
                    refreshLayout.setRefreshing(false);

                    hideProgress();
                    infiniteScrollProgress.setVisibility(View.GONE);

                    // A full page means more rows may follow. With 10 per page, a response of 7
                    // rows ends paging, while exactly 10 rows on the last page costs one more
                    // request that returns none.
                    hasMoreFriends = usersData.size() == itemsPerPage;

                    if (!isLoadMore) {
                        friendUsers.clear();
                        if (friendMode) {
                            displayedUsers.clear();
                        }
                    }

                    // prevSize is the index of the first new row, so recalculateRanks ranks only
                    // the appended rows, chaining from the row before them. After a reset prevSize
                    // is 0 and the ranks start over at 1.
                    int prevSize = friendUsers.size();
                    friendUsers.addAll(usersData);
                    if (friendMode) {
                        displayedUsers.addAll(usersData);
                    }

                    adapter.notifyDataSetChanged();

                    if (friendMode) {
                        recalculateRanks(prevSize);
                        setRankText(userRank);
                    }
                }

                @Override
                public void onError(ApiCallBase call, int responseCode, String errorMessage, ApiError error) {
                    AppUtils.assertSilently(false);

                    logError("API call failed (" + call.getClass() + "): " + errorMessage);

                    runInAppContext(() -> onFailed());
                }

                private void onFailed() {
                    refreshLayout.setRefreshing(false);

                    hideProgress();
                    infiniteScrollProgress.setVisibility(View.GONE);
                    // Restored so a later scroll can retry the same offset.
                    hasMoreFriends = true;
                }
            });
        } else {
            ApiCallBase req = new CommunityUsersRequest(getAppContext(), tabType, activityType)
                    .setLimit(itemsPerPage)
                    .setStartingAfter(startingAfter);

            ApiClient.getInstance(getAppContext()).executeCall(req, new ApiCallback() {
                @Override
                public void onSuccess(ApiCallBase call) {
                    logInfo("API call: " + call.getClass() + " completed");

                    CommunityUsersRequest resp = (CommunityUsersRequest) call;
                    List<CommunityUser> usersData = resp.getUsers();

                    runInAppContext(() -> onLoaded(usersData, isLoadMore));
                }

                private void onLoaded(List<CommunityUser> usersData, boolean isLoadMore) {
                    hasMoreAll = usersData.size() == itemsPerPage;

                    refreshLayout.setRefreshing(false);

                    hideProgress();
                    infiniteScrollProgress.setVisibility(View.GONE);

                    if (!isLoadMore) {
                        allUsers.clear();
                        if (!friendMode) {
                            displayedUsers.clear();
                        }
                    }

                    allUsers.addAll(usersData);
                    if (!friendMode) {
                        displayedUsers.addAll(usersData);
                    }

                    // In all-users mode the rank comes from the stored stars, not from the loaded
                    // rows.
                    if (friendMode) {
                        setRankText(userRank);
                    } else {
                        updateRankText();
                    }

                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiCallBase call, int responseCode, String errorMessage, ApiError error) {
                    AppUtils.assertSilently(false);

                    logError("API call failed (" + call.getClass() + "): " + errorMessage);

                    runInAppContext(() -> onFailed());
                }

                private void onFailed() {
                    refreshLayout.setRefreshing(false);

                    hideProgress();
                    infiniteScrollProgress.setVisibility(View.GONE);
                    hasMoreAll = true;
                }
            });
        }
    }

    /**
     * Fetches a workout program and its detail, stores both in Realm, then opens
     * TrainingProgramsActivity for that program id. On error only the progress is hidden.
     */
    private void loadProgram(final int programId) {
        showProgressCentered(true);

        ApiClient.getInstance(getAppContext())
                .executeCallAsync(new UserWorkoutProgram2(getAppContext()).setProgramId(programId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                UserWorkoutProgram2 req = (UserWorkoutProgram2) call;

                                // process content
                                UserProgram userProgram = req.getUserProgram();

                                if (userProgram != null) {
                                    // Each write opens its own Realm instance and closes it in
                                    // finally, separate from the fragment's realm field.
                                    Realm r = Realm.getDefaultInstance();
                                    try {
                                        r.executeTransaction(rr -> saveProgram(r, programId, userProgram, rr));
                                    } finally {
                                        if (r != null) {
                                            r.close();
                                        }
                                    }
                                }

                                WorkoutProgramDetail workoutProgramDetail = req.getWorkoutDetail();

                                if (workoutProgramDetail != null) {
                                    Realm r = Realm.getDefaultInstance();
                                    try {
                                        r.executeTransaction(rr -> saveDetail(workoutProgramDetail, rr));
                                    } finally {
                                        if (r != null) {
                                            r.close();
                                        }
                                    }
                                }

                                // Launching is queued only after both transactions have run.
                                runInAppContext(() -> launchProgram(programId));
                            }

                            // Workout rows with the same programId are deleted before insert, so at
                            // most one stored workout UserProgram exists per program id.
                            private void saveProgram(Realm r, int programId, UserProgram userProgram, Realm rr) {
                                // delete any previous program
                                RealmResults<UserProgram> previousResults = r.where(UserProgram.class)
                                        .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                        .equalTo("programId", programId)
                                        .findAll();

                                previousResults.deleteAllFromRealm();

                                // save current
                                rr.insertOrUpdate(userProgram);
                            }

                            private void saveDetail(WorkoutProgramDetail workoutProgramDetail, Realm rr) {
                                rr.insertOrUpdate(workoutProgramDetail);
                            }

                            private void launchProgram(int programId) {
                                // The response may arrive after the fragment has left its
                                // activity; in that case nothing is shown or started.
                                if (isDetached()) {
                                    return;
                                }

                                hideProgress();
                                // Stays true until onResume resets it.
                                launchingProgram = true;

                                if (getActivity() != null) {
                                    // start the activity
                                    Intent intent = new Intent(getActivity(), TrainingProgramsActivity.class);
                                    intent.putExtra("training_programs", false);
                                    intent.putExtra("program_id", programId);
                                    startActivity(intent);

                                    getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
                                }
                            }

                            @Override
                            public void onError(ApiCallBase call, int responseCode, String errorMessage, ApiError error) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + call.getClass()
                                        + "Error: " + errorMessage + " (" + responseCode + ")");

                                runInAppContext(() -> dismissProgress());
                            }

                            private void dismissProgress() {
                                if (isDetached()) {
                                    return;
                                }

                                hideProgress();
                            }
                        });
    }

    @Override
    public void onContentReady() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Ranks densely by the metric of activityType. A row ties with the row above when its value is
     * equal or higher, and otherwise takes the next rank. With step counts 900, 900, 400 under a
     * rank-1 first row, the ranks come out 1, 1, 2. prevUser must already carry its rank.
     */
    public void assignRank(CommunityUser prevUser, CommunityUser nextUser) {
        double prevVal = 0.0;
        double nextVal = 0.0;

        if (activityType == CommunityActivityType.STEPS) {
            prevVal = prevUser.realmGet$steps();
            nextVal = nextUser.realmGet$steps();
        } else if (activityType == CommunityActivityType.STARS) {
            prevVal = prevUser.realmGet$point();
            nextVal = nextUser.realmGet$point();
        } else {
            prevVal = prevUser.realmGet$workoutMin();
            nextVal = nextUser.realmGet$workoutMin();
        }

        if (nextVal >= prevVal) {
            // a value not lower than the previous one shares its rank
            nextUser.realmSet$rank(prevUser.realmGet$rank());
        } else {
            nextUser.realmSet$rank(prevUser.realmGet$rank() + 1);
        }

        // also, if either is the current user, set the rank
        if (prevUser.realmGet$id() == UserSessionManager.getInstance(getAppContext()).getUserId()) {
            userRank = prevUser.realmGet$rank();
            setRankText(userRank);
        } else if (nextUser.realmGet$id() == UserSessionManager.getInstance(getAppContext()).getUserId()) {
            userRank = nextUser.realmGet$rank();
            setRankText(userRank);
        }
    }

    /**
     * Reassigns ranks from index to the end of friendUsers. Index 0 gets rank 1, and each later
     * row is ranked against the row before it. For example, recalculateRanks(10) after a second
     * page of 10 ranks rows 10 to 19 starting from row 9's rank.
     */
    public void recalculateRanks(int index) {
        if (friendUsers != null) {
            for (int i = index; i < friendUsers.size(); i++) {
                if (i == 0) {
                    friendUsers.get(i).realmSet$rank(1);

                    // The first row never goes through assignRank, so the current user is matched
                    // here against the stored daily summary's user id.
                    if (userDailySummary != null && friendUsers.get(i).realmGet$id() == userDailySummary.realmGet$user().realmGet$id()) {
                        userRank = friendUsers.get(i).realmGet$rank();
                        setRankText(userRank);
                    }
                } else {
                    assignRank(friendUsers.get(i - 1), friendUsers.get(i));
                }
            }
        }
    }

    public CommunityWorkoutFragment2() {
    }

    @Override
    public void onUserPressed(CommunityUser u) {
        BaseActivity activity = (BaseActivity) getActivity();
    }

    @Override
    public void onUserClicked(CommunityUser u) {
        if (getActivity() != null) {
            // Opens the profile for the clicked row's user id.
            ProfileActivity.start(getActivity(), u.realmGet$id());
        }
    }

    /**
     * Fills the header title and summary value for activityType from the first stored
     * ActivityStar. Steps and workouts show the 7-day value for LAST7DAY and the 30-day value for
     * any other tab. Stars also have an all-time value for any tab other than the two windows.
     * With no stored stars, only the title changes.
     */
    public void updateHeaderValues() {
        switch (activityType) {
            case STEPS: {
                rightTitleText.setText(getString(R.string.txt_average_steps));

                if (!starResults.isEmpty()) {
                    if (tabType == CommunityTabType.LAST7DAY) {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$steps().realmGet$value7Days()));
                    } else {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$steps().realmGet$value30Days()));
                    }
                }
            }
            break;

            case WORKOUTS: {
                rightTitleText.setText(getString(R.string.txt_average_minutes));

                if (!starResults.isEmpty()) {
                    if (tabType == CommunityTabType.LAST7DAY) {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$workoutMinutes().realmGet$value7Days()));
                    } else {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$workoutMinutes().realmGet$value30Days()));
                    }
                }
            }
            break;

            case STARS:
                rightTitleText.setText(getString(R.string.txt_total_points));

                if (!starResults.isEmpty()) {
                    if (tabType == CommunityTabType.LAST7DAY) {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$workoutPoints().realmGet$value7Days()));
                    } else if (tabType == CommunityTabType.LAST30DAY) {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$workoutPoints().realmGet$value30Days()));
                    } else {
                        valuesText.setText(AppUtils.formatNumber(starResults.get(0).realmGet$workoutPoints().realmGet$valueAll()));
                    }
                }
                break;
        }
    }

    public void reattachAdapter() {
        // Builds a new adapter over the current displayedUsers in place of the old one.
        setupAdapter();
    }

    public void bindUserHeader() {
        // Name and username rows are hidden when empty. The avatar comes from the session user's
        // media rather than from the daily summary, and the placeholder stays when the URL is
        // empty.
        if (userDailySummary != null) {
            if (!StringUtils.isNullOrEmpty(userDailySummary.realmGet$user().realmGet$name())) {
                nameText.setText(userDailySummary.realmGet$user().realmGet$name());
                nameText.setVisibility(View.VISIBLE);
            } else {
                nameText.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(userDailySummary.realmGet$user().realmGet$username())) {
                usernameText.setText("@" + userDailySummary.realmGet$user().realmGet$username());
                usernameText.setVisibility(View.VISIBLE);
            } else {
                usernameText.setVisibility(View.GONE);
            }

            String imgUrl = MediaList.getMediaListSafe(UserSessionManager.getInstance(getActivity()).getUser().realmGet$media()).getOriginalUrl();
            if (!StringUtils.isNullOrEmpty(imgUrl)) {
                Glide.with(getAppContext())
                        .load(imgUrl)
                        .placeholder(R.mipmap.profile_placeholder)
                        .transform(new FocusCropTransformation(getAppContext(), 0f, 0f))
                        .into(avatarImage);
            }
        }
    }

    public void reloadStars() {
        // Re-queries every stored ActivityStar, then refreshes the rank and header from the first
        // one.
        starResults = realm.where(ActivityStar.class).findAll();
        updateRankText();
        updateHeaderValues();
    }

    public void setRankText(int rank) {
        // Zero or negative ranks show as blank.
        rankText.setText(rank > 0 ? "" + rank : "");
    }

    /**
     * Only all-users mode takes the rank from the stored star; in friend mode the text is left to
     * setRankText with the locally computed userRank. The tab choice follows updateHeaderValues:
     * two windows for steps and workouts, three for stars.
     */
    public void updateRankText() {
        if (starResults.size() > 0) {
            if (!friendMode) {
                ActivityStar star = starResults.get(0);

                switch (activityType) {
                    case STEPS:
                        if (star.realmGet$steps() != null) {
                            if (tabType == CommunityTabType.LAST7DAY) {
                                setRankText(star.realmGet$steps().realmGet$rank7Days());
                            } else {
                                setRankText(star.realmGet$steps().realmGet$rank30Days());
                            }
                        }
                        break;

                    case WORKOUTS:
                        if (star.realmGet$workoutMinutes() != null) {
                            if (tabType == CommunityTabType.LAST7DAY) {
                                setRankText(star.realmGet$workoutMinutes().realmGet$rank7Days());
                            } else {
                                setRankText(star.realmGet$workoutMinutes().realmGet$rank30Days());
                            }
                        }
                        break;

                    case STARS:
                        if (star.realmGet$workoutPoints() != null) {
                            if (tabType == CommunityTabType.LAST7DAY) {
                                setRankText(star.realmGet$workoutPoints().realmGet$rank7Days());
                            } else if (tabType == CommunityTabType.LAST30DAY) {
                                setRankText(star.realmGet$workoutPoints().realmGet$rank30Days());
                            } else {
                                setRankText(star.realmGet$workoutPoints().realmGet$rankAll());
                            }
                        }
                        break;
                }
            }
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_workout_child, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(reloadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared whenever the fragment resumes, including after the program screen opened by
        // loadProgram closes.
        launchingProgram = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before bindUserHeader, which draws the header from it.
        userDailySummary = realm.where(UserDailySummary.class)
                .findFirst();

        nameText = view.findViewById(R.id.tv_name);
        usernameText = view.findViewById(R.id.tv_username);
        avatarImage = view.findViewById(R.id.iv_user);
        rankText = view.findViewById(R.id.tv_rank);
        valuesText = view.findViewById(R.id.tv_values);
        rightTitleText = view.findViewById(R.id.tv_right_title);
        rightTitleText.setVisibility(View.VISIBLE);
        leftTitleText = view.findViewById(R.id.tv_left_title);
        leftTitleText.setVisibility(View.VISIBLE);
        dividerView = view.findViewById(R.id.view_divider);
        dividerView.setVisibility(View.GONE);

        friendWorkoutCell = view.findViewById(R.id.cell_friend_workout);
        friendWorkoutCell.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.gray_light));
        friendWorkoutCell.setClickable(true);
        bindUserHeader();

        // get the current arguments
        final Bundle data = getArguments();

        // activityType must be read before setupAdapter and updateHeaderValues, which both use it.
        if (data != null) {
            activityType = CommunityActivityType.actionTypeFromIntValue(data.getInt(CommunityFragment.TOP_TYPE_ARG));
            tabType = CommunityTabType.actionTypeFromIntValue(data.getInt(TAB_TYPE_KEY));
        }

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // get the page size from remote config
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        // Keeps the limit positive. A limit of 0 would make every empty response count as a full
        // page, so paging would never stop.
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        recyclerView = view.findViewById(R.id.rc_community_workout);

        infiniteScrollProgress = view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = view.findViewById(R.id.refresh_community_workout);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        LinearLayoutManager llm = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(llm);

        scrollView = view.findViewById(R.id.scroll_community_workouts);
        // Paging detects the bottom of the content on the outer NestedScrollView rather than on
        // the RecyclerView.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                onScrolled(nestedScrollView, i, i1, i2, i3);
            }
        });

        // Created before setupAdapter so the adapter holds this same list instance, which later
        // clears and adds change in place.
        displayedUsers = new ArrayList<>();

        // load the stored activity stars
        starResults = realm.where(ActivityStar.class).findAll();

        setupAdapter();

        updateHeaderValues();

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(reloadReceiver, new IntentFilter("notify_reload_community_data"));

        // Runs last because it needs the adapter, the star results and the arguments. It fills
        // displayedUsers and requests the first page when the list is empty.
        setFriendMode(friendMode);
    }

    /**
     * Switches the visible list. A list is fetched, behind the premium-access check, only when it
     * is empty. A rank of 0 in friend mode leads to a recalculation of every friend rank from the
     * first row, which also sets userRank when the current user is listed.
     */
    public void setFriendMode(boolean friendMode) {
        this.friendMode = friendMode;

        if (!friendMode) {
            updateRankText();

            if (allUsers.size() == 0) {
                requestPremiumAccess(this::loadInitialAll);
            }

            // Copies row references rather than reassigning displayedUsers, because the adapter
            // keeps the original list instance.
            displayedUsers.clear();
            for (CommunityUser u : allUsers) {
                displayedUsers.add(u);
            }
        } else {
            if (userRank == 0) {
                recalculateRanks(0);
            }
            setRankText(userRank);

            if (friendUsers.size() == 0) {
                requestPremiumAccess(this::loadInitialFriends);
            }

            displayedUsers.clear();
            for (CommunityUser u : friendUsers) {
                displayedUsers.add(u);
            }
        }

        adapter.notifyDataSetChanged();
    }
}
