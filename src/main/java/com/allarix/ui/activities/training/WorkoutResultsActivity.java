/*
 * Shows a paged, pull-to-refreshable list of workouts that match a search filter passed in the
 * launching intent. Each list action is routed through a subscription check for paid workouts, and
 * most also go through authentication. The first onResume builds the adapter, the layout manager
 * and the infinite-scroll listener. loadWorkouts then fetches pages of itemsPerPage into the
 * shared workouts list and records their ids in workoutIds. Local broadcast receivers, registered
 * in onCreate and unregistered in onDestroy, redraw the list when download, favourite, sync or
 * rating events concern a workout on screen.
 */
package com.allarix.ui.activities.training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.workouts.WorkoutListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class WorkoutResultsActivity extends BaseActivity implements WorkoutListAdapter.WorkoutListListener {
    /**
     * Intent extra keys read in onCreate: a header title, a Parcelable WorkoutsSearchFilter and an
     * int total.
     */
    public static final String TITLE_EXTRA = "title";
    public static final String FILTER_EXTRA = "filter";
    public static final String TOTAL_WORKOUTS_EXTRA = "total_workouts";

    private Toolbar toolbar;
    private TextView titleView;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;

    private WorkoutListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Unmanaged RealmList created in onResume and handed to the adapter, so clearing or adding
     * items here changes what the adapter shows once notifyDataSetChanged runs.
     */
    private OrderedRealmCollection<Workout> workouts;

    /**
     * Ids used by the receivers to decide whether a broadcast concerns this screen; it stays null
     * until the first non-empty page arrives.
     */
    private List<Integer> workoutIds;

    private String title;

    private WorkoutsSearchFilter searchFilter;

    private int totalWorkouts;

    /**
     * Set to true by the first loadWorkouts call; onResume builds the adapter and requests the
     * first page only while it is still false.
     */
    private boolean loaded = false;

    private AlertDialogBuilder confirmDialog;

    /**
     * Reset to true on each onResume and on each non-lazy load that returns items; an empty page
     * sets it to false, which stops further lazy loads.
     */
    private boolean hasMore;

    /**
     * Blocks a second WorkoutActivity start from repeated taps until onResume clears it.
     */
    private boolean workoutOpening;

    /**
     * Page size sent as the API limit and given to the scroll listener; onResume replaces it from
     * remote config, falling back to 10 when the config value is zero or less.
     */
    private int itemsPerPage = 10;

    @Override
    public void onFavouriteChanged(@NonNull final Workout workout, final boolean favourite) {
        // Paid workouts without a subscription open the subscription screen; otherwise the
        // favourite is applied only after requestAuthentication runs its callback.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            requestAuthentication(() -> applyFavorite(workout, favourite));
        }
    }

    @Override
    public void onDownloadRequested(@NonNull final Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            requestAuthentication(() -> addDownload(workout));
        }
    }

    @Override
    public void onPlayRequested(@NonNull final Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            // Play shows a confirmation built from the download_delete_title and
            // download_delet_msg strings and hands the chosen button index to
            // confirmDeleteDownload; the dialog is kept in a field so onStop can dismiss it.
            confirmDialog = new AlertDialogBuilder(this, String.format(getString(R.string.download_delete_title), workout.realmGet$title()), getString(R.string.download_delet_msg),
                    which -> confirmDeleteDownload(workout, which));
            confirmDialog.show();
        }
    }

    @Override
    public void onInfoRequested(@NonNull final Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onOpenRequested(@NonNull final Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onRatingRequested(@NonNull final Workout workout) {
        // Both rating and commenting open the comments screen for this workout's id.
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onCommentRequested(@NonNull final Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onCancelDownload(@NonNull final Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            // The isValid check keeps a Realm object that is no longer valid from being wrapped in
            // a DownloadedWorkout.
            if (workout.isValid()) {
                VideoDownloadManager.getInstance(getApplicationContext())
                        .pauseDownload(new DownloadedWorkout(workout));
            }
        }
    }

    private void updateFavorite(@NonNull final Workout workout,
                                final boolean favorite) {
        // Progress stays visible until AppSessionManager reports back; the success path ignores
        // the result if the activity is finishing and redraws only when the returned value is
        // true.
        showProgress();

        final AppSessionManager dh = AppSessionManager.getInstance(getApplicationContext());
        dh.setWorkoutFavorite(workout, favorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(final boolean value) {
                if (WorkoutResultsActivity.this.isFinishing()) {
                    return;
                }

                WorkoutResultsActivity.this.hideProgress();

                if (value) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(final String message) {
                showErrorAlert(message);
            }
        });
    }

    @Override
    public void onItemSelected(@Nonnull final Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Plays the exit_to_right animation for this screen and no enter animation for the screen
        // behind it.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    private InfiniteScrollListener createScrollListener() {
        return new InfiniteScrollListener(itemsPerPage, layoutManager) {
            @Override
            public void loadMore(final int page) {
                // A lazy load is skipped when the listener's shouldLoadMore says no, or while the
                // bottom indicator is visible, which marks a page request already in progress.
                if (!shouldLoadMore()) {
                    return;
                }

                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                // page is passed along, but loadWorkouts takes the API offset from the current
                // list size instead.
                loadWorkouts(false, true, page);
            }
        };
    }

    private void refreshWorkouts() {
        loadWorkouts(true, false, 0);
    }

    private void onPullRefresh() {
        // When requestAuthentication returns false, the pull-to-refresh spinner is stopped here.
        if (!requestAuthentication(this::refreshWorkouts)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadFirstPage() {
        loadWorkouts(false, false, 0);
    }

    private void applyFavorite(Workout workout, boolean isFavorite) {
        updateFavorite(workout, isFavorite);
    }

    private void removeDownload(Workout workout) {
        sendVideoDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    private void confirmDeleteDownload(Workout workout, int which) {
        // Only button index 0 deletes the local download; the backend is then told about
        // RemoveDownloadVideo behind requestAuthenticationRetry.
        if (which == 0) {
            VideoDownloadManager.getInstance(getApplicationContext())
                    .removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

            // Inform the backend
            requestAuthenticationRetry(() -> removeDownload(workout));
        }
    }

    private void addDownload(Workout workout) {
        // The DownloadVideo event is reported only when the workout is valid and startDownload
        // returns true.
        if (workout.isValid() && VideoDownloadManager.getInstance(getApplicationContext())
                .startDownload(new DownloadedWorkout(workout))) {
            sendVideoDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before the first page has loaded or before the adapter exists
            // are ignored.
            if (workoutIds == null || adapter == null) {
                return;
            }

            @SuppressWarnings("unchecked")
            final HashMap<Integer, Integer> videoItems = AppUtils.castHashMap((HashMap) intent.getSerializableExtra("video_items"), Integer.class, Integer.class);
            //noinspection ConstantConditions
            if (videoItems != null) {
                // Check if our workouts contain any of the keys in the items (if they do, redraw!)
                boolean contains = false;

                for (Integer key : videoItems.keySet()) {
                    if (workoutIds.contains(key)) {
                        contains = true;
                        break;
                    }
                }

                if (contains) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        private void reload() {
            loadWorkouts(false, false, 0);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A UserWorkoutsSynced broadcast reloads the first page behind authentication,
            // replacing the current items and showing the centered progress.
            requestAuthentication(this::reload);
        }
    };

    private final BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // item_id defaults to 0, so a broadcast without it fails the greater-than-zero check
            // and is ignored. Every loaded workout with a matching id gets the new flag before a
            // single redraw.
            final int workoutId = intent.getIntExtra("item_id", 0);
            final boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            if (workoutId > 0) {
                if (workouts != null) {
                    for (Workout w : workouts) {
                        if (w.realmGet$id() == workoutId) {
                            w.setFavorite(isFavorite);
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The download receivers default workout_id to 0 and redraw only when that id is among
            // the loaded workouts.
            final int workoutId = intent.getIntExtra("workout_id", 0);

            onDownloadStarted(workoutId);
        }
    };

    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);

            refreshItemById(workoutId);
        }
    };

    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);

            refreshItemById(workoutId);
        }
    };

    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);

            refreshItemById(workoutId);
        }
    };

    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);

            refreshItemById(workoutId);
        }
    };

    private final BroadcastReceiver ratedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any WorkoutRated broadcast redraws the whole list without checking which workout was
            // rated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void onDownloadStarted(int workoutId) {
        // Redraws the whole list only when the id belongs to a loaded workout and the adapter
        // exists; refreshItemById below applies the same test.
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshItemById(int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reports a download event for workout idx asynchronously; success and failure are only
     * logged, and the list is not changed.
     */
    private void sendVideoDownloadRequest(int idx, WorkoutEventApi.WorkoutEventType workoutEventType) {
        final ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        final ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(final ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");
            }

            @Override
            public void onError(final ApiCallBase apiCall, final int statusCode, final String message, final ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + statusCode + ")");
            }
        };

        // Report to the API
        final WorkoutEventApi eventApi = new WorkoutEventApi(getApplicationContext())
                .setId(idx).setEvent(workoutEventType);

        apiClient.executeCallAsync(eventApi, callback);
    }

    private void openWorkout(@Nonnull Workout workout) {
        // Paid workouts without a subscription open the subscription screen instead of the
        // workout.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            if (!workoutOpening) {
                workoutOpening = true;
                WorkoutActivity.start(this, workout.realmGet$id());
            }
        }
    }

    /**
     * Three modes: with both flags false, it shows the centered progress and replaces the items;
     * pull-to-refresh replaces the items without that progress; a lazy load appends items and
     * needs hasMore.
     */
    private void loadWorkouts(boolean pullToRefresh, boolean fromLazyLoad, int page) {
        if (!pullToRefresh && !fromLazyLoad) {
            showCenteredProgress(true);
        }

        // The offset is the number of items already loaded: with 20 workouts shown, a lazy load
        // asks for itemsPerPage items starting after 20.
        int startingAfter = 0;

        if (fromLazyLoad) {
            if (!hasMore) {
                // This return is reached only in lazy mode, so no centered progress is left
                // showing.
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);
            startingAfter = workouts.size();
        }

        // Set before the request, so a failed first load still stops onResume from building the
        // list again.
        loaded = true;

        final ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        final WorkoutListApi api = new WorkoutListApi(getApplicationContext())
                .setSearchFilter(searchFilter)
                .setLimit(itemsPerPage)
                .setStartingAfter(startingAfter);

        apiClient.executeCall(api, new ApiCallback() {
            // Clears all three loading indicators: the refresh spinner, the progress and the
            // bottom indicator.
            private void finishLoading() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(final ApiCallBase apiCall) {
                // Results that arrive after the activity has started finishing are dropped without
                // touching the views.
                if (isFinishing()) {
                    return;
                }

                final WorkoutListApi api = (WorkoutListApi) apiCall;

                final List<Workout> newItems = api.getWorkouts();

                // Check if we have any items
                if (newItems.size() == 0) {
                    // end of the list
                    hasMore = false;

                    finishLoading();
                } else {
                    refreshLayout.setRefreshing(false);

                    // Non-lazy loads clear the current items first, so a refresh replaces the list
                    // instead of appending to it.
                    if (!fromLazyLoad) {
                        // clear old items
                        workouts.clear();

                        hasMore = true; // force to true
                    }

                    // push the items to the list
                    workouts.addAll(newItems);

                    // add ids
                    if (workoutIds == null) {
                        workoutIds = new ArrayList<>();
                    }

                    // The ids of every item in workouts, not only the new page, are appended to
                    // workoutIds.
                    for (Workout w : workouts) {
                        workoutIds.add(w.realmGet$id());
                    }

                    if (fromLazyLoad) {
                        loadingIndicator.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(final ApiCallBase apiCall, final int statusCode, final String message, final ApiError apiError) {
                if (isFinishing()) {
                    return;
                }

                AppUtils.assertSilently(false);

                logError("API call failed (" + apiCall.getClass() + "): " + message);

                // The error path posts finishLoading through runOnUiThread, while the success path
                // updates the views directly.
                runOnUiThread(this::finishLoading);
            }
        });
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getScreenName() {
        return "WorkoutResults";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recipelist;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            title = extras.getString(TITLE_EXTRA);
            // FILTER_EXTRA has to be supplied, because searchFilter.catIds is read further down in
            // this method.
            searchFilter = extras.getParcelable(FILTER_EXTRA);
            totalWorkouts = extras.getInt(TOTAL_WORKOUTS_EXTRA);
        }


        // Find the views
        toolbar = findViewById(R.id.tl_detail);
        titleView = findViewById(R.id.tv_det_title);
        emptyView = findViewById(R.id.tv_det_norecp);
        recyclerView = findViewById(R.id.rc_rcplist);
        refreshLayout = findViewById(R.id.refresh_items);
        loadingIndicator = findViewById(R.id.progress_bar_infinite_scroll);

        // Setup layout
        this.setSupportActionBar(toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // register event listeners
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadRemovedReceiver,
                new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadPausedReceiver,
                new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadFailedReceiver,
                new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadCompletedReceiver,
                new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadStartedReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(favoriteReceiver,
                new IntentFilter("WorkoutFavoriteStatusChanged"));
        // videoItemsReceiver also listens for VideoDownloadStarted, so that broadcast reaches two
        // receivers.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoItemsReceiver,
                new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshReceiver,
                new IntentFilter("UserWorkoutsSynced"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(ratedReceiver,
                new IntentFilter("WorkoutRated"));

        // register screen open for search
        // we only log for selected categories
        if (!searchFilter.catIds.isEmpty()) {
            // A screen view and analytics events are logged only when the filter has category ids;
            // they use the first id and add the category's Realm title when that category is
            // found.
            sendScreenView("workout_category_list");
            Bundle params = new Bundle();
            params.putInt("id", searchFilter.catIds.get(0));

            Realm realm = Realm.getDefaultInstance();
            WorkoutCat cat = realm.where(WorkoutCat.class)
                    .equalTo("id", searchFilter.catIds.get(0))
                    .findFirst();

            if (cat != null) {
                params.putString("name", cat.realmGet$title());
            }

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("workout_category_list", params);

            // Facebook
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("workout_category_list", params);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same nine receivers that onCreate registers.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(favoriteReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(ratedReceiver);

        super.onDestroy();
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getSourceIdentifier() {
        return "workoutcatlist";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Home acts like back and plays the same exit animation; every menu item is reported as
        // handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        workoutOpening = false;

        // Re-read from remote config on each resume; the scroll listener takes the value in effect
        // when it is created on the first resume.
        this.itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        // sanity check
        if (itemsPerPage <= 0) {
            this.itemsPerPage = 10;
        }

        this.hasMore = true;

        // init
        if (!StringUtils2.isNullOrEmpty(title)) {
            titleView.setText(title);
            emptyView.setVisibility(View.GONE);
        }

        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // The adapter, layout manager and scroll listener are built only once; later resumes reuse
        // them and keep the loaded items.
        if (!loaded) {
            workouts = new RealmList<>();

            // setup the adapter
            adapter = new WorkoutListAdapter(getApplicationContext());
            adapter.setContext(getApplicationContext());
            adapter.setRealm(realm);
            adapter.setWorkouts(workouts);
            adapter.setListener(this);

            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // now setup the layout
            layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);

            // add scroll listener
            recyclerView.addOnScrollListener(createScrollListener());
            // The first page is requested only after requestAuthentication runs its callback.
            requestAuthentication(this::loadFirstPage);
        }
    }

    @Override
    public void onStop() {
        // Dismisses the play confirmation, if one was shown, before the activity stops.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        super.onStop();
    }

}
