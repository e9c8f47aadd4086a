/*
 * Shows a paged, pull-to-refresh list of playlists, either all friends' playlists or one user's.
 * The mode is set by the user_id extra, where 0 means friends. loadPlaylists runs
 * GetUserPlaylistsCall asynchronously and applies the page to the shared playlists list on the UI
 * thread. onLoadFinished then resets progress, the refresh spinner, load-more and the empty text.
 * Scrolling to the last row requests the next page. Picking a playlist or a workout plays the
 * whole playlist, going through the subscription flow first when the user has no subscription.
 */
package com.allarix.ui.activities.playlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.PurchaseManager;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.playlist.GetUserPlaylistsCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.playlist.FriendPlaylistAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of playlists: the ones of the user's friends (start), or of one user (startForUser,
 * from a profile). Opening a playlist or one of its workouts plays the playlist.
 */
public class FriendPlaylistActivity extends BaseActivity implements FriendPlaylistAdapter.PlaylistActionListener {

    public static final String EXTRA_USER_ID = "user_id";
    /**
     * Used both as the request limit and as the full-page test; a page of 10 means more may
     * follow.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The same list is given to the adapter. It is changed only on the UI thread, and
     * notifyDataSetChanged follows each change.
     */
    private final List<WorkoutPlaylist> playlists = new ArrayList<>();
    private FriendPlaylistAdapter adapter;
    private RefreshLayout refreshLayout;
    private TextView emptyText;
    /**
     * 0 means the friends list; any other value is the user whose playlists are shown.
     */
    private int userId;
    /**
     * Set while a request runs, so scrolling does not start a second load of the same page.
     */
    private boolean isLoading;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FriendPlaylistActivity.class));
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void startForUser(Activity activity, int userId) {
        activity.startActivity(new Intent(activity, FriendPlaylistActivity.class)
                .putExtra(EXTRA_USER_ID, userId));
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra this is 0, which selects friends mode.
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);

        TextView titleText = findViewById(R.id.tv_nav_title);
        titleText.setText(userId == 0 ? R.string.friend_playlists_title : R.string.user_playlists_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> onBackPressed());

        emptyText = findViewById(R.id.tv_playlists_empty);

        refreshLayout = findViewById(R.id.refresh_playlists);
        // Pull to refresh reloads from offset 0 and replaces the list.
        refreshLayout.setOnRefreshListener(() -> loadPlaylists(false));

        RecyclerView recyclerView = findViewById(R.id.rc_friend_playlists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // A user's own list shows no avatar; the friends' list shows whose playlist each one is.
        adapter = new FriendPlaylistAdapter(playlists, userId == 0, this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // With 10 rows, a load starts once row 9 is visible, load-more is enabled and no
                // load is running.
                if (adapter.isLoadMoreEnabled() && !isLoading
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPlaylists(true);
                }
            }
        });

        // The full progress view is shown only for the first load; refreshes use the pull spinner.
        showProgress();
        loadPlaylists(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected String getScreenName() {
        return "FriendPlaylists";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friend_playlist;
    }

    /**
     * A first load or refresh replaces the list; a load-more appends the next page. More pages are
     * assumed only after a full page.
     */
    private void loadPlaylists(boolean loadMore) {
        isLoading = true;

        GetUserPlaylistsCall call = new GetUserPlaylistsCall(getApplicationContext())
                .setLimit(PAGE_SIZE)
                .setStartingAfter(loadMore ? playlists.size() : 0);

        // A user id and the with-friends flag are exclusive: setting one picks the mode.
        if (userId != 0) {
            call.setUserId(userId);
        } else {
            call.setWithFriends(true);
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                List<WorkoutPlaylist> page = ((GetUserPlaylistsCall) apiCallBase).getPlaylists();

                runOnUiThread(() -> {
                    // The list is cleared only once the new page arrives, so during a refresh the
                    // old items stay visible until it returns.
                    if (!loadMore) {
                        playlists.clear();
                    }

                    if (page != null) {
                        playlists.addAll(page);
                    }
                    // Only a page of exactly PAGE_SIZE keeps load-more on; a short page or a null
                    // one stops paging.
                    onLoadFinished(page != null && page.size() == PAGE_SIZE);
                });
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                runOnUiThread(() -> {
                    // Turns load-more off but keeps the items already shown, then shows the
                    // server's message.
                    onLoadFinished(false);
                    showErrorAlert(errorMessage);
                });
            }
        });
    }

    private void onLoadFinished(boolean hasMore) {
        isLoading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);
        adapter.setLoadMoreEnabled(hasMore);
        adapter.notifyDataSetChanged();
        // Decided after the list is updated, so an empty first page or an empty refresh shows the
        // empty text.
        emptyText.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Playing a playlist is paid content: without a subscription the payment flow opens first.
     */
    private void playPlaylist(WorkoutPlaylist playlist) {
        // Captured before the purchase flow so the callback can open the same playlist.
        int playlistId = playlist.realmGet$id();

        if (!isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean purchased) {
                    // A cancelled or failed purchase opens nothing.
                    if (purchased) {
                        PlaylistWorkoutsActivity.start(FriendPlaylistActivity.this, playlistId);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }

        PlaylistWorkoutsActivity.start(this, playlistId);
    }

    @Override
    public void onWorkoutSelected(WorkoutPlaylist playlist, PlaylistWorkout workout) {
        playPlaylist(playlist);
    }

    @Override
    public void onPlaylistSelected(WorkoutPlaylist playlist) {
        playPlaylist(playlist);
    }
}
