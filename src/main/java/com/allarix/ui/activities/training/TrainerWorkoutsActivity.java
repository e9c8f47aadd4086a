/*
 * Shows one trainer's workouts from a cached Realm list, fetches pages from the workouts API and
 * writes them into that cache, so the list redraws through a Realm change listener rather than
 * from the network callback. onCreate finds the trainer by the user id extra, binds the cached
 * list to the adapter, loads the profile image and starts a first load when the cache is empty.
 * Pull-to-refresh and scrolling near the bottom call loadWorkouts for a fresh first page or the
 * next page, with the shared hasMorePages flag gating paging. Local broadcasts about downloads,
 * ratings and favorites redraw the adapter. Card actions on paid workouts go through the
 * subscription flow before opening, rating, downloading, pausing or deleting, and the receivers
 * and Realm listener registered in onCreate are removed in onDestroy.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDetails;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.workouts.TrainerWorkoutsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Acts as the adapter's WorkoutActionListener, so each card action arrives in one of the
 * overridden handlers below.
 */
public class TrainerWorkoutsActivity extends BaseActivity implements TrainerWorkoutsAdapter.WorkoutActionListener {
    /**
     * Intent extra carrying the trainer's user id; onCreate reads it with a default of 0.
     */
    public static final String EXTRA_USER_ID = "user_id";
    private NestedScrollView scrollContainer;
    private View progressBar;
    private RecyclerView recyclerView;
    private TrainerWorkoutsAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * Page size used both as the API limit and in the has-more tests; the 10 here is replaced in
     * onCreate by the remote config value.
     */
    private int itemsPerPage = 10;
    private boolean hasPendingLoad = true;
    /**
     * True while another page may exist; loadWorkouts clears it for the length of a request so
     * scroll events cannot start a second, overlapping page load.
     */
    private boolean hasMorePages = false;
    private ImageView profileImage;
    private TrainerDetail trainer;
    /**
     * Live Realm query for this trainer's cache entries; its change listener is what pushes newly
     * stored workouts into the adapter.
     */
    private RealmResults<WorkoutSearchCache> trainerWorkouts;
    private AlertDialogBuilder deleteDialog;
    private int userId;

    /**
     * A requestCode of 0 means no result is wanted, so plain startActivity is used; any other
     * value starts the screen for a result with that code. Both paths then apply the slide-in
     * animation.
     */
    public static void launch(Activity activity, int userId, int requestCode) {
        if (requestCode == 0) {
            activity.startActivity(new Intent(activity, TrainerWorkoutsActivity.class)
                    .putExtra(EXTRA_USER_ID, userId));
        } else {
            activity.startActivityForResult(new Intent(activity, TrainerWorkoutsActivity.class)
                    .putExtra(EXTRA_USER_ID, userId), requestCode);
        }
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the exit-to-right animation replaces the default closing transition.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overrides the default page size with the remote config value before any paging decision
        // uses it.
        this.itemsPerPage = RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (getIntent() != null) {
            // Without the extra, userId stays 0 and is used as is for the trainer lookup below.
            userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        }

        // When no trainer matches, no cached list is bound and loadWorkouts returns at once, so
        // the list stays empty.
        this.trainer = Realm.getDefaultInstance().where(TrainerDetail.class).equalTo("userId", userId).findFirst();

        /* header */
        TextView titleTv = this.findViewById(R.id.tv_title);
        titleTv.setText(R.string.wkout_list_subtitle);

        this.findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackArrowClicked);
        this.profileImage = this.findViewById(R.id.iv_prof_img);
        this.progressBar = this.findViewById(R.id.progress_bar_infinite_scroll);

        // setup refresh layout
        this.refreshLayout = this.findViewById(R.id.refresh_items);
        this.refreshLayout.setOnRefreshListener(this::onRefresh);

        // setup recycler view
        this.recyclerView = findViewById(R.id.rc_user_workouts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling; the
        // infinite-scroll check therefore lives in onScrollChanged on that container, not on the
        // RecyclerView.
        this.recyclerView.setNestedScrollingEnabled(false);

        this.adapter = new TrainerWorkoutsAdapter(this.getApplicationContext());
        this.adapter.setListener(this);
        this.recyclerView.setAdapter(adapter);

        if (this.trainer != null) {
            this.trainerWorkouts = Realm.getDefaultInstance().where(WorkoutSearchCache.class)
                    .equalTo("trainerId", this.trainer.realmGet$id())
                    .findAll();

            // Registered before the first read so later writes from loadWorkouts refresh the list;
            // onDestroy removes it.
            this.trainerWorkouts.addChangeListener(this::onWorkoutsChanged);

            if (trainerWorkouts.size() > 0) {
                // Only the first cache entry is shown; loadWorkouts reuses an existing entry for
                // the trainer id before it creates a new one.
                adapter.setWorkouts(this.trainerWorkouts.get(0).getWorkouts());
                adapter.notifyDataSetChanged();
            }
        }

        this.scrollContainer = findViewById(R.id.scroll_container);
        this.scrollContainer.setOnScrollChangeListener(this::onScrollChanged);

        // subscribe to clicks
        this.profileImage.setOnClickListener(this::onProfileImageClicked);

        // load profile image -- make sure proper image is displayed
        String profileImage = null;

        // For the signed-in user's own page the session user's default image is used; for anyone
        // else the UserDetails thumbnail, falling back to the User record's thumbnail when the
        // first lookup gives none.
        if (UserSessionManager.getInstance(this.getApplicationContext()).getUserId() == userId) {
            if (UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media() != null)
                profileImage = UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media().getDefaultImageUrl();
        } else {
            UserDetails trainerDetail = Realm.getDefaultInstance().where(UserDetails.class).equalTo("id", userId).findFirst();

            if (trainerDetail != null) {
                if (trainerDetail.realmGet$media() != null)
                    profileImage = trainerDetail.realmGet$media().getThumbnailUrl();
            }

            if (profileImage == null) {
                User user = Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();

                if (user != null && user.realmGet$media() != null) {
                    profileImage = user.realmGet$media().getThumbnailUrl();
                }
            }
        }

        // When no URL was found, the image view keeps whatever its layout sets.
        if (profileImage != null) {
            Glide.with(this).load(profileImage).into(this.profileImage);
        }

        // A full multiple of the page size suggests another page may exist. Example with 10 per
        // page: 20 cached items leave remainder 0, so paging stays on; 13 leave 3 and turn it off;
        // an empty cache also gives true.
        this.hasMorePages = (this.adapter.getItemCount() % this.itemsPerPage == 0);

        if (this.adapter.getItemCount() == 0) {
            // Only an empty cache triggers a network load here; a non-empty cache is shown as
            // stored until the user refreshes.
            this.loadWorkouts(false, false);
        }

        // register broadcast receiver
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadPausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadFailedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadStartedReceiver, new IntentFilter("VideoDownloadStarted"));
        // downloadItemsReceiver listens on the same started action as downloadStartedReceiver, so
        // one started broadcast reaches both.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadItemsReceiver, new IntentFilter("VideoDownloadStarted"));

        // Rating and favorite broadcasts share one receiver; the single unregister call in
        // onDestroy removes it for both filters.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(workoutChangeReceiver, new IntentFilter("WorkoutRated"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(workoutChangeReceiver, new IntentFilter("WorkoutFavoriteStatusChanged"));
    }

    @Override
    protected String getScreenName() {
        return "UserPosts";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_recent_workouts;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadItemsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(workoutChangeReceiver);

        if (this.trainerWorkouts != null) {
            // Detaches the Realm listener so later cache writes no longer call into this
            // activity's adapter.
            this.trainerWorkouts.removeAllChangeListeners();
        }
    }

    /**
     * Shows the blocking progress view, then asks AppSessionManager to store the favorite state;
     * the outcome arrives in the callback.
     */
    private void saveRating(@NonNull Workout workout, boolean isRated) {
        this.showProgress();

        AppSessionManager.getInstance(this.getApplicationContext()).setWorkoutFavorite(workout, isRated, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean isFavorite) {
                TrainerWorkoutsActivity.this.hideProgress();

                // The list is redrawn only when the callback reports the workout as favorite.
                if (isFavorite && TrainerWorkoutsActivity.this.adapter != null)
                    TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                TrainerWorkoutsActivity.this.showErrorAlert(errorMessage);
            }
        });
    }

    /**
     * Redraws every card so rating or favorite changes made on other screens appear here; the
     * intent's contents are not read.
     */
    private BroadcastReceiver workoutChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    /**
     * Each download-state receiver below redraws the whole list on its action so cards show the
     * current download status; none of them reads the intent.
     */
    private BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
        }
    };

    /**
     * Reads a serialized map keyed by workout id and redraws only if a key matches a workout
     * currently in the adapter.
     */
    private BroadcastReceiver downloadItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            @SuppressWarnings("unchecked")
            Map<Integer, Integer> downloadItems = AppUtils.castHashMap(
                    (HashMap) intent.getSerializableExtra("video_items"), Integer.class, Integer.class);

            for (Integer workoutId : downloadItems.keySet()) {
                for (Workout workout : TrainerWorkoutsActivity.this.adapter.getItems()) {
                    // The Integer key is unboxed for the comparison with the int id.
                    if (workout.realmGet$id() == workoutId) {
                        TrainerWorkoutsActivity.this.adapter.notifyDataSetChanged();
                        // Returning after the first match redraws at most once per broadcast;
                        // three matching ids still cause one refresh.
                        return;
                    }
                }
            }
        }
    };

    private void onBackArrowClicked(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        // Refresh reloads from offset 0 without the blocking progress view; the pull indicator
        // stays until the API callback stops it.
        this.loadWorkouts(true, false);
    }

    /**
     * The argument is ignored; the field is reread and the first cache entry's workouts are
     * rebound.
     */
    private void onWorkoutsChanged(RealmResults workouts) {
        if (this.trainerWorkouts.size() > 0) {
            this.adapter.setWorkouts(this.trainerWorkouts.get(0).getWorkouts());
            this.adapter.notifyDataSetChanged();
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollContainer.getChildAt(0).getHeight();

        // Load-more fires when the scroll position is within 20 px plus the spinner height of the
        // bottom. Example: content 2000, viewport 800, spinner 60 gives a threshold of 1120, so
        // scrollY of 1120 or more requests a page while hasMorePages is true.
        if (this.hasMorePages && scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) - 20 - this.progressBar.getMeasuredHeight()) {
            this.loadWorkouts(false, true);
        }
    }

    private void onProfileImageClicked(View view) {
        // Tapping the profile picture closes the screen the same way as the back arrow.
        this.onBackPressed();
    }

    private void applyRating(Workout workout, boolean isRated) {
        this.saveRating(workout, isRated);
    }

    private void downloadVideo(Workout workout) {
        // proceed to download the video
        boolean isDownloadStarted = workout.isValid() && VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout));

        // The isValid check short-circuits, so a Realm object that no longer exists never reaches
        // startDownload; the server is told about the download only when the manager reports it
        // started.
        if (isDownloadStarted) {
            // send request
            this.sendVideoRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    private void removeDownloadedVideo(Workout workout) {
        // send API request to remove the download
        this.sendVideoRequest(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    private void onDeleteConfirmed(Workout workout, int modalResult) {
        // remove the download
        if (modalResult == 0) {
            // A modal result of 0 removes the local download first, then sends the removal event
            // behind requestAuthenticationRetry; any other result changes nothing.
            VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            requestAuthenticationRetry(() -> removeDownloadedVideo(workout));
        }
    }

    private void sendVideoRequest(int workoutId, WorkoutEventApi.WorkoutEventType eventType) {
        // Fire-and-forget event report: success and failure are only logged and the UI is not
        // touched.
        WorkoutEventApi api = new WorkoutEventApi(this.getApplicationContext()).setId(workoutId).setEvent(eventType);

        ApiClient.getInstance(this.getApplicationContext()).executeCallAsync(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                TrainerWorkoutsActivity.this.logInfo("API call: " + apiCallBase.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);

                TrainerWorkoutsActivity.this.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
            }
        });
    }

    private void openWorkout(@Nonnull Workout workout) {
        // Paid workouts need a subscription: non-subscribers go through the purchase flow and the
        // workout opens only after a successful purchase; cancelling does nothing.
        if (workout.isPaid() && !this.isSubscribed()) {
            this.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        WorkoutActivity.start(TrainerWorkoutsActivity.this, workout.realmGet$id());
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            WorkoutActivity.start(this, workout.realmGet$id());
        }
    }

    private void showDeleteDialog(Workout workout) {
        this.deleteDialog = new AlertDialogBuilder(this, String.format(getString(R.string.download_delete_title), workout.realmGet$title()),
                this.getString(R.string.download_delet_msg), (modalResult) -> this.onDeleteConfirmed(workout, modalResult));

        this.deleteDialog.show();
    }

    @Override
    public void onFavouriteToggled(@NonNull Workout workout, boolean isRated) {
        // Both branches end in saveRating behind requestAuthentication; the unpaid branch goes
        // through applyRating, which forwards the same arguments.
        if (workout.isPaid() && !this.isSubscribed()) {
            this.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        TrainerWorkoutsActivity.this.requestAuthentication(() -> saveRating(workout, isRated));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            TrainerWorkoutsActivity.this.requestAuthentication(() -> applyRating(workout, isRated));
        }
    }

    @Override
    public void onInfoClicked(@NonNull Workout workout) {
        // open workout details
        this.openWorkout(workout);
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        // check if paid - if yes, check for subs
        if (workout.isPaid() && !this.isSubscribed()) {
            // Same subscription gate as openWorkout, with the download then also placed behind
            // requestAuthentication.
            this.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        TrainerWorkoutsActivity.this.requestAuthentication(() -> downloadVideo(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            TrainerWorkoutsActivity.this.requestAuthentication(() -> downloadVideo(workout));
        }
    }

    /**
     * First load when both flags are false, pull-to-refresh when isRefreshing is set, next page
     * when isLoadingMore is set; results reach the screen only through the Realm cache and its
     * listener.
     */
    public void loadWorkouts(final boolean isRefreshing, final boolean isLoadingMore) {
        // The trainer's Realm object must still exist; otherwise nothing is requested and no
        // progress view is shown.
        if (this.trainer == null || !this.trainer.isValid())
            return;

        // block further paging until this request completes
        final boolean hadMorePages = this.hasMorePages;
        this.hasMorePages = false;

        // Offset for the request: the next page starts after the items already shown, e.g. 20
        // shown means startingAfter 20; refresh and first load start at 0.
        int startingAt = isLoadingMore ? this.adapter.getItemCount() : 0;

        // First load uses the full progress view, refresh relies on the pull indicator and
        // load-more shows the bottom spinner.
        if (!isLoadingMore && !isRefreshing) {
            // show progress view
            this.showProgress();
        } else {
            if (isLoadingMore) {
                this.progressBar.setVisibility(View.VISIBLE);
            }
        }

        final WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        ArrayList<String> trainderUserIds = new ArrayList<>();
        // The filter takes ids as strings, so the trainer's numeric id is converted; the field is
        // used under the name it has.
        trainderUserIds.add(String.valueOf(this.trainer.realmGet$id()));
        filter.trainderIds = trainderUserIds;

        ApiCallback workoutsCallback = new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final List<Workout> workouts = ((WorkoutListApi) apiCallBase).getWorkouts();

                // Writes through a separately opened Realm that try-with-resources closes; the
                // trainerWorkouts listener then redraws the list, so this callback never sets
                // adapter data itself.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> {
                        // The trainer is looked up again inside the transaction by the same userId
                        // that onCreate used.
                        TrainerDetail tr = r.where(TrainerDetail.class).equalTo("userId", userId).findFirst();
                        WorkoutSearchCache workoutSearchCache = r.where(WorkoutSearchCache.class).equalTo("trainerId", tr.realmGet$id()).findFirst();

                        // A missing cache entry is created with the trainer id as its search id,
                        // matching the trainerId query used in onCreate.
                        if (workoutSearchCache == null) {
                            workoutSearchCache = new WorkoutSearchCache();

                            workoutSearchCache.setSearchId(tr.realmGet$id());
                        }

                        // First load and refresh replace the cached list, while load-more appends:
                        // 20 cached plus 10 fetched gives 30.
                        if (!isLoadingMore) {
                            workoutSearchCache.getWorkouts().clear();
                        }

                        workoutSearchCache.getWorkouts().addAll(workouts);
                        r.insertOrUpdate(workoutSearchCache);
                    });
                } finally {
                    // Inside finally so the progress views are reset even when the transaction
                    // throws.
                    runOnUiThread(() -> {
                        TrainerWorkoutsActivity.this.hideProgress();

                        TrainerWorkoutsActivity.this.refreshLayout.setRefreshing(false);

                        // A full page suggests more remain: 10 returned with a page size of 10
                        // keeps paging on, while 7 stops it.
                        hasMorePages = (workouts.size() == itemsPerPage);

                        TrainerWorkoutsActivity.this.progressBar.setVisibility(View.GONE);
                    });
                }
            }

            // On error the progress view, refreshLayout and spinner are hidden, and paging is
            // restored to its state before this request.
            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                TrainerWorkoutsActivity.this.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
                runOnUiThread(() -> {
                    TrainerWorkoutsActivity.this.hideProgress();
                    TrainerWorkoutsActivity.this.refreshLayout.setRefreshing(false);
                    hasMorePages = hadMorePages;
                    TrainerWorkoutsActivity.this.progressBar.setVisibility(View.GONE);
                });
            }
        };

        // The limit is the page size and startingAfter is the offset computed above.
        WorkoutListApi api = new WorkoutListApi(this.getApplicationContext()).setSearchFilter(filter).setLimit(this.itemsPerPage).setStartingAfter(startingAt);

        ApiClient.getInstance(this.getApplicationContext()).executeCallAsync(api, workoutsCallback);
    }

    @Override
    public void onCancelRequested(@NonNull Workout workout) {
        // check if paid - if yes, check for subs
        if (workout.isPaid() && !this.isSubscribed()) {
            this.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    // The workout may have been removed from Realm while the purchase flow was
                    // open, hence the isValid check before pausing.
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Unpaid or already subscribed: the download is paused at once if the Realm object
            // still exists.
            if (workout.isValid()) {
                VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
            }
        }
    }

    @Override
    public void onCommentClicked(@NonNull Workout workout) {
        // Opens the comments screen for this workout; onRatingClicked leads to the same screen.
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onDetailsRequested(@Nonnull Workout workout) {
        // Details, info and card taps all go through openWorkout and its subscription gate.
        this.openWorkout(workout);
    }

    @Override
    public void onRatingClicked(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        // check if paid - if yes, check for subs
        if (workout.isPaid() && !this.isSubscribed()) {
            // The open action here leads to the delete dialog for the downloaded video, with the
            // same subscription gate for paid workouts.
            this.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        showDeleteDialog(workout);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            this.showDeleteDialog(workout);
        }
    }

    @Override
    public void onCardClicked(@NonNull Workout workout) {
        openWorkout(workout);
    }
}
