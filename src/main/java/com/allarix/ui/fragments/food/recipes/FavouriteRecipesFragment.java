/*
 * Shows a paged two-column grid of recipes for one category and keeps a per-category copy of the
 * list in Realm. onViewCreated reads the fragment arguments and the remote page size, then wires
 * up the grid, the search box, pull-to-refresh and endless scrolling. It then shows the cached
 * list, or asks for the first page through requestPremiumAccess. Every network load goes through
 * fetchRecipes; plain, refresh and next-page loads differ only in offset, progress UI and whether
 * the list is cleared first. Search text is debounced with a Handler, and a local "MetadataSynced"
 * broadcast triggers a reset load when the category cache is empty.
 */
package com.allarix.ui.fragments.food.recipes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.RecipeCommentsActivity;
import com.allarix.ui.adapters.food.recipes.RecipesAdapter2;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.RtlGridLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's listener, so every click, rating, comment and favourite toggle
 * from a grid cell comes back into this fragment.
 */
public class FavouriteRecipesFragment extends BaseFragment implements RecipesAdapter2.RecipeAdapterListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to every adapter built in setupAdapter. It is recreated in
     * onViewCreated, cleared by non-paged loads and appended to by next-page loads, and its size
     * is the offset for the next page.
     */
    private List<Recipe> recipes;
    /**
     * Set true whenever fetched results are applied, and carried across recreation under
     * "mSyncedOnce".
     */
    private boolean syncedOnce;
    private String searchText;
    private int categoryId;
    private String categoryTitle;
    /**
     * Default of 10 is overwritten from remote config in onViewCreated and restored if the config
     * gives zero or less. It is both the request limit and the end-of-list threshold in
     * onLoadMore.
     */
    private int pageSize = 10;
    private RecipesAdapter2 adapter;
    /**
     * Start position sent as setStartingAfter. It is reset to 0 on every fetch and set to
     * recipes.size() only for next-page loads.
     */
    private int offset;
    private AVLoadingIndicatorView loadingIndicator;
    private EndlessScrollListener endlessScrollListener;
    private GridSpacingDecoration itemDecoration;
    private boolean analyticsSent;
    /**
     * Debounce window for the search box. lastTextChangeTime holds the wall-clock time of the
     * latest edit and is compared against it in searchRunnable.
     */
    private long searchDelayMs = 2000;
    private long lastTextChangeTime = 0;

    private Handler searchHandler = new Handler();

    /**
     * These four values come from the arguments and only select which RecipeActivity entry point
     * openRecipe uses.
     */
    private boolean favouritesOnly;
    private String filterType;
    private String filterValue;
    private String filterLabel;

    /**
     * Request filter shared by all fetches: fetchRecipes sets cat and searchRunnable sets
     * keywords. The EditText named searchFilter in onViewCreated is a separate local that shadows
     * this field.
     */
    private RecipesSearchFilter searchFilter = new RecipesSearchFilter();

    /**
     * Shows progress, then asks the session manager to store the favourite flag. On success it
     * hides progress and redraws the grid only when the callback reports activated. On error it
     * shows the message only while the fragment is attached to an activity.
     */
    private void setFavourite(@NonNull final Recipe recipe, final boolean favourite) {
        showProgress();

        AppSessionManager sessionManager = AppSessionManager.getInstance(getAppContext());
        sessionManager.setRecipeFavorite(recipe, favourite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean activated) {
                hideProgress();

                if (activated) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                if (getActivity() != null) {
                    showMessage(errMsg);
                }
            }
        });
    }

    /**
     * Thin wrapper so the favourite change can be passed to requestSubscription as a deferred
     * action.
     */
    private void applyFavourite(final Recipe item, boolean state) {
        setFavourite(item, state);
    }

    /**
     * Reset load from offset 0: clears the list, scrolls to the top and resets paging, without the
     * centered spinner.
     */
    private void refreshRecipes() {
        fetchRecipes(true, false, 0);
    }

    private void onPullRefresh() {
        // refresh events
        if (!requestSubscription(this::refreshRecipes)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onBackArrowClick(EditText searchFilter, View view1) {
        // Closes the soft keyboard before leaving, so it does not stay open over the previous
        // screen.
        AppUtils.hideKeyboard(searchFilter);
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * Plain first-page load with the centered progress indicator.
     */
    private void loadRecipes() {
        fetchRecipes(false, false, 0);
    }

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if the delay has nearly passed since the last edit; the 500 ms margin
            // tolerates Handler timing slack. For example, with an edit at t=10000 and a delay of
            // 2000, the run at about 12000 passes because 12000 > 11500. An empty search text sets
            // empty keywords, which lets results be cached again.
            if (System.currentTimeMillis() > (lastTextChangeTime + searchDelayMs - 500)) {
                // api call
                searchFilter.keywords = searchText;
                fetchRecipes(false, false, 0);
            }
        }
    };

    /**
     * Opens recipe details only when hosted by a BaseActivity. A paid recipe for an unsubscribed
     * user first goes through the subscription flow and opens only if that flow reports success; a
     * cancel does nothing.
     */
    private void openRecipe(@NonNull final Recipe c) {
        FragmentActivity act = getActivity();

        if (act instanceof BaseActivity) {
            if (c.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) act;

                if (!baseActivity.isSubscribed()) {
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            if (success) {
                                boolean isView = false;
                                boolean isRandomEdit = false;
                                // Route choice, repeated below: favouritesOnly uses the popup, a
                                // non-empty filterType opens from the meal log with the three
                                // filter values, and anything else uses the feedback entry point.
                                if (favouritesOnly) {
                                    RecipeActivity.startPopup(getActivity(), c.realmGet$id(), 0, favouritesOnly,
                                            isView, 0.0, 0, isRandomEdit, false, false);
                                } else if (!StringUtils2.isEmpty(filterType))
                                    RecipeActivity.startFromMealLog(getActivity(), c.realmGet$id(), 0, favouritesOnly, filterType, filterValue, filterLabel, isView, 0.0, 0, isRandomEdit, false, false);
                                else {
                                    RecipeActivity.startFromFeedback(getActivity(), c.realmGet$id(), favouritesOnly, isView);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // Stops here so an unsubscribed user never reaches the direct open below; the
                    // recipe opens only from the purchase callback.
                    return;
                }
            }

            boolean isView = false;
            boolean isRandomEdit = false;
            if (favouritesOnly) {
                RecipeActivity.startPopup(getActivity(), c.realmGet$id(), 0, favouritesOnly, isView, 0.0, 0, isRandomEdit, false, false);
            } else if (!StringUtils2.isEmpty(filterType))
                RecipeActivity.startFromMealLog(getActivity(), c.realmGet$id(), 0, favouritesOnly, filterType, filterValue, filterLabel, isView, 0.0, 0, isRandomEdit, false, false);
            else {
                RecipeActivity.startFromFeedback(getActivity(), c.realmGet$id(), favouritesOnly, isView);
            }
        }
    }

    /**
     * Builds a fresh adapter over the shared recipes list and attaches the endless scroll
     * listener. It is called after every non-paged load and when cached recipes are shown.
     */
    private void setupAdapter() {
        adapter = new RecipesAdapter2(getAppContext());
        adapter.setRecipes(recipes);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(endlessScrollListener);
    }

    private void fetchRecipes(final boolean reset,
                              final boolean morePages, int totalItemsCount) {
        final boolean loadMore = morePages;
        final boolean refresh = reset;

        // Centered progress only for a plain load (neither a refresh nor a next page)
        if (!refresh && !morePages) {
            // The centered spinner is only for plain loads; a refresh uses the pull indicator and
            // a next page uses loadingIndicator.
            showProgressCentered(true);
        }

        offset = 0;

        if (loadMore) {
            // A visible loadingIndicator also marks a page request in flight, which onLoadMore
            // checks before fetching again. With 20 recipes shown, the next request asks for
            // pageSize items starting after 20.
            loadingIndicator.setVisibility(View.VISIBLE);
            offset = recipes.size();
        }

        // Category is copied into the shared filter on every call, so a request always uses the
        // current categoryId.
        searchFilter.cat = categoryId;
        RecipeListRequest request = new RecipeListRequest(getAppContext()).setFilter(searchFilter).setLimit(pageSize).setStartingAfter(offset);

        ApiCallback apiCallback = new ApiCallback() {

            // Runs inside a Realm transaction. It upserts the recipes, then rebuilds the
            // category's list: cleared on a non-paged load, created if no row exists for
            // categoryId yet, then appended and upserted.
            private void cacheRecipes(List recipes, boolean loadMore, Realm realm) {
                realm.copyToRealmOrUpdate(recipes);

                // cache for cat as well
                RecipeCatItems items = realm
                        .where(RecipeCatItems.class)
                        .equalTo("id", categoryId)
                        .findFirst();

                if (items != null) {
                    if (!loadMore) {
                        items.realmGet$recipes().clear();
                    }
                } else {
                    items = new RecipeCatItems();
                    items.realmSet$id(categoryId);
                    items.realmSet$recipes(new RealmList<>());
                }

                items.realmGet$recipes().addAll(recipes);

                realm.copyToRealmOrUpdate(items);
            }

            // Applies results to the UI. A next page only appends and notifies. Any other load
            // replaces the list, scrolls to the top and resets the scroll listener on a refresh
            // with results, then builds a new adapter and hides progress. Any Throwable is
            // swallowed, leaving the UI in whatever state it had reached.
            private void applyRecipes(boolean loadMore, List recipes, boolean refresh) {
                try {
                    refreshLayout.setRefreshing(false);

                    syncedOnce = true;

                    if (!loadMore)
                        FavouriteRecipesFragment.this.recipes.clear();

                    FavouriteRecipesFragment.this.recipes.addAll(recipes);

                    if (loadMore) {
                        loadingIndicator.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        loadingIndicator.setVisibility(View.GONE);

                        if (refresh) {
                            // scroll recyclerView to first position in list
                            if (FavouriteRecipesFragment.this.recipes != null && FavouriteRecipesFragment.this.recipes.size() > 0) {
                                recyclerView.scrollToPosition(0);
                                endlessScrollListener.reset();
                            }
                        }

                        setupAdapter();

                        hideProgress();
                    }
                } catch (Throwable ignored) {
                }
            }

            // Resets all three indicators. Hiding loadingIndicator also lets onLoadMore request a
            // page again.
            private void handleFetchFailure() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {

                final RecipeListRequest rsp = ((RecipeListRequest) apiCall);

                final List recipes = rsp.getRecipes();

                // Results are cached only when no keywords are set, so search results never
                // replace the category's stored list.
                if (TextUtils.isEmpty(searchFilter.keywords)) {
                    // try-with-resources closes this Realm instance after the transaction
                    // finishes.
                    try (Realm db = Realm.getDefaultInstance()) {
                        db.executeTransaction(realm -> cacheRecipes(recipes, loadMore, realm));
                    }
                }

                // UI changes are handed to runInAppContext rather than done directly from the
                // callback.
                runInAppContext(() -> applyRecipes(loadMore, recipes, refresh));
            }

            @Override
            public void onError(ApiCallBase apiCall, int httpStatusCode, String errMsg,
                                ApiError error) {
                // Errors are asserted silently and logged with the request class, then the
                // indicators are reset; the list is left unchanged.
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errMsg);
                runInAppContext(this::handleFetchFailure);
            }
        };

        ApiClient.getInstance(getAppContext()).executeCallAsync(request, apiCallback);
    }

    @Override
    public void onContentReady() {
        // Scrolls the grid back to the first item when the adapter reports its content is ready.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onRatingClick(@NonNull Recipe recipe) {
        // Ratings and comments open the same comments screen with identical arguments.
        RecipeCommentsActivity.launchWithOptions(getActivity(), recipe.realmGet$id(), false, 0);
    }

    @Override
    public void onRecipeClick(@NonNull Recipe recipe) {
        openRecipe(recipe);
    }

    @Override
    public void onCommentClick(@NonNull Recipe recipe) {
        RecipeCommentsActivity.launchWithOptions(getActivity(), recipe.realmGet$id(), false, 0);
    }

    //region life

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so sync broadcasts are handled for
        // the fragment's whole life, including while it has no view.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(syncReceiver, new IntentFilter("MetadataSynced"));
    }

    @Override
    protected boolean shouldUseRealm() {
        // Tells the base fragment that this screen needs Realm.
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favoriterecipes, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only syncedOnce survives recreation; the list itself is rebuilt from the cache or the
        // network.
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws on start and on resume so favourite or subscription changes made on other
        // screens show up.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        pageSize = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        // The decoration is created once per fragment instance. It is removed before being added
        // so the view never carries two copies.
        if (itemDecoration == null) {
            itemDecoration = new GridSpacingDecoration(2, (int) AppUtils.dpToPx(getActivity(), 5.0F), true);
        }

        if (pageSize <= 0) {
            pageSize = 10;
        }
        // A new list for each view creation; the cache or the network fills it below.
        recipes = new ArrayList<>();

        Bundle args = getArguments();
        // Without arguments, categoryId stays 0, the strings stay as they were and favouritesOnly
        // stays false; with arguments, missing keys default to 0, "" and false.
        if (args != null) {
            categoryId = args.getInt(NutritionFragment.selectedCategoryKey, 0);
            categoryTitle = args.getString(NutritionFragment.selectedCategoryTitleKey, "");

            favouritesOnly = args.getBoolean(NutritionFragment.fromTodayLogKey, false);
            filterType = args.getString(NutritionFragment.dateInPlanKey, "");
            filterValue = args.getString(NutritionFragment.fromDateKey, "");
            filterLabel = args.getString(NutritionFragment.toDateKey, "");
        }

        recyclerView = view.findViewById(R.id.rc_favouritercps);
        // Arabic uses the right-to-left grid manager; both variants use two columns.
        GridLayoutManager layoutMAnager = LanguageContext.getInstance(getAppContext()).isArabic() ? new RtlGridLayoutManager(getAppContext(), 2) : new GridLayoutManager(getAppContext(), 2);
        recyclerView.setLayoutManager(layoutMAnager);

        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);

        endlessScrollListener = new EndlessScrollListener(layoutMAnager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int scrolledY) {
                // Skips the call while a page request is already in flight.
                if (loadingIndicator.getVisibility() == View.VISIBLE) return;
                // Fewer items than one page means the list has ended; for example, with pageSize
                // 10 and 7 items, no further page is requested.
                if (totalItemsCount < pageSize) // no more items
                    return;

                fetchRecipes(false, true, scrolledY);
            }
        };

        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = view.findViewById(R.id.refresh_fav);
        EditText searchFilter = view.findViewById(R.id.edt_search);
        ImageView iv_back_arrow = view.findViewById(R.id.iv_back_arrow);

        // sync swipe refresh listener
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        TextView tv_list_title = view.findViewById(R.id.tv_title);
        tv_list_title.setText(categoryTitle);

        iv_back_arrow.setOnClickListener(v -> onBackArrowClick(searchFilter, v));

        searchFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the pending search on each keystroke, so only the last edit in a burst
                // triggers a request.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records when the edit happened and queues the search to run after searchDelayMs.
                lastTextChangeTime = System.currentTimeMillis();
                searchText = s.toString();
                searchHandler.postDelayed(searchRunnable, searchDelayMs);

            }
        });

        // show the cached recipes of the category, otherwise load the first page
        recyclerView.setVisibility(View.VISIBLE);

        // Cached recipes for this category are shown without a network call; only an empty or
        // missing cache leads to the gated first load.
        RecipeCatItems items = Realm.getDefaultInstance()
                .where(RecipeCatItems.class)
                .equalTo("id", categoryId)
                .findFirst();

        if (items != null && items.realmGet$recipes().size() > 0) {
            recipes.addAll(items.realmGet$recipes());
            setupAdapter();
        } else {
            requestPremiumAccess(this::loadRecipes);
        }

        // Sent at most once per fragment instance and only for a real category (id not 0), to the
        // generic, Firebase and Facebook trackers.
        if (!analyticsSent && categoryId != 0) {
            analyticsSent = true;

            AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", "recipe_category_list");

            Bundle bundle = new Bundle();
            bundle.putInt("id", categoryId);
            bundle.putString("name", categoryTitle);

            FirebaseAnalyticsTracker.getInstance(getAppContext()).logEventWithParams("recipe_category_list", bundle);
            FacebookEventLogger.getInstance(getAppContext()).logEvent2("recipe_category_list", bundle);
        }
    }

    @Override
    public void onFavouriteToggled(@NonNull final Recipe recipe, boolean state) {
        // Favourite toggles run only through requestSubscription's gate.
        requestSubscription(() -> applyFavourite(recipe, state));
    }

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        // Redraws so cells reflect the new subscription state.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected String getScreenIdentifier() {
        // Screen identifier reported to the base fragment.
        return "recipecatlist";
    }

    //endregion

    //region sync

    BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs a reset load only when no recipes are cached for the current category, so a
            // sync does not overwrite a list that is already cached.
            Realm cache = Realm.getDefaultInstance();

            // cache for cat as well
            RecipeCatItems items = cache
                    .where(RecipeCatItems.class)
                    .equalTo("id", categoryId)
                    .findFirst();

            if (items == null || items.realmGet$recipes().size() == 0) {
                fetchRecipes(true, false, 0);
            }
        }
    };

    //endregion
}
