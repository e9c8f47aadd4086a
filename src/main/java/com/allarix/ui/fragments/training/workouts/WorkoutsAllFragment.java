/*
 * Shows the workout catalogue in one RecyclerView, holding either the stored workout categories
 * or, once a filter or sort is chosen, a paged list of workouts from the server. loadCategories
 * and loadWorkouts fetch one page through ApiClient, save it to Realm, then on the app context
 * build or update the matching adapter; the InfiniteScrollListener made for each adapter asks for
 * the next page. The static searchFilter and sortType, set from the filter and sort screens'
 * results, decide which mode a first load, refresh or sync uses. Local broadcasts registered in
 * onStart and dropped in onStop redraw workout rows when download, sync or rating events touch
 * them, and actions on a paid workout pass through the subscription flow first.
 */
package com.allarix.ui.fragments.training.workouts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.net.api.workouts.WorkoutCatsApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.SearchActivity;
import com.allarix.ui.activities.training.FilterWorkoutsActivity;
import com.allarix.ui.activities.training.SortWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.activities.training.WorkoutResultsActivity;
import com.allarix.ui.adapters.training.workouts.WorkoutCategoryAdapter2;
import com.allarix.ui.adapters.training.workouts.WorkoutListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Serves as the click listener for both adapters: a category tap opens a results screen, while row
 * actions (open, favourite, download, cancel, play, comments, rating) come back through
 * WorkoutListAdapter.WorkoutListListener.
 */
public class WorkoutsAllFragment
        extends BaseFragment
        implements WorkoutCategoryAdapter2.OnCategoryClickListener,
        WorkoutListAdapter.WorkoutListListener {
    /**
     * Static, so it is shared by every instance and outlives the view. onLoaded in loadCategories
     * sets it to true, onViewCreated skips the initial category fetch while it is true, and it is
     * also written to the saved state.
     */
    public static boolean syncedOnce = false;
    private RecyclerView recyclerView;
    private RelativeLayout filterCountLayout;
    private RelativeLayout sortLayout;
    /**
     * The list the workout adapter shows. onViewCreated starts it as an empty RealmList,
     * loadWorkouts clears it or appends to it, and its size gives the offset of the next page.
     */
    private OrderedRealmCollection<Workout> workouts;
    private WorkoutCategoryAdapter2 categoryAdapter;
    private WorkoutListAdapter workoutAdapter;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private TextView filterCountText;
    /**
     * These two codes tell onActivityResult whether a result came from the filter screen or the
     * sort screen; any other code resets the list.
     */
    private int filterRequestCode = 1;
    private int sortRequestCode = 2;

    // Filtering
    private static WorkoutsSearchFilter searchFilter;

    // Sorting
    private static WorkoutsSortType sortType;

    private LinearLayoutManager layoutManager;
    /**
     * Page size for both API calls and the scroll listener. It is 10 until onViewCreated reads it
     * from remote config.
     */
    private int pageSize;
    /**
     * Set to false when a page comes back empty and to true after a first page with results. A
     * load-more call returns at once while it is false. Category and workout modes share this
     * single flag.
     */
    private boolean hasMorePages;
    /**
     * Kept so that onStop can dismiss a confirmation that is still open.
     */
    private AlertDialogBuilder deleteDialog;

    /**
     * Stops WorkoutActivity from opening twice, for example from a second tap or from a purchase
     * callback that arrives after the workout was already opened. onResume clears it once the user
     * is back on this screen.
     */
    private boolean workoutOpened;
    /**
     * Ids of the workouts held in workouts, rebuilt after each load. The download receivers use it
     * to ignore events for rows that are not shown. It stays null until the first rebuild, so
     * every reader checks for null.
     */
    private List<Integer> workoutIds;

    /**
     * The id comes from the broadcast's "workout_id" extra, which defaults to 0 when the extra is
     * missing.
     */
    private BroadcastReceiver videoStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            onVideoStarted(workoutId);
        }
    };

    /**
     * The failed, completed, removed and paused receivers all pass the id to onVideoChanged. It
     * redraws the list only when that id is one of the shown workouts.
     */
    private BroadcastReceiver videoFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            onVideoChanged(workoutId);
        }
    };

    private BroadcastReceiver videoCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            onVideoChanged(workoutId);
        }
    };

    private BroadcastReceiver videoRemovedReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            onVideoChanged(workoutId);
        }
    };

    private BroadcastReceiver videoPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            onVideoChanged(workoutId);
        }
    };

    /**
     * Also registered for "VideoDownloadStarted", next to videoStartedReceiver. It reads a map
     * keyed by workout id and redraws the list at most once for the whole batch.
     */
    private BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutIds == null || workoutAdapter == null) {
                return;
            }

            // The extra is read as a raw HashMap and typed as Integer to Integer by
            // AppUtils.castHashMap. Only its keys are used.
            HashMap<Integer, Integer> videoItems = AppUtils.castHashMap(
                    (HashMap) intent.getSerializableExtra("video_items"), Integer.class, Integer.class);

            if (videoItems != null) {
                boolean contains = false;
                // Stops at the first key that matches a shown workout. For example, keys {5, 9}
                // with shown ids [9, 12] match on 9 and give one notifyDataSetChanged.
                for (Integer workoutId : videoItems.keySet()) {
                    if (WorkoutsAllFragment.this.workoutIds.contains(workoutId)) {
                        contains = true;
                        break;
                    }
                }

                if (contains) {
                    workoutAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * A workout sync reloads, as a refresh, whichever list is showing: the filtered or sorted
     * workouts, or else the categories.
     */
    private BroadcastReceiver syncedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onRefresh reads a false return from requestSubscription as the refresh not running,
            // so a sync that is refused changes nothing here.
            requestSubscription(this::loadCategoriesAfterSync);
        }

        private void loadCategoriesAfterSync() {
            refreshWorkouts();
        }
    };
    private RealmChangeListener<RealmResults<DownloadedWorkout>> downloadsListener = this::onDownloadsChanged;

    private void onDownloadsChanged(RealmResults<DownloadedWorkout> downloadedWorkouts) {
        rebuildWorkoutIds();
    }

    /**
     * Any rating broadcast redraws every row of the workout adapter. Nothing happens while no
     * workout adapter has been created yet.
     */
    private BroadcastReceiver ratedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutAdapter != null) {
                workoutAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Gives a working page size before onViewCreated replaces it from remote config.
     */
    public WorkoutsAllFragment() {
        this.pageSize = 10;
    }

    /**
     * The progress shown here is hidden in onSuccess, which a failed change also reaches, with
     * false, after onError has shown the message.
     */
    private void updateWorkoutState(@NonNull Workout workout, boolean isFav) {
        this.showProgress();

        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout, isFav,
                new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean state) {
                        // A null or finishing activity means the views may already be gone, so the
                        // result is dropped without touching the UI.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        hideProgress();

                        // Only a true state redraws the rows. With false the progress is hidden
                        // and nothing else changes.
                        if (state) {
                            workoutAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (getActivity() == null) {
                            return;
                        }

                        showMessage(message);
                    }
                });
    }

    /**
     * Each call to setupCategoryAdapter or setupWorkoutAdapter replaces the RecyclerView's scroll
     * listener with a new one for its own layout manager.
     */
    private InfiniteScrollListener createScrollListener(boolean forCategories) {
        // The listener captures the page size and the layoutManager that are current when it is
        // made. That is why both setup methods assign layoutManager before they call this.
        return new InfiniteScrollListener(this.pageSize, layoutManager) {
            @Override
            public void loadMore(int offset) {
                if (!shouldLoadMore()) {
                    return;
                }

                // A visible bottom indicator means a page request is already running. Returning
                // here keeps further scroll events from sending a duplicate request for the same
                // offset.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                // The offset goes to the load methods as the position to scroll to after the page
                // arrives. The request's own start is worked out from the stored category count or
                // from the size of workouts.
                if (forCategories) {
                    loadCategories(false, true, offset);
                } else {
                    loadWorkouts(false, true, offset, searchFilter, sortType);
                }
            }
        };
    }

    /**
     * Counts filter groups, not selected values. For example, two trainers and one equipment type
     * count 2. Category ids are not counted, and a null filter gives 0.
     */
    private int countActiveFilters() {
        int count = 0;

        if (searchFilter != null) {
            if (searchFilter.trainderIds != null && searchFilter.trainderIds.size() > 0) {
                count++;
            }

            if (searchFilter.experienceLevelIds != null && searchFilter.experienceLevelIds.size() > 0) {
                count++;
            }

            if (searchFilter.equipmentTypes != null && searchFilter.equipmentTypes.size() > 0) {
                count++;
            }

            if (searchFilter.bodyFocusTypes != null && searchFilter.bodyFocusTypes.size() > 0) {
                count++;
            }

            if (searchFilter.paymentTypes != null && searchFilter.paymentTypes.size() > 0) {
                count++;
            }
        }

        return count;
    }

    /**
     * This and the three reloads below each request the first page of workouts with the current
     * filter and sort as a plain load. A plain load shows the centred progress and builds a new
     * adapter when the page arrives.
     */
    private void reloadAfterFilter() {
        loadWorkouts(false, false, 0, searchFilter, sortType);
    }

    private void reloadAfterFilterRemoved() {
        loadWorkouts(false, false, 0, searchFilter, sortType);
    }

    private void reloadAfterSortChanged() {
        loadWorkouts(false, false, 0, searchFilter, sortType);
    }

    private void reloadAfterSortRemoved() {
        loadWorkouts(false, false, 0, searchFilter, sortType);
    }

    /**
     * The search screen is told by ProgramType.Workout which kind of program to search.
     */
    private void openSearch(View v) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);

        intent.putExtra("params_search", ProgramType.Workout);

        startActivity(intent);
    }

    /**
     * The same mode rule as updateFilterUi: any filter or sort reloads workouts, otherwise
     * categories load. As a refresh it shows no centred progress and ends the pull spinner when
     * done.
     */
    private void refreshWorkouts() {
        if (searchFilter != null || sortType != null) {
            loadWorkouts(true, false, 0, searchFilter, sortType);
        } else {
            loadCategories(true, false, 0);
        }
    }

    /**
     * If requestSubscription does not accept the refresh, the pull spinner is stopped here, since
     * no load would stop it.
     */
    private void onRefresh() {
        if (!requestSubscription(this::refreshWorkouts)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void startCategoryLoad() {
        loadCategories(false, false, 0);
    }

    /**
     * The current filter, possibly null, is passed in so that the filter screen opens with the
     * earlier choices.
     */
    private void openFilter(View v) {
        Intent intent = new Intent(getActivity(), FilterWorkoutsActivity.class);

        intent.putExtra("params_filter_workouts", searchFilter);

        startActivityForResult(intent, filterRequestCode);
    }

    /**
     * The current sort is passed in the same way, and the result comes back under sortRequestCode.
     */
    private void openSort(View v) {
        Intent intent = new Intent(getActivity(), SortWorkoutsActivity.class);

        intent.putExtra("params_sort_workouts", sortType);

        startActivityForResult(intent, sortRequestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workouts_all, container, false);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Coming back to this screen allows a workout to be opened again.
     */
    @Override
    public void onResume() {
        super.onResume();

        this.workoutOpened = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the static flag into the fragment's state bundle.
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receivers are not registered while the fragment is stopped, so rows are redrawn on
        // start to pick up download or favourite changes missed meanwhile.
        if (workoutAdapter != null) {
            workoutAdapter.notifyDataSetChanged();
        }

        // Each receiver registered here is unregistered in onStop, so events only reach this
        // fragment while it is started. "VideoDownloadStarted" is delivered to both
        // videoStartedReceiver and videoItemsReceiver.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoRemovedReceiver2,
                new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoPausedReceiver,
                new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoFailedReceiver,
                new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoCompletedReceiver,
                new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoStartedReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoItemsReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(syncedReceiver,
                new IntentFilter("UserWorkoutsSynced"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(ratedReceiver,
                new IntentFilter("WorkoutRated"));
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before the receivers are dropped, so no delete confirmation
        // stays open while the fragment is stopped.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoRemovedReceiver2);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoPausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoFailedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoStartedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(ratedReceiver);

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The remote value for "listings.items_per_page" sets both the API page limit and the
        // scroll listener's page size.
        this.pageSize = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault(
                "listings.items_per_page"
        ).getIntValue();

        // Zero or a negative value falls back to 10, so paging always asks for at least one item.
        if (this.pageSize <= 0) {
            this.pageSize = 10;
        }

        this.recyclerView = view.findViewById(R.id.rc_workout_cats);
        this.loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        this.refreshLayout = view.findViewById(R.id.refresh_workoutcategories);

        // An unmanaged RealmList, not tied to any Realm, so clear and addAll in loadWorkouts
        // change only this in-memory list.
        this.workouts = new RealmList<>();

        Button btnFilter = view.findViewById(R.id.btn_filter);
        this.filterCountText = view.findViewById(R.id.txt_filter_number);
        this.filterCountLayout = view.findViewById(R.id.rl_filter_number);
        Button btnSearch = view.findViewById(R.id.btn_search);
        Button btnSort = view.findViewById(R.id.btn_sort);
        this.sortLayout = view.findViewById(R.id.layout_sort_image);

        refreshLayout.setOnRefreshListener(this::onRefresh);

        // Picks the adapter from the static filter and sort. When a filter or sort remains from
        // before, it restores the badge and sort marker and reloads workouts.
        updateFilterUi(); // reset

        // On the first view the category list is fetched from the server. Later views skip this
        // and show the categories already stored in Realm, through setupCategoryAdapter.
        if (!syncedOnce) {
            runInAppContext(this::startCategoryLoad);
        }

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        btnFilter.setOnClickListener(this::openFilter);
        btnSort.setOnClickListener(this::openSort);
        btnSearch.setOnClickListener(this::openSearch);
    }

    @Override
    public void onCategorySelected(@NonNull WorkoutCat workoutCat) {
        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();

        filter.catIds = new ArrayList<Integer>() {{
            add(workoutCat.realmGet$id());
        }};

        Intent intent = new Intent(getActivity(), WorkoutResultsActivity.class);

        intent.putExtra("filter", filter);
        intent.putExtra("title", workoutCat.realmGet$title());
        // A category without stats passes 0 as its workout count.
        intent.putExtra("total_workouts",
                workoutCat.realmGet$stats() == null ? 0 : workoutCat.realmGet$stats().realmGet$totalWorkouts());

        startActivity(intent);
    }

    /**
     * Only turns the badge and sort marker on. Hiding them is done in onActivityResult.
     */
    private void updateFilterUi() {
        if (searchFilter != null || sortType != null) {
            int filterCount = countActiveFilters();

            if (filterCount > 0) {
                this.filterCountLayout.setVisibility(View.VISIBLE);
                this.filterCountText.setVisibility(View.VISIBLE);
                this.filterCountText.setText(String.valueOf(filterCount));
            }

            if (sortType != null) {
                // Unknown is the sort screen's value for no sort, so the marker appears only for a
                // real sort.
                if (sortType != WorkoutsSortType.Unknown) {
                    this.sortLayout.setVisibility(View.VISIBLE);
                }
            }

            setupWorkoutAdapter();
            runInAppContext(this::reloadWorkouts);
        } else {
            setupCategoryAdapter();
        }
    }

    private void reloadWorkouts() {
        loadWorkouts(false, false, 0, searchFilter, sortType);
    }

    private void reloadCategories() {
        loadCategories(false, false, 0);
    }

    /**
     * The same check as onVideoChanged: only a shown workout id triggers a redraw, and nothing
     * happens until workoutIds and the adapter exist.
     */
    private void onVideoStarted(int workoutId) {
        if (this.workoutIds != null && this.workoutIds.contains(workoutId)) {
            if (workoutAdapter != null) {
                workoutAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onVideoChanged(int workoutId) {
        if (this.workoutIds != null && this.workoutIds.contains(workoutId)) {
            if (workoutAdapter != null) {
                workoutAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reports a download event for the workout to the server and does not wait for it. A failure
     * is only logged and leaves local state as it is.
     */
    private void requestVideoAction(int workoutId, WorkoutEventApi.WorkoutEventType event) {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutEventApi(getAppContext())
                .setId(workoutId)
                .setEvent(event), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase c) {
                logInfo("API call: " + c.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase c, int code, String message, ApiError error) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + c.getClass() + "Error: " + message + " (" + code + ")");
            }
        });
    }

    /**
     * Opens the workout only when the host is a BaseActivity. A paid workout for a user without a
     * subscription first goes through the subscription flow and opens only if the purchase is
     * found.
     */
    private void openWorkout(@Nonnull Workout workout) {
        FragmentActivity a = this.getActivity();

        if (!(a instanceof BaseActivity)) {
            return;
        }

        if (workout.isPaid()) {
            BaseActivity b = (BaseActivity) a;
            if (!b.isSubscribed()) {
                b.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean found) {
                        // Checking workoutOpened here covers the case where the workout was
                        // already opened while the purchase flow was showing.
                        if (found && !workoutOpened) {
                            workoutOpened = true;
                            WorkoutActivity.start(getActivity(), workout.realmGet$id());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return;
            }
        }

        if (!workoutOpened) {
            workoutOpened = true;
            WorkoutActivity.start(getActivity(), workout.realmGet$id());
        }
    }

    @Override
    public void onFavouriteChanged(@NonNull Workout workout, boolean isFav) {
        // Paid workouts for users without a subscription go through the purchase flow first. The
        // favourite change is applied after a purchase is found, and then still passes through
        // requestSubscription, as the direct path does.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {

                private void updateFavorite(Workout workout, boolean isFav) {
                    updateWorkoutState(workout, isFav);
                }

                @Override
                public void onComplete(boolean found) {
                    if (found) {
                        requestSubscription(() -> updateFavorite(workout, isFav));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestSubscription(() -> runWorkoutUpdate(workout, isFav));
        }
    }

    @Override
    public void onInfoRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        // Like the favourite flow: a paid workout needs a found purchase first. The download
        // itself skips a workout whose Realm object is no longer valid.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                private void download(Workout workout) {
                    if (workout.isValid()) {
                        boolean result = VideoDownloadManager.getInstance(getAppContext())
                                .startDownload(new DownloadedWorkout(workout));

                        // The DownloadVideo event is reported only when VideoDownloadManager
                        // accepted the download.
                        if (result) {
                            requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
                        }
                    }
                }

                @Override
                public void onComplete(boolean found) {
                    if (found) {
                        requestSubscription(() -> download(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestSubscription(
                    () -> {
                        downloadWorkout(workout);
                    }
            );
        }
    }

    @Override
    public void onCancelDownload(@NonNull Workout workout) {
        // Cancelling pauses the download through VideoDownloadManager and sends no server event.
        // It is skipped when the workout object is no longer valid.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean found) {
                    if (found) {
                        if (workout.isValid()) {
                            VideoDownloadManager.getInstance(getAppContext())
                                    .pauseDownload(new DownloadedWorkout(workout));
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            if (workout.isValid()) {
                VideoDownloadManager.getInstance(getAppContext())
                        .pauseDownload(new DownloadedWorkout(workout));
            }
        }
    }

    @Override
    public void onRatingRequested(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    @Override
    public void onItemSelected(@Nonnull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onCommentRequested(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    @Override
    public void onPlayRequested(@NonNull Workout workout) {
        // Whether subscribed or after a found purchase, a play request leads to
        // confirmDeleteDownload. That shows the delete-download dialog, or opens the subscription
        // screen for a paid workout.
        BaseActivity a = (BaseActivity) getActivity();

        if (workout.isPaid() && !a.isSubscribed()) {
            a.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean found) {
                    if (found) {
                        confirmDeleteDownload(workout);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            confirmDeleteDownload(workout);
        }
    }

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    private void runWorkoutUpdate(Workout workout, boolean isFav) {
        this.updateWorkoutState(workout, isFav);
    }

    /**
     * Same steps as the download in the subscription callback above: only a valid workout is
     * queued, and only an accepted download is reported.
     */
    private void downloadWorkout(Workout workout) {
        if (workout.isValid()) {
            boolean result = VideoDownloadManager.getInstance(getAppContext())
                    .startDownload(new DownloadedWorkout(workout));

            if (result) {
                this.requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
            }
        }
    }

    /**
     * Only reports the removal to the server. onDeleteConfirmed removes the local copy before
     * calling this.
     */
    private void removeDownloadedWorkout(Workout workout) {
        this.requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Only a choice of 0 from the dialog removes the download, keyed by the id DownloadedWorkout
     * derives from the workout id, and then reports it. Any other value does nothing.
     */
    private void onDeleteConfirmed(Workout workout, int which) {
        if (which == 0) {
            VideoDownloadManager.getInstance(getAppContext())
                    .removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

            runInAppContext(() -> removeDownloadedWorkout(workout));
        }
    }

    private void confirmDeleteDownload(Workout workout) {
        BaseActivity a = (BaseActivity) getActivity();

        if (workout.isPaid() && !a.isSubscribed()) {
            a.openSubscription();
        } else {
            if (a == null) {
                return;
            }
            // The title format gets the workout title, and the dialog's choice goes on to
            // onDeleteConfirmed.
            this.deleteDialog = new AlertDialogBuilder(a, String.format(
                    getString(R.string.download_delete_title), workout.realmGet$title()
            ), getString(R.string.download_delet_msg), (which) -> {
                onDeleteConfirmed(workout, which);
            });
            this.deleteDialog.show();
        }
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        // Rows are redrawn so that parts depending on subscription state match the new state.
        if (workoutAdapter != null) {
            workoutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a filter returned with one trainer gives a count of 1, so the badge shows "1",
        // the workout adapter is set and workouts reload. A filter returned with every group empty
        // counts 0 and is cleared: with no sort the list goes back to categories, otherwise the
        // sorted workouts reload without a filter. A missing filter extra resets to categories.
        if (this.filterRequestCode == requestCode) {
            // search
            if (Activity.RESULT_OK == resultCode) {
                searchFilter = data.getParcelableExtra("filter_workouts");

                if (searchFilter != null) {
                    // filter is added
                    int count = countActiveFilters();

                    if (count > 0) {
                        this.filterCountLayout.setVisibility(View.VISIBLE);
                        this.filterCountText.setVisibility(View.VISIBLE);
                        this.filterCountText.setText(String.valueOf(count));
                        setupWorkoutAdapter();

                        // reload
                        runInAppContext(this::reloadAfterFilter);
                    } else {
                        // filter is removed
                        searchFilter = null;

                        this.filterCountLayout.setVisibility(View.GONE);
                        this.filterCountText.setVisibility(View.GONE);

                        if (sortType == null || sortType == WorkoutsSortType.Unknown) {
                            reloadAll();
                        } else {
                            runInAppContext(this::reloadAfterFilterRemoved);
                        }
                    }
                } else {
                    this.filterCountLayout.setVisibility(View.GONE);
                    this.filterCountText.setVisibility(View.GONE);
                    reloadAll();
                }
            }
        } else if (this.sortRequestCode == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Unknown from the sort screen means the sort was removed. It is then stored as
                // null, and the list falls back to filtered workouts or to categories.
                sortType = (WorkoutsSortType) data.getSerializableExtra("sort_workouts");

                // sort is added
                if (sortType != WorkoutsSortType.Unknown) {
                    this.sortLayout.setVisibility(View.VISIBLE);
                    setupWorkoutAdapter();

                    // reload
                    runInAppContext(this::reloadAfterSortChanged);
                } else {
                    // sort is removed
                    sortType = null;

                    this.sortLayout.setVisibility(View.GONE);

                    // With no filter groups left, the list returns to categories; otherwise the
                    // filtered workouts reload without a sort.
                    if (searchFilter == null || countActiveFilters() == 0) {
                        reloadAll();
                    } else {
                        runInAppContext(this::reloadAfterSortRemoved);
                    }
                }
            } else if (searchFilter == null && sortType == null) {
                // Cancelling the sort screen resets an unfiltered list to categories. A filtered
                // or sorted list stays as it is.
                reloadAll();
            }
        } else {
            // Any other request code hides the badge and sort marker, goes back to categories, and
            // then hands the result to the base class.
            this.filterCountLayout.setVisibility(View.GONE);
            this.filterCountText.setVisibility(View.GONE);
            this.sortLayout.setVisibility(View.GONE);
            reloadAll();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The category adapter is set at once from the categories stored in Realm, and a fresh first
     * page is then fetched.
     */
    private void reloadAll() {
        setupCategoryAdapter(); // reset
        runInAppContext(this::reloadCategories);
    }

    private void setupCategoryAdapter() {
        // With no Realm instance nothing is set up, and the RecyclerView keeps whatever adapter it
        // had.
        if (realm != null) {
            // Categories are read from Realm ordered by "position", so pages saved by
            // loadCategories come from this stored table.
            this.categoryAdapter = new WorkoutCategoryAdapter2(realm.where(WorkoutCat.class).sort("position").findAll());

            this.categoryAdapter.setContext(getAppContext());
            this.categoryAdapter.setOnCategoryClickListener(this);

            recyclerView.setAdapter(this.categoryAdapter);
            recyclerView.setHasFixedSize(true);
            // A new layout manager and scroll listener come with every adapter change, so paging
            // always tracks the adapter now shown.
            this.layoutManager = new LinearLayoutManager(getAppContext());
            recyclerView.setLayoutManager(this.layoutManager);
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(this.createScrollListener(true));
        }
    }

    private void setupWorkoutAdapter() {
        this.workoutAdapter = new WorkoutListAdapter(getAppContext());
        this.workoutAdapter.setContext(getAppContext());
        // The adapter gets the same workouts list that loadWorkouts clears and fills, so the
        // adapter sees those changes once it is notified.
        this.workoutAdapter.setWorkouts(this.workouts);
        this.workoutAdapter.setListener(this);

        recyclerView.setAdapter(this.workoutAdapter);
        recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(this.createScrollListener(false));
    }

    /**
     * Builds a new list each time. For example, workouts with ids 4, 7 and 9 give [4, 7, 9], and
     * an empty or null workouts gives an empty list.
     */
    private void rebuildWorkoutIds() {
        this.workoutIds = new ArrayList<>();

        if (workouts != null) {
            for (Workout workout : workouts) {
                workoutIds.add(workout.realmGet$id());
            }
        }
    }

    /**
     * Three modes: a first load shows the centred progress; a refresh shows only the pull spinner;
     * a load-more shows the bottom indicator and asks for the next page.
     */
    private void loadCategories(boolean isRefresh, boolean loadMore, int scrollToPosition) {
        if (!isRefresh && !loadMore) {
            showProgressCentered(true);
        }

        int startingAfter = 0;

        if (loadMore) {
            // hasMorePages starts false, so load-more does nothing until a first load has returned
            // results.
            if (!hasMorePages) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);

            // The offset is the number of categories stored in Realm. With 20 stored and a page
            // size of 10, the request asks for 10 categories after the first 20.
            startingAfter = (int) realm.where(WorkoutCat.class).count();
        }

        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutCatsApi(this.getAppContext())
                .setLimit(pageSize)
                .setStartingAfter(startingAfter), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase c) {
                List<WorkoutCat> objects = ((WorkoutCatsApi)c).getWorkoutCats();

                // An empty page ends paging and clears the loaders without changing the adapter. A
                // null list is not treated as the end, and saveList skips it.
                if (objects != null && objects.size() == 0) {
                    // end of list..
                    hasMorePages = false;

                    runInAppContext(this::hideLoadingState);
                    return;
                }

                // Saved on a separate default Realm instance that try-with-resources closes after
                // the transaction. insertOrUpdate replaces stored categories that have the same
                // primary key.
                try (Realm r = Realm.getDefaultInstance()) {
                    r.executeTransaction((rb) -> saveList(objects, rb));
                }

                // A load-more keeps the flag as it is, while a first page or a refresh allows
                // paging again.
                if (!loadMore) {
                    hasMorePages = true;
                }

                // loadMore is passed as the isRefresh argument of onLoaded. Appending a page
                // therefore keeps the current adapter and scroll position, while a first load
                // builds a new adapter, unless a filter or sort has been set since it started.
                runInAppContext(() -> onLoaded(loadMore, scrollToPosition));
            }

            private void hideLoadingState() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }

            // On the refresh branch updateFilterUi runs again, and it swaps in the workout adapter
            // and starts a workout reload when a filter or sort is set; the categories are then
            // left unshown.
            private void onLoaded(boolean isRefresh, int scrollToPosition) {
                // Any successful non-empty category load marks syncedOnce, so later views of this
                // fragment skip the initial fetch.
                refreshLayout.setRefreshing(false);
                syncedOnce = true;

                if (isRefresh) {
                    updateFilterUi();
                    loadingIndicator.setVisibility(View.GONE);
                    if (searchFilter == null && sortType == null) {
                        recyclerView.setAdapter(categoryAdapter);
                    }
                    recyclerView.invalidate();
                    recyclerView.scrollToPosition(scrollToPosition);
                } else {
                    loadingIndicator.setVisibility(View.GONE);
                    if (searchFilter == null && sortType == null) {
                        setupCategoryAdapter();
                    }
                    hideProgress();
                }
            }

            // Clears all three loading indicators and leaves hasMorePages as it was, so a later
            // scroll can send the same request again.
            private void onFailed() {
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(View.GONE);
                hideProgress();
            }

            private static void saveList(List<WorkoutCat> workoutCats, Realm rb) {
                if (workoutCats != null) {
                    rb.insertOrUpdate(workoutCats);
                }
            }

            @Override
            public void onError(ApiCallBase c, int code, String message, ApiError error) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + c.getClass() + "): " + message);
                runInAppContext(this::onFailed);
            }
        });
    }

    /**
     * Callers pass the static searchFilter and sortType. The offset of a load-more is the size of
     * the list shown: with 10 shown it asks for the workouts after the first 10.
     */
    private void loadWorkouts(boolean isRefresh, boolean loadMore, int scrollToPosition, WorkoutsSearchFilter searchFilter, WorkoutsSortType sortType) {
        if (!isRefresh && !loadMore) {
            showProgressCentered(true);
        }

        int startingAfter = 0;

        if (loadMore) {
            if (!hasMorePages) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);

            startingAfter = workouts.size();
        }

        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutListApi(this.getAppContext())
                .setSearchFilter(searchFilter)
                .setSortType(sortType)
                .setLimit(pageSize)
                .setStartingAfter(startingAfter), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase c) {
                List<Workout> objects = ((WorkoutListApi)c).getWorkouts();

                try (Realm r = Realm.getDefaultInstance()) {
                    r.executeTransaction((rb) -> saveList(objects, rb));
                }

                // This empty check comes after the save, so an empty page still runs saveList and
                // empties the stored Workout table.
                if (objects.size() == 0) {
                    // end of list..
                    hasMorePages = false;

                    // A first load or a reload that finds nothing empties the list shown.
                    if (!loadMore) {
                        workouts.clear();
                        rebuildWorkoutIds();
                    }

                    runInAppContext(this::hideLoadingState);
                    return;
                }

                // A first page or a refresh replaces the list and allows paging again; a load-more
                // appends to it.
                if (!loadMore) {
                    workouts.clear();
                    hasMorePages = true;
                }

                workouts.addAll(objects);

                rebuildWorkoutIds();

                // The call passes loadMore in place of isRefresh. An appended page sets the list
                // on the current adapter and scrolls to the offset from the scroll listener, while
                // a first load or a refresh goes through setupWorkoutAdapter for a new adapter and
                // listener.
                runInAppContext(() -> onLoaded(loadMore, scrollToPosition));
            }

            private void hideLoadingState() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
                // The notify lets an emptied list stop showing the old rows.
                workoutAdapter.notifyDataSetChanged();
            }

            // Clears every stored Workout before inserting this page, so Realm holds only the last
            // page fetched. The full list lives in the in-memory workouts list.
            private static void saveList(List<Workout> workouts, Realm rb) {
                rb.delete(Workout.class);

                if (workouts != null) {
                    rb.insertOrUpdate(workouts);
                }
            }

            private void onLoaded(boolean isRefresh, int scrollToPosition) {
                refreshLayout.setRefreshing(false);

                if (isRefresh) {
                    loadingIndicator.setVisibility(View.GONE);
                    workoutAdapter.setWorkouts(workouts);
                    recyclerView.setAdapter(workoutAdapter);
                    recyclerView.invalidate();
                    recyclerView.scrollToPosition(scrollToPosition);
                } else {
                    loadingIndicator.setVisibility(View.GONE);
                    setupWorkoutAdapter();
                    hideProgress();
                }
            }

            // Same cleanup as in loadCategories: the indicators are cleared and hasMorePages is
            // left as it was, so scrolling can retry.
            private void onFailed() {
                loadingIndicator.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                hideProgress();
            }

            @Override
            public void onError(ApiCallBase c, int code, String message, ApiError error) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + c.getClass() + "): " + message);
                runInAppContext(this::onFailed);
            }
        });
    }
}
