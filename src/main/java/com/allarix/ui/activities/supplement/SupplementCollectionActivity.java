/*
 * Shows a two- or three-column grid of supplements for a collection and category, loaded from the
 * server in pages. The first load and pull-to-refresh replace the shared list, while scrolling
 * near the end appends the next page at the current list size as offset. The hasMorePages flag is
 * cleared before each request and set again only when a full page arrives, which limits when
 * pagination can start. Each non-empty page is also written to the local Realm database. Taken
 * supplements come from live Realm results, and any change to them redraws the grid.
 */
package com.allarix.ui.activities.supplement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import errors.ApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Also receives clicks from the adapter: a category opens a new collection screen, and a
 * supplement opens its details.
 */
public class SupplementCollectionActivity extends BaseActivity
        implements CollectionSupplementAdapter.CollectionSupplementListener {
    private static final String EXTRA_COLLECTION_ID = "collection_id";
    private static final String EXTRA_CATEGORY_ID = "category_id";
    private static final String EXTRA_TITLE = "title";

    private RefreshLayout refreshLayout;
    private RecyclerView itemsList;
    private CollectionSupplementAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Starting value only; onCreate replaces it with the remote config value before the first
     * request.
     */
    private int pageSize = 10;
    /**
     * The same list object is given to the adapter and changed in place, so each change must be
     * followed by notifyDataSetChanged.
     */
    private List<Supplement> supplements = new ArrayList<>();
    private RealmResults<TakenSupplement> takenSupplements;
    private int collectionId, categoryId;
    /**
     * Cleared when a request starts and set from the response size, so the scroll listener loads
     * nothing while a request is in flight or after a short page.
     */
    private boolean hasMorePages;

    public static void start(Activity activity, int collectionId, int categoryId, String title) {
        Intent intent = new Intent(activity, SupplementCollectionActivity.class);
        intent.putExtra(EXTRA_COLLECTION_ID, collectionId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supplement_collection;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    public void onCategoryClicked(String title, int categoryId) {
        // open the selected category in a new activity with its title
        if (categoryId != this.categoryId) {
            // Passes collection id 0, so the new screen lists the category on its own.
            SupplementCollectionActivity.start(this, 0, categoryId, title);
        }
    }

    @Override
    public void onSupplementClicked(Supplement supplement) {
        // Opens details with false, unlike the add screen, which opens details from creation with
        // true flags.
        SupplementDetailActivity.open(this, supplement.realmGet$id(), false);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        collectionId = getIntent().getIntExtra(EXTRA_COLLECTION_ID, 0);
        categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);
        final String title = getIntent().getStringExtra(EXTRA_TITLE);

        ((TextView) findViewById(R.id.tv_nav_title)).setText(title);
        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClick);

        refreshLayout = findViewById(R.id.refresh_layout);

        itemsList = findViewById(R.id.rv_items);

        // Three columns on tablets, two otherwise, as set by the is_tablet boolean resource.
        GridLayoutManager layoutManager = new GridLayoutManager(
                this, getResources().getBoolean(R.bool.is_tablet) ? 3 : 2);
        itemsList.setLayoutManager(layoutManager);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(
                    int page, int totalItemsCount, RecyclerView recyclerView, int direction) {
                // Pages are requested only when the last response was a full page and no request
                // is in flight.
                if (hasMorePages) {
                    loadItems(false, true);
                }
            }
        };
        itemsList.addOnScrollListener(scrollListener);

        // Live results are shared with the adapter, so the grid can mark taken supplements and
        // redraw when they change.
        takenSupplements =
                Realm.getDefaultInstance()
                        .where(TakenSupplement.class)
                        .findAll();
        takenSupplements.addChangeListener(this::onTakenSupplementsChanged);

        adapter = new CollectionSupplementAdapter(supplements, takenSupplements, this);
        itemsList.setAdapter(adapter);

        // A missing or non-positive config value falls back to 10, so setLimit and the full-page
        // check never use 0.
        pageSize = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page")
                .getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        refreshLayout.setOnRefreshListener(this::onRefresh);

        // The initial load shows the blocking progress indicator; refresh and pagination do not.
        loadItems(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        takenSupplements.removeAllChangeListeners();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTakenSupplementsChanged(RealmResults realmResults) {
        // Any change to taken supplements redraws the whole grid, not just the changed items.
        adapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        loadItems(true, false);
    }

    private void loadItems(boolean refresh, boolean paginate) {
        // only show progress if we're not refreshing or paginating results
        if (!refresh && !paginate) {
            showProgress();
        }

        // The offset is the number of items already shown; with a page size of 10 and two pages
        // loaded, the next request starts after 20.
        int startingAfter = paginate ? supplements.size() : 0;

        // Clearing the flag here stops the scroll listener from starting a second page request
        // while this one runs.
        hasMorePages = false;

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(
                        new SupplementListCall(getApplicationContext())
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter)
                                .setCollectionId(collectionId)
                                .setCategoryId(categoryId),
                        new ApiCallback() {
                            @Override
                            @SuppressLint("NotifyDataSetChanged")
                            public void onSuccess(ApiCallBase apiCall) {
                                List<Supplement>
                                        suppl =
                                        ((SupplementListCall) apiCall).getSupplements();

                                // A full page means there may be more. With pageSize 10, a
                                // response of 10 allows another load, while 7 ends pagination.
                                hasMorePages = suppl.size() >= pageSize;

                                // The list update is posted to the UI thread before the database
                                // write, so the items can appear before they are stored.
                                runOnUiThread(() -> updateItems(paginate, suppl));

                                if (!suppl.isEmpty()) {
                                    // persist these in the local db
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(
                                                tx ->
                                                        saveItems(
                                                                realm, suppl, tx));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(
                                    ApiCallBase call,
                                    int statusCode,
                                    String data,
                                    ApiError err) {
                                AppUtils.assertSilently(false);
                                logError(
                                        "API call failed ("
                                                + call.getClass()
                                                + "): "
                                                + data);

                                runOnUiThread(() -> handleError(err));
                            }

                            private void updateItems(boolean paginate, List<Supplement> suppl) {
                                hideProgress();
                                refreshLayout.setRefreshing(false);

                                // replace the current items unless we're paginating
                                if (!paginate) {
                                    // The first load and refresh replace the list; pagination
                                    // appends to it.
                                    supplements.clear();
                                }

                                if (!suppl.isEmpty()) {
                                    supplements.addAll(suppl);
                                }

                                adapter.notifyDataSetChanged();
                                // Resets the endless-scroll listener after each list change so it
                                // can fire again for the next page.
                                scrollListener.reset();
                            }

                            private static void saveItems(Realm realm, List<Supplement> suppl, Realm tx) {
                                // insertOrUpdate overwrites stored supplements that have the same
                                // ids instead of failing on duplicates.
                                realm.insertOrUpdate(suppl);
                            }

                            private void handleError(ApiError err) {
                                // Stops the pull-to-refresh spinner and hides the progress, so the
                                // screen is usable again behind the error dialog.
                                refreshLayout.setRefreshing(false);
                                hideProgress();
                                ApiErrorHandler.showError(SupplementCollectionActivity.this, err);
                            }
                        });
    }
}
