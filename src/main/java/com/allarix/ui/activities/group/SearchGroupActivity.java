/*
 * Searches groups through a paged API call and shows them in a list inside a scroll container,
 * with keyword, status chip, filter and sort options. The search key, the clear control,
 * pull-to-refresh, scrolling near the bottom, status chips, filter or sort results and local
 * group-change broadcasts all end in loadGroups. loadGroups builds a GroupSearch from the query,
 * the status filter, and the static filter and sort held on GroupsFragment, which other screens
 * also read. Results come back through a callback and are posted to the UI thread. There
 * onGroupsLoaded replaces or appends to the list the adapter was given. The filter and sort
 * screens are started for result with request codes 100 and 101.
 */
package com.allarix.ui.activities.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.group.Group;
import com.allarix.models.group.GroupStatusFilterType;
import com.allarix.models.group.GroupsSearchFilter;
import com.allarix.models.group.GroupsSortType;
import com.allarix.models.system.RemoteConfig;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.group.GroupSearch;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.group.GroupAdapter;
import com.allarix.ui.adapters.group.GroupStatusFilterAdapter;
import com.allarix.ui.fragments.food.recipes.RecipeSearchFragment;
import com.allarix.ui.fragments.group.GroupsFragment;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.FilterSortView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupActivity extends BaseActivity {

    private RecyclerView groupsList;
    private GroupAdapter groupsAdapter;
    private RefreshLayout refreshLayout;
    private ClearableEditText searchEditText;
    private FilterSortView filterSortView;
    private NestedScrollView scrollContainer;

    private boolean isRefreshing;
    /**
     * Cleared at the start of every request and set true only when a reply holds a full page, so a
     * scroll near the bottom cannot start another page while one is pending.
     */
    private boolean hasMorePages;
    private View infiniteScrollProgress, noDataView;
    /**
     * Trimmed text taken when the search action fires or the field is cleared; null before the
     * first search, and sent as the keywords on every request.
     */
    private String searchQuery;
    private RecyclerView filterList;
    private GroupStatusFilterAdapter filterAdapter;
    /**
     * Baseline for countActiveFilters: goal 0, with ages overwritten from remote config in
     * onCreate.
     */
    private GroupsSearchFilter defaultFilter;
    /**
     * Null until a status chip is chosen; sent as the filter type on every request.
     */
    private GroupStatusFilterType statusFilter;

    /**
     * Registered in onCreate for both GroupStateChanged and GroupChanged; reloads the first page
     * with the full progress indicator.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGroups(false, false);
        }
    };

    /**
     * Fallback page size; onCreate replaces it with the remote config value when that value is
     * positive.
     */
    private int pageSize = 10;

    /**
     * Handed to groupsAdapter in onCreate; onGroupsLoaded clears or appends to this same list and
     * then notifies the adapter.
     */
    private List<Group> groups = new ArrayList<>();

    private void onCloseClick(View view) {
        onBackPressed();
    }

    /**
     * Only the IME search action starts a search; returning false leaves the event to the editor's
     * default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(this);

            searchQuery = searchEditText.getText().toString().trim();

            loadGroups(false, false);
        }

        return false;
    }

    /**
     * If no query was applied yet, there is nothing to undo and no reload happens; otherwise the
     * field is re-read, so the query becomes its current text and the first page is fetched again.
     */
    private void onSearchCleared() {
        if (TextUtils.isEmpty(searchQuery))
            return;

        AppUtils.hideKeyboard(this);

        // trigger search
        searchQuery = searchEditText.getText().toString().trim();

        loadGroups(false, false);
    }

    private void onRefresh() {
        loadGroups(true, false);
    }

    /**
     * Runs on every scroll step and loads the next page once the offset is within 50 px of the
     * bottom. Example: content 2000 tall and viewport 800 give a threshold of 1150, so any y of
     * 1150 or more triggers. Repeated events in that zone start no second request, because
     * loadGroups clears hasMorePages before calling the API.
     */
    private void onScrollChanged(NestedScrollView scrollContainer,
                                 int x, int y, int oldX, int oldY) {
        // We take the last son in the scroll view
        View view = scrollContainer.getChildAt(scrollContainer.getChildCount() - 1);

        // near the bottom: load the next page
        if (view != null && y >= (scrollContainer.getChildAt(0).getMeasuredHeight()
                - scrollContainer.getMeasuredHeight() - 50)
        ) {
            if (!hasMorePages)
                return;

            loadGroups(false, true);
        }
    }

    /**
     * Counts filter fields that differ from the defaults: the goal is compared with defaultFilter,
     * and each age counts when it is nonzero; a count above zero marks the filter button active.
     */
    private int countActiveFilters() {
        int count = 0;
        if (GroupsFragment.searchFilter.goalId != defaultFilter.goalId) count++;
        if (GroupsFragment.searchFilter.fromAge != 0) count++;
        if (GroupsFragment.searchFilter.toAge != 0) count++;
        return count;
    }

    /**
     * refresh comes from pull-to-refresh, whose own spinner is already showing; loadingMore shows
     * the bottom progress and keeps the existing items; with neither, the full-screen progress
     * shows and the list is reset to the first page.
     */
    private void loadGroups(boolean refresh, boolean loadingMore) {
        if (loadingMore || refresh) {
            if (loadingMore) {
                infiniteScrollProgress.setVisibility(View.VISIBLE);
            }
        } else {
            showProgress();
        }

        hasMorePages = false;

        // The offset is the number of groups already held when loading more, else 0. Example: with
        // 20 loaded and pageSize 10, the request starts after 20 and asks for 10.
        ApiClient.getInstance(getApplicationContext()).executeCall(new GroupSearch(
                getApplicationContext())
                .setStartingAfter(loadingMore ? groups.size() : 0)
                .setLimit(pageSize)
                .setKeywords(searchQuery)
                .setWorkoutGoalId(GroupsFragment.searchFilter != null ? GroupsFragment.searchFilter.goalId : 0)
                .setSortType(GroupsFragment.sortType == null ? null : GroupsFragment.sortType.getAPIString())
                .setAgeFrom(GroupsFragment.searchFilter.fromAge)
                .setAgeTo(GroupsFragment.searchFilter.toAge)
                .setFilterType(statusFilter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase c) {
                        logInfo("API call: " + c.getClass() + " completed");

                        GroupSearch apiCall = (GroupSearch) c;
                        final List newGroups = apiCall.getGroups();

                        // Once the activity is finishing, the result is dropped and no view is
                        // touched.
                        if (!isFinishing()) {
                            runOnUiThread(() -> {
                                onGroupsLoaded(loadingMore, newGroups);
                            });
                        }
                    }

                    @Override
                    public void onError(ApiCallBase c, int statusCode, String responseString, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + c.getClass()
                                + "Error: " + responseString + " (" + statusCode + ")");

                        // Failure hides every progress indicator but keeps the current items;
                        // hasMorePages stays false, so scrolling cannot page further until a
                        // request succeeds.
                        runOnUiThread(() -> {
                            onLoadFailed();
                            refreshLayout.setRefreshing(false);
                        });
                    }
                });
    }

    private void onLoadFailed() {
        hideProgress();

        infiniteScrollProgress.setVisibility(View.GONE);
    }

    /**
     * A fresh load replaces the list, while loading more appends. Only a full page allows more:
     * with pageSize 10, a reply of 10 items enables paging and a reply of 7 ends it. A null reply
     * leaves hasMorePages false, and after a fresh load it leaves the list empty.
     */
    private void onGroupsLoaded(boolean loadingMore, List newGroups) {
        if (!loadingMore)
            groups.clear();

        if (newGroups != null) {
            groups.addAll(newGroups);

            hasMorePages = (newGroups.size() == pageSize);
        }

        groupsAdapter.notifyDataSetChanged();

        // The empty-state view follows the adapter count after the update, so an appended page can
        // never show it.
        if (groupsAdapter.getItemCount() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }

        hideProgress();

        infiniteScrollProgress.setVisibility(View.GONE);

        refreshLayout.setRefreshing(false);
    }

    /**
     * Tints the leading compound drawable, skipping it when absent: index 2 (right) in Arabic,
     * otherwise index 0 (left).
     */
    public void tintButtonDrawable(Button button, int tintColorResource) {
        final Drawable[] drawables = button.getCompoundDrawables();

        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {

            if (drawables[2] != null)
                RecipeSearchFragment.tintDrawable(drawables[2],
                        ContextCompat.getColor(getApplicationContext(), tintColorResource));

        } else {

            if (drawables[0] != null)
                RecipeSearchFragment.tintDrawable(drawables[0],
                        ContextCompat.getColor(getApplicationContext(), tintColorResource));
        }
    }

    /**
     * Mirrors the shared filter and sort state on the two buttons; runs in onCreate and after each
     * filter or sort result.
     */
    public void updateFilterButtons() {
        filterSortView.setButtonFilterActive(countActiveFilters() > 0);
        filterSortView.setButtonSortActive(GroupsFragment.sortType != null);
    }

    /**
     * Every close hides the keyboard and slides the screen out to the right.
     */
    @Override
    public void finish() {
        super.finish();

        AppUtils.hideKeyboard(this);

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Filter result: a non-null filter replaces the shared GroupsFragment filter and reloads;
        // the buttons are refreshed either way.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            GroupsSearchFilter filter = (GroupsSearchFilter) data.getSerializableExtra(
                    "filter_groups");

            if (filter != null) {
                GroupsFragment.searchFilter = filter;

                loadGroups(false, false);
            }

            updateFilterButtons();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The sort result is null when the sort screen was reset, which clears the shared
            // sort; a reload follows regardless.
            GroupsSortType sortType = (GroupsSortType) data.getSerializableExtra(
                    SortGroupActivity.EXTRA_SORT_GROUPS_RESULT);
            GroupsFragment.sortType = sortType;

            // trigger a reload
            loadGroups(false, false);

            updateFilterButtons();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page size from remote config; zero or negative values are reset to 10 below.
        pageSize = RemoteConfigContext
                .getInstance(getApplicationContext())
                .getConfigOrDefault(
                        "listings.items_per_page").getIntValue();

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        if (pageSize <= 0)
            pageSize = 10;

        filterSortView = findViewById(R.id.view_filter_search_sort);

        defaultFilter = new GroupsSearchFilter();
        defaultFilter.goalId = 0;

        // min max age from remote config
        RemoteConfig minMaxAge = RemoteConfigContext
                .getInstance(getApplicationContext())
                .getConfigOrDefault("group.search.min_max_age");

        // The value is read as two comma-separated integers, minimum then maximum, so "18,65"
        // gives fromAge 18 and toAge 65. A parse or index failure is swallowed and keeps whatever
        // was set before it.
        if (minMaxAge != null) {
            try {
                final String[] split = minMaxAge.realmGet$val().split(",");

                defaultFilter.fromAge = Integer.parseInt(split[0]);
                defaultFilter.toAge = Integer.parseInt(split[1]);
            } catch (Throwable ignored) {
            }
        }

        noDataView = findViewById(R.id.tv_no_data);
        infiniteScrollProgress = findViewById(R.id.progress_bar_infinite_scroll);
        searchEditText = findViewById(R.id.et_search_groups);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(this::onSearchAction);
        searchEditText.setClearTextListener(this::onSearchCleared);
        groupsList = findViewById(R.id.rc_search_groups);
        groupsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the shared list and all workout goals from the default Realm.
        // Tapping a group whose join state is "joined" opens its detail screen; any other state
        // opens the info screen.
        groupsAdapter = new GroupAdapter(groups, Realm.getDefaultInstance().where(WorkoutGoal.class).findAll(),
                new PositionCallback<Group>() {
                    @Override
                    public void accept(Group group, int position) {
                        if (group.realmGet$joinState().equals("joined")) {
                            GroupDetailActivity.launch(SearchGroupActivity.this, group.realmGet$id(), 0);
                        } else {
                            GroupInfoActivity.start(SearchGroupActivity.this, group.realmGet$id());
                        }
                    }
                });
        groupsList.setAdapter(groupsAdapter);
        refreshLayout = findViewById(R.id.sw_refresh_search);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // Both screens receive the current shared value and answer through onActivityResult, sort
        // with code 101 and filter with code 100.
        filterSortView.setListener(new FilterSortView.FilterSortListener() {
            @Override
            public void onSortSelected() {
                final Intent intent = new Intent(SearchGroupActivity.this, SortGroupActivity.class);
                intent.putExtra(SortGroupActivity.EXTRA_SORT_GROUPS, GroupsFragment.sortType);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.slide_in_up, 0);
            }

            @Override
            public void onFilterSelected() {
                final Intent intent = new Intent(SearchGroupActivity.this, FilterGroupsActivity.class);
                intent.putExtra("params_filter_groups", GroupsFragment.searchFilter);
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.slide_in_up, 0);
            }
        });

        scrollContainer = findViewById(R.id.scroll_container);
        scrollContainer.setOnScrollChangeListener(this::onScrollChanged);

        filterList = findViewById(R.id.rv_filter);
        filterAdapter = new GroupStatusFilterAdapter(new PositionCallback<GroupStatusFilterType>() {

            @Override
            public void accept(GroupStatusFilterType data, int position) {
                // Choosing a status chip stores it and reloads from the first page.
                statusFilter = data;
                loadGroups(false, false);
            }
        });
        filterList.setAdapter(filterAdapter);

        updateFilterButtons();

        // The same receiver listens to two actions; the single unregister in onDestroy removes
        // both registrations.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(refreshReceiver, new IntentFilter("GroupStateChanged"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(refreshReceiver, new IntentFilter("GroupChanged"));

        // Initial first-page load with the full progress indicator.
        loadGroups(false, false);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshReceiver);

        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "search-groups";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_groups;
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_search";
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-search";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Consumes every menu item, but only the home button acts, by going back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
