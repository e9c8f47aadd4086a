/*
 * Shows a paged, keyword-searchable grid of supplements from the server, optionally limited to a
 * collection and category passed as intent extras. loadSupplements is the central path and has
 * three modes. A new search or first load shows progress and replaces the list; a pull-to-refresh
 * replaces the list without the overlay. A load-more appends a page, offset by the number of items
 * already shown. hasMore, set from whether the last page was full, decides whether the endless
 * scroll listener asks for the next page. A live Realm query of taken supplements refreshes the
 * grid whenever it changes. The category filter is replaced through a result from
 * SelectCategoryActivity.
 */
package com.allarix.ui.activities.supplement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.net.api.supllements.SupplementListCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.supplements.CollectionSupplementAdapter;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.FilterSortView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import android.annotation.SuppressLint;
import errors.ApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class SupplementsSearchActivity extends BaseActivity implements
        CollectionSupplementAdapter.CollectionSupplementListener {

    /**
     * Intent extra keys read in onCreate; when an extra is absent its id defaults to 0.
     */
    private final static String COLLECTION_ID_EXTRA = "collection_id";
    private final static String CATEGORY_ID_EXTRA = "category_id";
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClearableEditText searchEditText;
    private TextView emptyView;
    private FilterSortView filterSortView;
    private EndlessScrollListener scrollListener;
    /**
     * Used as the request limit and as the full-page threshold that sets hasMore; comes from
     * remote config and falls back to 10.
     */
    private int pageSize = 10;
    /**
     * Shared by reference with the adapter, so pages are cleared or appended in place.
     */
    private final List<Supplement> supplements = new ArrayList<>();
    /**
     * Live Realm results whose change listener repaints the grid; the listener is removed in
     * onDestroy.
     */
    private RealmResults<TakenSupplement> takenSupplements;
    private CollectionSupplementAdapter adapter;
    /**
     * Trimmed search text sent as keywords; null until the first search or clear action.
     */
    private String query;
    /**
     * True only after a successful page that came back full; reset to false whenever a request
     * starts.
     */
    private boolean hasMore;
    private int collectionId;
    private int categoryId;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_supplements;
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Any change to the taken set repaints the whole grid so each card's taken state stays
     * current.
     */
    private void onTakenSupplementsChanged(RealmResults<TakenSupplement> takenSupplements) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the keyboard's search action starts a new search from offset 0; returning false leaves
     * the event unconsumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboardOnUiThread(this);

            query = searchEditText.getText().toString().trim();
            loadSupplements(false, false);
        }

        return false;
    }

    /**
     * Reloads only when a query was active, re-reading the field so the search reverts to its
     * cleared text.
     */
    private void onSearchCleared() {
        if (!TextUtils.isEmpty(query)) {
            AppUtils.hideKeyboardOnUiThread(this);
            query = searchEditText.getText().toString().trim();
            loadSupplements(false, false);
        }
    }

    /**
     * Refresh mode skips the progress overlay because the pull spinner is already showing.
     */
    private void refreshSupplements() {
        loadSupplements(true, false);
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onDestroy() {
        // Detaches the change listener so Realm updates stop reaching the adapter once the
        // activity is being destroyed.
        if (takenSupplements != null) {
            takenSupplements.removeAllChangeListeners();
        }
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        collectionId = getIntent().getIntExtra(COLLECTION_ID_EXTRA, 0);
        categoryId = getIntent().getIntExtra(CATEGORY_ID_EXTRA, 0);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.rv_items);

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        // The grid uses three columns on tablets and two on phones.
        GridLayoutManager lm = new GridLayoutManager(this, isTablet ? 3 : 2);
        recyclerView.setLayoutManager(lm);

        // Scroll listener
        scrollListener = new EndlessScrollListener(lm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView, int visibleItemsCount) {
                // Triggered only when new data needs to be appended to the list
                if (hasMore) {
                    // Appends the next page only when the last response was a full page.
                    loadSupplements(false, true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Opens the default Realm that backs the live taken-supplement query handed to the
        // adapter.
        realm = Realm.getDefaultInstance();
        takenSupplements = realm
                .where(TakenSupplement.class)
                .findAll();

        takenSupplements.addChangeListener(this::onTakenSupplementsChanged);
        adapter = new CollectionSupplementAdapter(supplements, takenSupplements, this);
        recyclerView.setAdapter(adapter);

        // get prefs
        RemoteConfigContext rc = RemoteConfigContext.getInstance(getApplicationContext());
        // A value of 0 or less from remote config is replaced by 10 just below.
        pageSize = rc.getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        searchEditText = findViewById(R.id.et_search);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchEditText.setClearTextListener(this::onSearchCleared);

        filterSortView = findViewById(R.id.view_filter_search_sort);
        // Only filtering is offered; the sort callback below is left empty.
        filterSortView.setSortEnabled(false);
        filterSortView.setListener(new FilterSortView.FilterSortListener() {
            @Override
            public void onFilterSelected() {
                // Request code 100 is matched in onActivityResult to take the chosen category.
                SelectCategoryActivity.start(SupplementsSearchActivity.this, categoryId, 100);
            }

            @Override
            public void onSortSelected() {

            }
        });

        // Clear focus from EdiText Search
        searchEditText.clearFocus();

        // Hides any keyboard that would otherwise open for the search field when the screen
        // appears.
        AppUtils.hideKeyboardOnUiThread(this);

        refreshLayout.setOnRefreshListener(this::refreshSupplements);

        // First load uses a null query and the collection and category ids from the intent.
        loadSupplements(false, false);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SupplementsSearchActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Passes the collection and category ids that onCreate reads and sends with every list
     * request.
     */
    public static void startForCollection(Activity activity, int collectionId, int categoryId) {
        Intent intent = new Intent(activity, SupplementsSearchActivity.class);
        intent.putExtra(COLLECTION_ID_EXTRA, collectionId);
        intent.putExtra(CATEGORY_ID_EXTRA, categoryId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Builds one list request; for example, with pageSize 10 and 20 items shown, a load-more asks
     * for 10 items starting after 20, while other modes start at 0.
     */
    private void loadSupplements(boolean refresh, boolean loadMore) {
        if (!refresh && !loadMore) {
            showProgress();
        }

        int startingAfter = loadMore ? supplements.size() : 0;

        // reset
        hasMore = false;

        // hasMore was cleared just above, so scrolling cannot start another page request until
        // this response sets it again.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync
                (new SupplementListCall(getApplicationContext())
                        .setLimit(pageSize)
                        .setStartingAfter(startingAfter)
                        .setKeywords(query)
                        .setCollectionId(collectionId)
                        .setCategoryId(categoryId), new ApiCallback() {
                    @Override
                    @SuppressLint("NotifyDataSetChanged")
                    public void onSuccess(ApiCallBase call) {
                        SupplementListCall supplementListCall = (SupplementListCall) call;
                        List<Supplement> supplements = supplementListCall.getSupplements();

                        // A full page means more may follow: 10 of 10 sets true, 7 sets false; an
                        // exactly full last page costs one extra empty request.
                        hasMore = (supplements.size() >= pageSize);

                        runOnUiThread(() -> showSupplements(loadMore, supplements));

                        // Results are cached in Realm after the UI update is posted; nothing is
                        // written for an empty page.
                        if (!supplements.isEmpty()) {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(transactionRealm -> saveSupplements(realm, supplements, transactionRealm));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int response, String responseString, ApiError error) {
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + call.getClass() + "): " + responseString);

                        runOnUiThread(() -> showError(error));
                    }

                    // insertOrUpdate merges by primary key, so cached supplements are updated
                    // rather than duplicated, and rows missing from this page are kept.
                    private static void saveSupplements(Realm r, List<Supplement> supplements, Realm realm) {
                        r.insertOrUpdate(supplements);
                    }

                    // Replaces the list for a new search or refresh and appends for load-more. The
                    // empty view is shown only when a non-append request returns nothing, so an
                    // empty extra page leaves the grid as it was.
                    private void showSupplements(boolean loadMore, List<Supplement> supplements) {
                        SupplementsSearchActivity.this.hideProgress();
                        refreshLayout.setRefreshing(false);

                        if (!loadMore) {
                            SupplementsSearchActivity.this.supplements.clear();
                        }

                        if (!supplements.isEmpty()) {
                            SupplementsSearchActivity.this.supplements.addAll(supplements);
                            emptyView.setVisibility(View.GONE);
                        } else if (!loadMore) {
                            emptyView.setVisibility(View.VISIBLE);
                        }

                        // The whole grid is repainted because a replace can change every position.
                        adapter.notifyDataSetChanged();

                        // reset scroll so that a new load more can be initialized
                        scrollListener.reset();
                    }

                    // Clears both loading indicators before the shared handler reports the error;
                    // hasMore stays false, so scrolling fetches nothing further.
                    private void showError(ApiError error) {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        ApiErrorHandler.handle(SupplementsSearchActivity.this, error);
                    }
                });
    }

    /**
     * Marks the filter button active whenever a category filter is set.
     */
    public void updateFilterButton() {
        filterSortView.setButtonFilterActive(categoryId != 0);
    }

    @Override
    public void onCategoryClicked(String categoryTitle, int categoryId) {
        // Opens a new collection screen for the tapped category unless it is the category already
        // filtered on.
        if (categoryId != this.categoryId) {
            SupplementCollectionActivity.start(this, 0, categoryId, categoryTitle);
        }
    }

    @Override
    public void onSupplementClicked(Supplement supplement) {
        // Opens the detail screen with false for the flag that onHistoryEdit elsewhere fills from
        // realmGet$isCustom().
        SupplementDetailActivity.open(this, supplement.realmGet$id(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A category picked in SelectCategoryActivity replaces the filter, restarts the list from
        // offset 0 and updates the filter button, where 0 means no filter.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            categoryId = data.getIntExtra("category_id", 0);
            loadSupplements(false, false);

            filterSortView.setButtonFilterActive(categoryId != 0);
        }
    }
}
