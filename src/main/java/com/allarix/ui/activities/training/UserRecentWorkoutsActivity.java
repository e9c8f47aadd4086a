/*
 * Shows a paged list of a user's recent workouts, starting from a copy stored in Realm and then
 * asking the server for more pages. The user id comes from the launching intent. onCreate loads
 * the profile image, fills the shared `workouts` list from the stored copy and calls loadWorkouts.
 * Its callback passes each server page to showWorkouts, which merges it into the list the adapter
 * reads. Local broadcasts about downloads, ratings and finished sessions either redraw the rows or
 * reload the first page; onCreate registers these receivers and onDestroy removes them. Row taps
 * go through openWorkout, which sends paid items through a subscription flow and uses the
 * actionInProgress flag to ignore repeat taps until the opened screen or network call has
 * finished.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDetails;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.GymPlan;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.RecentWorkoutsApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.playlist.PlaylistWorkoutsActivity;
import com.allarix.ui.adapters.training.workouts.RecentWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implements the adapter's listener interface, so the adapter calls the on...Clicked and
 * on...Toggled methods below for taps inside a row.
 */
public class UserRecentWorkoutsActivity extends BaseActivity implements RecentWorkoutAdapter.WorkoutActionListener {
    /**
     * Intent key under which start() stores the user id and onCreate reads it back; if the extra
     * is missing, the id read is 0.
     */
    public static final String USER_ID_EXTRA = "user_id";

    private ImageView profileImage;
    private RecyclerView workoutsRecycler;
    private View progressBar;
    private NestedScrollView scrollContainer;
    private RefreshLayout refreshLayout;
    private RecentWorkoutAdapter workoutsAdapter;

    /**
     * Page size sent as the request limit. onCreate replaces this default with the remote-config
     * value before the first load, and showWorkouts compares each page's size with it to decide
     * whether more rows may follow.
     */
    private int itemsPerPage = 10;

    /**
     * Guard against double taps. The row handlers set it before calling openWorkout. It is cleared
     * 500 ms after a playlist or workout screen is launched, right after a gym-day launch, when
     * the user cancels the subscription flow, when program data fails to load, and once a program
     * start-day screen opens.
     */
    private boolean actionInProgress = false;
    /**
     * Cleared at the start of every load and set by showWorkouts from the size of the page that
     * came back.
     */
    private boolean hasMoreItems = false;

    /**
     * The same list object is handed to the adapter in onCreate. The list is therefore changed in
     * place (clear/addAll) and never reassigned; a new list would not be seen by the adapter.
     */
    private List<RecentWorkout> workouts = new ArrayList<>();

    /**
     * Id of the user whose list is shown. Many checks compare it with the signed-in user id to
     * tell the user's own list from a friend's.
     */
    private int userId;

    /**
     * Holds the last delete-confirmation dialog built by confirmDeleteDownload.
     */
    private AlertDialogBuilder deleteDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_recent_workouts;
    }

    @Override
    protected String getScreenName() {
        return "UserPosts";
    }
    @Override
    protected String getSourceIdentifier() {
        // Returns a different source tag for the signed-in user's own list than for anyone else's.
        return (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) ? "latestworkout-user" : "latestworkout-friend";
    }


    /**
     * Reloads the first page (no pull-to-refresh, no continuation), which shows the full progress
     * view and replaces the whole list. onCreate registers it only when the list is the signed-in
     * user's own.
     */
    private BroadcastReceiver refreshWorkoutsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            loadWorkouts(false, false);
        }
    };
    /**
     * Same reload as refreshWorkoutsReceiver, registered for the "completed" broadcasts of the
     * user's own list.
     */
    private BroadcastReceiver refreshAfterCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            loadWorkouts(false, false);
        }
    };
    /**
     * Only redraws the existing rows without a network call. It is registered for both the rating
     * and the favourite-status broadcasts.
     */
    private BroadcastReceiver favoriteChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };
    /**
     * This receiver and the download receivers after it only redraw the rows, so each row can show
     * the current download state for its broadcast.
     */
    private BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };
    private BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };
    private BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };
    private BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            workoutsAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Redraws the rows only when the broadcast mentions a workout that is in the list. Example: a
     * map with keys 12 and 7, with 7 on screen, gives one notifyDataSetChanged and then a return.
     * The map's values are not read here.
     */
    private BroadcastReceiver downloadProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The extra arrives as a raw serialized HashMap; castHashMap turns it into an
            // Integer-to-Integer map before its keys are compared with workout ids.
            HashMap<Object, Object> itemsHashMap = (HashMap<Object, Object>) intent.getSerializableExtra("video_items");
            Map<Integer, Integer> videoItems = AppUtils.castHashMap(itemsHashMap, Integer.class, Integer.class);

            for (int vId : videoItems.keySet()) {

                for (RecentWorkout video : workouts) {
                    if (video.realmGet$id() == vId) {
                        workoutsAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    };

    /**
     * A requestCode of 0 starts the screen plainly; any other value starts it for a result with
     * that code. In both cases the slide-in transition is applied afterwards.
     */
    public static void start(Activity activity, int userId, int requestCode) {
        if (requestCode == 0) {
            activity.startActivity(new Intent(activity, UserRecentWorkoutsActivity.class)
                    .putExtra(USER_ID_EXTRA, userId));
        } else {
            activity.startActivityForResult(new Intent(activity, UserRecentWorkoutsActivity.class)
                    .putExtra(USER_ID_EXTRA, userId), requestCode);
        }

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before any load, so the first request already uses the configured page size.
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page")
                .getIntValue();

        // userId stays at 0 when there is no intent.
        if (getIntent() != null) {
            userId = getIntent().getIntExtra(USER_ID_EXTRA, 0);
        }

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackArrowClick);
        profileImage = findViewById(R.id.iv_prof_img);
        progressBar = findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        workoutsRecycler = findViewById(R.id.rc_user_workouts);
        workoutsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Turns off this RecyclerView's part in nested scrolling with its parent views.
        workoutsRecycler.setNestedScrollingEnabled(false);
        workoutsAdapter = new RecentWorkoutAdapter(getApplicationContext());
        // Passes the shared list by reference; later changes to `workouts` followed by a notify
        // call are what the adapter displays.
        workoutsAdapter.setWorkouts(workouts);
        workoutsAdapter.setRealm(Realm.getDefaultInstance());
        workoutsAdapter.setListener(this);
        workoutsRecycler.setAdapter(workoutsAdapter);

        scrollContainer = findViewById(R.id.scroll_container);

        profileImage.setOnClickListener(this::onProfileImageClick);

        // Own profile: the default image URL of the session user. Anyone else: the thumbnail from
        // a stored UserDetails, then from a stored User. If all lookups fail, Glide is not called
        // and the image view keeps whatever the layout gives it.
        String userImageUrl = null;
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            if (UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media() != null) {
                userImageUrl = UserSessionManager.getInstance(getApplicationContext()).getUser()
                        .realmGet$media().getDefaultImageUrl();
            }
        } else {
            UserDetails details = Realm.getDefaultInstance().where(UserDetails.class)
                    .equalTo("id", userId)
                    .findFirst();

            if (details != null && details.realmGet$media() != null) {
                userImageUrl = details.realmGet$media().getThumbnailUrl();
            }

            // Fallback for when no UserDetails is stored for this id, or it has no media.
            if (userImageUrl == null) {
                User user = Realm.getDefaultInstance().where(User.class)
                        .equalTo("id", userId)
                        .findFirst();

                if (user != null && user.realmGet$media() != null) {
                    userImageUrl = user.realmGet$media().getThumbnailUrl();
                }
            }
        }
        if (userImageUrl != null) {
            Glide.with(this)
                    .load(userImageUrl)
                    .into(profileImage);
        }

        // Stored list keyed by userId. loadWorkouts writes this record only when userId is the
        // signed-in user, so for a friend this lookup is normally empty.
        UserRecentWorkouts savedWorks = Realm.getDefaultInstance().where(UserRecentWorkouts.class)
                .equalTo("userId", userId)
                .findFirst();
        if (savedWorks != null) {
            workouts.addAll(savedWorks.getWorkouts());
        }
        workoutsAdapter.notifyDataSetChanged();

        // With nothing stored, a full load shows the main progress view. With stored rows, those
        // rows stay on screen and a continuation request asks for the rows after them. Example: 10
        // stored rows give startingAfter 10, and the reply is appended after them.
        if (workouts.size() == 0) {
            loadWorkouts(false, false);
        } else {
            loadWorkouts(false, true);
        }

        // Each receiver registered here is removed in onDestroy. LocalBroadcastManager holds
        // receivers until they are unregistered.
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
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadProgressReceiver,
                new IntentFilter("VideoDownloadStarted"));

        // One receiver is registered under two actions; a single unregisterReceiver call in
        // onDestroy removes both filters.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(favoriteChangedReceiver,
                new IntentFilter("WorkoutRated"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(favoriteChangedReceiver,
                new IntentFilter("WorkoutFavoriteStatusChanged"));

        // Only the user's own list reacts to finishing a day, a playlist or a workout, since those
        // change the signed-in user's history.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshWorkoutsReceiver,
                    new IntentFilter("WorkoutProgramRefreshAfterStartDay"));
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshWorkoutsReceiver,
                    new IntentFilter("CompletePlaylist"));

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshAfterCompleteReceiver,
                    new IntentFilter("WorkoutRefreshAfterCompleted"));
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshAfterCompleteReceiver,
                    new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));
        }

        // Screen-view and analytics events are sent only when viewing someone else's list; for the
        // own list, action stays null and this block is skipped.
        String action = null;
        if (userId != UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
            action = "friend_workout_list";
        }
        if (action != null) {
            sendScreenView(action);

            Bundle params = new Bundle();
            params.putInt("id", userId);

            UserDetails userDetails = Realm.getDefaultInstance()
                    .where(UserDetails.class)
                    .equalTo("id", userId)
                    .findFirst();

            if (userDetails != null) {
                // The name is added only when that user's details are already stored locally.
                params.putString("name", userDetails.realmGet$username());
            }

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(action, params);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(action, params);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters every receiver field. refreshWorkoutsReceiver and
        // refreshAfterCompleteReceiver are among them, even though they were registered only for
        // the own list.
        super.onDestroy();

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshWorkoutsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadProgressReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshAfterCompleteReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(favoriteChangedReceiver);
    }

    /**
     * Three modes. A plain load shows the full progress view and fetches from offset 0.
     * Pull-to-refresh also fetches from 0 but shows no progress view of its own here. Continuation
     * shows the footer progress bar and fetches after the rows already in the adapter. Only a
     * successful reply changes the list.
     */
    public void loadWorkouts(boolean pullToRefresh, boolean continuation) {
        hasMoreItems = false;
        if (continuation || pullToRefresh) {
            if (continuation) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            showProgress();
        }

        // The offset for a continuation is the adapter's current item count. Example: 20 rows
        // shown and a limit of 10 ask for items after 20.
        ApiClient.getInstance(getApplicationContext())
                .executeCall(new RecentWorkoutsApi(getApplicationContext())
                        .setUserId(userId)
                        .setStartingAfter(continuation ? workoutsAdapter.getItemCount() : 0)
                        .setLimit(itemsPerPage), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        RecentWorkoutsApi thisApi = (RecentWorkoutsApi) apiCallBase;

                        List<RecentWorkout> recentWorkouts = thisApi.getWorkouts();

                        // only the signed-in user's own list is cached locally
                        if (recentWorkouts != null && recentWorkouts.size() > 0
                                && UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
                            // Stored rows for the own list are replaced on a first-page load and
                            // appended on a continuation, so the stored copy follows what the
                            // screen shows. An empty or null reply leaves the stored copy
                            // untouched, even though the screen then clears on a non-continuation
                            // load.
                            Realm realm = Realm.getDefaultInstance();

                            realm.executeTransaction(transactionRealm -> {
                                UserRecentWorkouts userWorkouts = transactionRealm.where(UserRecentWorkouts.class)
                                        .equalTo("userId", userId)
                                        .findFirst();

                                // The first write for a user creates the record, using the
                                // signed-in id, which equals userId on this branch.
                                if (userWorkouts == null) {
                                    userWorkouts = new UserRecentWorkouts();
                                    userWorkouts.setUserId(UserSessionManager.getInstance(getApplicationContext()).getUserId());
                                }

                                // A first-page or refresh load starts the stored list over, so
                                // rows the server no longer returns do not survive in the stored
                                // copy.
                                if (!continuation) {
                                    userWorkouts.getWorkouts().clear();
                                }

                                userWorkouts.getWorkouts().addAll(recentWorkouts);
                                transactionRealm.insertOrUpdate(userWorkouts);
                            });
                        }

                        // A null reply is turned into an empty list, so a non-continuation load
                        // then clears the screen instead of failing. The UI work runs on the UI
                        // thread via runOnUiThread.
                        UserRecentWorkoutsActivity.this.runOnUiThread(() -> showWorkouts(recentWorkouts != null ? recentWorkouts : new ArrayList<>(), continuation));
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int statusCode, String errStr, ApiError error) {
                        // A failed request is logged and the progress views are hidden. The list on
                        // screen and the cached list are left as they were.
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + apiCallBase.getClass() + "): " + errStr);

                        UserRecentWorkoutsActivity.this.runOnUiThread(() -> {
                            hideProgress();
                            progressBar.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                        });
                    }
                });
    }

    /**
     * Hides all three progress indicators and merges the page into the shared list. A page exactly
     * itemsPerPage long sets hasMoreItems: with a limit of 10, a page of 10 sets it to true and a
     * page of 7 to false.
     */
    private void showWorkouts(List<RecentWorkout> workouts, boolean continuation) {
        hideProgress();
        refreshLayout.setRefreshing(false);

        hasMoreItems = (workouts.size() == itemsPerPage);
        progressBar.setVisibility(View.GONE);

        // A non-continuation page replaces the shown rows, including any that were seeded from
        // storage.
        if (!continuation) {
            this.workouts.clear();
        }

        this.workouts.addAll(workouts);

        if (continuation) {
            if (workouts.size() > 0) {
                // The insert starts at the old size. Example: 10 rows plus a page of 10 gives
                // notifyItemRangeInserted(10, 10). An empty continuation page sends no
                // notification.
                workoutsAdapter.notifyItemRangeInserted(this.workouts.size() - workouts.size(), workouts.size());
            }

        } else {
            workoutsAdapter.notifyDataSetChanged();
        }
    }

    private void onBackArrowClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the exit-to-right animation after the screen closes, on both the back arrow and
        // the system back.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Pull-to-refresh fetches the first page again without the full-screen progress view.
     */
    private void onRefresh() {
        loadWorkouts(true, false);
    }


    /**
     * Tapping the profile image leaves the screen the same way the back arrow does.
     */
    private void onProfileImageClick(View view) {
        onBackPressed();
    }

    /**
     * Row taps, download taps and other row actions (this and the next two handlers) all open the
     * workout behind the same actionInProgress guard; a tap while the flag is set is dropped.
     */
    @Override
    public void onItemClicked(@Nonnull RecentWorkout workout) {
        if (actionInProgress) {
            return;
        }
        actionInProgress = true;
        openWorkout(workout);
    }

    @Override
    public void onDownloadClicked(@NonNull RecentWorkout workout) {
        if (actionInProgress) {
            return;
        }
        actionInProgress = true;
        openWorkout(workout);
    }

    @Override
    public void onOtherAction(@NonNull RecentWorkout workout) {
        if (actionInProgress) {
            return;
        }
        actionInProgress = true;
        openWorkout(workout);
    }

    /**
     * Opens the comments screen for the workout id, without the actionInProgress guard;
     * onCommentClicked does the same.
     */
    @Override
    public void onInfoClicked(@NonNull RecentWorkout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    /**
     * A paid workout without a subscription goes through the purchase flow first. Only a
     * successful purchase leads on to sign-in and then the like request. Cancelling or failing the
     * purchase does nothing further.
     */
    @Override
    public void onFavouriteToggled(@NonNull RecentWorkout workout, boolean on) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        requestAuthentication(() -> applyWorkoutLike(workout, on));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestAuthentication(() -> applyWorkoutLike(workout, on));
        }
    }

    private void applyWorkoutLike(RecentWorkout workout, boolean on) {
        sendWorkoutLike(workout, on);
    }

    /**
     * Shows progress while the session manager records the favourite. The rows are redrawn only
     * when the callback reports true; an error shows an alert with the message.
     */
    private void sendWorkoutLike(@NonNull RecentWorkout workout, boolean on) {
        showProgress();

        AppSessionManager.getInstance(getApplicationContext()).setRecentWorkoutFavorite(workout, on, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean value) {
                hideProgress();

                if (value && workoutsAdapter != null) {
                    workoutsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errStr) {
                showErrorAlert(errStr);
            }
        });
    }

    @Override
    public void onCommentClicked(@NonNull RecentWorkout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    /**
     * Same purchase-then-sign-in gate as favourites, ending in downloadWorkout.
     */
    @Override
    public void onStartDownload(@NonNull RecentWorkout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        requestAuthentication(() -> downloadWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestAuthentication(() -> downloadWorkout(workout));
        }
    }

    /**
     * Skips Realm objects that are no longer valid. The server is told about the download only
     * when the download manager accepted it.
     */
    private void downloadWorkout(RecentWorkout workout) {
        if (workout.isValid()) {
            // start a new download
            boolean success = VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout));

            if (success) {
                sendDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
            }
        }
    }

    /**
     * Pausing a download is gated by the subscription check for paid items, but unlike starting
     * one it needs no sign-in step.
     */
    @Override
    public void onCancelDownload(@NonNull RecentWorkout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        if (workout.isValid()) {
                            VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });

        } else {
            if (workout.isValid()) {
                VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
            }
        }
    }

    /**
     * Tapping a finished download asks whether to delete it, again behind the subscription gate
     * for paid items.
     */
    @Override
    public void onCompleteClicked(@NonNull RecentWorkout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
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

    /**
     * The title string is formatted with the workout's title; the button result is passed to
     * onDeleteDownloadConfirmed.
     */
    private void confirmDeleteDownload(RecentWorkout workout) {
        deleteDialog = new AlertDialogBuilder(this,
                String.format(getString(R.string.download_delete_title), workout.realmGet$title()),
                getString(R.string.download_delet_msg),
                which -> onDeleteDownloadConfirmed(workout, which));
        deleteDialog.show();
    }

    private void onDeleteDownloadConfirmed(RecentWorkout video, int which) {
        // Only a result of 0 runs the delete. The local copy is removed right away and the server
        // is told afterwards, through the retrying sign-in wrapper.
        if (which == 0) {
            VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(
                    DownloadedWorkout.getWorkoutId(video.realmGet$id())
            );

            requestAuthenticationRetry(() -> removeDownload(video));
        }
    }

    /**
     * Reports the removal to the server; the result is only logged.
     */
    private void removeDownload(RecentWorkout workout) {
        sendDownloadRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Chooses the target by the workout's type string. "playlist" and "workout" match
     * case-sensitively; "gymday" and "gym_program" match ignoring case; any other type is opened
     * as a training program by id. The purchase branch and the direct branch run the same steps,
     * so a change to one must be made in the other.
     */
    private void openWorkout(@Nonnull RecentWorkout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        if (workout.realmGet$type().equals("playlist")) {
                            PlaylistWorkoutsActivity.start(UserRecentWorkoutsActivity.this, workout.realmGet$id());
                            // Inside this anonymous callback, this:: refers to the callback
                            // object, so it needs its own reset helpers.
                            workoutsRecycler.postDelayed(this::resetActionAfterPlaylist, 500);
                        } else if (workout.realmGet$type().equals("workout")) {
                            WorkoutActivity.start(UserRecentWorkoutsActivity.this, workout.realmGet$id());
                            workoutsRecycler.postDelayed(this::resetActionAfterWorkout, 500);
                        } else if (workout.realmGet$type().equalsIgnoreCase("gymday")) {
                            // The realm field is opened lazily on the first gym-day tap and reused
                            // afterwards.
                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }

                            // Opens the first stored gym plan and passes the workout's day id. If
                            // no plan is stored, nothing opens, but the flag is still cleared
                            // below.
                            GymPlan plan = realm
                                    .where(GymPlan.class)
                                    .findFirst();

                            if (plan != null) {
                                List<GymPlan> pGlan = realm
                                        .where(GymPlan.class)
                                        .findAll();

                                Intent intent = new Intent(UserRecentWorkoutsActivity.this, TrainingPlanActivity.class);
                                intent.putExtra("gym_plan", plan);
                                if (!pGlan.isEmpty()) {
                                    intent.putExtra("day_id", workout.realmGet$dayId());
                                }
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                            }

                            actionInProgress = false;
                        } else if (workout.realmGet$type().equalsIgnoreCase("gym_program")) {
                            // A gym program is fetched only for a positive id.
                            if (workout.realmGet$id() > 0) {
                                startGymProgram(workout.realmGet$id());
                            }
                        } else {
                            // Any unrecognised type falls back to loading a training program,
                            // which clears the flag once its request finishes.
                            openProgramById(workout.realmGet$id());
                        }
                    } else {
                        // A failed purchase clears the flag so the row can be tapped again.
                        actionInProgress = false;
                    }
                }

                // Run 500 ms after the playlist or workout screen is launched, so taps during the
                // transition are still ignored.
                private void resetActionAfterPlaylist() {
                    actionInProgress = false;
                }

                private void resetActionAfterWorkout() {
                    actionInProgress = false;
                }

                @Override
                public void onCancel() {
                    actionInProgress = false;
                }
            });

        } else {
            if (workout.realmGet$type().equals("playlist")) {
                PlaylistWorkoutsActivity.start(this, workout.realmGet$id());
                // Clears the guard after a short delay, so a quick second tap while the playlist
                // screen opens is still dropped.
                workoutsRecycler.postDelayed(this::resetActionAfterPlaylist, 500);
            } else if (workout.realmGet$type().equals("workout")) {
                WorkoutActivity.start(this, workout.realmGet$id());
                workoutsRecycler.postDelayed(this::resetActionAfterWorkout, 500);
            } else if (workout.realmGet$type().equalsIgnoreCase("gymday")) {
                if (realm == null) {
                    realm = Realm.getDefaultInstance();
                }

                GymPlan plan = realm
                        .where(GymPlan.class)
                        .findFirst();

                if (plan != null) {
                    List<GymPlan> pGlan = realm
                            .where(GymPlan.class)
                            .findAll();

                    Intent intent = new Intent(UserRecentWorkoutsActivity.this, TrainingPlanActivity.class);
                    intent.putExtra("gym_plan", plan);
                    if (!pGlan.isEmpty()) {
                        intent.putExtra("day_id", workout.realmGet$dayId());
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
                }

                // The gym-day branch launches synchronously, so the flag can be cleared right
                // away.
                actionInProgress = false;
            } else if (workout.realmGet$type().equalsIgnoreCase("gym_program")) {
                if (workout.realmGet$id() > 0) {
                    startGymProgram(workout.realmGet$id());
                }
            } else {
                openProgramById(workout.realmGet$id());
            }
        }
    }

    /**
     * Activity-level twins of the callback's reset helpers, used by the direct (non-purchase)
     * branch.
     */
    private void resetActionAfterPlaylist() {
        actionInProgress = false;
    }

    private void resetActionAfterWorkout() {
        actionInProgress = false;
    }

    private void openProgramById(int programId) {
        startTrainingProgram(programId);
    }

    /**
     * Fetches the user's program and its detail on a background call. On success it replaces the
     * stored UserProgram rows of workout type for this program id, stores the detail, then opens
     * the start-day screen on the UI thread.
     */
    private void startTrainingProgram(int programId) {
        showCenteredProgress(false);
        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new UserWorkoutProgram2(getApplicationContext())
                                .setProgramId(programId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCallBase) {
                                UserWorkoutProgram2 thisApiCall = (UserWorkoutProgram2) apiCallBase;

                                UserProgram userProgram = thisApiCall.getUserProgram();
                                if (userProgram != null) {
                                    // try-with-resources closes this Realm instance when the
                                    // transaction ends.
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(transactionRealm -> {
                                            // Removing the old rows before the insert keeps one
                                            // UserProgram row per program id and workout type.
                                            realm.where(UserProgram.class)
                                                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                                    .equalTo("programId", programId)
                                                    .findAll()
                                                    .deleteAllFromRealm();

                                            transactionRealm.insertOrUpdate(userProgram);
                                        });
                                    }
                                }

                                WorkoutProgramDetail workoutDetail = thisApiCall.getWorkoutDetail();
                                if (workoutDetail != null) {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(transactionRealm -> {
                                            transactionRealm.insertOrUpdate(workoutDetail);
                                        });
                                    }
                                }

                                runOnUiThread(() -> openTrainingDay(programId));
                            }

                            @Override
                            public void onError(ApiCallBase apiCallBase, int statusCode, String errStr, ApiError error) {
                                AppUtils.assertSilently(false);

                                // Clears the guard on failure so the row can be tapped again; the
                                // progress view is hidden only while the activity is not
                                // finishing.
                                actionInProgress = false;

                                runOnUiThread(() -> {
                                    if (!isFinishing()) {
                                        hideProgress();
                                    }
                                });
                            }
                        });
    }

    /**
     * Same pattern as startTrainingProgram, with a different request. The old UserProgram rows are
     * removed by the same workout-type filter, and the gym program detail is written in the same
     * transaction. The start-day screen opens whether or not a program came back.
     */
    private void startGymProgram(int programId) {
        showCenteredProgress(false);

        ApiClient.getInstance(getApplicationContext())
                .executeCall(new GymProgramDataApi(getApplicationContext())
                        .setProgramId(programId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        GymProgramDataApi thisApiCall = (GymProgramDataApi) apiCallBase;

                        UserProgram userProgram = thisApiCall.getUserProgram();
                        try (Realm realm = Realm.getDefaultInstance()) {
                            if (userProgram != null) {
                                realm.executeTransaction(transactionRealm -> {

                                    realm.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", programId)
                                            .findAll()
                                            .deleteAllFromRealm();

                                    transactionRealm.insertOrUpdate(userProgram);
                                    transactionRealm.insertOrUpdate(thisApiCall.getGymProgramDetail());
                                });
                            }
                        }

                        runOnUiThread(() -> openStartDay(programId));
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int statusCode, String errStr, ApiError error) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errStr + " (" + statusCode + ")");

                        // Clears the guard on failure before hiding the progress view on the UI
                        // thread.
                        actionInProgress = false;

                        runOnUiThread(() -> hideProgressOnly());
                    }
                });
    }

    private void hideProgressOnly() {
        hideProgress();
    }

    /**
     * Clears the guard only after the start-day screen has been launched.
     */
    private void openStartDay(int programId) {
        hideProgress();
        GymProgramStartDayActivity.start(this, programId);
        actionInProgress = false;
    }

    private void openTrainingDay(int programId) {
        // If the activity is already finishing, nothing is launched and the flag is left as it is.
        if (!isFinishing()) {
            hideProgress();

            // open training day screen
            TrainningProgramStartDayActivity.start(this, programId);

            actionInProgress = false;
        }
    }

    /**
     * Reports a download event for a workout id without waiting for the result. Success and
     * failure are only logged, and nothing on screen changes.
     */
    private void sendDownloadRequest(int workoutId, WorkoutEventApi.WorkoutEventType event) {

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new WorkoutEventApi(getApplicationContext())
                        .setId(workoutId)
                        .setEvent(event), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");
                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int statusCode, String errStr, ApiError error) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errStr + " (" + statusCode + ")");

                    }
                });
    }
}
