/*
 * Shows a two-column, paginated recipe search screen whose loads all run through loadRecipes,
 * which pages the API by item offset, saves each page to Realm and rebuilds the list the adapter
 * shows. Loads are started by the first view, debounced typing in the search box, results from the
 * filter and sort activities, pull-to-refresh, a "MetadataSynced" local broadcast and infinite
 * scroll. Several of these go through requestPremiumAccess or requestSubscription first. Sort type
 * and filter are static, so they are shared by every instance and outlive any one of them. Adapter
 * callbacks open recipes, with paid ones gated behind the subscription flow, and also open
 * comments and toggle favourites.
 */
package com.allarix.ui.fragments.food.recipes;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.FilterRecipesActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.RecipeCommentsActivity;
import com.allarix.ui.activities.food.SortRecipeActivity;
import com.allarix.ui.adapters.food.recipes.RecipesAdapter2;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.FilterSortView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RecipeSearchFragment extends BaseFragment implements
        RecipesAdapter2.RecipeAdapterListener {

    private RecipesAdapter2 adapter;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private GridSpacingDecoration itemDecoration;
    private RefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;

    private boolean syncedOnce;
    private TextView emptyView;

    /**
     * Request codes that onActivityResult uses to tell a filter result from a sort result.
     */
    private int filterRequestCode = 12342;
    private int sortRequestCode = 33344;
    private FilterSortView filterSortView;
    private List<Recipe> recipes = new ArrayList<>();
    /**
     * Falls back to 10 items per page; onViewCreated replaces it with the remote config value when
     * that value is positive.
     */
    private int pageSize = 10;
    private int pageIndex = 0;
    /**
     * Static, so a sort or filter chosen in one instance still applies when the screen is opened
     * again; onDestroy clears only the keywords from the filter.
     */
    private static RecipesSortType sortType;
    private static RecipesSearchFilter searchFilter;

    private String searchKeywords;
    /**
     * Delay before a typed query is searched, in milliseconds. Together with lastTextChangeTime it
     * drives the debounce in searchRunnable.
     */
    private long searchDelayMs = 1000;
    private long lastTextChangeTime = 0;
    private Handler searchHandler = new Handler();
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Debounce: only search if no newer text change arrived meanwhile
            if (System.currentTimeMillis() > (lastTextChangeTime + searchDelayMs - 500)) {
                // Created on demand so keywords can be searched before any filter has been chosen.
                if (searchFilter == null) {
                    searchFilter = new RecipesSearchFilter();
                }

                // Sets search keywords
                searchFilter.keywords = searchKeywords;
                // The keyword search always reloads from offset 0 with a centered progress
                // indicator.
                requestPremiumAccess(this::loadFirstPage);
            }
        }

        private void loadFirstPage() {
            loadRecipes(false, false, 0);
        }
    };
    EditText searchEditText;

    /**
     * Set only by first-page loads, and cleared when the API returns a null list. loadMore
     * requests are refused while it is false.
     */
    boolean hasMoreItems;

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "recipe_search";
    }

    /**
     * Must run after recipes is reassigned in onViewCreated, because it hands the current list to
     * the adapter.
     */
    private void setupAdapter() {
        adapter = new RecipesAdapter2(getAppContext());
        adapter.setRecipes(recipes);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * A plain first load (both flags false) shows the centered progress indicator, a refresh
     * relies on the pull indicator, and loadMore shows the bottom indicator. currentPage is not
     * read here; paging comes from the list size.
     */
    private void loadRecipes(boolean refresh, boolean loadMore, int currentPage) {
        if (!refresh && !loadMore)
            showProgressCentered(true);

        if (loadMore) {
            // Returns before any request is made, so no indicator is left visible.
            if (!hasMoreItems) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);
        }

        int startingAfter = 0;
        if (loadMore) {
            // The offset is the number of items already shown. With 20 recipes loaded and pageSize
            // 10, the next request asks for 10 items starting after 20.
            startingAfter = recipes.size();
        }

        ApiClient ac = ApiClient.getInstance(getAppContext());
        RecipeListRequest apiRequest = new RecipeListRequest(getAppContext())
                .setFilter(searchFilter)
                .setSortType(sortType)
                .setLimit(pageSize)
                .setStartingAfter(startingAfter);

        ac.executeCallAsync(apiRequest, new ApiCallback() {
            @Override
            public void onSuccess(final ApiCallBase apiCallBase) {
                RecipeListRequest request2 =
                        (RecipeListRequest) apiCallBase;
                final List<Recipe> recipesList =
                        request2.getRecipes();

                // A null list is treated as the end of the data: loading UI is cleared and the
                // shown list is kept unchanged.
                if (recipesList == null) {
                    hasMoreItems = false;
                    runInAppContext(this::hideLoading);
                    return;
                }

                runInAppContext(() -> onRecipesLoaded(recipesList, loadMore));
            }

            // The Realm write runs in a transaction, and the finally block updates the UI even if
            // that write throws.
            private void onRecipesLoaded(List<Recipe> recipesList, boolean loadMore) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction((r) -> saveToRealm(recipesList, r));
                } finally {
                    hideProgress();
                    refreshLayout.setRefreshing(false);
                    loadingIndicator.setVisibility(View.GONE);

                    // notify
                    if (!loadMore) {
                        // A first-page load or refresh replaces the list, while loadMore appends
                        // to it. A first page of exactly pageSize items (for example 10 of 10)
                        // leaves paging enabled, and 7 of 10 turns it off.
                        recipes.clear();
                        hasMoreItems = recipesList.size() == pageSize;
                    }
                    recipes.addAll(recipesList);

                    // set status text
                    if (recipes.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            // insertOrUpdate writes recipes that already exist by primary key over the stored
            // copies instead of failing on duplicates.
            private static void saveToRealm(List<Recipe> recipesList, Realm r) {
                r.insertOrUpdate(recipesList);
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
                runInAppContext(this::onLoadFailed);
            }

            private void onLoadFailed() {
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(View.GONE);
                hideProgress();
            }

            private void hideLoading() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }
        });
    }

    private void initHooks() {
    }

    private void releaseHooks() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_recipe, container, false);
    }

    /**
     * Wraps the drawable with DrawableCompat so the tint calls apply to it. SRC_ATOP paints the
     * color only over the drawable's non-transparent pixels.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // Wrap the drawable so it can be tinted
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP);
        return wrappedDrawable;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close button
        view.findViewById(R.id.iv_close)
                .setOnClickListener(this::onCloseClicked);

        // Created once per fragment instance, so when the view is recreated the same decoration
        // object is reused.
        if (itemDecoration == null) {
            itemDecoration = new GridSpacingDecoration(2,
                    (int) AppUtils.dpToPx(getActivity(), 5.0F), true);
        }

        // Filter sort
        filterSortView = view.findViewById(R.id.view_filter_search_sort);

        emptyView = view.findViewById(R.id.tv_no_data);
        emptyView.setText(R.string.msg_filter_no_recipe);

        searchEditText = view.findViewById(R.id.et_search_recipes);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the pending search on every keystroke, so only the post from the latest
                // edit can fire.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The timestamp is recorded before posting so the runnable's time check measures
                // from this edit.
                lastTextChangeTime = System.currentTimeMillis();
                searchKeywords = s.toString();
                searchHandler.postDelayed(searchRunnable, searchDelayMs);
            }
        });

        filterSortView.setListener(new FilterSortView.FilterSortListener() {
            @Override
            public void onSortSelected() {
                AnalyticsTracker.getInstance(getAppContext())
                        .logEvent("generic",
                                "recipe_search_sort");

                FirebaseAnalyticsTracker.getInstance(getAppContext())
                        .logSimpleEvent("recipe_search_sort");

                FacebookEventLogger.getInstance(getAppContext())
                        .logSimpleEvent("recipe_search_sort");

                Intent sortActivity2 = new Intent(getActivity(),
                        SortRecipeActivity.class);

                // Passes the current static sort so the sort screen can start from it; it may be
                // null.
                sortActivity2.putExtra("sort_recipes",
                        sortType);
                startActivityForResult(sortActivity2, sortRequestCode);
            }

            @Override
            public void onFilterSelected() {
                AnalyticsTracker.getInstance(getAppContext())
                        .logEvent("generic",
                                "recipe_search_filters");

                FirebaseAnalyticsTracker.getInstance(getAppContext())
                        .logSimpleEvent("recipe_search_filters");

                FacebookEventLogger.getInstance(getAppContext())
                        .logSimpleEvent("recipe_search_filters");

                Intent filterActivity = new Intent(getActivity(),
                        FilterRecipesActivity.class);

                // Sent under "params_filter_recipes", but onActivityResult reads the returned
                // filter from "filter_recipes".
                filterActivity.putExtra("params_filter_recipes",
                        searchFilter);

                startActivityForResult(filterActivity,
                        filterRequestCode);

                getActivity().overridePendingTransition(
                        R.anim.slide_in_up,
                        0);
            }
        });

        // Replaced before setupAdapter runs, so the adapter receives this new empty list.
        this.recipes = new RealmList<>();

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // get params from remote config

        this.pageSize = RemoteConfigContext
                .getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page")
                .getIntValue();
        // Zero or negative config values fall back to 10. pageSize must be set before
        // createInfiniteScrollListener runs, which receives it.
        if (this.pageSize <= 0) {
            this.pageSize = 10;
        }

        recyclerView = view.findViewById(R.id.rv_recipe_list);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = view.findViewById(R.id.refresh_items);

        layoutManager = new GridLayoutManager(getAppContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Removing first keeps the decoration from being added twice when this RecyclerView
        // already holds the same object.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addOnScrollListener(createInfiniteScrollListener());

        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        setupAdapter();

        initHooks();

        // loads the items
        requestPremiumAccess(this::reloadOnStart);

        updateFilterSortState();
    }

    private InfiniteScrollListener createInfiniteScrollListener() {
        // Built with the pageSize and layoutManager in effect at this point in onViewCreated.
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int currentPage) {
                if (!shouldLoadMore()) {
                    return;
                }

                // The bottom indicator stays visible from the start of a loadMore request until
                // its callback hides it, so this check stops overlapping page requests.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                loadRecipes(
                        false,
                        true, currentPage);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we are responding to

        if (filterRequestCode == requestCode) {
            // check result
            if (Activity.RESULT_OK == resultCode) {
                // The returned filter replaces the shared static filter, then the buttons are
                // updated and the list reloads from the first page.
                searchFilter = data.getParcelableExtra(
                        "filter_recipes");

                updateFilterSortState();

                requestPremiumAccess(this::reloadAfterFilter);
            }
        } else if (sortRequestCode == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Same flow as the filter result: store the new sort, refresh the button states,
                // then reload from offset 0.
                sortType = (RecipesSortType) data.getSerializableExtra(
                        "sort_recipes");
                updateFilterSortState();

                requestPremiumAccess(this::reloadAfterSort);
            }
        }
    }

    /**
     * Only a positive dietTypeId counts as an active filter, so the result is 0 or 1, and 0 when
     * no filter exists.
     */
    private int getActiveFilterCount() {
        int activeFilters = 0;
        if (searchFilter != null) {
            if (searchFilter.dietTypeId > 0) {
                activeFilters += 1;
            }
        }

        return activeFilters;
    }

    private void reloadAfterFilter() {
        loadRecipes(false, false, 0);
    }

    private void reloadAfterSort() {
        loadRecipes(false, false, 0);
    }

    public void updateFilterSortState() {
        filterSortView.setButtonFilterActive(getActiveFilterCount() > 0);
        // The sort button is active only for a sort other than Unknown; null counts as inactive.
        filterSortView.setButtonSortActive(sortType != null && sortType != RecipesSortType.Unknown);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws rows with what the list now holds, because adapter may still be null if the view
        // was never created.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from offset 0 as a refresh, so the centered progress indicator is skipped.
            loadRecipes(true, false, 0);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // fragment's whole lifetime, including while no view exists.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(syncReceiver,
                        new IntentFilter("MetadataSynced"));
    }

    @Override
    public void onDestroy() {
        if (searchFilter != null) {
            // Typed keywords are dropped, but the rest of the static filter carries over to the
            // next instance.
            searchFilter.keywords = null;
        }

        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(syncReceiver);

        super.onDestroy();
    }

    private void onPullRefresh() {
        // When requestSubscription returns false the refresh is not run, so the pull indicator is
        // stopped here to keep it from spinning.
        boolean displayed = requestSubscription(this::refreshRecipes);

        if (!displayed) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void refreshRecipes() {
        loadRecipes(true, false, 0);
    }

    private void onFavoriteToggleRequested(Recipe recipe, boolean checked) {
        toggleFavorite(recipe, checked);
    }

    private void toggleFavorite(@NonNull Recipe recipe, boolean checked) {
        showProgress();

        AppSessionManager.getInstance(getAppContext()).setRecipeFavorite(recipe, checked,
                new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        hideProgress();

                        // The adapter is notified only when the session manager reports a true
                        // result.
                        if (result) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // The error message is shown only while the fragment is attached to an
                        // activity.
                        if (getActivity() != null) {
                            showMessage(errorMessage);
                        }
                    }
                });
    }

    private void onCloseClicked(View view) {
        if (getActivity() != null) {
            // Hides the keyboard before going back, while searchEditText is still attached.
            AppUtils.hideKeyboard(searchEditText);
            getActivity().onBackPressed();
        }
    }

    private void reloadOnStart() {
        loadRecipes(false, false, 0);
    }

    @Override
    public void onContentReady() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onRecipeClick(@NonNull Recipe recipe) {
        openRecipe(recipe);
    }

    private void openRecipe(@NonNull Recipe recipe) {
        FragmentActivity baseActivity = getActivity();
        // Recipes open only when the host is a BaseActivity; otherwise the click does nothing.
        if (baseActivity instanceof BaseActivity) {
            // check premium
            if (recipe.isPaid() && !((BaseActivity) baseActivity).isSubscribed()) {
                // open upgrade
                ((BaseActivity) baseActivity)
                        .openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                            @Override
                            public void onComplete(boolean success) {
                                // After the purchase flow, the recipe opens only when it
                                // succeeded; canceling leaves the user on this screen.
                                if (success) {
                                    RecipeActivity.startFromFeedback(
                                            getActivity(),
                                            recipe.realmGet$id(),
                                            false,
                                            false);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                // Stops here so a locked recipe never opens directly.
                return;
            }

            RecipeActivity.startFromFeedback(
                    getActivity(),
                    recipe.realmGet$id(),
                    false,
                    false);
        }
    }

    @Override
    public void onFavouriteToggled(@NonNull Recipe recipe, boolean checked) {
        // The toggle runs only through requestSubscription, which is passed the action to run.
        requestSubscription(() ->
                onFavoriteToggleRequested(recipe, checked));
    }

    @Override
    public void onCommentClick(@NonNull Recipe recipe) {
        // Comment and rating clicks both open the same comments screen.
        onRatingClick(recipe);
    }

    @Override
    public void onRatingClick(@NonNull Recipe recipe) {
        RecipeCommentsActivity.launchWithOptions(
                getActivity(),
                recipe.realmGet$id(),
                false, 0);
    }

    public void tintButtonIcon(Button filterButton, int drawableResId) {
        // Get the compound drawables (array index 0, 1, 2, 3)
        // [0]=left, [1]=top, [2]=right, [3]=bottom
        Drawable[] drawables = filterButton.getCompoundDrawables();

        boolean isRTL = LanguageContext.getInstance(
                getActivity()).isArabic();
        // With Arabic active, the right-hand compound drawable (index 2) is used; otherwise the
        // left-hand one (index 0). A missing drawable in that slot is skipped.
        if (isRTL) { // Check if RTL is enabled
            if (drawables[2] != null) { // Drawable at the right
                Drawable tintedDrawable = tintDrawable(drawables[2],
                        ContextCompat.getColor(getActivity(), drawableResId));
            }
        } else {
            if (drawables[0] != null) { // Drawable at the left
                Drawable tintedDrawable = tintDrawable(drawables[0],
                        ContextCompat.getColor(getActivity(), drawableResId));
            }
        }
    }
}
