/*
 * Shows one list of the user's favorite and downloaded workouts. The list is built from local
 * Realm tables, and the server's favorites are fetched page by page and written into those tables.
 * loadLocalWorkouts merges FavoriteWorkout rows with non-paused DownloadedWorkout rows into
 * `workouts`, rebuilds the `workoutIds` index and attaches a new adapter. loadWorkouts calls the
 * list API, upserts the results as favorites, then rebuilds the list on the UI thread. Local
 * broadcast receivers are registered in onStart and unregistered in onDestroy; they redraw or drop
 * rows when downloads change state or a favorite flag changes elsewhere. Card callbacks open
 * workouts, toggle favorites, start downloads and delete them, and a row is dropped from the
 * in-memory list when an action leaves it neither favorite nor downloaded.
 */
package com.allarix.ui.activities.training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.workouts.WorkoutCardAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WorkoutDownloadsFavoritesActivity extends BaseActivity implements WorkoutCardAdapter.WorkoutCardListener {

    private static final String DOWNLOADS_SCOPE = "workout_downloads";
    /**
     * Request code passed to startActivityForResult when WorkoutActivity is opened from a card.
     */
    private static final int REQUEST_CODE_WORKOUT = 1;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Page size for the list API and for the infinite scroll listener. It starts at 10 and
     * onCreate replaces it from remote config, falling back to 10 when the configured value is
     * zero or negative.
     */
    private int itemsPerPage = 10;
    private RefreshLayout refreshLayout;
    private RecyclerView favoritesRecyclerView;
    private RelativeLayout emptyLayout;
    /**
     * Ids of the rows currently in `workouts`, rebuilt from that list after each change. It stays
     * null until the first loadLocalWorkouts. Receivers use it to ignore broadcasts about workouts
     * that are not shown.
     */
    private List<Integer> workoutIds;
    /**
     * The same list instance is handed to each new adapter, so removing items here and then
     * calling notifyDataSetChanged updates the visible cards.
     */
    private ArrayList<Workout> workouts;
    private WorkoutCardAdapter adapter;
    /**
     * Set after the first successful server load and saved in the instance state, so a recreated
     * activity skips the initial fetch.
     */
    private boolean syncedOnce;
    /**
     * Starts false, so load-more requests return early until a first-page response arrives. Any
     * first-page response that is not an empty list sets it true, and any empty list sets it
     * false.
     */
    private boolean hasMoreWorkouts;
    private AVLoadingIndicatorView loadMoreIndicator;
    private AlertDialogBuilder confirmDialog;
    /**
     * Blocks a second WorkoutActivity launch from repeated taps until onResume clears it.
     */
    private boolean workoutOpening;
    /**
     * Live Realm query of all favorites sorted by position. Its size is used as the server offset
     * for load-more.
     */
    private RealmResults<FavoriteWorkout> favoritesResults;
    /**
     * Held in a field so the same listener instance can be removed in loadLocalWorkouts and
     * onDestroy.
     */
    private final RealmChangeListener<RealmResults<FavoriteWorkout>> favoritesListener = this::onFavoritesChanged;
    /**
     * Registered for the same "VideoDownloadStarted" action as downloadStartedReceiver. It redraws
     * the list when the broadcast's map mentions any workout that is shown.
     */
    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutIds == null) {
                return;
            }

            if (adapter == null) {
                return;
            }

            // The "video_items" extra is read as a map keyed by workout id; only its keys are used
            // here.
            HashMap<Integer, Integer> videoItems = AppUtils.castHashMap((HashMap<?, ?>) intent
                    .getSerializableExtra("video_items"), Integer.class, Integer.class);

            if (videoItems != null) {
                boolean itemsChanged = false;

                // Stops at the first shown id, because a single notifyDataSetChanged redraws every
                // card anyway.
                for (Integer key : videoItems.keySet()) {
                    if (workoutIds.contains(key)) {
                        itemsChanged = true;
                        break;
                    }
                }

                if (itemsChanged) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Reacts to "WorkoutFavoriteStatusChanged" broadcasts. It stores the new flag in Realm and
     * drops the row when the workout is unfavorited and has no completed download.
     */
    private final BroadcastReceiver favoriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which the positive-id check below rejects.
            int workoutId = intent.getIntExtra("item_id", 0);
            final boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            if (workoutId > 0) {
                Workout workout = realm.where(Workout.class)
                        .equalTo("id", workoutId).findFirst();

                if (workout != null) {
                    if (workout.realmGet$id() == workoutId) {
                        // The write runs in a transaction on a separate default Realm instance,
                        // and try-with-resources closes that instance afterwards.
                        Realm _realm = Realm.getDefaultInstance();
                        try (_realm) {
                            _realm.executeTransaction(realm -> updateFavorite(workout, isFavorite, realm));
                        }

                        // A workout that is still downloaded stays in the list even after being
                        // unfavorited. For example, unfavoriting id 7 with a DownloadedWorkout row
                        // for 7 where isDownloaded is true keeps 7 listed.
                        DownloadedWorkout dwItem = realm.where(DownloadedWorkout.class)
                                .equalTo("isDownloaded", true)
                                .equalTo("workoutId", workoutId).findFirst();
                        if (!isFavorite && dwItem == null) {
                            // Only the first row with a matching id is removed; the loop breaks
                            // right after the iterator removal.
                            for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                                Workout item = iterator.next();
                                if (item.realmGet$id() == workout.realmGet$id()) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Must run inside a Realm transaction, because it writes the changed flag back with
        // insertOrUpdate.
        private static void updateFavorite(Workout workout, boolean isFavorite, Realm realm) {
            workout.setFavorite(isFavorite);
            realm.insertOrUpdate(workout);
        }
    };

    @Override
    protected String getScreenName() {
        return "WorkoutDownloadsFavoritesActivity";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays an exit animation that slides the screen out to the right after the normal back
        // handling.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * On "UserWorkoutsSynced", reloads the first page from the server once authentication
     * succeeds. This load is not a refresh, so the centered progress indicator is shown.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestAuthentication(this::reloadAll);
        }

        private void reloadAll() {
            loadWorkouts(false, false, 0);
        }
    };

    /**
     * Redraws the list when a download starts for a shown workout.
     */
    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);
            onDownloadStarted(workoutId);
        }
    };

    /**
     * Failure, completion and pause broadcasts only redraw the list; none of them changes its
     * membership.
     */
    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };

    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };

    /**
     * On "VideoDownloadRemoved", redraws the list and stores the downloaded flag as false in
     * Realm. It also drops the row when the workout is not a favorite.
     */
    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
            // The lookup uses the activity's Realm; the write below goes through its own
            // short-lived instance.
            Workout workout = realm.where(Workout.class)
                    .equalTo("id", workoutId)
                    .findFirst();

            if (workout != null) {
                Realm _realm = Realm.getDefaultInstance();
                try (_realm) {
                    _realm.executeTransaction(realm -> markNotDownloaded(workout, realm));
                }

                if (!workout.isFavorite()) {
                    // Removes only the first row whose id matches, then stops iterating.
                    for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                        Workout item = iterator.next();
                        if (item.realmGet$id() == workout.realmGet$id()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Must run inside a Realm transaction on the realm it is given.
        private static void markNotDownloaded(Workout workout, Realm realm) {
            workout.setDownloaded(false);
            realm.insertOrUpdate(workout);
        }
    };

    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_downloads_favorites;
    }

    @Override
    protected String getSourceIdentifier() {
        return "workoutlist-fav";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before loadLocalWorkouts runs, because it touches the RecyclerView and
        // the empty layout.
        super.onCreate(savedInstanceState);
        TextView title = findViewById(R.id.tv_toolbar_title);
        title.setText(getString(R.string.workout_my));
        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClicked);

        setSupportActionBar(findViewById(R.id.tl_fav_workouts));
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Created before loadLocalWorkouts, which clears and refills this list.
        workouts = new ArrayList<>();

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // The page size is resolved before createScrollListener runs, because that listener
        // receives itemsPerPage when it is constructed.
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        favoritesRecyclerView = findViewById(R.id.rc_favouritercps);
        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        favoritesRecyclerView.setLayoutManager(layoutManager);
        // The layout manager is set first, because the scroll listener receives the same instance.
        favoritesRecyclerView.addOnScrollListener(createScrollListener());
        loadMoreIndicator = findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = findViewById(R.id.refresh_fav);
        emptyLayout = findViewById(R.id.rl_fav_rcp_empty);
        final Button btnBrowse = findViewById(R.id.btn_browse_rcp);
        final TextView tvEmptyMsg = findViewById(R.id.tv_empty_msg);
        btnBrowse.setText(getString(R.string.wkout_brw));
        tvEmptyMsg.setText(getString(R.string.wkout_fav_empty));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        btnBrowse.setOnClickListener(this::onBrowseClicked);

        // Cached favorites and downloads are shown at once from Realm, before any network call.
        loadLocalWorkouts();

        if (!syncedOnce) {
            // The server fetch is skipped when syncedOnce was restored as true.
            requestAuthenticationRetry(this::fetchInitialWorkouts);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the Realm listener so it no longer fires into this activity after destruction.
        if (favoritesResults != null) {
            favoritesResults.removeChangeListener(favoritesListener);
            favoritesResults = null;
        }

        // Unregisters all eight receivers that onStart registers.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(syncReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(favoriteStatusReceiver);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button. The method returns true for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the open guard when the screen is visible again, for example after returning from
        // WorkoutActivity.
        workoutOpening = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            // Redraws the cards on each start, since download or favorite state may have changed
            // while the screen was stopped.
            adapter.notifyDataSetChanged();
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadPausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadFailedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadStartedReceiver, new IntentFilter("VideoDownloadStarted"));
        // Two receivers listen to the same action, one reading "workout_id" and one reading
        // "video_items".
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(favoriteStatusReceiver, new IntentFilter("WorkoutFavoriteStatusChanged"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(syncReceiver, new IntentFilter("UserWorkoutsSynced"));
    }

    @Override
    public void onStop() {
        // Dismisses the delete confirmation so it does not stay up after the activity stops.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        // Redraws the cards when the subscription state changes, since paid workouts are gated
        // here on isSubscribed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private InfiniteScrollListener createScrollListener() {
        // The page number from the scroll listener is passed to loadWorkouts as the position to
        // scroll back to after the list is rebuilt.
        return new InfiniteScrollListener(itemsPerPage, layoutManager) {
            @Override
            public void loadMore(final int page) {
                if (!shouldLoadMore()) {
                    return;
                }
                // A visible load-more indicator means a page request is still pending, so a second
                // one is not started.
                if (loadMoreIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadWorkouts(false, true, page);
            }
        };
    }

    /**
     * Runs when the FavoriteWorkout results change. It rebuilds the ids from the current
     * `workouts` list rather than from the results, then re-attaches the adapter so the
     * RecyclerView redraws.
     */
    private void onFavoritesChanged(RealmResults<FavoriteWorkout> favorites) {
        rebuildWorkoutIds();

        updateEmptyState();

        if (favoritesRecyclerView != null && adapter != null) {
            favoritesRecyclerView.setAdapter(adapter);
            favoritesRecyclerView.invalidate();
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onRefresh() {
        // When requestAuthentication returns false, the pull-to-refresh spinner is stopped here,
        // because no load will run to stop it.
        if (!requestAuthentication(this::reloadWorkouts)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void reloadWorkouts() {
        loadWorkouts(true, false, 0);
    }

    private void onBrowseClicked(View view) {
        finish();
    }

    private void fetchInitialWorkouts() {
        loadWorkouts(false, false, 0);
    }

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onFavouriteChanged(@NonNull Workout workout, final boolean currentlyFav) {
        requestAuthentication(() -> onFavoriteToggled(workout, currentlyFav));
    }

    @Override
    public void onInfoRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        // Paid workouts need a subscription; without one the subscription screen opens instead of
        // a download.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            requestAuthentication(() -> downloadWorkout(workout));
        }
    }

    @Override
    public void onCancelDownload(Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
            return;
        }

        // Skips workouts whose Realm object is no longer valid.
        if (!workout.isValid()) {
            return;
        }

        // The download is paused through a new DownloadedWorkout built from the workout, and the
        // downloaded flag is cleared on this object.
        VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
        workout.setDownloaded(false);

        // A favorite keeps its row after the download is cancelled; a non-favorite is removed and
        // the list redrawn.
        if (!workout.isFavorite()) {
            for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                Workout item = iterator.next();
                if (item.realmGet$id() == workout.realmGet$id()) {
                    iterator.remove();
                    break;
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCommentRequested(@NonNull Workout workout) {
        // Comment and rating requests both open the comments screen for the workout's id.
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onItemSelected(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onRatingRequested(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    /**
     * Shows a confirmation to delete the workout's download. The answer is handled in
     * onDeleteDownloadConfirmed.
     */
    @Override
    public void onPlayRequested(@NonNull Workout workout) {
        if (isFinishing()) {
            return;
        }
        // The title string is formatted with the workout title. The dialog is kept in
        // confirmDialog so onStop can dismiss it.
        confirmDialog = new AlertDialogBuilder(this, String.format(getString(R.string.download_delete_title), workout.realmGet$title()),
                getString(R.string.download_delet_msg),
                which -> onDeleteDownloadConfirmed(workout, which));
        confirmDialog.show();
    }

    private void setFavoriteStatus(@NonNull final Workout workout, final boolean isFavorite) {
        // Progress is hidden only in onSuccess; onError shows an alert while the activity is not
        // finishing.
        showProgress();
        AppSessionManager.getInstance(getApplicationContext())
                .setWorkoutFavorite(workout, isFavorite, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean success) {
                        hideProgress();
                        if (success) {
                            // Reopens the default Realm when the activity's instance is null
                            // before running the downloaded-row query.
                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }

                            DownloadedWorkout dwItem = realm.where(DownloadedWorkout.class)
                                    .equalTo("isDownloaded", true)
                                    .equalTo("workoutId", workout.realmGet$id()).findFirst();
                            // Same rule as the favorite receiver: a row is dropped only when it
                            // was unfavorited and has no completed download.
                            if (!isFavorite && dwItem == null) {
                                for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                                    Workout item = iterator.next();
                                    if (item.realmGet$id() == workout.realmGet$id()) {
                                        iterator.remove();
                                        break;
                                    }
                                }

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!isFinishing()) {
                            showErrorAlert(error);
                        }
                    }
                });
    }

    private void onFavoriteToggled(@NonNull Workout workout, final boolean isFavoriteNew) {
        setFavoriteStatus(workout, isFavoriteNew);
    }

    private void sendRemoveDownloadRequest(final Workout workout) {
        sendDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    private void onDeleteDownloadConfirmed(final Workout workout, int result) {
        // Only a result of 0 deletes the download; any other value leaves everything unchanged.
        if (result == 0) {
            // The local files are removed first. The server removal event is then sent through
            // requestAuthenticationRetry.
            VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            requestAuthenticationRetry(() -> sendRemoveDownloadRequest(workout));

            workout.setDownloaded(false);

            // A favorite stays listed without its download; a non-favorite loses its row.
            if (!workout.isFavorite()) {
                for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                    Workout item = iterator.next();
                    if (item.realmGet$id() == workout.realmGet$id()) {
                        iterator.remove();
                        break;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void downloadWorkout(Workout workout) {
        // Invalid Realm objects are ignored before any download work starts.
        if (!workout.isValid()) {
            return;
        }
        final VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(getApplicationContext());
        DownloadedWorkout downloadedWorkout = new DownloadedWorkout(workout);
        // The server download event is sent only when the download manager reports that the
        // download started.
        if (downloadManager.startDownload(downloadedWorkout)) {
            sendDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    private void onDownloadStarted(final int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Redraws the whole list when the id belongs to a shown row. Unknown ids, including the 0 that
     * a missing extra yields, are ignored unless 0 is in the list.
     */
    private void refreshWorkoutItem(final int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends a workout event to the server without waiting on the result. Success is logged, and
     * failure is logged and passed to assertSilently; neither changes the UI.
     */
    private void sendDownloadRequest(final int workoutId, final WorkoutEventApi.WorkoutEventType eventType) {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new WorkoutEventApi(getApplicationContext())
                        .setId(workoutId)
                        .setEvent(eventType)
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " +
                                apiCall.getClass() + " completed");
                    }

                    @Override
                    public void onError(ApiCallBase apiCall, int errorCode,
                                        String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " +
                                apiCall.getClass() +
                                "Error: " + errorMessage + " (" + errorCode + ")");
                    }
                });
    }

    private void openWorkout(@NonNull Workout workout) {
        // Checks run in order: finishing activity, paid workout without subscription, then an open
        // already in progress. Only the last guard is set here.
        if (isFinishing()) {
            return;
        }

        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
            return;
        }

        if (workoutOpening) {
            return;
        }
        workoutOpening = true;
        Intent workoutIntent = new Intent(this, WorkoutActivity.class);
        // WorkoutActivity receives only the workout id under "workout_id".
        workoutIntent.putExtra("workout_id", workout.realmGet$id());
        startActivityForResult(workoutIntent, REQUEST_CODE_WORKOUT);
    }

    private void loadLocalWorkouts() {
        // The previous listener is removed before a new query is registered, so repeated calls do
        // not stack listeners.
        if (favoritesResults != null) {
            favoritesResults.removeChangeListener(favoritesListener);
            favoritesResults = null;
        }

        favoritesResults = realm.where(FavoriteWorkout.class)
                .sort("position")
                .findAll();
        favoritesResults.addChangeListener(favoritesListener);

        workouts.clear();

        // Every FavoriteWorkout row becomes a Workout flagged as favorite, in position order.
        if (favoritesResults != null && favoritesResults.size() > 0) {
            for (FavoriteWorkout dl : favoritesResults) {
                if (dl != null) {
                    Workout workout = dl.toWorkout();
                    workout.setFavorite(true);
                    workouts.add(workout);
                }
            }
        }

        // Paused downloads are left out, so a workout whose only link here is a paused download is
        // not listed.
        RealmResults<DownloadedWorkout> downloadedWorkouts = realm.where(DownloadedWorkout.class)
                .sort("position")
                .equalTo("isPaused", false)
                .findAll();

        // A downloaded workout that is also a favorite replaces the favorite entry, flagged as both
        if (downloadedWorkouts != null && downloadedWorkouts.size() > 0) {
            for (DownloadedWorkout dl : downloadedWorkouts) {
                if (dl != null) {
                    Workout workout = dl.toWorkout();

                    if (workout != null) {
                        boolean ok = false;

                        // Worked example: favorites [3, 5] and downloads [5, 8] give [3, 5] first.
                        // Download 5 matches, is moved to the end flagged favorite and downloaded,
                        // and the list stays [3, 5]. Download 8 has no match and is appended
                        // flagged downloaded, giving [3, 5, 8].
                        if (workouts.size() > 0) {
                            for (Workout dw : workouts) {
                                if (dw == null) {
                                    continue;
                                }
                                if (dw.realmGet$id() == workout.realmGet$id()) {
                                    // The for-each loop over workouts ends with break right after
                                    // changing the list, which avoids a
                                    // ConcurrentModificationException from continuing the loop.
                                    workouts.remove(dw);
                                    workout.setDownloaded(true);
                                    workout.setFavorite(true);
                                    workouts.add(workout);
                                    ok = true;
                                    break;
                                }
                            }
                        }

                        if (!ok) {
                            workout.setDownloaded(true);
                            workouts.add(workout);
                        }
                    }
                }
            }
        }

        // The ids, the empty state and a new adapter are all derived from the finished merge.
        rebuildWorkoutIds();

        updateEmptyState();
        setupAdapter();
    }

    private void rebuildWorkoutIds() {
        workoutIds = new ArrayList<>();
        for (Workout dw : workouts) {
            workoutIds.add(dw.realmGet$id());
        }
    }

    private void updateEmptyState() {
        // Exactly one of the list and the empty layout is visible; an empty or null list shows the
        // empty layout.
        if (workouts != null && workouts.size() > 0) {
            favoritesRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            favoritesRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupAdapter() {
        // Each call builds a new adapter over the same `workouts` list and wires this activity as
        // the card listener.
        adapter = new WorkoutCardAdapter(workouts);
        adapter.setContext(getApplicationContext());
        adapter.setListener(this);
        favoritesRecyclerView.setAdapter(adapter);
        favoritesRecyclerView.setHasFixedSize(true);
    }

    private void loadWorkouts(boolean isRefresh, boolean isLoadMore, final int position) {
        // The centered progress indicator appears only for a plain load, not for pull-to-refresh
        // or load-more.
        if (!isRefresh && !isLoadMore) {
            showCenteredProgress(true);
        }
        final int startingAfter;

        if (isLoadMore) {
            // Load-more does nothing until a first-page response has set hasMoreWorkouts.
            if (!hasMoreWorkouts) {
                return;
            }

            loadMoreIndicator.setVisibility(View.VISIBLE);
            // The offset counts only stored favorites, not downloads. For example, 10
            // FavoriteWorkout rows ask the server for items after the tenth.
            startingAfter = favoritesResults.size();
        } else {
            startingAfter = 0;
        }

        WorkoutsSearchFilter searchFilter = new WorkoutsSearchFilter();
        // Asks the server only for the user's favorites.
        searchFilter.favoritesOnly = true;

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new WorkoutListApi(getApplicationContext())
                        .setSearchFilter(searchFilter)
                        .setLimit(itemsPerPage)
                        .setStartingAfter(startingAfter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        // This name shadows the activity's `workouts` field. UI work from this
                        // callback is posted with runOnUiThread.
                        List<Workout> workouts = ((WorkoutListApi) apiCall).getWorkouts();

                        // Only an empty list counts as the end of the data. A null list takes the
                        // save branch, where saveFavorites ignores it.
                        if (workouts != null && workouts.size() == 0) {
                            hasMoreWorkouts = false;
                            runOnUiThread(this::onEmptyResponse);
                        } else {
                            Realm _realm = Realm.getDefaultInstance();
                            try (_realm) {
                                // insertOrUpdate overwrites rows that have a matching primary key.
                                // The write fires favoritesListener on the activity's Realm.
                                _realm.executeTransaction(realm -> saveFavorites(workouts, realm));
                            }

                            // A successful load-more leaves hasMoreWorkouts unchanged; only a
                            // first-page load sets it true.
                            if (!isLoadMore) {
                                hasMoreWorkouts = true;
                            }

                            runOnUiThread(() -> onFavoritesLoaded(isLoadMore, position));
                        }
                    }

                    @Override
                    public void onError(ApiCallBase apiCall, int errorCode,
                                        String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiCall.getClass() +
                                "): " + errorMessage);
                        runOnUiThread(this::onLoadFailed);
                    }

                    private void onEmptyResponse() {
                        if (!isFinishing()) {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            loadMoreIndicator.setVisibility(View.GONE);
                        }
                    }

                    // Converts the API workouts to FavoriteWorkout rows and upserts them inside
                    // the caller's transaction.
                    private static void saveFavorites(List<Workout> workouts, Realm realm) {
                        if (workouts != null) {
                            List<FavoriteWorkout> favorites = Workout.toFavoriteWorkouts(workouts);
                            if (favorites != null) {
                                realm.insertOrUpdate(favorites);
                            }
                        }
                    }

                    private void onFavoritesLoaded(boolean isLoadMore, final int position) {
                        // UI updates are skipped when the activity is finishing.
                        if (!isFinishing()) {
                            refreshLayout.setRefreshing(false);
                            syncedOnce = true;

                            if (isLoadMore) {
                                realm.isClosed();
                                // Load-more rebuilds the whole list from Realm, which also creates
                                // a new adapter, and then scrolls back to the page position from
                                // the scroll listener.
                                loadLocalWorkouts();
                                loadMoreIndicator.setVisibility(View.GONE);

                                favoritesRecyclerView.setAdapter(adapter);
                                favoritesRecyclerView.invalidate();
                                favoritesRecyclerView.scrollToPosition(position);
                            } else {
                                loadMoreIndicator.setVisibility(View.GONE);
                                // A first-page load rebuilds from Realm, attaches a fresh adapter
                                // and hides the centered progress.
                                loadLocalWorkouts();
                                setupAdapter();
                                hideProgress();
                            }
                        }
                    }

                    private void onLoadFailed() {
                        // Resets every loading indicator, so a failed refresh or load-more leaves
                        // nothing spinning.
                        refreshLayout.setRefreshing(false);
                        loadMoreIndicator.setVisibility(View.GONE);
                        hideProgress();
                    }

                });
    }

}
