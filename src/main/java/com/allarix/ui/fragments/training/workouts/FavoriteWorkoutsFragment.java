/*
 * Shows the user's favorite workouts, merged with paused-free offline downloads, in a paged list
 * and keeps it in step with local storage, the server and app-wide broadcasts. A Realm query on
 * FavoriteWorkout rows feeds loadFavorites, which merges in downloaded workouts, rebuilds the id
 * list and installs a fresh adapter; server pages fetched by fetchFavorites are written back into
 * Realm, so the change listener triggers that rebuild again. Receivers registered in onStart and
 * removed in onStop redraw or prune cards when download or favorite state changes elsewhere. Card
 * callbacks open workouts, toggle favorites and start, pause or delete downloads, sending paid
 * items through the subscription flow first.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.training.workouts.WorkoutCardAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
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

/**
 * Acts as the card listener for its own adapter, so every tap on a card comes back into the
 * handlers near the end of this class.
 */
public class FavoriteWorkoutsFragment extends BaseFragment implements WorkoutCardAdapter.WorkoutCardListener {

    /**
     * Request code passed to startActivityForResult when a workout screen is launched.
     */
    private static final int REQUEST_WORKOUT = 1;

    /**
     * Backing list shared by reference with the adapter created in setupAdapter, so removing items
     * here and calling notifyDataSetChanged updates the screen without building a new adapter.
     */
    private ArrayList<Workout> workouts;
    /**
     * Ids of the cards in workouts, used by the download receivers to skip broadcasts about
     * workouts not on screen; rebuildWorkoutIds must run after any bulk change to workouts for
     * this to stay accurate.
     */
    private List<Integer> workoutIds;
    private WorkoutCardAdapter adapter;

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AVLoadingIndicatorView mLoadingIndicator;
    /**
     * Page size for server fetches and the infinite-scroll threshold; replaced in onViewCreated by
     * remote config, with 10 kept whenever the config gives zero or less.
     */
    private int itemsPerPage = 10;
    /**
     * Set once a server page loads and saved in the instance state, so a recreated fragment does
     * not fetch again on creation.
     */
    private boolean mSyncedOnce;
    /**
     * Guards against starting WorkoutActivity twice from quick repeated taps; cleared in onResume
     * when the user returns.
     */
    private boolean launching;
    /**
     * Stays false until a first non-load-more page arrives with items, so infinite scroll cannot
     * request further pages before that, and goes false again once any page comes back empty.
     */
    private boolean hasMore;

    /**
     * Live query kept as a field so the change listener can be detached later; dropping the
     * reference would leave the listener attached with no way to remove it.
     */
    private RealmResults<FavoriteWorkout> favoriteResults;
    /**
     * Kept so onStop can dismiss an open delete confirmation instead of leaving it attached to a
     * stopped screen.
     */
    private AlertDialogBuilder deleteDialog;

    /**
     * Redraws the list when a started-download broadcast carries a map of items whose keys include
     * any workout shown here.
     */
    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutIds == null || adapter == null) {
                return;
            }

            // Key types are checked through AppUtils.castHashMap because the serializable extra
            // arrives unchecked; a missing extra or failed cast ends the handler.
            HashMap<Integer, Integer> items = AppUtils.castHashMap(
                    (HashMap<Integer, Integer>) intent.getSerializableExtra("video_items"),
                    Integer.class,
                    Integer.class);

            if (items == null) {
                return;
            }

            boolean shouldRefresh = false;
            // One shown key is enough to redraw, since notifyDataSetChanged refreshes every card
            // anyway.
            for (Integer videoItem : items.keySet()) {
                if (workoutIds.contains(videoItem)) {
                    shouldRefresh = true;
                    break;
                }
            }
            if (shouldRefresh) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Stored in a final field so the same instance can be passed to both addChangeListener and
     * removeChangeListener.
     */
    private final RealmChangeListener<RealmResults<FavoriteWorkout>> realmListener = items -> onFavoritesChanged(items);

    /**
     * Applies a favorite flag change made elsewhere to the matching card, then drops cards that
     * are neither favorite nor downloaded.
     */
    private final BroadcastReceiver favoriteChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("item_id", 0);
            boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            // Ids of zero or less are ignored, which also covers a broadcast with no item_id extra
            // since its default is 0.
            if (id <= 0 || workouts == null) {
                return;
            }

            // An iterator is used so items can be removed mid-loop without a
            // ConcurrentModificationException.
            Iterator<Workout> iterator = workouts.iterator();
            while (iterator.hasNext()) {
                Workout workout = iterator.next();
                if (workout.realmGet$id() == id) {
                    workout.setFavorite(isFavorite);
                }

                // The prune check runs on every workout, not just the one whose id matched, so any
                // card already neither downloaded nor favorite is removed too; for example,
                // unfavoriting id 7 removes it unless it is downloaded.
                if (!workout.isDownloaded() && !workout.isFavorite()) {
                    iterator.remove();
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * When the user's workouts finish syncing, reloads the first page through requestSubscription,
     * using the centered progress path of fetchFavorites.
     */
    private final BroadcastReceiver workoutsSyncedReceiver = new BroadcastReceiver() {
        void refresh() {
            fetchFavorites(false, false, 0);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            requestSubscription(this::refresh);
        }
    };

    /**
     * The started, failed, completed, removed and paused receivers all pass workout_id to a helper
     * that redraws only when that id is on screen; a missing extra gives 0.
     */
    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            notifyVideoStarted(workoutId);
        }
    };

    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyVideoStateChanged(intent.getIntExtra("workout_id", 0));
        }
    };

    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyVideoStateChanged(intent.getIntExtra("workout_id", 0));
        }
    };

    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyVideoStateChanged(intent.getIntExtra("workout_id", 0));
        }
    };

    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyVideoStateChanged(intent.getIntExtra("workout_id", 0));
        }
    };

    public FavoriteWorkoutsFragment() {
    }

    /**
     * Redraws the whole adapter only when the id is listed in workoutIds; a null workoutIds,
     * before the first load, means nothing is shown yet and the broadcast is ignored.
     */
    private void notifyVideoStarted(int id) {
        if (workoutIds != null && workoutIds.contains(id)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void notifyVideoStateChanged(int id) {
        if (workoutIds != null && workoutIds.contains(id)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used when a download is cancelled: pauses the download for this workout, marks the card not
     * downloaded, and removes it if it is not also a favorite, since only favorites or downloads
     * belong on this list.
     */
    private void saveWorkoutForOffline(@NonNull Workout workout) {
        // Invalid workout objects are skipped entirely, so nothing is paused or removed for them.
        if (workout.isValid()) {
            VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(getAppContext());
            DownloadedWorkout downloadedWorkout = new DownloadedWorkout(workout);
            downloadManager.pauseDownload(downloadedWorkout);

            workout.setDownloaded(false);

            if (!workout.isFavorite()) {
                workouts.remove(workout);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reports a download event for one workout to the server without waiting on it; success is
     * only logged and failure raises a silent assertion plus an error log, with no effect on the
     * list.
     */
    private void sendVideoRequest(int workoutId, WorkoutEventApi.WorkoutEventType workoutEventType) {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutEventApi(getAppContext())
                        .setId(workoutId).setEvent(workoutEventType),
                new ApiCallback() {

                    @Override
                    public void onCompleted(final ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");
                    }

                    @Override
                    public void onFailed(final ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
                    }
                });
    }

    /**
     * Launches WorkoutActivity for the workout, first running the subscription flow when the
     * workout is paid and the user is not subscribed; a host that is not a BaseActivity leaves the
     * tap unanswered.
     */
    private void openWorkout(@NonNull Workout workout) {
        final Activity activity = getActivity();

        if (activity instanceof BaseActivity) {
            // Paid workouts need an active subscription before they can be opened
            if (workout.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (!baseActivity.isSubscribed()) {
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            // The launching check also guards the purchase path, so a purchase
                            // finishing after a normal launch has already started does not open a
                            // second screen.
                            if (success && !launching) {
                                launching = true;

                                final Intent i = new Intent(activity, WorkoutActivity.class);
                                i.putExtra("workout_id", workout.realmGet$id());
                                startActivityForResult(i, REQUEST_WORKOUT);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
            }

            if (!launching) {
                launching = true;

                final Intent i = new Intent(activity, WorkoutActivity.class);
                i.putExtra("workout_id", workout.realmGet$id());
                startActivityForResult(i, REQUEST_WORKOUT);
            }
        }
    }

    /**
     * Rebuilds the in-memory list from Realm: favorites sorted by position first, then unpaused
     * downloads merged in, then ids, visibility and a new adapter. Callers must clear workouts
     * first, because this method only appends.
     */
    private void loadFavorites() {
        // Detaches the previous query's listener before querying again, so repeated calls leave
        // exactly one listener attached to the current results.
        if (favoriteResults != null && realmListener != null) {
            favoriteResults.removeChangeListener(realmListener);
            favoriteResults = null;
        }

        favoriteResults = realm.where(FavoriteWorkout.class)
                .sort("position")
                .findAll();

        favoriteResults.addChangeListener(realmListener);

        if (favoriteResults != null && favoriteResults.size() > 0) {
            for (FavoriteWorkout fav : favoriteResults) {
                if (fav == null) {
                    continue;
                }

                Workout workout = fav.toWorkout();
                // Every row from the favorites table is marked favorite here, because the
                // converted Workout does not carry that flag by itself.
                workout.setFavorite(true);
                workouts.add(workout);
            }
        }

        // Paused downloads are left out, so a workout whose download was cancelled via
        // saveWorkoutForOffline appears only if it is also a favorite.
        RealmResults<DownloadedWorkout> downloadedWorkouts = realm.where(DownloadedWorkout.class)
                .sort("position")
                .equalTo("isPaused", false)
                .findAll();

        if (downloadedWorkouts != null && downloadedWorkouts.size() > 0) {
            for (DownloadedWorkout dowi : downloadedWorkouts) {
                if (dowi == null) {
                    continue;
                }

                Workout downloadedWorkout = dowi.toWorkout();
                if (downloadedWorkout == null) {
                    continue;
                }

                //  find existing
                if (workouts.size() > 0) {
                    boolean found = false;
                    // A download that is also a favorite replaces the favorite entry and is
                    // appended at the end, flagged both downloaded and favorite; for favorites A,B
                    // and downloads B,C the list becomes A, B (downloaded, favorite), C
                    // (downloaded). Breaking right after the removal keeps the loop from touching
                    // the modified list again.
                    for (Workout wip : workouts) {
                        if (wip != null && wip.realmGet$id() == downloadedWorkout.realmGet$id()) {
                            workouts.remove(wip);
                            downloadedWorkout.setDownloaded(true);
                            downloadedWorkout.setFavorite(true);
                            workouts.add(downloadedWorkout);
                            found = true;
                            break;
                        }
                    }

                    // A download with no matching favorite is added as downloaded only, so
                    // unfavoriting it later will not remove it from the list.
                    if (!found) {
                        downloadedWorkout.setDownloaded(true);
                        workouts.add(downloadedWorkout);
                    }
                } else {
                    downloadedWorkout.setDownloaded(true);
                    workouts.add(downloadedWorkout);
                }
            }
        }

        //  update workout ids
        rebuildWorkoutIds();

        updateEmptyView();

        //  update/setup adapter
        setupAdapter();
    }

    /**
     * Replaces the id list instead of clearing it, matching workouts one-to-one in order,
     * including duplicates if workouts holds any.
     */
    private void rebuildWorkoutIds() {
        workoutIds = new ArrayList<>();

        for (Workout workout : workouts) {
            workoutIds.add(workout.realmGet$id());
        }
    }

    /**
     * Hides the list view when there is nothing to show; a null workouts counts as empty.
     */
    private void updateEmptyView() {
        if (workouts != null && workouts.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter on each call rather than reusing one; it wraps the current workouts
     * list, so later in-place changes to that list are what it displays.
     */
    private void setupAdapter() {
        adapter = new WorkoutCardAdapter(workouts);
        adapter.setContext(getAppContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Requests one page of the user's favorites from the server and stores it in Realm. isReset is
     * the pull-to-refresh path, with no centered progress; isFromLoadMore asks for the next page
     * and scrollPosition is restored after it loads. A plain call with both false shows centered
     * progress and fetches the first page.
     */
    private void fetchFavorites(boolean isReset, boolean isFromLoadMore, int scrollPosition) {
        if (!isReset && !isFromLoadMore) {
            showProgressCentered(true);
        }

        int startingAfter = 0;

        if (isFromLoadMore) {
            // Returns before any request when no more pages are expected, leaving the loading
            // indicator hidden.
            if (!hasMore) {
                return;
            }

            mLoadingIndicator.setVisibility(View.VISIBLE);
            // The offset is the count of favorites already stored locally; with 20 rows saved and
            // a page size of 10, the request asks for items after position 20.
            startingAfter = favoriteResults.size();
        }

        final WorkoutsSearchFilter searchFilter = new WorkoutsSearchFilter();

        searchFilter.favoritesOnly = true;

        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutListApi(getAppContext())
                        .setSearchFilter(searchFilter)
                        .setLimit(itemsPerPage)
                        .setStartingAfter(startingAfter),
                new ApiCallback() {

                    // An empty page on a first-page fetch means the server has no favorites, so
                    // the local table is wiped; the wipe fires the change listener and the list
                    // empties itself. Empty load-more pages keep local data.
                    private void finishEmptyLoad() {
                        //  clear favorites data
                        if (!isFromLoadMore) {
                            realm.executeTransaction(r -> clearFavorites(r));
                        }

                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        mLoadingIndicator.setVisibility(View.GONE);
                    }

                    private static void clearFavorites(Realm currentRealm) {
                        currentRealm.delete(FavoriteWorkout.class);
                    }

                    // Null lists from the API or from the conversion are skipped, so a missing
                    // payload writes nothing.
                    private static void saveFavorites(List<Workout> loadedWorkouts, Realm currentRealm) {
                        if (loadedWorkouts != null) {
                            List<FavoriteWorkout> favoriteWorkouts = Workout.toFavoriteWorkouts(loadedWorkouts);
                            if (favoriteWorkouts != null) {
                                currentRealm.insertOrUpdate(favoriteWorkouts);
                            }
                        }
                    }

                    // The lambda parameters shadow the outer method's arguments, but receive the
                    // same values from onCompleted.
                    private void onLoaded(boolean isFromLoadMore, int scrollPosition) {
                        // Skips all view work when the host activity is gone or finishing, since
                        // the views may no longer be attached.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        refreshLayout.setRefreshing(false);
                        mSyncedOnce = true;

                        if (isFromLoadMore) {
                            realm.isClosed();

                            mLoadingIndicator.setVisibility(View.GONE);

                            if (recyclerView != null) {
                                // Clearing the recycled pool and re-setting the adapter forces
                                // every card to be rebound from scratch before scrolling back to
                                // where the user was.
                                recyclerView.getRecycledViewPool().clear();
                                recyclerView.setAdapter(adapter);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                recyclerView.invalidate();
                                recyclerView.scrollToPosition(scrollPosition);
                            }
                        } else {
                            mLoadingIndicator.setVisibility(View.GONE);
                            // A first-page load rebuilds the adapter here; the Realm write in
                            // onCompleted also fires the change listener, which refills workouts
                            // from storage.
                            setupAdapter();
                            hideProgress();
                        }
                    }

                    private void onLoadFailed() {
                        refreshLayout.setRefreshing(false);
                        mLoadingIndicator.setVisibility(View.GONE);
                        hideProgress();
                    }

                    @Override
                    public void onCompleted(final ApiCallBase apiCallBase) {
                        // Only a page with zero items counts as empty; a null list falls through,
                        // saves nothing, and is treated as a successful load.
                        WorkoutListApi api = (WorkoutListApi) apiCallBase;
                        List<Workout> loadedWorkouts = api.getWorkouts();

                        if ((loadedWorkouts != null && loadedWorkouts.size() == 0)) {
                            hasMore = false;
                            runInAppContext(this::finishEmptyLoad);
                            return;
                        }

                        // A separate Realm instance is opened for the write and closed by
                        // try-with-resources, since the fragment's own instance is used on the UI
                        // thread and this callback runs inside the API client.
                        try (Realm bgRealm = Realm.getDefaultInstance()) {
                            bgRealm.executeTransaction((r) -> saveFavorites(loadedWorkouts, r));
                        }

                        // Only a successful first-page load re-enables paging; load-more successes
                        // keep the current value.
                        if (!isFromLoadMore) {
                            hasMore = true;
                        }

                        // View updates are posted through runInAppContext, as with the empty and
                        // failure paths, so they run where the UI may be touched.
                        runInAppContext(() -> onLoaded(isFromLoadMore, scrollPosition));
                    }

                    @Override
                    public void onFailed(final ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                        runInAppContext(this::onLoadFailed);
                    }
                });
    }

    /**
     * Builds the infinite-scroll listener with the page size and layout manager; its loadMore
     * argument becomes the scroll position restored after the next page arrives.
     */
    private com.allarix.utils.InfiniteScroll.InfiniteScrollListener createScrollListener() {
        return new com.allarix.utils.InfiniteScroll.InfiniteScrollListener(itemsPerPage, layoutManager) {
            @Override
            public void loadMore(int i) {
                if (!shouldLoadMore()) {
                    return;
                }

                // A visible loading indicator means a load-more request is already running, since
                // fetchFavorites shows it and every completion path hides it; this stops
                // overlapping page requests.
                if (mLoadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                fetchFavorites(false, true, i);
            }
        };
    }

    /**
     * Realm change callback for the favorites query: rebuilds the whole list from storage so local
     * edits and server writes show the same way.
     */
    private void onFavoritesChanged(RealmResults<FavoriteWorkout> items) {
        // reload the list from stored favorites and downloads
        workouts.clear();
        // loadFavorites also re-queries and re-attaches this listener, so the next change is still
        // observed.
        loadFavorites();

        // rebuild workoutIds
        rebuildWorkoutIds();

        // update empty view
        updateEmptyView();

        // update adapter
        if (recyclerView != null && adapter != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.invalidate();
        }
    }

    /**
     * Entry point for the favorite toggle once requestSubscription lets it through.
     */
    private void onFavoriteToggled(@NonNull final Workout workout, boolean isChecked) {
        toggleFavorite(workout, isChecked);
    }

    private void removeVideoDownload(@NonNull final Workout workout) {
        sendVideoRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Asks the session manager to set or clear the favorite; when clearing succeeds, a card that
     * is not downloaded is removed at once rather than waiting for another reload.
     */
    private void toggleFavorite(@NonNull final Workout workout, boolean favor) {
        showProgress();

        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout,
                favor, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean success) {
                        hideProgress();

                        // Favoriting never changes the list here, and a false success leaves the
                        // card as it is.
                        if (success && !favor) {
                            if (!workout.isDownloaded()) {
                                workouts.remove(workout);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String errMessage) {
                        // Errors are shown only while the fragment is still attached to an
                        // activity.
                        if (getActivity() != null) {
                            showMessage(errMessage);
                        }
                    }
                });
    }

    /**
     * Callback from the delete dialog: only a pos of 0 proceeds, any other value leaves the
     * download untouched. Removes the local download, reports the removal to the server, and keeps
     * the card only if it is still a favorite.
     */
    private void deleteDownload(@NonNull final Workout workout, int pos) {
        if (pos != 0) {
            return;
        }

        VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(getAppContext());
        // The download manager is keyed by the value DownloadedWorkout.getWorkoutId derives from
        // the workout id, not by the raw id.
        downloadManager.removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

        // The server report goes through requestPremiumAccess, while the local removal and list
        // update happen at once either way.
        requestPremiumAccess(() -> removeVideoDownload(workout));

        workout.setDownloaded(false);

        if (!workout.isFavorite()) {
            workouts.remove(workout);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts an offline download and reports it to the server only when the download manager
     * accepts it; invalid workouts and refused starts send nothing.
     */
    private void startVideoDownload(@NonNull final Workout workout) {
        if (workout.isValid()) {
            VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(getAppContext());
            DownloadedWorkout downloadedWorkout = new DownloadedWorkout(workout);
            if (downloadManager.startDownload(downloadedWorkout)) {
                sendVideoRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
            }
        }
    }

    /**
     * First-page fetch with centered progress, used on creation before the first successful sync.
     */
    private void reloadFavorites() {
        fetchFavorites(false, false, 0);
    }

    /**
     * First-page fetch on the pull-to-refresh path, where the refresh spinner stands in for
     * centered progress.
     */
    private void reloadFromServer() {
        fetchFavorites(true, false, 0);
    }

    /**
     * If requestSubscription reports false, no fetch will run to stop the spinner, so it is
     * stopped here.
     */
    private void onRefresh() {
        if (!requestSubscription(this::reloadFromServer)) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favoriterecipes, container, false);
    }

    /**
     * Detaches the Realm listener before the base class tears down, so the callback cannot reach
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (favoriteResults != null && realmListener != null) {
            favoriteResults.removeChangeListener(realmListener);
            favoriteResults = null;
        }

        super.onDestroy();
    }

    /**
     * Tells the base fragment to provide the realm instance used by loadFavorites and the
     * transaction in finishEmptyLoad.
     */
    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from WorkoutActivity, or any other pause, re-enables opening a workout.
        launching = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("mSyncedOnce", mSyncedOnce);
    }

    /**
     * Redraws cards in case download or favorite state changed while stopped, then registers the
     * receivers; each registration has a matching unregister in onStop, and both
     * videoItemsReceiver and downloadStartedReceiver listen for VideoDownloadStarted.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadPausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadFailedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(downloadStartedReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(favoriteChangedReceiver, new IntentFilter("WorkoutFavoriteStatusChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(workoutsSyncedReceiver, new IntentFilter("UserWorkoutsSynced"));
    }

    /**
     * Dismisses any delete dialog and unregisters all eight receivers, so broadcasts sent while
     * stopped are missed and covered instead by the redraw in onStart.
     */
    @Override
    public void onStop() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(favoriteChangedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutsSyncedReceiver);

        super.onStop();
    }

    /**
     * Order matters: workouts must exist and the list view must be bound before loadFavorites
     * runs, because it appends to the list and calls setupAdapter and updateEmptyView on
     * recyclerView.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh list on each view creation, so a recreated view starts empty before
        // loadFavorites fills it.
        workouts = new ArrayList<>();

        // Restoring the flag keeps a recreated fragment on local data without another server
        // fetch.
        if (savedInstanceState != null) {
            mSyncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page")
                .getIntValue();
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        recyclerView = view.findViewById(R.id.rc_favouritercps);
        layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());

        mLoadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = view.findViewById(R.id.refresh_fav);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        loadFavorites();

        // Only the first creation, with no successful sync saved, fetches from the server; later
        // updates come from pull-to-refresh, the sync broadcast or infinite scroll.
        if (!mSyncedOnce) {
            requestPremiumAccess(this::reloadFavorites);
        }
    }

    @Override
    public void onItemSelected(@NonNull Workout item) {
        openWorkout(item);
    }

    @Override
    public void onRatingRequested(@NonNull Workout item) {
        WorkoutCommentsActivity.start(getActivity(), item.realmGet$id());
    }

    /**
     * Paid workouts for unsubscribed users go through the subscription flow first; after a
     * successful purchase, and for all other workouts, the download still passes through
     * requestSubscription.
     */
    @Override
    public void onDownloadRequested(@NonNull Workout item) {
        final FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            if (item.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (!baseActivity.isSubscribed()) {
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            if (success) {
                                requestSubscription(() -> startVideoDownload(item));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
            }

            requestSubscription(() -> startVideoDownload(item));
        }
    }

    /**
     * Shows a delete confirmation for the downloaded workout; the chosen position goes to
     * deleteDownload, which acts only on 0.
     */
    @Override
    public void onPlayRequested(@NonNull Workout item) {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        deleteDialog = new AlertDialogBuilder(activity, String.format(getString(R.string.download_delete_title),
                item.realmGet$title()), getString(R.string.download_delet_msg), pos -> deleteDownload(item, pos));
        deleteDialog.show();
    }

    /**
     * Cancelling a download pauses it via saveWorkoutForOffline, with the same subscription check
     * as downloads for paid workouts; cancelling a purchase leaves the download running.
     */
    @Override
    public void onCancelDownload(Workout item) {
        final FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            if (item.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (!baseActivity.isSubscribed()) {
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            if (success) {
                                saveWorkoutForOffline(item);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
            }

            saveWorkoutForOffline(item);
        }
    }

    @Override
    public void onFavouriteChanged(@NonNull Workout item, boolean isChecked) {
        requestSubscription(() -> onFavoriteToggled(item, isChecked));
    }

    @Override
    public void onCommentRequested(@NonNull Workout item) {
        WorkoutCommentsActivity.start(getActivity(), item.realmGet$id());
    }

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onInfoRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    /**
     * Subscription changes redraw every card without reloading data.
     */
    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
