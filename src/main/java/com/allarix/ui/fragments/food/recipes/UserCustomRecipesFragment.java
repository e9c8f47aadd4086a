/*
 * Shows the user's custom recipes as a paged list loaded from the custom item API, caches each
 * fetched page in Realm, and lets the user open a recipe or add it to a meal diary entry described
 * by the fragment arguments. onViewCreated builds the views, the shared item list and the adapter,
 * then asks for premium access before the first load; fetchItems depends on all of them, so it
 * must not run earlier. Loads start from premium access, pull-to-refresh, a
 * "RefreshCustomItemData" local broadcast or the infinite scroll listener. Each success either
 * replaces the list or appends to it, with hasMoreItems and the footer indicator deciding whether
 * more pages are requested.
 */
package com.allarix.ui.fragments.food.recipes;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.net.api.custom_items.CustomItemListApi;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.food.custom_item.CustomItemDetailsActivity;
import com.allarix.ui.adapters.food.recipes.CustomRecipesAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class UserCustomRecipesFragment extends BaseFragment implements CustomRecipesAdapter.CustomRecipesAdapterListener {

    private RelativeLayout listLayout;
    private RelativeLayout emptyLayout;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * A single unmanaged RealmList created in onViewCreated and handed to the adapter; fetchItems
     * clears it and appends to it in place, so the adapter is then notified rather than given a
     * new list on reload.
     */
    private OrderedRealmCollection<CustomItem> items;
    private CustomRecipesAdapter adapter;
    private boolean isLoading;
    /**
     * Stays false from construction until a reload succeeds, so load-more requests are ignored
     * before the first full page arrives; an empty reload sets it back to false.
     */
    private boolean hasMoreItems;
    private LinearLayoutManager layoutManager;

    private int mealId;
    private String mealString;
    private String mealDate;
    private String weekStart;
    private String weekEnd;

    /**
     * Default page size; onViewCreated replaces it with the remote config value when that is
     * positive.
     */
    private int pageSize = 10;

    /**
     * Reloads the list when custom item data should be refreshed and the network is available.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                fetchItems(false, false);
            }
        }
    };

    private InfiniteScrollListener createInfiniteScrollListener() {
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int page_number) {
                if (!shouldLoadMore()) return;
                // A visible footer indicator means a load-more request has started and not yet
                // finished, so a second page request is not sent for the same offset.
                if (loadingIndicator.getVisibility() == View.VISIBLE) return;
                fetchItems(false, true);
            }
        };
    }

    private void fetchFirstPage() {
        fetchItems(true, false);
    }

    //region Private methods

    private void onPullRefresh() {
        // When requestSubscription returns false the spinner is stopped here, since no fetch will
        // run to stop it; otherwise fetchFirstPage reloads with triggered_by_refresh set, which
        // skips the centered progress because the pull spinner is already showing.
        if (!requestSubscription(this::fetchFirstPage)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadItems() {
        fetchItems(false, false);
    }

    /**
     * Neither flag means a full reload with centered progress; triggered_by_refresh means a reload
     * without it; load_more appends the next page. Each success handler writes to Realm, fills
     * items and switches between the list and empty layouts.
     */
    private void fetchItems(boolean triggered_by_refresh, boolean load_more) {

        if (!triggered_by_refresh && !load_more) {
            showProgressCentered(true);
        }

        int offset = 0;

        if (load_more) {
            if (!hasMoreItems) return;
            loadingIndicator.setVisibility(View.VISIBLE);
            // The offset is the number of items already held, e.g. with 20 items and a page size
            // of 10 the request asks for 10 items starting after 20.
            offset = items.size();
        }

        isLoading = true;

        ApiCallBase call = new CustomItemListApi(getAppContext())
                .setLimit(pageSize)
                .setStartingAfter(offset);

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                CustomItemListApi api = (CustomItemListApi) call;
                // Append
                List<CustomItem> fetched_items = api.getItems();

                refreshLayout.setRefreshing(false);

                // Save in Realm for later
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> {
                        // A reload first deletes every cached CustomItem so the cache holds only
                        // the fresh first page; a load-more only upserts, keeping earlier pages.
                        if (!load_more) {
                            r.delete(CustomItem.class);
                        }

                        r.insertOrUpdate(fetched_items);
                    });
                }

                // Clearing before addAll makes a reload replace the list instead of appending to
                // stale rows, and re-enables paging for the new result.
                if (!load_more) {
                    items.clear();
                    hasMoreItems = true;
                }

                items.addAll(fetched_items);

                if (items != null && items.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);

                    // After a load-more the adapter is given the combined list and notified, so
                    // the view keeps its scroll position. A reload only notifies the adapter
                    // that its data changed.
                    if (load_more) {
                        loadingIndicator.setVisibility(View.GONE);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Only reached when the list is empty after the response, e.g. a reload that
                    // returns no items; paging is turned off so scrolling does not request more.
                    hasMoreItems = false;

                    hideProgress();
                    loadingIndicator.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(ApiCallBase call, int response_status_code, String error_message, ApiError apiError) {
                // Error path only logs and resets the spinners through runInAppContext; the list,
                // the layouts and hasMoreItems keep their previous state.
                AppUtils.assertSilently(false);
                logError("API call failed (" + call.getClass() + "): " + error_message);
                this.finishLoading();
            }

            private void finishLoading() {
                // Finishing
                runInAppContext(() -> {
                    refreshLayout.setRefreshing(false);
                    hideProgress();
                    loadingIndicator.setVisibility(View.GONE);
                });
            }
        };

        ApiClient.getInstance(getAppContext()).executeCall(call, callback);
    }

    @Override
    public void onItemClick(@NonNull CustomItem item) {
        Activity activity = getActivity();

        // A detached fragment or an activity that is finishing has no valid host to start the
        // details screen from.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Passes the meal context read from the arguments so the details screen can act on the
        // same meal, date and week range.
        CustomItemDetailsActivity.startFromMealPlan(activity, item.realmGet$id(), mealId, mealDate, weekStart, weekEnd, 10001);
    }

    //endregion

    //region Overrides

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_recipes_my_own, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onStart, this is the only removal, so the receiver stays
        // registered until the fragment is destroyed.
        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(refreshReceiver);

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered in onStart but unregistered in onDestroy, so it stays active
        // while the fragment is stopped. An earlier registration is removed first.
        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(refreshReceiver, new IntentFilter("RefreshCustomItemData"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isLoading = false;

        int presetPageSize = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();
        // A missing or non-positive config value falls back to 10, e.g. a value of 0 gives
        // pageSize 10; this must happen before the scroll listener is created, which captures
        // pageSize.
        pageSize = (presetPageSize > 0) ? presetPageSize : 10;

        Bundle args = getArguments();

        if (args != null) {
            // Missing arguments keep 0 or empty strings, and those values are still passed on to
            // the details screen and the diary sync.
            mealId = args.getInt("mealID", 0);
            mealString = args.getString("mealString", "");
            mealDate = args.getString("mealDate", "");
            weekStart = args.getString("weekstart", "");
            weekEnd = args.getString("weekend", "");
        }

        listLayout = view.findViewById(R.id.rl_list_custom_recipes);
        emptyLayout = view.findViewById(R.id.rl_empty_custom_recipes_list);
        recyclerView = view.findViewById(R.id.rv_custom_recipes_list);
        refreshLayout = view.findViewById(R.id.refresh_items);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        // Created before the adapter so the adapter and fetchItems work on the same list instance.
        items = new RealmList<>();

        adapter = new CustomRecipesAdapter(getAppContext());
        adapter.setContext(getAppContext());
        adapter.setItems(items);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // The layout manager must exist before createInfiniteScrollListener runs, because the
        // listener is built with it.
        layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createInfiniteScrollListener());

        // Configure refresh layout
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // The first load goes through requestPremiumAccess, so without access the list stays empty
        // until a refresh or broadcast loads it.
        requestPremiumAccess(this::loadItems);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onPlusClick(@NonNull CustomItem item) {
        // Progress stays visible until the sync task reports an error or finishes.
        showProgress();

        new DiarySyncTask(getAppContext(),
                item.realmGet$id(),
                mealId,
                mealDate,
                weekStart,
                weekEnd,
                true,
                new DiarySyncTask.SyncListener() {
                    @Override
                    public void onError(ApiCallBase call, int status_code, String error_message, ApiError apiError) {
                        hideProgress();
                        logError("Could not complete API call: " + call.getClass() + "Error: " + error_message + " (" + status_code + ")");
                    }

                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");
                    }

                    @Override
                    public void onFinished() {
                        // After the sync, two local broadcasts tell other listeners that health
                        // data and the meal diary changed, then the host activity is closed with a
                        // slide animation.
                        hideProgress();

                        // Broadcast user has synced
                        Intent intent_custom_item_synced = new Intent("UserHealthDataSynced");
                        LocalBroadcastManager.getInstance(getAppContext())
                                .sendBroadcast(intent_custom_item_synced);

                        // Broadcast that meal has changed
                        Intent intent2 = new Intent("MealDiaryUpdated");
                        LocalBroadcastManager.getInstance(getAppContext())
                                .sendBroadcast(intent2);

                        // getActivity is checked for null and finishing state before finish,
                        // because the callback can arrive after the fragment has been detached.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                            getActivity().overridePendingTransition(R.anim.slide_enter_out, R.anim.slide_exit_in);
                        }
                    }
                });
    }

    @Override
    protected String getScreenName() {
        return "custom_recipe_tab";
    }

    //endregion
}
