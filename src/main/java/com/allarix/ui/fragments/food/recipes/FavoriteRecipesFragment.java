/*
 * Shows a paged, searchable list of video recipes in a RecyclerView and lets the user favorite or
 * open them. fetchRecipes is the single path to the server: the first load, the debounced search
 * runnable, pull-to-refresh and the endless scroll listener all call it with different flags. Its
 * callback replaces or extends the shared recipes collection, then rebuilds or reattaches the
 * adapter inside runInAppContext. recipeOffset, searchFilter and itemsPerPage are shared by every
 * request. hasSyncedOnce survives recreation through the saved state, so the initial load in
 * onViewCreated is skipped once a request has returned recipes. Refresh and favoriting go through
 * requestSubscription, and paid recipes check the activity's subscription first.
 */
package com.allarix.ui.fragments.food.recipes;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.models.recipes.VideoRecipe;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.adapters.food.recipes.VideoRecipesAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;

import java.util.List;

public class FavoriteRecipesFragment extends BaseFragment implements VideoRecipesAdapter.VideoRecipeListener {

    /**
     * Backing list handed to the adapter. It is a standalone RealmList created in onViewCreated,
     * cleared for first-page loads and extended for appended pages, and its size becomes the
     * offset of the next page.
     */
    private OrderedRealmCollection<VideoRecipe> recipes;

    private RecyclerView recyclerView;
    private VideoRecipesAdapter adapter;
    private EndlessScrollListener scrollListener;
    private AVLoadingIndicatorView progressBar;
    private RefreshLayout refreshLayout;

    /**
     * Page size sent as the request limit. onViewCreated replaces it from remote config, falling
     * back to 10 when the config gives zero or less.
     */
    private int itemsPerPage = 10;
    /**
     * Debounce window for search: each text change stamps lastSearchTime and posts searchRunnable
     * this many milliseconds later.
     */
    private long searchDelayMs = 2000;
    private long lastSearchTime = 0;
    private Handler searchHandler = new Handler();
    private String searchText;
    /**
     * True after a request has returned at least one recipe. It is saved in the instance state so
     * that a recreated view skips the initial load.
     */
    private boolean hasSyncedOnce;

    private RecipesSearchFilter searchFilter = new RecipesSearchFilter();

    /**
     * Value passed to setStartingAfter: the current list size when appending, or 0 on refresh.
     */
    private int recipeOffset = 0;

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favoriterecipes, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the sync flag is saved; onViewCreated reads it back under the same key.
        outState.putBoolean("mSyncedOnce", hasSyncedOnce);
    }

    /**
     * Rebinds existing rows each time the fragment starts; the adapter exists only after a
     * first-page load or refresh has succeeded.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            hasSyncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        RemoteConfigContext cfgCtx = RemoteConfigContext.getInstance(getAppContext());
        itemsPerPage = cfgCtx.getConfigOrDefault("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        this.recipes = new RealmList<>();

        this.recyclerView = view.findViewById(R.id.rc_favouritercps);

        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(llm);

        // Loads further pages as the user scrolls. The guards block a second page request while
        // the footer loader is showing, and stop paging when fewer items are loaded than one page
        // (e.g. 7 items with a page size of 10 means the first page was already short).
        this.scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int offset) {
                // do not load more if the loader is currently visible
                if (progressBar.getVisibility() == View.VISIBLE)
                    return;

                // skip if we don't have enough items anyway
                if (totalItemsCount < itemsPerPage)
                    return;

                // Triggered only when new data needs to be appended to the list
                fetchRecipes(false, true, offset);
            }
        };
        recyclerView.addOnScrollListener(this.scrollListener);
        this.progressBar = view.findViewById(R.id.progress_bar_infinite_scroll);
        this.refreshLayout = view.findViewById(R.id.refresh_fav);

        final EditText etSearch = view.findViewById(R.id.et_tlsearch_recipes);
        final ImageView ivClose = view.findViewById(R.id.iv_tlsearch_close);

        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        ivClose.setOnClickListener(this::onBackClicked);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Dropping the pending runnable on every change means only the runnable posted
                // after the last change can fire.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                lastSearchTime = System.currentTimeMillis();
                searchText = editable.toString();

                FavoriteRecipesFragment.this.searchHandler.postDelayed(searchRunnable, searchDelayMs);
            }
        });

        recyclerView.setVisibility(View.VISIBLE);

        // make an initial call
        if (!hasSyncedOnce)
            requestPremiumAccess(this::loadRecipes);
    }

    private void loadRecipes() {
        fetchRecipes(false, false, 0);
    }

    private void onRefreshRequested() {
        // When requestSubscription returns false, the spinner is stopped here; otherwise it is
        // stopped by the callbacks in fetchRecipes.
        if (!requestSubscription(this::refreshRecipes))
            refreshLayout.setRefreshing(false);
    }

    private void onBackClicked(View v) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void refreshRecipes() {
        fetchRecipes(true, false, 0);
    }

    /**
     * Creates a new adapter bound to the shared recipes collection after every successful
     * first-page load or refresh, so the list is redrawn from scratch.
     */
    private void setupAdapter() {
        this.adapter = new VideoRecipesAdapter(getAppContext());

        adapter.setRecipes(recipes);
        adapter.setListener(this);

        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setHasFixedSize(true);
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The search runs only if the last change is older than the delay minus 500 ms. With
            // the 2000 ms delay, text typed at t=1000 posts a run at t=3000, which passes because
            // 3000 > 2500.
            if (System.currentTimeMillis() > (lastSearchTime + searchDelayMs - 500)) {
                searchFilter.keywords = searchText;
                fetchRecipes(false, false, 0);
            }
        }
    };

    /**
     * There are three modes. With isRefresh and append both false (first load or search), the
     * centered progress is shown. With append, the page after the current items is requested and
     * the footer loader is shown. With isRefresh, loading restarts at offset 0 and the
     * pull-to-refresh spinner is the only indicator. preloadOffset is only used to restore the
     * scroll position after an append.
     */
    private void fetchRecipes(boolean isRefresh, boolean append, int preloadOffset) {
        if (!isRefresh && !append) {
            showProgressCentered(true);
        }

        if (append) {
            progressBar.setVisibility(View.VISIBLE);
            // For example, with 20 items loaded, the next request starts after 20 and asks for
            // itemsPerPage more.
            recipeOffset = recipes.size();
        }

        if (isRefresh)
            recipeOffset = 0;

        // Every request from this list is restricted to recipes with videos.
        searchFilter.withVideosOnly = 1;

        ApiClient.getInstance(getAppContext()).executeCallAsync(
                new RecipeListRequest(getAppContext())
                        .setFilter(searchFilter)
                        .setLimit(itemsPerPage)
                        .setStartingAfter(recipeOffset),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase callBase) {
                        RecipeListRequest request = (RecipeListRequest) callBase;
                        final List<Recipe> albums = request.getRecipes();

                        // An empty page leaves the list and adapter untouched and only hides the
                        // loaders; hasSyncedOnce stays unchanged.
                        if (albums != null && albums.size() == 0) {
                            runInAppContext(() -> {
                                refreshLayout.setRefreshing(false);
                                hideProgress();
                                progressBar.setVisibility(View.GONE);
                            });
                            return;
                        }

                        // A first-page load or refresh replaces the list, while an append keeps
                        // earlier pages.
                        if (!append) {
                            FavoriteRecipesFragment.this.recipes.clear();
                        }

                        final List<VideoRecipe> newRecipes = Recipe.toVideoRecipe(albums);

                        FavoriteRecipesFragment.this.recipes.addAll(newRecipes);

                        // Spinner, sync flag, loader and adapter updates are grouped in
                        // runInAppContext.
                        runInAppContext(() -> {
                            refreshLayout.setRefreshing(false);

                            hasSyncedOnce = true;

                            if (albums != null && albums.size() > 0) {
                                if (!append) {
                                    FavoriteRecipesFragment.this.recipes.clear();
                                }

                                final List<VideoRecipe> newRecipes1 = Recipe.toVideoRecipe(albums);

                                FavoriteRecipesFragment.this.recipes.addAll(newRecipes1);
                            }

                            if (append) {
                                progressBar.setVisibility(View.GONE);

                                if (recyclerView != null) {
                                    // Clearing the recycled pool and reattaching the same adapter
                                    // forces all rows to rebind. The list then jumps to one past
                                    // preloadOffset, the offset the scroll listener reported.
                                    recyclerView.getRecycledViewPool().clear();
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.invalidate();
                                    recyclerView.scrollToPosition(preloadOffset + 1);
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                // After a refresh that returned items, the list is scrolled to the
                                // top and the scroll listener is reset, so paging starts again
                                // from the first page.
                                if (isRefresh && FavoriteRecipesFragment.this.recipes != null && FavoriteRecipesFragment.this.recipes.size() > 0) {
                                    recyclerView.scrollToPosition(0);
                                    scrollListener.reset();
                                }

                                setupAdapter();

                                hideProgress();
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCallBase callBase, int responseCode, String errorMessage, ApiError error) {
                        // Failures are reported through assertSilently and the log, then every
                        // loader is hidden; the list keeps its current contents.
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + callBase.getClass() + "): " + errorMessage);
                        runInAppContext(() -> {
                            refreshLayout.setRefreshing(false);
                            hideProgress();
                            progressBar.setVisibility(View.GONE);
                        });
                    }
                }
        );
    }

    @Override
    public void onItemClick(@NonNull final VideoRecipe recipe) {
        openRecipe(recipe);
    }

    @Override
    public void onFavoriteToggle(@NonNull final VideoRecipe recipe, final boolean isFavorite) {
        // The toggle is applied only through requestSubscription's callback.
        requestSubscription(() -> applyFavoriteDeferred(recipe, isFavorite));
    }

    @Override
    public void onCommentClick(@NonNull final VideoRecipe recipe) {
        openRecipe(recipe);
    }

    /**
     * Rebinds all rows whenever the subscription state changes.
     */
    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void applyFavoriteDeferred(VideoRecipe recipe, boolean isFavorite) {
        applyFavorite(recipe, isFavorite);
    }

    private void applyFavorite(@NonNull final VideoRecipe recipe, boolean isFavorite) {
        showProgress();
        AppSessionManager.getInstance(getAppContext()).setRecipeFavorite(recipe.toRecipe(), isFavorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean isFavorite) {
                FavoriteRecipesFragment.this.hideProgress();
                // The callback's isFavorite shadows the method parameter, so rows are redrawn only
                // when the callback reports true.
                if (isFavorite && adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // The message is shown only while the fragment is attached to an activity.
                if (FavoriteRecipesFragment.this.getActivity() != null) {
                    FavoriteRecipesFragment.this.showMessage(message);
                }
            }
        });
    }

    private void openRecipe(@NonNull VideoRecipe recipe) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Nothing opens unless the host activity is a BaseActivity, since the subscription state
        // and the purchase flow come from it.
        if (activity instanceof BaseActivity) {
            if (recipe.isPaid()) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (!baseActivity.isSubscribed()) {
                    // A paid recipe opens for a non-subscribed user only after the purchase flow
                    // reports a purchase; cancelling does nothing.
                    baseActivity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean purchased) {
                            if (purchased) {
                                RecipeActivity.startRecipe(getActivity(), recipe.realmGet$id(), 0);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // noop
                        }
                    });
                    return;
                }
            }

            // Free recipes, and paid ones for subscribers, open directly.
            RecipeActivity.startRecipe(getActivity(), recipe.realmGet$id(), 0);
        }
    }
}
