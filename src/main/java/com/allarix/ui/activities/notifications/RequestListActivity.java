/*
 * Base for request-list screens. Subclasses supply the title, the page call, the page reader and,
 * if needed, the isShown filter and the onAnswered hook. onCreate sets up the toolbar, the list
 * and pull-to-refresh, and loads the first page after authentication. fetchRequests and showPage
 * page through the server list while keeping fetchedCount, loading and hasMore. Subclasses send an
 * answer through answerRequest, whose success removes the request, sets RESULT_OK and broadcasts a
 * counter refresh.
 */
package com.allarix.ui.activities.notifications;

import android.content.Intent;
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
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.app_notifications.AppNotification;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.app_notification.AppNotificationsListAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.RealmList;

import java.util.List;

/**
 * Shared screen for the friend and group request lists: pages the requests in, and answers one
 * request at a time. Once a request has been answered the caller gets RESULT_OK, so it reloads its
 * own list and counters.
 */
abstract class RequestListActivity extends BaseActivity implements AppNotificationsListAdapter
        .NotificationActionListener {

    /**
     * Backs the adapter directly, so each change is followed by notifyDataSetChanged; a RealmList
     * made with new is not managed by Realm.
     */
    final RealmList<AppNotification> requests = new RealmList<>();

    private AppNotificationsListAdapter adapter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView emptyText;

    /**
     * Page size sent to the API, from remote config; 10 when the value is missing or not positive.
     */
    int itemsPerPage = 10;
    private boolean loading;
    private boolean hasMore;
    /**
     * Server offset for the next page: every request received, including those isShown left out,
     * minus answered ones that were removed.
     */
    private int fetchedCount;

    /**
     * Text shown in the toolbar's title view.
     */
    abstract String getTitleText();

    /**
     * Builds the request for one page that starts after startingAfter items; subclasses size it
     * with itemsPerPage.
     */
    abstract ApiCallBase createListCall(int startingAfter);

    /**
     * Reads the page from a completed call; a null page counts as an empty, final page in
     * showPage.
     */
    abstract List<AppNotification> readRequests(ApiCallBase call);

    /**
     * Whether a loaded request belongs on this screen.
     */
    boolean isShown(AppNotification request) {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_requests;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault
                ("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) itemsPerPage = 10;

        final Toolbar toolbar = findViewById(R.id.tl_detail);
        final TextView title = findViewById(R.id.tv_det_title);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The toolbar's built-in title is hidden because the text goes into tv_det_title; the
            // up arrow is handled in onOptionsItemSelected.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        title.setText(getTitleText());

        emptyText = findViewById(R.id.tv_requests_empty);

        recyclerView = findViewById(R.id.rc_requests);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The next page is asked for once the last row shows and the last page was full.
                if (dy > 0 && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= requests.size() - 1) {
                    fetchRequests(fetchedCount);
                }
            }
        });

        adapter = new AppNotificationsListAdapter(requests);
        adapter.setContext(getApplicationContext());
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refresh_requests);
        refreshLayout.setOnRefreshListener(this::onPullToRefresh);

        // The first page is loaded only after authentication succeeds.
        requestAuthentication(this::loadRequests);
    }

    private void onPullToRefresh() {
        if (!requestAuthentication(this::reloadRequests)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadRequests() {
        // Only the first load shows the progress overlay; a pull refresh shows the refresh spinner
        // instead.
        showProgress();
        fetchRequests(0);
    }

    private void reloadRequests() {
        fetchRequests(0);
    }

    /**
     * Loads one page after startingAfter items; a page starting at 0 replaces the list.
     */
    private void fetchRequests(final int startingAfter) {
        // Set before the call, so scroll events cannot start a second fetch while this one runs.
        loading = true;

        ApiClient.getInstance(getApplicationContext()).executeCall(createListCall(startingAfter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase sender) {
                        // readRequests runs in the callback, and only the finished page moves to
                        // the UI thread along with its offset.
                        final List<AppNotification> page = readRequests(sender);

                        runOnUiThread(() -> showPage(startingAfter, page));
                    }

                    @Override
                    public void onFailure(ApiCallBase sender, int errorCode, String errorMessage,
                                          ApiError errorData) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + sender.getClass() + "): " + errorMessage);

                        runOnUiThread(() -> onFetchFailed(errorMessage));
                    }
                });
    }

    private void showPage(int startingAfter, List<AppNotification> page) {
        loading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);

        if (startingAfter == 0) {
            requests.clear();
        }

        // Paging follows the server's page size, before the rows this screen leaves out.
        hasMore = page != null && page.size() >= itemsPerPage;
        // Example: with itemsPerPage 10 and startingAfter 10, a page of 10 of which isShown keeps
        // 7 sets hasMore, makes fetchedCount 20 and adds 7 rows.
        fetchedCount = startingAfter + (page != null ? page.size() : 0);

        if (page != null) {
            for (AppNotification request : page) {
                if (isShown(request)) {
                    requests.add(request);
                }
            }
        }

        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void onFetchFailed(String errorMessage) {
        loading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);
        // The rows and hasMore stay as they were, so scrolling can ask for the same page again.
        updateEmptyState();
        showErrorAlert(errorMessage);
    }

    private void updateEmptyState() {
        emptyText.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the answer to one request; on success the request leaves the list.
     */
    void answerRequest(final AppNotification request, ApiCallBase call) {
        // Only the progress overlay is shown here; loading is not set, so paging stays possible
        // during the call.
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase sender) {
                logInfo("API call: " + sender.getClass() + " completed");

                runOnUiThread(() -> onRequestAnswered(request));
            }

            @Override
            public void onFailure(ApiCallBase sender, int errorCode, String errorMessage,
                                  ApiError errorData) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + sender.getClass() + "Error: " +
                        errorMessage + " (" + errorCode + ")");

                runOnUiThread(() -> {
                    hideProgress();
                    showErrorAlert(errorMessage);
                });
            }
        });
    }

    private void onRequestAnswered(AppNotification request) {
        hideProgress();

        // fetchedCount drops only when the request was in the list, so the offset shrinks with the
        // list; with 20 fetched and one answered, the next page starts after 19.
        if (requests.remove(request)) fetchedCount--;
        adapter.notifyDataSetChanged();
        updateEmptyState();

        setResult(RESULT_OK);

        // The request counters shown on the profile and notification screens are reloaded.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(new Intent("refresh_user_daily_summary"));

        // The hook runs last, after the list, the result and the broadcast have been updated.
        onAnswered(request);
    }

    /**
     * Called on the UI thread after a request was answered and removed from the list.
     */
    void onAnswered(AppNotification request) {
    }

    @Override
    public void onUserClicked(int userId) {
        // Opens the user's profile with all three options set to false.
        ProfileActivity.startWithOptions(this, userId, false, false, false);
    }

    @Override
    public void onBlogClicked(AppNotification item) {
    }

    @Override
    public void onArticleClicked(AppNotification item) {
    }

    @Override
    public void onRecipeClicked(AppNotification item) {
    }

    @Override
    public void onWorkoutClicked(AppNotification item) {
    }

    @Override
    public void onCustomRecipeClicked(AppNotification item) {
    }

    @Override
    public void onGroupClicked(AppNotification item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, and only the home item does
        // anything.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation runs for the screen below; this screen leaves with slide_exit_in.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }
}
