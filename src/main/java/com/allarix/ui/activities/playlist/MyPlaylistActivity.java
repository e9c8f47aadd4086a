/*
 * Runs the screen that shows the user's playlists as a horizontal, snapping pager of cards above a
 * vertical list of favourite and downloaded workouts. Both lists are fed from Realm queries whose
 * change listeners rebuild the views, while server syncs and user actions only write to Realm or
 * call the API. Local broadcasts about downloads, favourite changes and workout syncs update the
 * workouts list or refresh the adapter. Dragging a workout card and dropping it over the playlist
 * pager adds it to whichever playlist card is snapped into view. The workouts list and its id
 * mirror, workoutIds, are shared by the receivers, the callbacks and rebuildWorkoutList, and every
 * change to them is followed by notifyDataSetChanged.
 */
package com.allarix.ui.activities.playlist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.playlist.AddWorkoutToPlaylistCall;
import com.allarix.net.api.playlist.GetUserPlaylistsCall;
import com.allarix.net.api.workouts.FavoriteWorkoutsRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.training.playlist.WorkoutPlaylistAdapter;
import com.allarix.ui.adapters.training.workouts.WorkoutCardAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.ItemDragHelper;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.ThreadManager;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import errors.ApiErrorHandler;

/**
 * Serves as the WorkoutCardListener for its own workouts adapter, so card taps, favourite toggles
 * and download actions all come back to this activity's methods.
 */
public class MyPlaylistActivity extends BaseActivity implements WorkoutCardAdapter.WorkoutCardListener {

    private RefreshLayout refreshLayout;
    private RecyclerView playlistRecycler;
    private PagerSnapHelper snapHelper;
    /**
     * Live Realm results for the current user's playlists, newest modifiedAt first;
     * onPlaylistsChanged copies them into the pager adapter each time they change.
     */
    RealmResults<WorkoutPlaylist> playlists;
    private LinearLayoutManager playlistLayoutManager;
    private RecyclerView workoutsRecycler;
    private ImageView overlayImage;
    /**
     * Touch listener on the workouts list that draws a dragged card as overlayImage and reports
     * taps and drops back to this activity.
     */
    private ItemDragHelper overlayTouchListener;

    WorkoutCardAdapter workoutsAdapter;
    EndlessScrollListener endlessScroll;
    private WorkoutPlaylistAdapter playlistAdapter;

    /**
     * Page size for the favourites and playlists requests; onCreate replaces it with the remote
     * config value and falls back to 10 when that value is zero or negative.
     */
    int pageSize = 10;
    /**
     * Ids of the workouts currently in workouts, rebuilt by rebuildWorkoutIds; it stays null until
     * the first rebuild, which is why the receivers check it for null first.
     */
    private List<Integer> workoutIds;
    /**
     * The list passed to WorkoutCardAdapter's constructor; the code edits it in place and then
     * calls notifyDataSetChanged on the adapter.
     */
    private ArrayList<Workout> workouts = new ArrayList<>();
    /**
     * Set when a tap starts opening a workout, so further taps do nothing until onResume clears
     * it.
     */
    private boolean openingWorkout = false;
    /**
     * Gates the endless-scroll callback; loadMoreWorkouts sets it to false before its request and
     * sets it again from the size of the page it gets back.
     */
    boolean hasMoreWorkouts = false;

    /**
     * Live Realm results of every stored FavoriteWorkout sorted by position; its size doubles as
     * the offset for paged favourite requests.
     */
    private RealmResults<FavoriteWorkout> favorites;

    /**
     * Refreshes the workouts list when any id in the broadcast "video_items" map belongs to a
     * workout on screen; it is registered for the same action as downloadStartedReceiver.
     */
    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onReceive(Context context, Intent intent) {
            // check the items received
            if (workoutIds == null || workoutsAdapter == null) {
                return;
            }

            //noinspection unchecked
            HashMap<Integer, Integer> items = AppUtils.castHashMap(((HashMap<Integer, Integer>)
                (intent.getSerializableExtra("video_items"))), Integer.class, Integer.class);

            // The adapter is refreshed at most once per broadcast, however many ids match; the
            // loop stops at the first displayed id.
            boolean hasMatch = false;

            for (Integer itemId : items.keySet()) {
                if (workoutIds.contains(itemId)) {
                    hasMatch = true;
                    break;
                }
            }

            if (hasMatch) {
                workoutsAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Applies a favourite change made elsewhere to the stored Workout and drops it from the list
     * when it has been unfavourited and has no completed download.
     */
    private final BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onReceive(Context context, Intent intent) {
            // A missing "item_id" extra reads as 0, which the id > 0 test turns into a no-op.
            int itemId = intent.getIntExtra("item_id", 0);
            boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            if (itemId > 0) {
                Workout workout = Realm.getDefaultInstance()
                    .where(Workout.class)
                    .equalTo("id", itemId)
                    .findFirst();

                if (workout != null) {
                    if (workout.realmGet$id() == itemId) {
                        // The write runs in a Realm instance that try-with-resources closes, while
                        // the workout itself was found through a separate default instance.
                        try (Realm rlm = Realm.getDefaultInstance()) {
                            rlm.executeTransaction(r -> applyFavorite(workout, isFavorite, r));
                        }

                        // remove the workout that is being unfavorite and it is not downloaded
                        DownloadedWorkout existingDownload = Realm.getDefaultInstance()
                            .where(DownloadedWorkout.class)
                            .equalTo("isDownloaded", Boolean.TRUE)
                            .equalTo("workoutId", itemId)
                            .findFirst();
                        // A workout stays on screen while it is either a favourite or fully
                        // downloaded, so it is removed only when both are false; for example,
                        // unfavouriting a workout whose download has finished keeps its card.
                        if (!isFavorite && existingDownload == null) {
                            for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                                Workout r = iterator.next();
                                if (r.realmGet$id() == workout.realmGet$id()) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }

                    // Runs whenever the workout exists in Realm, whether or not anything was
                    // removed, so a changed favourite icon is redrawn too.
                    if (workoutsAdapter != null) {
                        workoutsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Must be called inside a Realm transaction, because it both edits the object and writes
        // it back with insertOrUpdate.
        private static void applyFavorite(Workout wo, boolean isFavorite, Realm r) {
            wo.setFavorite(isFavorite);

            r.insertOrUpdate(wo);
        }
    };
    /**
     * The next four receivers turn download lifecycle broadcasts into an adapter refresh, which
     * happens only when the workout id is in workoutIds; a missing "workout_id" extra reads as 0.
     */
    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);

            refreshWorkoutOnDownloadStart(workoutId);
        }
    };
    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);

            refreshWorkoutOnDownloadChange(workoutId);
        }
    };
    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);

            refreshWorkoutOnDownloadChange(workoutId);
        }
    };
    /**
     * Handles a removed download by refreshing the list, clearing the stored downloaded flag and
     * dropping the workout unless it is still a favourite.
     */
    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);

            // This first refresh is followed by an unconditional one below, once the list may have
            // changed.
            refreshWorkoutOnDownloadChange(workoutId);

            // remove the workout that it is being downloaded and it is not favorite
            Workout w = Realm.getDefaultInstance()
                .where(Workout.class)
                .equalTo("id", workoutId)
                .findFirst();
            // When no stored Workout has this id, only the adapter refresh below runs and the list
            // is left unchanged.
            if (w != null) {
                try (Realm rlm = Realm.getDefaultInstance()) {
                    rlm.executeTransaction(r -> clearDownloadFlag(w, r));
                }

                // This is the reverse of the rule in favoriteReceiver: losing the download removes
                // the card only when the workout is not a favourite.
                if (!w.isFavorite()) {
                    for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                        Workout r = iterator.next();
                        if (r.realmGet$id() == w.realmGet$id()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }

            if (workoutsAdapter != null) {
                workoutsAdapter.notifyDataSetChanged();
            }
        }

        // Same contract as applyFavorite: call it only inside a Realm transaction.
        private static void clearDownloadFlag(Workout wo, Realm r) {
            wo.setDownloaded(false);

            r.insertOrUpdate(wo);
        }
    };
    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);

            refreshWorkoutOnDownloadChange(workoutId);
        }
    };
    /**
     * After the user's workouts are synced elsewhere, refetches favourites once authentication
     * succeeds; reloadAll is the receiver's own method, bound through this inside the anonymous
     * class.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestAuthentication(this::reloadAll);

        }

        // The flags ask for a non-silent, first-page, favourites-only sync, so the centred
        // progress is shown and playlists are not requested.
        private void reloadAll() {
            syncWorkouts(false, false, false, true);
        }
    };
    /**
     * Held in a field so onDestroy can remove exactly this listener instance from favorites.
     */
    private RealmChangeListener<RealmResults<FavoriteWorkout>> favoritesListener = this::onFavoritesChanged;

    /**
     * Reports a download or download-removal event for a workout to the server in the background;
     * the result only gets logged and the UI does not depend on it.
     */
    private void sendVideoAction(int workoutId, WorkoutEventApi.WorkoutEventType eventType) {
        ApiClient client = ApiClient.getInstance(getApplicationContext());

        final WorkoutEventApi apiCall = new WorkoutEventApi(getApplicationContext())
            .setId(workoutId)
            .setEvent(eventType);

        // Both callbacks only log, so a failed event report neither retries nor reaches the user.
        client.executeCallAsync(apiCall, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
            }

            @Override
            public void onFailed(ApiCallBase call, int statusCode, String message, ApiError responseError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() +
                    "Error: " + message + " (" + statusCode + ")");
            }

        });
    }

    /**
     * Routes a workout tap either to the subscription flow, when the workout is paid and the user
     * is not subscribed, or to WorkoutActivity with the workout id.
     */
    private void openWorkout(@NonNull Workout workout) {
        if (isFinishing()) {
            return;
        }

        // check if workout is paid AND not subscribed
        if (workout.isPaid() && !isSubscribed()) {
            // open subscription flow
            openSubscription();
        } else {
            Intent i = new Intent(this, WorkoutActivity.class);
            i.putExtra("workout_id", workout.realmGet$id());
            startActivity(i);
        }
    }

    /**
     * Merges favourites and active downloads into one list ordered newest first, keyed by
     * favourite modifiedAt or by downloadDate, then swaps it into workouts, rebuilds workoutIds
     * and restores the scroll position. Realm change listeners and onCreate call it.
     */
    private void rebuildWorkoutList(int scrollPosition) {
        List<Pair<Long, Workout>> items = new ArrayList<>();

        // Each favourite is converted to a Workout and flagged as a favourite before it is placed
        // by its modifiedAt key.
        if ((favorites != null) && (favorites.size() > 0)) {
            for (FavoriteWorkout f : this.favorites) {
                if (f == null) {
                    continue;
                }

                Workout workout = f.toWorkout();

                workout.setFavorite(true);

                // Insert into items, newest first
                if ((items.size() == 0)) {
                    items.add(new Pair<>(f.realmGet$modifiedAt(), workout));
                } else {
                    // The new entry goes in front of the first entry whose key is less than or
                    // equal to its own, so ties put the newer arrival first; for example, keys
                    // [300, 100] plus 200 give index 1 and [300, 200, 100].
                    int index = 0;

                    for (; index < items.size(); index++) {
                        if (f.realmGet$modifiedAt() >= items.get(index).first) {
                            break;
                        }
                    }

                    items.add(index, new Pair<>(f.realmGet$modifiedAt(), workout));
                }
            }
        }

        // Now add downloaded workouts into the items to be displayed too
        RealmResults<DownloadedWorkout> downloadedWorkouts = Realm.getDefaultInstance()
            .where(DownloadedWorkout.class)
            .sort("position")
            .equalTo("isPaused", Boolean.FALSE)
            .findAll();

        // Only downloads that are not paused are merged; the query's position order is discarded,
        // since each entry is placed by downloadDate.
        if ((downloadedWorkouts != null) && (downloadedWorkouts.size() > 0)) {
            for (DownloadedWorkout d : downloadedWorkouts) {
                if (d == null) {
                    continue;
                }

                Workout workout = d.toWorkout();

                if (workout == null) {
                    continue;
                }

                // Records whether this download matched a favourite already in items, so it is not
                // inserted a second time below.
                boolean exists = false;

                // The branch depends on the size of items. When items is empty there is no
                // favourite with the same id, so the download is inserted as a separate entry.
                if (items.size() > 0) {
                    // The size test is made again for every download, so only the first download
                    // can take the empty branch; once it is inserted, the rest go through this
                    // matching loop.
                    for (Pair<Long, Workout> item : items) {
                        if ((item != null) && item.second.realmGet$id() == workout.realmGet$id()) {
                            workouts.remove(item);
                            exists = true;
                            // A workout that is both downloaded and a favourite ends up as one
                            // entry carrying both flags, and its key becomes the larger of the two
                            // dates; the entry keeps its index, so favourite 100 merged with
                            // download 500 takes key 500 in the same slot.
                            workout.setDownloaded(true);
                            workout.setFavorite(true);
                            workouts.add(workout);

                            // Replace the favourite entry, keeping the newer date
                            items.set(items.indexOf(item), new Pair<>
                                (Math.max(item.first, d.realmGet$downloadDate()), workout));
                            break;
                        }
                    }
                } else {
                    // Downloads that reach this branch are placed by the same newest-first rule as
                    // the favourites.
                    workout.setDownloaded(true);

                    // Insert into items, newest first
                    if ((items.size() == 0)) {
                        items.add(new Pair<>(d.realmGet$downloadDate(), workout));
                    } else {
                        int index = 0;

                        for (; index < items.size(); index++) {
                            if (d.realmGet$downloadDate() >= items.get(index).first) {
                                break;
                            }
                        }

                        items.add(index, new Pair<>(d.realmGet$downloadDate(), workout));
                    }
                    // Skips the !exists block below, which would otherwise insert this download a
                    // second time.
                    continue;
                }

                // A download without a matching favourite becomes its own entry, flagged as
                // downloaded but not as a favourite.
                if (!exists) {
                    workout.setDownloaded(true);

                    // Insert into items, newest first
                    if ((items.size() == 0)) {
                        items.add(new Pair<>(d.realmGet$downloadDate(), workout));
                    } else {
                        int index = 0;

                        for (; index < items.size(); index++) {
                            if (d.realmGet$downloadDate() >= items.get(index).first) {
                                break;
                            }
                        }

                        items.add(index, new Pair<>(d.realmGet$downloadDate(), workout));
                    }
                }
            }
        }

        // Clearing here means items alone decides what is shown and in what order, whatever the
        // loops above did to workouts.
        workouts.clear();

        for (Pair<Long, Workout> pair : items) {
            workouts.add(pair.second);
        }

        // Must run after workouts is refilled, because the broadcast receivers use workoutIds to
        // decide whether a download event touches this screen.
        rebuildWorkoutIds();

        workoutsAdapter.notifyDataSetChanged();
        // The caller passes the position to keep; onCreate passes 0 and onFavoritesChanged passes
        // the first fully visible row.
        workoutsRecycler.scrollToPosition(scrollPosition);
    }

    /**
     * Builds a new list rather than clearing the old one, so the broadcast receivers only ever see
     * a complete list of ids.
     */
    private void rebuildWorkoutIds() {
        workoutIds = new ArrayList<>();

        for (Workout w : workouts) {
            workoutIds.add(w.realmGet$id());
        }
    }

    /**
     * Opens this screen from another activity with the slide-in pair of animations; finish plays
     * the matching exit animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyPlaylistActivity.class);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Fetches favourites and/or playlists as tasks run by ApiClient.runTasks, with onSyncFinished
     * passed as the completion callback; silent or load-more syncs skip the centred progress
     * indicator.
     */
    private void syncWorkouts(boolean doSilentRefresh, boolean isLoadMoreRequest,
                              boolean syncPlaylistData, boolean syncFavoritesData) {
        if (!doSilentRefresh && !isLoadMoreRequest) {
            showCenteredProgress(true);
        }

        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        filter.favoritesOnly = true;

        ApiClient client = ApiClient.getInstance(getApplicationContext());

        // The tasks are added in the list's instance initializer, so an empty list is passed when
        // both sync flags are false.
        client.runTasks(new ArrayList<ThreadManager.Task>() {{
            // Each task hands its ThreadManager callback to the response callback class, which is
            // given this activity and the load-more flag along with it.
            if (syncFavoritesData) {
                add((executor, callback) -> {
                    // fetch user's favourite workouts
                    client.executeCallAsync(new FavoriteWorkoutsRequest(getApplicationContext())
                            .setWorkoutOnly(true)
                            .setLimit(pageSize)
                            .setStartingAfter((isLoadMoreRequest ? favorites.size() : 0)),
                        new FavoriteWorkoutsCallback(MyPlaylistActivity.this, isLoadMoreRequest, callback));
                });
            }

            // Playlists are requested without friends' playlists, paged by pageSize, using the
            // same offset rule as the favourites request.
            if (syncPlaylistData) {
                add((executor, callback) -> {
                    // fetch user's playlists
                    client.executeCallAsync(new GetUserPlaylistsCall(getApplicationContext())
                            .setWithFriends(false)
                            .setLimit(pageSize)
                            .setStartingAfter(isLoadMoreRequest ? favorites.size() : 0),
                        new PlaylistsCallback(MyPlaylistActivity.this, isLoadMoreRequest, callback));
                });
            }
        }}, (success, items) -> onSyncFinished(success, items));
    }

    /**
     * Sends the add-workout request to the server and, once it succeeds, writes the change to
     * Realm on the UI thread; the Realm change listener then updates the playlist cards.
     */
    private void addWorkoutToPlaylist(WorkoutPlaylist playlist, Workout workout) {
        showProgress();

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        AddWorkoutToPlaylistCall call = new AddWorkoutToPlaylistCall(getApplicationContext())
                .setPlaylistId(playlist.realmGet$id())
                .setWorkoutId(workout.realmGet$id());

        // Progress shown above is hidden in both outcomes, by addWorkoutAndRefresh or by
        // showPlaylistError.
        apiClient.executeCallAsync(call, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                runOnUiThread(() -> addWorkoutAndRefresh(playlist, workout, call));
            }

            @Override
            public void onFailed(ApiCallBase call, int statusCode, String message, ApiError responseError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + message);

                // handle the error
                runOnUiThread(() -> showPlaylistError(responseError));
            }

            // Runs on the UI thread after the server has accepted the workout.
            private void addWorkoutAndRefresh(WorkoutPlaylist playlist, Workout workout,
                                              ApiCallBase call) {
                hideProgress();

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> savePlaylistWorkout(playlist, workout, call, r));

                    // After one second, scrolls the snapped card's inner list to its last item,
                    // where savePlaylistWorkout appends the new workout; the delay leaves room for
                    // onPlaylistsChanged, set off by this write, to reset the cards first.
                    playlistRecycler.postDelayed(() -> scrollToNewestItem(), 1000);
                }
            }

            // Works on whichever playlist card is snapped at the moment it runs; when no card is
            // snapped, or the holder has no inner adapter, it does nothing.
            private void scrollToNewestItem() {
                View currentSnapView = snapHelper.findSnapView(playlistLayoutManager);

                if (currentSnapView != null) {
                    WorkoutPlaylistAdapter.WorkoutPlaylistViewHolder holder =
                        (WorkoutPlaylistAdapter.WorkoutPlaylistViewHolder)
                            playlistRecycler.findContainingViewHolder(currentSnapView);

                    if (holder != null && holder.workoutList.getAdapter() != null) {
                        holder.workoutList.scrollToPosition(holder.workoutList.getAdapter().getItemCount() - 1);
                    }
                }
            }

            // Must run inside a Realm transaction; id 0 marks the placeholder card, so dropping
            // onto it creates a playlist under the id the server returned, while any other id
            // appends to that playlist.
            private void savePlaylistWorkout(WorkoutPlaylist playlist, Workout workout, ApiCallBase call, Realm r) {
                if (playlist.realmGet$id() == 0) {
                    // create a new playlist
                    WorkoutPlaylist pl = new WorkoutPlaylist();
                    // The new playlist's length is the placeholder's length plus the workout's;
                    // for a fresh placeholder that is just the workout's length in seconds.
                    pl.realmSet$lengthInSeconds(playlist.realmGet$lengthInSeconds() + workout.realmGet$lengthInSeconds());
                    pl.realmGet$workouts().add(workout.toPlaylistWorkout());
                    // The server-assigned id is read from the completed call, which is why the
                    // call is passed down to this method.
                    pl.realmSet$id(((AddWorkoutToPlaylistCall) call).getPlaylistId());
                    pl.realmSet$userId(UserSessionManager
                        .getInstance(getApplicationContext()).getUserId());
                    // modifiedAt is stored as formatted text, and onCreate's playlists query sorts
                    // by it in descending order.
                    pl.realmSet$modifiedAt(DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    // With a single card, as when only the placeholder is shown, the new playlist
                    // takes position 1; otherwise it takes the last card's position plus one, so a
                    // last card at 3 gives 4.
                    if (playlistAdapter.getData().size() == 1) {
                        pl.realmSet$position(1);
                    } else {
                        pl.realmSet$position(playlistAdapter.getItem(playlistAdapter.getItemCount() - 1)
                            .realmGet$position() + 1);
                    }

                    if (UserSessionManager.getInstance(getApplicationContext()).getUser() != null) {
                        pl.realmSet$userMedia(UserSessionManager
                            .getInstance(getApplicationContext()).getUser().realmGet$media());
                    }

                    // Both the full playlist and its simple form are written, so each stored form
                    // reflects the change.
                    r.insertOrUpdate(pl);
                    r.insertOrUpdate(pl.toWorkoutPlaylistSimple());
                } else {
                    // An existing playlist gains the workout's length and a fresh modifiedAt,
                    // which moves it to the front of the descending query.
                    playlist.realmSet$lengthInSeconds(playlist.realmGet$lengthInSeconds() + workout.realmGet$lengthInSeconds());
                    playlist.realmSet$modifiedAt(DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    playlist.realmGet$workouts().add(workout.toPlaylistWorkout());

                    r.insertOrUpdate(playlist);
                    r.insertOrUpdate(playlist.toWorkoutPlaylistSimple());
                }
            }

            // Runs on the UI thread after a failed add; it hides progress and passes the API error
            // to the shared error handler.
            private void showPlaylistError(ApiError e) {
                hideProgress();

                ApiErrorHandler.handleError(MyPlaylistActivity.this, e);
            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }
        });
    }

    /**
     * Saves a favourite change through AppSessionManager; when the session reports that a refresh
     * is needed, a workout that is now neither favourite nor downloaded is removed from the list.
     */
    private void persistFavorite(@NonNull Workout workout, boolean isFavorite) {
        // show progress
        showProgress();

        AppSessionManager.getInstance(getApplicationContext()).setWorkoutFavorite(workout, isFavorite,
            new AppSessionManager.ActionCallback() {
                @Override
                @SuppressLint("NotifyDataSetChanged")
                public void onSuccess(boolean refreshNeeded) {
                    // hide progress bar
                    hideProgress();

                    // When refreshNeeded is false, nothing is changed here and any update is left
                    // to the Realm favourites listener.
                    if (refreshNeeded) {
                        // remove the workout that is being unfavorited and it is not downloaded
                        DownloadedWorkout existingDownload = Realm.getDefaultInstance()
                            .where(DownloadedWorkout.class)
                            .equalTo("isDownloaded", Boolean.TRUE)
                            .equalTo("workoutId", workout.realmGet$id())
                            .findFirst();
                        // Same keep-or-remove rule as favoriteReceiver: unfavouriting keeps a card
                        // whose download has completed.
                        if (!isFavorite && existingDownload == null) {
                            for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                                Workout r = iterator.next();
                                if (r.realmGet$id() == workout.realmGet$id()) {
                                    iterator.remove();
                                    break;
                                }
                            }

                            if (workoutsAdapter != null) {
                                workoutsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                // The alert is skipped when the activity is already finishing.
                @Override
                public void onError(String errorMessage) {
                    if (!isFinishing()) {
                        showErrorAlert(errorMessage);
                    }
                }
            });
    }

    /**
     * Called by Realm when the stored favourites change; it rebuilds the list while keeping the
     * first fully visible row in place.
     */
    private void onFavoritesChanged(RealmResults realmResults) {
        rebuildWorkoutIds();

        // Assumes the workouts recycler uses a LinearLayoutManager, as the cast also does in
        // onCreate.
        int scrollPosition = ((LinearLayoutManager) workoutsRecycler.getLayoutManager())
            .findFirstCompletelyVisibleItemPosition();

        rebuildWorkoutList(scrollPosition);
    }

    private static void ignoreClick(View v) {
        // Do nothing
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Pull-to-refresh syncs favourites silently, so only the refresh layout's own spinner shows
     * until onSyncFinished hides it.
     */
    private void onRefreshRequested() {
        syncWorkouts(true, false, false, true);
    }

    private void scrollPlaylistsToStart() {
        playlistRecycler.scrollToPosition(0);
    }

    /**
     * Called by Realm when the user's playlists change; it copies the live results into the
     * adapter and scrolls the pager back to the first card.
     */
    private void onPlaylistsChanged(RealmResults realmResults) {
        snapHelper.findSnapView(playlistLayoutManager);

        List<WorkoutPlaylist> playlists = new ArrayList<>(this.playlists);

        // An empty list gets an unsaved WorkoutPlaylist with id 0 as a placeholder card, so there
        // is always a drop target.
        if (playlists.isEmpty()) {
            playlists.add(new WorkoutPlaylist());
        }

        playlistAdapter.setData(playlists);

        // Posted so the scroll runs after the adapter has taken the new data.
        playlistRecycler.post(() -> scrollPlaylistsToStart());
    }

    /**
     * Opens the playlist editor with id 0, the same id the placeholder card uses.
     */
    private void onAddPlaylistClicked(View v) {
        EditPlaylistInfoActivity.start(this, 0);
    }

    private void toggleFavorite(Workout workout, boolean isFavorite) {
        persistFavorite(workout, isFavorite);
    }

    //region Download

    private void removeVideoDownload(Workout workout) {
        sendVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Handles the delete-download dialog: it removes the local download, reports the removal to
     * the server after authentication, and drops the card unless the workout is still a favourite.
     */
    private void onDeleteConfirmed(Workout workout, int whichButton) {
        // the first button confirms the deletion
        if (whichButton == 0) {
            // remove the download
            VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

            // The server report is queued behind an authentication retry, while the local removal
            // above happens at once.
            requestAuthenticationRetry(() -> removeVideoDownload(workout));

            // Only the in-memory workout's flag is changed here; downloadRemovedReceiver clears
            // the stored flag if that broadcast arrives.
            workout.setDownloaded(false);

            // If it is no longer a favourite either,
            // remove it from the list
            if (!workout.isFavorite()) {
                // The list is refreshed only when a card is removed; otherwise the card stays with
                // its flag changed.
                for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                    Workout r = iterator.next();
                    if (r.realmGet$id() == workout.realmGet$id()) {
                        iterator.remove();
                        break;
                    }
                }

                if (workoutsAdapter != null) {
                    workoutsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Starts a download for a valid workout and reports it to the server only when the download
     * manager accepts the request.
     */
    private void downloadVideo(Workout workout) {
        // download video
        if (workout.isValid()) {
            // isValid is Realm's check that the object is still usable; an invalid workout is
            // ignored without any feedback.
            if (VideoDownloadManager.getInstance(getApplicationContext()).startDownload
                (new DownloadedWorkout(workout))) {

                sendVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);

            }
        }
    }


    /**
     * Clears both the general progress indicator and the pull-to-refresh spinner.
     */
    private void hideRefreshIndicator() {
        hideProgress();

        refreshLayout.setRefreshing(false);
    }

    /**
     * The sync results are ignored here; it only hides the indicators, on the UI thread, because
     * the data arrives through Realm listeners.
     */
    private void onSyncFinished(boolean success, List<?> results) {
        runOnUiThread(this::hideRefreshIndicator);
    }

    /**
     * Requests the next page of favourites, starting after the number already stored locally, and
     * writes them to Realm so the favourites listener rebuilds the list.
     */
    private void loadMoreWorkouts() {
        // Cleared before the request so the endless-scroll listener cannot start a second load
        // while this one is in flight.
        hasMoreWorkouts = false;

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());

        // The offset is favorites.size(); for example, with 25 stored favourites and a page size
        // of 10 the request asks for 10 items after 25.
        final FavoriteWorkoutsRequest apiCall = new FavoriteWorkoutsRequest(getApplicationContext())
            .setWorkoutOnly(true)
            .setLimit(pageSize)
            .setStartingAfter(favorites.size());

        apiClient.executeCallAsync(apiCall, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                List<FavoriteWorkout> workouts = ((FavoriteWorkoutsRequest) call).getFavoriteWorkouts();

                // a full page means more may follow
                hasMoreWorkouts = (workouts != null &&
                    workouts.size() >= pageSize);

                // reset the listener
                endlessScroll.reset();

                // Realm writes and adapter changes happen in onWorkoutsFetched, on the UI thread.
                runOnUiThread(() -> onWorkoutsFetched(workouts));
            }

            // On failure, load-more is switched off in the adapter and the scroll listener is
            // reset; hasMoreWorkouts stays false.
            @Override
            public void onFailed(ApiCallBase call, int statusCode, String message, ApiError responseError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + message);

                // handle the error
                runOnUiThread(() -> hideWorkoutsLoading());
                runOnUiThread(() -> stopLoadingMore());
            }

            private void hideWorkoutsLoading() {
                workoutsAdapter.setLoadMoreEnabled(false);
            }

            private void stopLoadingMore() {
                endlessScroll.reset();
            }

            // The adapter's load-more row stays enabled only for an exactly full page; for
            // example, 10 results with a page size of 10 keep it on, and 7 turn it off.
            private void onWorkoutsFetched(List<FavoriteWorkout> data) {
                workoutsAdapter.setLoadMoreEnabled(data != null && data.size() == pageSize);

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveFetchedFavorites(data, r));
                }

                // The session is asked to reload its user workouts after the write, with false as
                // its argument.
                AppSessionManager.getInstance(getApplicationContext()).reloadUserWorkouts(false);

                if (!isFinishing()) {
                    hideProgress();
                }
            }

            // Saved with r.insertOrUpdate; the change listener on favorites then rebuilds the
            // displayed list.
            private static void saveFetchedFavorites(List<FavoriteWorkout> data, Realm r) {
                // A null page writes nothing, so the list is not rebuilt.
                if (data != null) {
                    r.insertOrUpdate(data);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshWorkoutOnDownloadStart(int workoutId) {
        // Events for workouts not on this screen, or arriving before the first rebuild, are
        // ignored.
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            // Refresh adapter
            if (workoutsAdapter != null) {
                workoutsAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshWorkoutOnDownloadChange(int workoutId) {
        // Shared by the paused, failed, completed and removed receivers; it refreshes only when
        // the workout id is displayed.
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            // Refresh adapter
            if (workoutsAdapter != null) {
                workoutsAdapter.notifyDataSetChanged();
            }
        }
    }
    //endregion

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        // Opening, info and item selection all lead to the same paid/subscription check in
        // openWorkout.
        openWorkout(workout);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onSubscriptionChanged(boolean isSubscribed) {
        // Paid workouts may draw differently depending on the subscription state, so all cards are
        // redrawn.
        if (workoutsAdapter != null) {
            // we need to refresh the layout
            workoutsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFavouriteChanged(@NonNull Workout workout, boolean isFavorite) {
        // The favourite change is sent only after authentication succeeds.
        requestAuthentication(() -> toggleFavorite(workout, isFavorite));
    }

    @Override
    public void onInfoRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        // check if workout is paid AND not subscribed
        if (workout.isPaid() && !isSubscribed()) {
            // open subscription flow
            openSubscription();
        } else {
            // Free workouts, or any workout for a subscribed user, can be downloaded after
            // authentication.
            requestAuthentication(() -> downloadVideo(workout));
        }
    }

    /**
     * Plays the exit animation that pairs with the slide-in used by start.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Pauses an in-progress download; paid workouts for users without a subscription go to the
     * subscription flow instead.
     */
    @Override
    public void onCancelDownload(Workout workout) {
        // check if this workout is paid AND not subscribed
        if (workout.isPaid() && !isSubscribed()) {
            // open subscription flow
            openSubscription();
        } else {
            if (workout.isValid()) {
                // Pausing goes through the download manager with a new DownloadedWorkout built
                // from this workout.
                VideoDownloadManager.getInstance(getApplicationContext()).
                    pauseDownload(new DownloadedWorkout(workout));
                // The card is then treated as not downloaded: a favourite keeps its card and a
                // non-favourite is removed.
                workout.setDownloaded(false);

                // Mark the workout as not downloaded;
                // If it is no longer a favourite either,
                // remove it from the list
                if (!workout.isFavorite()) {
                    for (Iterator<Workout> iterator = workouts.iterator(); iterator.hasNext(); ) {
                        Workout data = iterator.next();

                        if (data.realmGet$id() == workout.realmGet$id()) {
                            iterator.remove();
                            break;
                        }
                    }

                    if (workoutsAdapter != null) {
                        workoutsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Comment and rating requests both open the comments screen for the workout's id.
     */
    @Override
    public void onCommentRequested(@NonNull Workout workout) {
        // open the comments activity
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onItemSelected(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onRatingRequested(@NonNull Workout workout) {
        // open the comments activity
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    /**
     * Despite its name, this callback asks whether to delete the workout's download; the dialog's
     * choice is handled by onDeleteConfirmed.
     */
    @Override
    public void onPlayRequested(@NonNull Workout workout) {
        if (isFinishing()) {
            return;
        }

        // The title resource takes the workout title as its format argument.
        String title = String.format(getString(R.string.download_delete_title),
            workout.realmGet$title());

        new AlertDialogBuilder(this, title, getString(R.string.download_delet_msg),
            whichButton -> onDeleteConfirmed(workout, whichButton))
            .show();
    }

    //region Overrides

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, since the findViewById calls below rely on views already
        // being present.
        super.onCreate(savedInstanceState);

        TextView title = findViewById(R.id.tv_nav_title);
        title.setText(R.string.workout_my);

        View btnBack = findViewById(R.id.iv_nav_back);
        btnBack.setOnClickListener(this::onBackClicked);

        RemoteConfigContext rc = RemoteConfigContext.getInstance(getApplicationContext());

        // The page size comes from remote config; a zero or negative value falls back to 10.
        pageSize = rc.getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        // Download broadcasts
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(downloadRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));
        // Each receiver registered here is unregistered in onDestroy; the action strings must
        // match the ones the download manager and session broadcast.
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(downloadPausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(downloadFailedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(downloadCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(downloadStartedReceiver, new IntentFilter("VideoDownloadStarted"));
        // "VideoDownloadStarted" is delivered to two receivers: this one matches against the ids
        // in its item map, the other against a single workout id.
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(favoriteReceiver, new IntentFilter("WorkoutFavoriteStatusChanged"));
        // A finished user-workout sync sets off a favourites reload through syncReceiver.
        LocalBroadcastManager.getInstance(getApplicationContext()).
            registerReceiver(syncReceiver, new IntentFilter("UserWorkoutsSynced"));

        View btnAddPlaylist = findViewById(R.id.btn_add_playlist);
        // A placeholder listener; the same button gets onAddPlaylistClicked further down, which
        // replaces it.
        btnAddPlaylist.setOnClickListener(MyPlaylistActivity::ignoreClick);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        playlistRecycler = findViewById(R.id.rc_my_playlist);

        // The third argument reverses the horizontal layout when the app language is Arabic.
        playlistLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getApplicationContext()).isArabic());
        playlistRecycler.setLayoutManager(playlistLayoutManager);

        workoutsRecycler = findViewById(R.id.rc_workouts);

        // Only playlists of the signed-in user are shown, most recently modified first.
        playlists = Realm.getDefaultInstance()
            .where(WorkoutPlaylist.class)
            .equalTo("userId", UserSessionManager.getInstance(getApplicationContext()).getUserId())
            .sort("modifiedAt", Sort.DESCENDING)
            .findAll();

        // From here on, any Realm change to these playlists goes through onPlaylistsChanged.
        playlists.addChangeListener(this::onPlaylistsChanged);

        playlistAdapter = new WorkoutPlaylistAdapter();

        // Same placeholder rule as onPlaylistsChanged, so the pager shows one card even before any
        // playlist exists.
        List<WorkoutPlaylist> playlists = new ArrayList<>(this.playlists);

        if (playlists.isEmpty()) {
            playlists.add(new WorkoutPlaylist());
        }

        playlistAdapter.setData(new ArrayList<>(playlists));

        // Saves the new order after the user drags a playlist card to another place in the pager.
        playlistAdapter.setDataChangeListener(new GestureAdapter.OnDataChangeListener<WorkoutPlaylist>() {
            @Override
            public void onItemReorder(WorkoutPlaylist item, int fromPosition, int toPosition) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(this::savePlaylistOrder);
                }
            }

            // Must run in a transaction; positions are renumbered from 1 in the adapter's current
            // order.
            private void savePlaylistOrder(Realm r) {
                List<WorkoutPlaylist> updatedPlaylists = new ArrayList<>();

                // Update position values on each playlist
                for (WorkoutPlaylist playlist : playlistAdapter.getData()) {
                    // The id 0 placeholder is never stored, so it is left out of the renumbering.
                    if (playlist.realmGet$id() != 0) {
                        updatedPlaylists.add(playlist);
                    }
                }

                int position = 0;

                // Pre-increment makes the first playlist position 1; three playlists get 1, 2 and
                // 3.
                for (WorkoutPlaylist p : updatedPlaylists) {
                    p.realmSet$position(++position);
                }

                r.insertOrUpdate(updatedPlaylists);
            }

            // Swiping is disabled in the GestureManager below, so removal needs no handling.
            @Override
            public void onItemRemoved(WorkoutPlaylist item, int adapterPosition, int swipeDirection) {
            }
        });
        // Opening a card and removing a workout from it both lead to the playlist editor for that
        // playlist.
        playlistAdapter.setListener(new WorkoutPlaylistAdapter.PlaylistListener() {
            @Override
            public void onPlaylistOpen(WorkoutPlaylist playlist) {
                EditPlaylistInfoActivity.start(MyPlaylistActivity.this, playlist.realmGet$id());
            }

            @Override
            public void onWorkoutRemove(WorkoutPlaylist playlist, PlaylistWorkout workout) {
                EditPlaylistInfoActivity.start(MyPlaylistActivity.this, playlist.realmGet$id());
            }

            @Override
            public void onPlaylistPlay(WorkoutPlaylist playlist) {
                // An empty playlist does nothing when played.
                if (!playlist.realmGet$workouts().isEmpty()) {

                    // Users without a subscription must finish a purchase first; the workouts
                    // screen opens only if the purchase reports a subscription.
                    if (!isSubscribed()) {
                        // Open the subscription flow
                        openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                            @Override
                            public void onComplete(boolean subscribed) {
                                // Do not open workouts list if something was wrong with payment
                                if (subscribed) {
                                    // A cancelled or failed purchase leaves the user on this
                                    // screen.
                                    PlaylistWorkoutsActivity.start(MyPlaylistActivity.this, playlist.realmGet$id());
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Do nothing
                            }
                        });
                    } else {
                        PlaylistWorkoutsActivity.start(MyPlaylistActivity.this, playlist.realmGet$id());
                    }
                }
            }
        });
        playlistRecycler.setAdapter(playlistAdapter);
        // Long press or manual drag reorders playlist cards, and swipe is turned off.
        new GestureManager.Builder(playlistRecycler)
            .setLongPressDragEnabled(true)
            .setSwipeEnabled(false)
            .setManualDragEnabled(true)
            .setDragFlags(12)
            .build();

        // Snapping makes one playlist card the current one, which drops and the post-add scroll
        // look up through findSnapView.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(playlistRecycler);

        // Replaces the placeholder click listener set on the same button earlier.
        findViewById(R.id.btn_add_playlist).setOnClickListener(this::onAddPlaylistClicked);

        // Asks for more favourites when the user nears the end of the list, but only while
        // hasMoreWorkouts is true.
        workoutsRecycler.addOnScrollListener(endlessScroll = new EndlessScrollListener((LinearLayoutManager) workoutsRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int scrollDirection) {
                if (hasMoreWorkouts) {
                    loadMoreWorkouts();
                }
            }
        });

        overlayImage = findViewById(R.id.imv_overlay);

        // Handles taps and drag-and-drop on workout cards, drawn through overlayImage.
        overlayTouchListener = new ItemDragHelper(workoutsRecycler, overlayImage, new ItemDragHelper.ItemDragListener() {
            @Override
            public void onDragStarted(int position, ImageView view) {
            }

            // A tap opens the workout only when it lands above the card's action area, so taps on
            // the card's buttons are left to the buttons.
            @Override
            public void onItemTapped(int position, int touchX, int touchY) {
                Workout item = workoutsAdapter.getItem(position);
                WorkoutCardAdapter.CardViewHolder holder = (WorkoutCardAdapter.CardViewHolder) workoutsRecycler.findViewHolderForAdapterPosition(position);

                if (holder != null) {
                    // openingWorkout blocks repeated taps until onResume clears it, including when
                    // openWorkout goes to the subscription flow instead.
                    if (touchY < holder.actionArea.getTop() && !openingWorkout) {
                        openingWorkout = true;
                        openWorkout(item);
                    }
                }
            }

            @Override
            public void onDragMoved(int position, ImageView view) {
            }

            // On drop, the workout is added to the snapped playlist card if the vertical centre of
            // the dragged image lies within the playlist pager.
            @Override
            public void onItemDropped(int position, ImageView view) {
                Workout item = workoutsAdapter.getItem(position);
                if (item != null) {
                    int[] imvCoordinates = new int[2];
                    view.getLocationOnScreen(imvCoordinates);

                    // Only the vertical centre is tested; for example, an image whose top is at
                    // 400 with height 100 has its centre at 450, which counts as a drop for a
                    // pager from 300 to 600.
                    int imvCenterY = imvCoordinates[1] + view.getHeight() / 2;
                    int imvStartX = imvCoordinates[0];
                    int imvWidthCenter = view.getWidth() / 2;

                    int[] listViewLocation = new int[2];
                    playlistRecycler.getLocationOnScreen(listViewLocation);

                    // check if the image center is on the recycler
                    if (imvCenterY >= listViewLocation[1] && imvCenterY <= listViewLocation[1] + playlistRecycler.getHeight()) {
                        // The target is the card currently snapped, not necessarily the one under
                        // the finger.
                        View currentSnapView = snapHelper.findSnapView(playlistLayoutManager);

                        if (currentSnapView != null) {
                            WorkoutPlaylistAdapter.WorkoutPlaylistViewHolder holder =
                                (WorkoutPlaylistAdapter.WorkoutPlaylistViewHolder)
                                    playlistRecycler.findContainingViewHolder(currentSnapView);
                            if (holder != null) {
                                // A drop on the placeholder passes the id 0 playlist, which
                                // savePlaylistWorkout turns into a new playlist.
                                WorkoutPlaylist playlist = playlistAdapter.getItem(holder.getLayoutPosition());

                                if (playlist != null) {
                                    addWorkoutToPlaylist(playlist, item);
                                }
                            }
                        }
                    }
                }
            }
        });

        workoutsRecycler.addOnItemTouchListener(overlayTouchListener);

        // All stored favourites, in position order, with the listener that rebuilds the merged
        // list on every change.
        favorites = Realm.getDefaultInstance()
            .where(FavoriteWorkout.class)
            .sort("position")
            .findAll();
        favorites.addChangeListener(this.favoritesListener);

        // The adapter is built around the workouts field, and it must exist before
        // rebuildWorkoutList, which calls notifyDataSetChanged on it.
        workoutsAdapter = new WorkoutCardAdapter(this.workouts);
        workoutsAdapter.setContext(getApplicationContext());
        workoutsAdapter.setListener(this);
        workoutsRecycler.setAdapter(workoutsAdapter);

        // Shows what is already in Realm right away, before the network sync finishes.
        rebuildWorkoutList(0);

        // The first sync fetches both playlists and favourites and shows the centred progress
        // indicator.
        syncWorkouts(false, false, true, true);
    }

    /**
     * Detaches every Realm listener and local receiver before the activity is torn down, so no
     * callback reaches its views afterwards.
     */
    @Override
    public void onDestroy() {
        // All listeners on the playlists results are removed, whereas on favorites only this
        // activity's own listener is removed.
        playlists.removeAllChangeListeners();

        if (this.favorites != null && this.favoritesListener != null) {
            this.favorites.removeChangeListener(this.favoritesListener);

            this.favorites = null;
        }

        // Unregisters each of the eight receivers registered in onCreate.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(syncReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(favoriteReceiver);

        super.onDestroy();
    }

    /**
     * Coming back from a workout clears the tap guard so cards can be opened again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // reset flag in case activity is resumed after workout activity finishes
        openingWorkout = false;
    }

    /**
     * Layout for this screen, supplied to BaseActivity through the override.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_playlist;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

//endregion Overrides
}
