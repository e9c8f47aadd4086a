/*
 * Pages a list of users into a RecyclerView, with pull to refresh and keyword search; subclasses
 * supply the API call, how to read its result and the adapter. onCreate reads the page size and
 * builds the adapter before the first load. Each load that starts at 0 bumps listGeneration, and
 * every response is applied on the UI thread only if its generation still matches, so answers for
 * a replaced list are dropped. The loading and hasMore flags gate scroll paging, and showPage
 * either replaces the list or appends to it, then updates the empty text.
 */
package com.allarix.ui.activities.friends;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.friends.UserFriend;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared screen for the lists of users (my friends, a user's friends, people to add): pages the
 * users in, with pull to refresh and an optional keyword search.
 */
abstract class FriendListActivity extends BaseActivity {

    /**
     * The same list object is handed to the subclass adapter and changed in place, so the adapter
     * sees new rows once notified.
     */
    final ArrayList<UserFriend> friends = new ArrayList<>();

    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView emptyText;
    ClearableEditText searchEdit;

    /**
     * Page size sent to the API, from remote config; 10 when the value is missing or not positive.
     */
    int itemsPerPage = 10;
    /**
     * True from the start of a page request until its result is applied, which stops the scroll
     * listener from asking for the same page twice.
     */
    private boolean loading;
    /**
     * True only when the last page came back full.
     */
    private boolean hasMore;
    /**
     * Counts fresh loads and clears; a response is applied only if this value has not changed
     * since its request started.
     */
    private int listGeneration;
    /**
     * Null, or the trimmed search text, which may be empty.
     */
    String keywords;

    abstract String getTitleText();

    abstract ApiCallBase createListCall(int startingAfter);

    abstract List<UserFriend> readFriends(ApiCallBase call);

    abstract RecyclerView.Adapter<?> createAdapter();

    boolean isSearchable() {
        return false;
    }

    /**
     * Whether the list loads before the user has typed any keywords.
     */
    boolean loadsWithoutKeywords() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friends_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before any list call, because createListCall sends itemsPerPage; a config value of
        // 0 or -5 falls back to 10.
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault
                ("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) itemsPerPage = 10;

        final Toolbar toolbar = findViewById(R.id.tl_detail);
        final TextView title = findViewById(R.id.tv_det_title);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        title.setText(getTitleText());

        emptyText = findViewById(R.id.tv_friends_empty);

        searchEdit = findViewById(R.id.edt_search_friends);
        searchEdit.setVisibility(isSearchable() ? View.VISIBLE : View.GONE);
        searchEdit.setOnEditorActionListener(this::onSearchAction);
        searchEdit.setClearTextListener(this::onSearchCleared);

        recyclerView = findViewById(R.id.rc_friends);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The next page is asked for once the last row shows and the last page was full.
                if (dy > 0 && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= friends.size() - 1) {
                    // With 20 rows shown, this asks for the users after the first 20 and appends
                    // them.
                    fetchFriends(friends.size());
                }
            }
        });
        // The adapter is created after the layout manager is set; a subclass may keep its
        // reference for later redraws.
        recyclerView.setAdapter(createAdapter());

        refreshLayout = findViewById(R.id.refresh_friends);
        refreshLayout.setOnRefreshListener(this::onPullToRefresh);

        if (loadsWithoutKeywords()) {
            // When the list needs keywords, nothing loads here and the empty text shows right
            // away.
            requestAuthentication(this::loadFriends);
        } else {
            updateEmptyState();
        }
    }

    private boolean onSearchAction(TextView v, int actionId, android.view.KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboardOnUiThread(this);
            // Blank input becomes an empty string rather than null, and the load starts again from
            // 0.
            keywords = searchEdit.getText() == null ? null : searchEdit.getText().toString().trim();
            requestAuthentication(this::loadFriends);
            return true;
        }

        return false;
    }

    private void onSearchCleared() {
        keywords = null;

        if (loadsWithoutKeywords()) {
            requestAuthentication(this::loadFriends);
        } else {
            // Bumping the generation makes any request still in flight be ignored, so results from
            // the old search cannot refill the list cleared below.
            listGeneration++;
            loading = false;
            hideProgress();
            refreshLayout.setRefreshing(false);
            friends.clear();
            recyclerView.getAdapter().notifyDataSetChanged();
            updateEmptyState();
        }
    }

    private void onPullToRefresh() {
        // When requestAuthentication returns false, the refresh spinner is stopped here; otherwise
        // showPage or onFetchFailed stops it.
        if (!requestAuthentication(this::reloadFriends)) {
            refreshLayout.setRefreshing(false);
        }
    }

    void loadFriends() {
        // The pull-to-refresh path skips this progress view, since the refresh spinner already
        // shows.
        showProgress();
        fetchFriends(0);
    }

    private void reloadFriends() {
        fetchFriends(0);
    }

    /**
     * Loads one page after startingAfter items; a page starting at 0 replaces the list.
     */
    private void fetchFriends(final int startingAfter) {
        loading = true;
        // Only fresh loads start a new generation; a next-page request shares the current one, so
        // it is dropped if a reload or a clear begins before it returns.
        if (startingAfter == 0) {
            listGeneration++;
        }
        final int generation = listGeneration;

        ApiClient.getInstance(getApplicationContext()).executeCall(createListCall(startingAfter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase sender) {
                        // The page is read on the callback thread, but friends is changed only
                        // inside the runOnUiThread block.
                        final List<UserFriend> page = readFriends(sender);

                        runOnUiThread(() -> {
                            if (generation == listGeneration) {
                                showPage(startingAfter, page);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCallBase sender, int errorCode, String errorMessage,
                                          ApiError errorData) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + sender.getClass() + "): " + errorMessage);

                        runOnUiThread(() -> {
                            if (generation == listGeneration) {
                                // A failure for a list that was already replaced shows no alert.
                                onFetchFailed(errorMessage);
                            }
                        });
                    }
                });
    }

    private void showPage(int startingAfter, List<UserFriend> page) {
        loading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);

        if (startingAfter == 0) {
            friends.clear();
        }

        // With itemsPerPage 10, a page of 10 leaves hasMore true and scrolling asks again; a page
        // of 7 or a null page ends paging.
        hasMore = page != null && page.size() >= itemsPerPage;

        if (page != null) {
            // A null page still clears the list when startingAfter is 0, so the empty text shows.
            friends.addAll(page);
        }

        recyclerView.getAdapter().notifyDataSetChanged();
        updateEmptyState();
    }

    private void onFetchFailed(String errorMessage) {
        loading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);
        // The rows from before the failed request stay in place; only the empty text is
        // recomputed.
        updateEmptyState();
        showErrorAlert(errorMessage);
    }

    void updateEmptyState() {
        emptyText.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs one call that changes a friendship; onDone runs on the UI thread after it succeeds.
     */
    void runFriendCall(ApiCallBase call, final Runnable onDone) {
        // There is no generation check here, so the result is applied even if the list was
        // reloaded meanwhile.
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase sender) {
                logInfo("API call: " + sender.getClass() + " completed");

                runOnUiThread(() -> {
                    hideProgress();
                    // onDone runs after the progress view is hidden and never runs when the call
                    // fails.
                    onDone.run();
                });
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

    void openProfile(UserFriend friend) {
        ProfileActivity.startWithOptions(this, friend.realmGet$id(), false, false, false);
    }
}
