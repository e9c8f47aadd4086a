/*
 * Shows the user's downloaded workouts that are not paused, ordered by position, from a live Realm
 * query, and sends each item action to navigation, download control, favourites or a server event.
 * reloadResults builds the query, attaches resultsListener, rebuilds the downloadedIds cache and
 * installs a new adapter. Later Realm changes only rebuild the id cache and the empty state. Local
 * broadcasts, registered from onStart to onStop, redraw the list when a download event names a
 * workout in downloadedIds, and a sync broadcast runs the full reload again. The navigating flag,
 * cleared in onResume, blocks a second workout screen from opening.
 */
package com.allarix.ui.fragments.training.workouts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.training.workouts.DownloadedWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DownloadedWorkoutsFragment extends BaseFragment
        implements DownloadedWorkoutAdapter.WorkoutActionListener {
    private RecyclerView recyclerView;
    private DownloadedWorkoutAdapter adapter;

    private RefreshLayout mRefreshLayout;

    /**
     * Set just before a workout screen is launched and cleared in onResume, so repeated taps
     * before the user comes back open only one screen.
     */
    private boolean navigating;
    /**
     * Live query over unpaused downloads; reloadResults detaches the listener from the old results
     * before it builds the new ones.
     */
    private RealmResults<DownloadedWorkout> downloadedResults;
    /**
     * Workout ids of the current results, used by the broadcast receivers for a membership check.
     * It stays null until the first reloadResults, so events that arrive earlier are ignored.
     * contains is a linear scan of the list.
     */
    private List<Integer> downloadedIds;

    /**
     * Created once in the constructor and kept in a field, so removeChangeListener gets the same
     * object that addChangeListener was given; a new method reference at each call would be a
     * different object.
     */
    private RealmChangeListener<RealmResults<DownloadedWorkout>> resultsListener;

    public DownloadedWorkoutsFragment() {
        resultsListener = this::onResultsChanged;
    }

    /**
     * The id is read from the workout_id extra and defaults to 0 when the extra is missing, so an
     * intent without it only redraws if 0 is in downloadedIds.
     */
    private BroadcastReceiver startedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            int workout_id = intent.getIntExtra("workout_id", 0);
            refreshStartedItem(workout_id);
        }
    };

    /**
     * The failed, completed, removed and paused receivers all pass the intent's workout_id to
     * refreshItem.
     */
    private BroadcastReceiver failedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workout_id = intent.getIntExtra("workout_id", 0);
            refreshItem(workout_id);
        }
    };

    private BroadcastReceiver completedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workout_id = intent.getIntExtra("workout_id", 0);
            refreshItem(workout_id);
        }
    };

    private BroadcastReceiver removedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workout_id = intent.getIntExtra("workout_id", 0);
            refreshItem(workout_id);
        }
    };

    private BroadcastReceiver pausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workout_id = intent.getIntExtra("workout_id", 0);
            refreshItem(workout_id);
        }
    };

    /**
     * A sync can add or remove downloads, so the query, the id list and the adapter are all
     * rebuilt instead of just redrawn.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadResults();
        }
    };

    /**
     * Redraws the whole list once if any key of the video_items map is in downloadedIds. For
     * example, keys {7, 12} with downloadedIds [3, 12] match on 12 and cause one
     * notifyDataSetChanged, and the loop stops at the first match. If the cast map is null,
     * nothing happens.
     */
    private BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both guards cover broadcasts that arrive before reloadResults has built the id list
            // and the adapter.
            if (downloadedIds == null) {
                return;
            }

            if (adapter == null) {
                return;
            }

            //noinspection ConstantConditions
            HashMap<Integer, Integer> video_items = (HashMap<Integer, Integer>) intent.getSerializableExtra("video_items");

            HashMap<Integer, Integer> rd = AppUtils.castHashMap(video_items, Integer.class, Integer.class);

            if (rd != null) {
                boolean has_match = false;

                Set<Integer> keys = rd.keySet();
                for (Integer vi : keys) {
                    if (downloadedIds.contains(vi)) {
                        has_match = true;
                        break;
                    }
                }

                if (has_match) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Shows progress, then asks AppSessionManager to set or clear the favourite on the Workout
     * made from this download. On success the callback hides progress and redraws the list only
     * when isLiked is true. On error it shows the message only while the fragment still has an
     * activity.
     */
    private void updateWorkoutState(@NonNull final DownloadedWorkout workout, boolean isChecked) {
        showProgress();

        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout.toWorkout(),
                isChecked, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean isLiked) {
                        hideProgress();

                        if (isLiked && adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (getActivity() != null) {
                            showMessage(errorMessage);
                        }
                    }
                });
    }

    /**
     * Realm change callback. It keeps downloadedIds and the list visibility in step with the live
     * results and leaves the current adapter in place.
     */
    private void onResultsChanged(RealmResults results) {
        rebuildIdList();
        updateEmptyView();
    }

    /**
     * Pull-to-refresh handler. findAll in reloadResults runs synchronously, so the spinner is
     * stopped right after it.
     */
    private void onRefresh() {
        reloadResults();
        mRefreshLayout.setRefreshing(false);
    }

    private void updateWorkoutAsync(DownloadedWorkout downloadedWorkout, boolean isChecked) {
        updateWorkoutState(downloadedWorkout, isChecked);
    }

    /**
     * Reports the removed download video to the server through sendVideoAction; the result is only
     * logged.
     */
    private void removeVideoFile(final int workoutId) {
        sendVideoAction(workoutId, WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }
    // region Boradcast receivers

    private void onDeleteConfirmed(final int workoutId,
                                   int i) {
        // Only dialog choice index 0 acts, and any other index leaves the download alone. The
        // local entry is removed at once, while the server event is sent only when
        // requestPremiumAccess runs its callback.
        if (i == 0) {
            // cancel download and remove entry
            VideoDownloadManager.getInstance(getAppContext()).removeWorkout(
                    DownloadedWorkout.getWorkoutId(workoutId));

            requestPremiumAccess(() -> removeVideoFile(workoutId));
        }
    }

    /**
     * Redraws the whole list when the workout is one of the shown downloads. Other ids, or a null
     * id list before the first load, are ignored.
     */
    private void refreshStartedItem(int workoutId) {
        if (downloadedIds != null && downloadedIds.contains(workoutId)) {
            RecyclerView.Adapter a = DownloadedWorkoutsFragment.this.adapter;
            if (a != null) {
                // refresh
                a.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uses the same membership check as refreshStartedItem and is shared by the failed, completed,
     * removed and paused receivers.
     */
    private void refreshItem(int workoutId) {
        if (downloadedIds != null && downloadedIds.contains(workoutId)) {
            RecyclerView.Adapter a = DownloadedWorkoutsFragment.this.adapter;
            if (a != null) {
                // refresh
                a.notifyDataSetChanged();
            }
        }
    }

    // endregion
    // region Other actions

    private void sendVideoAction(final int workoutId, WorkoutEventApi.WorkoutEventType event_type) {
        // Sends the event asynchronously. Success and failure are only logged, with assertSilently
        // marking the failure path, and the UI is not changed either way.
        ApiClient.getInstance(getAppContext()).executeCallAsync(
                new WorkoutEventApi(getAppContext()).setId(workoutId).setEvent(event_type),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase,
                                        int error_code,
                                        String error_message,
                                        ApiError error) {
                        AppUtils.assertSilently(false);
                        logError(
                                "Could not complete API call: " + apiCallBase.getClass() + "Error: " + error_message + " (" + error_code + ")");
                    }
                });
    }

    private void openWorkout(@NonNull final DownloadedWorkout workout) {
        // A paid workout with no active subscription first runs the subscription flow and opens
        // only if that flow reports success. getActivity is cast to BaseActivity, so the host
        // activity must be one.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        // The navigating check also applies here, so a launch that already started
                        // elsewhere is not repeated when the purchase completes.
                        if (!navigating) {
                            navigating = true;
                            WorkoutActivity.startFromDownload(
                                    getActivity(),
                                    workout.getWorkoutId(),
                                    true,
                                    false);
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (!navigating) {
            navigating = true;
            WorkoutActivity.startFromDownload(getActivity(), workout.getWorkoutId(), true, false);
        }
    }

    private void reloadResults() {
        // Detaching from the old results first means the discarded query no longer calls
        // onResultsChanged.
        if (downloadedResults != null && resultsListener != null) {
            downloadedResults.removeChangeListener(resultsListener);
            downloadedResults = null;
        }
        // Keeps only rows whose isPaused is false, sorted by position ascending, so paused
        // downloads are left out of this list.
        downloadedResults = realm.where(DownloadedWorkout.class).equalTo("isPaused",
                Boolean.FALSE).sort(
                "position").findAll();
        downloadedResults.addChangeListener(resultsListener);

        rebuildIdList();
        updateEmptyView();
        // Each reload creates a new adapter over the new results, and that adapter becomes the one
        // the receivers redraw.
        setupAdapter();
    }

    private void rebuildIdList() {
        // Always assigns a new list, so after the first call downloadedIds is never null; it is
        // empty when the results are null or have no rows.
        downloadedIds = new ArrayList<>();

        if (downloadedResults != null) {
            for (DownloadedWorkout dw : downloadedResults) {
                downloadedIds.add(dw.getWorkoutId());
            }
        }
    }

    /**
     * Hides the RecyclerView when the results are null or empty and shows it otherwise.
     */
    private void updateEmptyView() {
        if (downloadedResults != null && downloadedResults.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void setupAdapter() {
        adapter = new DownloadedWorkoutAdapter(downloadedResults);
        adapter.setContext(getAppContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    // endregion

    // region Adapter callbacks

    @Override
    public void onInfoClick(@NonNull final DownloadedWorkout workout) {
        openWorkout(workout);
    }

    @Override
    public void onStartDownload(@NonNull final DownloadedWorkout workout) {
        // Opens a delete confirmation instead of starting anything, and returns early when the
        // fragment has no activity. The dialog lambda captures only the int id, not the Realm
        // object.
        final BaseActivity activity = (BaseActivity) getActivity();

        if (activity == null) {
            return;
        }

        final int workout_id = workout.getWorkoutId();

        // download_delete_title is used as a format string with the workout title filled in, and
        // the index the dialog reports goes to onDeleteConfirmed.
        new AlertDialogBuilder(activity, String.format(getString(R.string.download_delete_title),
                workout.realmGet$title()), getString(R.string.download_delet_msg)
                , i -> onDeleteConfirmed(workout_id, i)).show();
    }

    @Override
    public void onRatingClick(@NonNull final DownloadedWorkout downloadedWorkout) {
        // Rating and comment taps both open the comments screen for the same workout id.
        WorkoutCommentsActivity.start(getActivity(), downloadedWorkout.getWorkoutId());
    }

    @Override
    public void onCommentClick(@NonNull final DownloadedWorkout downloadedWorkout) {
        WorkoutCommentsActivity.start(getActivity(), downloadedWorkout.getWorkoutId());
    }

    @Override
    public void onFavouriteChanged(@NonNull final DownloadedWorkout downloadedWorkout,
                                   boolean isChecked) {
        // The favourite update runs only when requestSubscription calls the lambda.
        requestSubscription(() -> updateWorkoutAsync(downloadedWorkout, isChecked));
    }

    @Override
    public void onCoverClick(@NonNull final DownloadedWorkout workout) {
        // Info, cover and long clicks all go through openWorkout, so they share the subscription
        // check and the navigating guard.
        openWorkout(workout);
    }

    @Override
    public void onWorkoutLongClick(@NonNull DownloadedWorkout workout) {
        openWorkout(workout);
    }

    // endregion
    // region Lifecycle

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Uses the layout whose ids rc_favouritercps, refresh_fav and iv_empty are looked up in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_favoriterecipes, container, false);
    }

    @Override
    public void onDestroy() {
        // Removes the Realm listener and drops the results, so onResultsChanged cannot run after
        // destruction.
        if (downloadedResults != null && resultsListener != null) {
            downloadedResults.removeChangeListener(resultsListener);
            downloadedResults = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to this screen lets openWorkout launch again.
        navigating = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Redraws once on start, because download events sent while the fragment was stopped were
        // not received.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // These registrations are matched by the unregistrations in onStop, so events are only
        // handled while the fragment is started. startedReceiver and videoItemsReceiver both
        // listen for VideoDownloadStarted.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(removedReceiver, new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(pausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(failedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(completedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(startedReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(syncReceiver, new IntentFilter("UserWorkoutsSynced"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(removedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(pausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(failedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(completedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(startedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncReceiver);

        super.onStop();
    }

    // endregion
    // region Base overrides

    @Override
    protected boolean shouldUseRealm() {
        // Returns true; the inherited realm field is what reloadResults queries.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.rc_favouritercps);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getAppContext()));
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.ic_empty_download);

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_fav);
        mRefreshLayout.setOnRefreshListener(
                () -> DownloadedWorkoutsFragment.this.onRefresh());
        // The first reloadResults builds the query, the id list and the adapter. It needs
        // recyclerView, so the view lookups above must come first.
        reloadResults();
        updateEmptyView();
    }

    @Override
    public void onCancelDownload(@NonNull final DownloadedWorkout workout) {
        // Pauses the download. A paid workout with no subscription goes through the subscription
        // flow first. isValid is checked on both paths so that a Realm object that no longer
        // exists is not passed to pauseDownload.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        if (workout.isValid()) {
                            VideoDownloadManager.getInstance(getAppContext()).pauseDownload(workout);
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (workout.isValid()) {
            VideoDownloadManager.getInstance(getAppContext()).pauseDownload(workout);
        }
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscriptionActive) {
        // Redraws all rows when the subscription state changes, if an adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // endregion
}
