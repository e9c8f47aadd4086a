/*
 * Shows the signed-in user's notification list with pull-to-refresh and scroll-triggered paging,
 * plus friend and group request counters read from the Realm daily summary. On creation, once
 * authentication succeeds, fetchData runs ReloadTasks, which replaces the list with the first page
 * and calls DeleteAppNotifications; onLoadDone then zeroes the session unread count and stops the
 * progress views. Scrolling near the bottom calls fetchNotifications in lazy mode, which requests
 * the page after the current list size and appends it. The shared notifications list is cleared or
 * filled only inside runOnUiThread blocks. The adapter's action callbacks open detail screens,
 * fetching and storing an article or group first where needed.
 */
package com.allarix.ui.activities.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.app_notifications.AppNotification;
import com.allarix.models.generic.Article;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.net.api.generic.ArticleDetailApi;
import com.allarix.net.api.group.GroupInfo;
import com.allarix.net.api.notifications.DeleteAppNotifications;
import com.allarix.net.api.notifications.GetAppNotifications;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.food.RecipeCommentsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.generic.ArticleActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.app_notification.AppNotificationsListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class UserNotificationActivity extends BaseActivity implements AppNotificationsListAdapter
        .NotificationActionListener {

    /**
     * Request codes that let onActivityResult tell the friend-request screen apart from the
     * group-request screen when either one returns.
     */
    private static final int REQUEST_FRIENDS_REQUEST = 10;
    private static final int REQUEST_GROUP_REQUEST = 11;

    /**
     * Registered in onStart for "refresh_user_daily_summary" broadcasts and unregistered in
     * onDestroy; each broadcast re-reads the request counters from Realm.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateRequestCounts();
        }
    };

    AppNotificationsListAdapter adapter;

    /**
     * Page size for every notifications request and the threshold in onNearBottom; onCreate
     * replaces it with the remote config value when that value is positive.
     */
    int itemsPerPage = 10;
    /**
     * Single list shared by every adapter built in bindAdapter, by ActivitiesCallback and by
     * fetchNotifications; it is an unmanaged RealmList created in onCreate.
     */
    RealmList<AppNotification> notifications;

    private AVLoadingIndicatorView loadingIndicator;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView friendRequestText;
    private View friendRequestLayout;
    private View friendUnreadIcon;
    private TextView groupRequestText;
    private View groupRequestLayout;
    private View groupUnreadIcon;

    /**
     * Offset sent as startingAfter. A lazy load sets it to the current list size, a forced reload
     * resets it to 0, and a plain fetch reuses the last value.
     */
    private int pageOffset = 0;

    /**
     * True from the start of a lazy load until its empty, successful or failed result is handled
     * on the UI thread; onNearBottom checks it so the same page is not requested twice.
     */
    private boolean loadingMore = false;

    /**
     * Passes true so no blocking progress indicator is shown, because the refresh layout already
     * shows its own spinner.
     */
    private void refreshData() {
        fetchData(true);
    }

    private void onPullToRefresh() {
        // When requestAuthentication returns false, the pull spinner is stopped here; otherwise it
        // keeps running until onLoadDone stops it.
        if (!requestAuthentication(this::refreshData)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The bottom counts as reached when scrolling down and scrollY is within 50 px of the last
     * child's height minus the viewport height. For example, content 2000 and viewport 800 give a
     * threshold of 1150, so scrollY 1150 or more asks for the next page.
     */
    private void onNearBottom(final LinearLayoutManager layoutManager, final NestedScrollView
            v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Detect if scrolling up or down
        boolean scrollingDown = (scrollY > oldScrollY);
        boolean reachedBottom = false;

        // getChildAt returns null for an out-of-range index, so a scroll view with no child never
        // triggers a page load.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v
                    .getMeasuredHeight() - 50)) && scrollingDown) {
                reachedBottom = true;
            }

            if (reachedBottom) {
                // end of scroll view, load more notifications..
                // check item counts
                int visibleItemCount = layoutManager.getItemCount();
                int currentPosition = layoutManager.findFirstVisibleItemPosition();

                // Fewer items than one page means the first fetch already returned everything, so
                // no further page is requested. A page already being loaded is not requested again.
                if (visibleItemCount < itemsPerPage || loadingMore) {
                    return;
                }

                // Lazy mode shows only the small bottom indicator and takes its offset from the
                // current list size.
                fetchNotifications(false, true, currentPosition);
            }
        }
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_notification;
    }

    /**
     * Passes false so the first load shows the blocking progress indicator.
     */
    private void loadData() {
        fetchData(false);
    }

    private void openFriendRequests(View v) {
        Intent intent = new Intent(UserNotificationActivity.this, UserFriendRequestActivity.class);
        startActivityForResult(intent, REQUEST_FRIENDS_REQUEST);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void openGroupRequests(View v) {
        Intent intent = new Intent(UserNotificationActivity.this, UserGroupRequestActivity.class);
        startActivityForResult(intent, REQUEST_GROUP_REQUEST);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * The isFinishing guard keeps the code from touching the views or the session counter once the
     * activity is closing.
     */
    private void onLoadDone() {
        if (!isFinishing()) {
            UserSessionManager.getInstance(getApplicationContext()).setNotificationsUnreadCount(0);
            hideProgress();
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ignores both success and results and posts onLoadDone unconditionally; both reload callbacks
     * also complete on failure, so the spinners stop whichever way a call ends.
     */
    private void onFetchResult(boolean success, List results) {
        runOnUiThread(this::onLoadDone);
    }

    /**
     * Opens the article straight from Realm when a stored copy already has content. Otherwise it
     * shows progress, fetches the article, writes it to Realm and then opens it, or only hides
     * progress if the fetch fails.
     */
    private void fetchAndOpenArticle(int articleId) {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // check if the article exists in db
        Article existingArticle = realm
                .where(Article.class)
                .equalTo("articleId", articleId)
                .findFirst();

        // A stored row whose content is null or empty is treated as missing and still triggers a
        // fetch.
        if (existingArticle != null && existingArticle.realmGet$content() != null && !existingArticle.realmGet$content().isEmpty()) {
            openArticleActivity(articleId);
            return;
        }

        // proceed with api call
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new ArticleDetailApi
                (getApplicationContext()).setArticleId(articleId), new ApiCallback() {
            private static void saveArticle(Article article, Realm realm) {
                realm.insertOrUpdate(article);
            }

            private void onArticleFetched(int articleId) {
                hideProgress();

                // open article activity
                openArticleActivity(articleId);
            }

            private void onFetchFailed() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase sender) {
                ArticleDetailApi api = (ArticleDetailApi) sender;

                final Article article = api.getArticle();

                // save the fetched article to DB...
                Realm.getDefaultInstance().executeTransaction(realm -> saveArticle(article, realm));

                runOnUiThread(() -> onArticleFetched(articleId));
            }

            @Override
            public void onFailure(ApiCallBase sender, int errorCode, String
                    errorMessage, ApiError errorData) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + sender.getClass() + "): " + errorMessage);

                runOnUiThread(() -> onFetchFailed());
            }
        });
    }

    /**
     * With forceReload the offset resets to 0; with lazyLoad the next page starts after the
     * current list size and is appended; with both false the blocking progress is shown and the
     * last offset is reused. For example, with 20 rows loaded a lazy load sends startingAfter 20
     * and limit itemsPerPage.
     */
    private void fetchNotifications(final boolean forceReload, final boolean lazyLoad, final
    int currentPosition) {

        // fetch activities from api
        if (!forceReload && !lazyLoad) {
            showProgress();
        }

        if (lazyLoad) {
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingMore = true;
            pageOffset = notifications.size();
        }

        if (forceReload) {
            pageOffset = 0;
        }

        // Captured before the request so the success handler can scroll back to where the user was
        // reading when the page was asked for.
        final int itemsLoaded = currentPosition;
        final int startingAfter = pageOffset;

        ApiClient.getInstance(getApplicationContext()).executeCall(new GetAppNotifications
                        (getApplicationContext()).setType("activities").setLimit(itemsPerPage)
                .setStartingAfter(startingAfter),
                new ApiCallback() {

                    // An empty page clears all loading state but leaves the list as it is, and
                    // resets loadingMore so later scrolling may ask again.
                    private void onEmptyResult() {
                        loadingMore = false;
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                    }

                    private void onFetchSuccess(boolean lazyLoad, int currentPosition,
                                                boolean forceReload) {
                        loadingMore = false;
                        hideProgress();
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(View.GONE);
                        // A lazy page reattaches the existing adapter and scrolls one row past the
                        // first visible row captured earlier; for example, first visible 7 scrolls
                        // to 8.
                        if (lazyLoad) {
                            recyclerView.setAdapter(adapter);
                            recyclerView.invalidate();
                            recyclerView.scrollToPosition(currentPosition + 1);
                        } else {
                            // A forced reload with rows present jumps to the top before
                            // bindAdapter builds a fresh adapter over the same list.
                            if (forceReload && notifications != null && notifications.size() > 0) {
                                recyclerView.scrollToPosition(0);
                            }
                            bindAdapter();
                        }
                    }

                    // On failure the list is left unchanged, but the request counters are re-read
                    // and the adapter is rebuilt so the screen still shows the current data.
                    private void onFetchFailed() {
                        loadingMore = false;
                        updateRequestCounts();
                        bindAdapter();
                        hideProgress();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(ApiCallBase sender) {
                        GetAppNotifications api = (GetAppNotifications) sender;

                        List<AppNotification> result = api.getNotifications();

                        // Only a non-null empty page counts as empty; a null result falls through,
                        // still clears the list unless the load is lazy, and adds nothing.
                        if (result != null && result.size() == 0) {
                            runOnUiThread(() -> onEmptyResult());
                            return;
                        }

                        runOnUiThread(() -> {
                            // Non-lazy fetches replace the list contents, while lazy pages are
                            // appended after the existing rows.
                            if (!lazyLoad) {
                                notifications.clear();
                            }
                            if (result != null) {
                                notifications.addAll(result);
                            }

                            onFetchSuccess(lazyLoad, itemsLoaded, forceReload);
                        });
                    }

                    @Override
                    public void onFailure(ApiCallBase sender, int errorCode, String
                            errorMessage, ApiError errorData) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + sender.getClass() + "): " + errorMessage);

                        runOnUiThread(() -> onFetchFailed());
                    }
                });
    }

    private void openArticleActivity(int articleId) {

        // open article screen
        Intent intent = new Intent(UserNotificationActivity.this, ArticleActivity.class);
        intent.putExtra("article_id", articleId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Reads the first UserDailySummary stored in Realm; when none exists, the labels and click
     * listeners are left untouched. A count above 1 selects request_count2 and any other count,
     * including 0, selects request_count1; for example, 3 friend requests format request_count2
     * with 3. A summary without a user shows 0 for both counters.
     */
    private void updateRequestCounts() {

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        UserDailySummary userDailySummary = realm
                .where(UserDailySummary.class)
                .findFirst();

        if (userDailySummary != null) {
            int friendsRequestCount;
            if (userDailySummary.realmGet$user() != null) {
                com.thin.downloadmanager.util.Log.i("Count", userDailySummary.realmGet$user()
                        .realmGet$friendsRequestCount() + "");
            }
            if (userDailySummary.realmGet$user() != null) {
                friendsRequestCount = userDailySummary.realmGet$user()
                        .realmGet$friendsRequestCount();
            } else {
                friendsRequestCount = 0;
            }
            String request = getString(friendsRequestCount > 1 ?
                    R.string.request_count2 : R.string
                    .request_count1, friendsRequestCount, friendsRequestCount);
            friendRequestText.setText(request);
            friendRequestText.setVisibility(View.VISIBLE);
            friendRequestLayout.setOnClickListener(view -> openFriendRequests(view));
            int groupRequestCount;
            if (userDailySummary.realmGet$user() != null) {
                groupRequestCount = userDailySummary.realmGet$user().realmGet$groupsRequestCount();
            } else {
                groupRequestCount = 0;
            }
            String groupRequest = getString(groupRequestCount > 1 ?
                    R.string.request_count2 : R.string.request_count1, groupRequestCount);
            groupRequestText.setText(groupRequest);
            groupRequestText.setVisibility(View.VISIBLE);
            groupRequestLayout.setOnClickListener(v -> openGroupRequests(v));
        }
    }

    /**
     * Each call builds a new adapter around the same notifications list with this activity as its
     * action listener, so the list contents survive rebinding.
     */
    private void bindAdapter() {
        adapter = new AppNotificationsListAdapter(notifications);
        adapter.setContext(getApplicationContext());
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always fetches the group from the API. It stores the detail in Realm, then opens
     * GroupDetailActivity when joinState is "joined" and GroupInfoActivity in every other case,
     * including a null detail.
     */
    private void fetchAndOpenGroup(int groupId) {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new GroupInfo
                (getApplicationContext()).setGroupId(groupId), new ApiCallback() {

            private static void saveGroupDetail(GroupDetail groupDetail, Realm realm) {
                realm.insertOrUpdate(groupDetail);
            }

            private void onGroupDetailFetched(final GroupDetail
                                                      groupDetail, int groupId) {
                // try-with-resources closes this Realm instance, and the finally block hides
                // progress and navigates even if the save throws; such an exception still
                // propagates afterwards.
                try (Realm realm = Realm.getDefaultInstance()) {
                    if (groupDetail != null) {
                        realm.executeTransaction(r -> saveGroupDetail(groupDetail, r));
                    }
                } finally {
                    hideProgress();

                    if (groupDetail != null && "joined".equals(groupDetail.realmGet$joinState())) {
                        GroupDetailActivity.launch(UserNotificationActivity.this, groupId, 0);
                    } else {
                        GroupInfoActivity.start(UserNotificationActivity.this, groupId);
                    }
                }
            }

            private void onFetchFailed() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase sender) {

                logInfo("API call: " + sender.getClass() + " completed");

                final GroupDetail groupDetail = ((GroupInfo) sender).getGroupDetail();

                // The finishing check comes before posting, so no save or navigation is attempted
                // once the activity is closing.
                if (!UserNotificationActivity.this.isFinishing()) {
                    runOnUiThread(() -> onGroupDetailFetched(groupDetail, groupId));
                }
            }

            @Override
            public void onFailure(ApiCallBase sender, int errorCode, String
                    errorMessage, ApiError errorData) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + sender.getClass() + "Error: " +
                        errorMessage + " (" + errorCode + ")");

                runOnUiThread(() -> onFetchFailed());
            }
        });
    }

    private void markNotificationsSeen() {
        ApiClient.getInstance(getApplicationContext()).executeCall(new DeleteAppNotifications(
                getApplicationContext()), new ApiCallback() {

            private void clearUnread() {
                // reset the unread counter in the UserSessionManager
                UserSessionManager.getInstance(UserNotificationActivity.this.getApplicationContext()).
                        setNotificationsUnreadCount(0);
            }

            @Override
            public void onSuccess(ApiCallBase sender) {
                runOnUiThread(() -> clearUnread());
            }

            @Override
            public void onFailure(ApiCallBase sender, int errorCode, String
                    errorMessage, ApiError errorData) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + sender.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * Runs both ReloadTasks through ApiClient.runTasks and routes their completion to
     * onFetchResult; a pull-to-refresh call skips the blocking progress indicator.
     */
    private void fetchData(boolean isPullToRefresh) {
        if (!isPullToRefresh) {
            showProgress();
        }

        ApiClient.getInstance(getApplicationContext()).runTasks(new ReloadTasks(this), (success, results) -> onFetchResult(success, results));
    }

    @Override
    public void onWorkoutClicked(AppNotification appNotification) {
        if (appNotification.realmGet$workout() != null) {
            WorkoutCommentsActivity.start(this, appNotification.realmGet$workout().realmGet$id());
        }
    }

    @Override
    public void onBlogClicked(AppNotification appNotification) {
        if (appNotification.realmGet$blog() != null) {
            // The owner's profile opens with the first option flag set when the blog owner is not
            // connected and is not the current user; otherwise the post itself opens.
            if (!appNotification.realmGet$blog().realmGet$ownerUserConnected() && appNotification
                    .realmGet$blog().realmGet$ownerId() != UserSessionManager.getInstance
                    (getApplicationContext()).getUserId()) {
                ProfileActivity.startWithOptions(this, appNotification.realmGet$blog().realmGet$ownerId(),
                        true, false, false);
            } else {
                PostDetailActivity.start(this, appNotification.realmGet$blog().realmGet$id());
            }
        }
    }

    @Override
    public void onRecipeClicked(AppNotification appNotification) {
        if (appNotification.realmGet$recipe() != null) {
            RecipeCommentsActivity.launch(this, appNotification.realmGet$recipe().realmGet$id());
        }
    }

    @Override
    public void onCustomRecipeClicked(AppNotification appNotification) {
        if (appNotification.realmGet$customRecipe() != null) {
            // The second branch is reached only for recipes owned by someone else who is
            // connected, because unconnected owners are caught by the first branch. So a private
            // recipe from a connected owner shows a non-cancelable alert, and one's own or public
            // recipes open their details.
            if (!appNotification.realmGet$customRecipe().realmGet$ownerUserConnected() &&
                    appNotification.realmGet$customRecipe().realmGet$ownerId() != UserSessionManager
                            .getInstance(getApplicationContext()).getUserId()) {

                ProfileActivity.startWithOptions(this, appNotification.realmGet$customRecipe()
                        .realmGet$ownerId(), false, true, false);

            } else if (!appNotification.realmGet$customRecipe().realmGet$isPublic() &&
                    appNotification.realmGet$customRecipe().realmGet$ownerId() !=
                            UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                String errorMessage = getString(R.string.msg_private_recipe);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, "", errorMessage, null);
                alertDialogBuilder.setCancelable(false).show();

            } else {
                CustomRecipeDetailsActivity.startFromFeedback(this, appNotification.realmGet$customRecipe()
                        .realmGet$id(), false, false);
            }
        }
    }

    @Override
    public void onUserClicked(int userId) {
        ProfileActivity.startWithOptions(this, userId, false, false, false);
    }

    @Override
    public void onAcceptRequest(AppNotification appNotification) {
    }

    @Override
    public void onDeclineRequest(AppNotification appNotification) {
    }

    @Override
    public void onGroupClicked(AppNotification appNotification) {
        if (appNotification.realmGet$group() != null) {
            fetchAndOpenGroup(appNotification.realmGet$group().realmGet$id());
        }
    }

    @Override
    public void onCancelRequest(AppNotification notification) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request screens re-read the counters on return whatever the result; only RESULT_OK
        // also reloads the whole list with blocking progress.
        if (requestCode == REQUEST_FRIENDS_REQUEST) {
            updateRequestCounts();

            if (resultCode == RESULT_OK) {
                fetchData(false);
            }

        } else if (requestCode == REQUEST_GROUP_REQUEST) {
            updateRequestCounts();

            if (resultCode == RESULT_OK) {
                fetchData(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-exit animation replaces the default transition of the
        // closing activity.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault
                ("listings.items_per_page").getIntValue();
        // A value of 0 or less would request empty pages and make every lazy-load check fail, so
        // it falls back to 10.
        if (itemsPerPage <= 0) itemsPerPage = 10;

        // Must exist before bindAdapter and any fetch, since all of them read or fill this list.
        notifications = new RealmList<>();

        final Toolbar toolbar = findViewById(R.id.tl_detail);
        final TextView title = findViewById(R.id.tv_det_title);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set title
        title.setText(getString(R.string.my_notifications));

        recyclerView = findViewById(R.id.rc_notifications_activities);
        final LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        loadingIndicator = findViewById(R.id.progress_bar_infinite_scroll);

        friendRequestText = findViewById(R.id.tv_friend_request);
        groupRequestText = findViewById(R.id.tv_group_request);
        groupRequestLayout = findViewById(R.id.ll_group_request);
        friendUnreadIcon = findViewById(R.id.ic_unread_friend_requests);
        groupUnreadIcon = findViewById(R.id.ic_unread_group_requests);

        refreshLayout = findViewById(R.id.refresh_notifications);
        refreshLayout.setOnRefreshListener(this::onPullToRefresh);

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll_view);
        friendRequestLayout = findViewById(R.id.ll_friend_request);
        // The cast picks NestedScrollView's own listener type over the View overload of
        // setOnScrollChangeListener.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX,
                                                            oldScrollY) -> {
            onNearBottom(linearLayoutManager, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // bind adapter
        bindAdapter();
        // Counters come from whatever summary Realm already holds, so they appear before any
        // network call returns.
        updateRequestCounts();

        // The first load runs only through requestAuthentication, after the adapter is bound to
        // the still-empty list.
        requestAuthentication(this::loadData);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow goes through onBackPressed to get the same exit animation;
        // every item reports as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread dots follow the session user's counters on every resume and are hidden when
        // no user is stored.
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        if (user != null && user.realmGet$unreadFriendRequest() > 0) {
            friendUnreadIcon.setVisibility(View.VISIBLE);
        } else {
            friendUnreadIcon.setVisibility(View.GONE);
        }

        if (user != null && user.realmGet$unreadGroupRequest() > 0) {
            groupUnreadIcon.setVisibility(View.VISIBLE);
        } else {
            groupUnreadIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(refreshReceiver, new IntentFilter("refresh_user_daily_summary"));
    }

    @Override
    public void onArticleClicked(AppNotification notification) {
        if (notification.realmGet$article() != null) {
            // Articles go through fetchAndOpenArticle so that a stored copy with content opens
            // without a network call.
            fetchAndOpenArticle(notification.realmGet$article().realmGet$id());
        }
    }

    @Override
    protected String getScreenName() {
        return "User Notifications";
    }

    @Override
    protected String getTrackingScreenName() {
        return "notification_list";
    }

    @Override
    protected String getSourceIdentifier() {
        return "notification";
    }
}
