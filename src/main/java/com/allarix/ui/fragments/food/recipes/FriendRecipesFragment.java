/*
 * Shows friends' shared recipes in a two-column grid, loaded page by page from a list API and
 * filtered by a debounced search box. onViewCreated sets up the views, listeners and a local
 * broadcast receiver, then passes reloadRecipes to requestPremiumAccess for the first load. Every
 * load goes through fetchRecipes, whose callback writes the results to Realm. It then replaces or
 * extends the shared recipes list and either creates the adapter or notifies it. The receiver
 * registered in onViewCreated is unregistered in onDestroyView.
 */
package com.allarix.ui.fragments.food.recipes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeCommentsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.adapters.food.recipes.CustomRecipesAdapter3;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.RtlGridLayoutManager;
import com.allarix.utils.AppUtils;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class FriendRecipesFragment extends BaseFragment {

    private RecyclerView recipeList;
    private RefreshLayout refreshLayout;
    private AVLoadingIndicatorView infiniteScrollProgress;
    private EndlessScrollListener scrollListener;

    /**
     * Backing list for the adapter. After the first load it is changed in place with clear and
     * addAll rather than reassigned, so it stays the same object the adapter was built with.
     */
    private List<CustomRecipe> recipes = new ArrayList<>();
    /**
     * searchQuery holds the latest typed text, and activeQuery is what gets sent to the API. The
     * runnable copies one to the other only when the debounce fires, so load-more and pull refresh
     * reuse the last settled query.
     */
    private String searchQuery;
    private String activeQuery;
    /**
     * Stays at 10 unless remote config gives a positive value, and is used both as the request
     * limit and as the full-page threshold for load-more.
     */
    private int pageSize = 10;
    private long searchDelayMillis = 2000;
    private long lastTextChangeTime = 0;
    private Handler searchHandler = new Handler();
    /**
     * Offset sent as the starting point of the next request: 0 for full loads, the current list
     * size for load-more.
     */
    private int pageOffset = 0;
    private CustomRecipesAdapter3 adapter;
    private EditText searchEdit;

    private GridSpacingDecoration itemDecoration;

    /**
     * Read from the fragment arguments; argFlag is forwarded to the recipe details screen.
     */
    private boolean argFlag;
    private String extraStringA;
    private String extraStringB;
    private String extraStringC;

    /**
     * Debounced search. Searching only happens when at least searchDelayMillis minus 500 ms (1500
     * ms by default) has passed since the last edit. For example, if the last edit was at 10000 ms
     * and the post runs at 12000 ms, then 12000 > 11500, so a full reload from offset 0 starts.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() > (lastTextChangeTime + searchDelayMillis - 500)) {
                activeQuery = searchQuery;
                fetchRecipes(false, false, 0);
            }
        }
    };

    /**
     * Redraws every row when a favourite status changes elsewhere in the app, because the list
     * itself is not reloaded.
     */
    private final BroadcastReceiver favouriteChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friend_recipes, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the registration in onViewCreated. Each new view registers again, so leaving
        // this out would stack duplicate receivers.
        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(favouriteChangeReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(favouriteChangeReceiver,
                        new IntentFilter("CustomRecipeFavoriteStatusChanged"));

        // The configured page size may be zero or negative; the check below falls back to 10 in
        // that case.
        pageSize = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        // The decoration is created once per fragment instance and survives view recreation: two
        // columns with 5 dp spacing.
        if (itemDecoration == null) {
            itemDecoration = new GridSpacingDecoration(2,
                    (int) AppUtils.dpToPx(getActivity(), 5.0F), true);
        }

        if (pageSize <= 0) {
            pageSize = 10;
        }

        Bundle extras = getArguments();
        if (extras != null) {
            argFlag = extras.getBoolean(NutritionFragment.fromTodayLogKey, false);
            extraStringA = extras.getString(NutritionFragment.dateInPlanKey, "");
            extraStringB = extras.getString(NutritionFragment.fromDateKey, "");
            extraStringC = extras.getString(NutritionFragment.toDateKey, "");
        }

        // Starts each new view with an empty list, so rows from a previous view are not shown
        // before the first response.
        recipes = new RealmList<>();

        recipeList = view.findViewById(R.id.rc_favouritercps);

        GridLayoutManager gridLayoutManager;

        // Arabic uses a right-to-left grid so that columns fill from the right.
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            gridLayoutManager = new RtlGridLayoutManager(getAppContext(), 2);
        } else {
            gridLayoutManager = new GridLayoutManager(getAppContext(), 2);
        }

        recipeList.setLayoutManager(gridLayoutManager);
        // Removing before adding keeps the same decoration from being applied twice, which would
        // double the spacing.
        recipeList.removeItemDecoration(itemDecoration);
        recipeList.addItemDecoration(itemDecoration);

        // infiniteScrollProgress is looked up further down, but this listener reads it only when
        // scrolling triggers a load, which happens after setup.
        scrollListener = new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int updatesCount, int totalItemsCount, RecyclerView recyclerView, int diffFromTop) {
                // A visible bottom spinner means a load-more is still running, so a second request
                // for the same offset is skipped.
                if (infiniteScrollProgress.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Fewer items than one page means the first page was not full, so there is nothing
                // more to fetch. For example, with pageSize 10 and 7 items, no request is made.
                if (totalItemsCount < pageSize) {
                    return;
                }

                fetchRecipes(false, true, diffFromTop);
            }
        };

        recipeList.addOnScrollListener(scrollListener);

        infiniteScrollProgress = view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = view.findViewById(R.id.refresh_fav);
        searchEdit = view.findViewById(R.id.edt_search);
        ImageView backArrow = view.findViewById(R.id.iv_back_arrow);

        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        backArrow.setOnClickListener(this::onBackClicked);

        // Each edit cancels the pending search in onTextChanged, then records the time and text
        // and reposts it. A search therefore starts only after typing pauses for
        // searchDelayMillis.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                lastTextChangeTime = System.currentTimeMillis();
                searchQuery = s.toString();
                searchHandler.postDelayed(searchRunnable, searchDelayMillis);
            }
        });

        recipeList.setVisibility(View.VISIBLE);

        requestPremiumAccess(this::reloadRecipes);
    }

    private void refreshRecipes() {
        fetchRecipes(true, false, 0);
    }

    /**
     * When requestSubscription returns false, no fetch is started to stop the pull spinner, so it
     * is stopped here.
     */
    private void onPullRefresh() {
        if (!requestSubscription(this::refreshRecipes)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onBackClicked(View v) {
        if (getActivity() != null) {
            AppUtils.hideKeyboard(searchEdit);
            getActivity().onBackPressed();
        }
    }

    /**
     * Rows are redrawn so they reflect the new subscription state.
     */
    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void reloadRecipes() {
        fetchRecipes(false, false, 0);
    }

    /**
     * Opens the details screen only when the host is a BaseActivity, passing the recipe id and
     * argFlag.
     */
    private void openRecipe(@NonNull CustomRecipe recipe) {
        if (getActivity() instanceof BaseActivity) {
            CustomRecipeDetailsActivity.startFromFeedback(getActivity(), recipe.realmGet$id(), argFlag, false);
        }
    }

    /**
     * Called from the fetch callback the first time the RecyclerView has no adapter. Rating and
     * comment taps both open the comments screen.
     */
    private void setupAdapter() {
        adapter = new CustomRecipesAdapter3(recipes, new CustomRecipesAdapter3.CustomRecipeListener() {
            @Override
            public void onRatingClick(@NonNull CustomRecipe recipe) {
                CustomRecipeCommentsActivity.start(getActivity(), recipe.realmGet$id(), false,
                        0, false);
            }

            @Override
            public void onFavoriteToggle(@NonNull CustomRecipe recipe, boolean newFavoriteStatus) {
                // Shows a blocking progress indicator until the favourite call answers. Both the
                // success and error paths hide it and redraw on the app context, and only while an
                // activity is still attached.
                showProgress();

                AppSessionManager.getInstance(getAppContext())
                        .setCustomRecipeFavorite(recipe, newFavoriteStatus, new AppSessionManager.ActionCallback() {
                            @Override
                            public void onSuccess(boolean success) {
                                if (getActivity() != null) {
                                    runInAppContext(this::refreshList);
                                }
                            }

                            private void refreshList() {
                                hideProgress();
                                adapter.notifyDataSetChanged();
                            }

                            private void showErrorAndRefresh(String errorMessage) {
                                ErrorDialogs.showError(getActivity(), errorMessage);
                                hideProgress();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                if (getActivity() != null) {
                                    runInAppContext(() -> showErrorAndRefresh(errorMessage));
                                }
                            }
                        });
            }

            @Override
            public void onCoverClick(@NonNull CustomRecipe recipe) {
                openRecipe(recipe);
            }

            @Override
            public void onCommentClick(@NonNull CustomRecipe recipe) {
                CustomRecipeCommentsActivity.start(getActivity(), recipe.realmGet$id(), false,
                        0, false);
            }
        });

        recipeList.setAdapter(adapter);
    }

    /**
     * isRefreshing marks a pull refresh, which already has its own spinner. isLoadMore appends the
     * next page and shows the bottom spinner. When both are false, this is a full load with
     * centered progress. For example, with 20 recipes loaded, a load-more requests pageSize items
     * starting after 20.
     */
    private void fetchRecipes(boolean isRefreshing, boolean isLoadMore, int diffFromTop) {
        if (!isRefreshing && !isLoadMore) {
            showProgressCentered(true);
        }

        // Reset first so that refreshes and searches always start from the first page.
        pageOffset = 0;

        if (isLoadMore) {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
            pageOffset = recipes.size();
        }

        CustomRecipeListApi apiCall = new CustomRecipeListApi(getAppContext());

        apiCall.setLimit(pageSize)
                .setFriendRecipesOnly(true)
                .setKeywords(activeQuery)
                .setStartingAfter(pageOffset);

        ApiClient.getInstance(getAppContext())
                .executeCallAsync(apiCall, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        CustomRecipeListApi api = (CustomRecipeListApi) call;

                        List<CustomRecipe> recipes = api.getRecipes();

                        runInAppContext(() -> handleRecipes(recipes, isLoadMore));
                    }

                    // The parameter shadows the field, so the field is reached through
                    // FriendRecipesFragment.this.recipes.
                    private void handleRecipes(List<CustomRecipe> recipes,
                                               boolean isLoadMore) {
                        // Saves the received recipes to the default Realm in one transaction. The
                        // finally block still resets the indicators and updates the list even if
                        // the write throws.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            if (recipes != null && recipes.size() != 0) {
                                realm.executeTransaction(realm1 -> {
                                    realm1.insertOrUpdate(recipes);
                                });
                            }
                        } finally {
                            refreshLayout.setRefreshing(false);

                            hideProgress();

                            infiniteScrollProgress.setVisibility(View.GONE);

                            // A full load or refresh replaces the list, while load-more keeps it
                            // and appends. A null or empty response on a full load therefore
                            // leaves an empty grid.
                            if (!isLoadMore) {
                                FriendRecipesFragment.this.recipes.clear();
                            }

                            if (recipes != null && recipes.size() != 0) {
                                FriendRecipesFragment.this.recipes.addAll(recipes);
                            }

                            // The adapter is created on the first response, whether or not it has
                            // items, and later responses only notify it.
                            if (recipeList.getAdapter() == null) {
                                setupAdapter();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiCallBase call, int i, String errors, ApiError err) {
                        // On failure, the list is left as it was and only the three loading
                        // indicators are reset, on the app context.
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + call.getClass() + "): " + errors);

                        runInAppContext(() -> {
                            refreshLayout.setRefreshing(false);

                            hideProgress();

                            infiniteScrollProgress.setVisibility(View.GONE);
                        });
                    }
                });
    }

    /**
     * Fixed screen name and identifier handed to the base fragment.
     */
    @Override
    protected String getScreenName() {
        return "friend_recipe_list";
    }

    @Override
    protected String getScreenIdentifier() {
        return "crecipelist-allfriends";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }
}
