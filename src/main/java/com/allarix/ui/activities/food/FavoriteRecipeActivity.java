/*
 * Lists the user's favorite recipes from the local Realm database and lets the user add one to a
 * meal diary entry or open its details. A Realm query sorted by position feeds the adapter, and a
 * change listener re-binds it whenever stored favorites change; pages from the favorites API are
 * written into Realm rather than handed to the adapter directly. The automatic first load runs
 * once per activity instance, tracked across recreation. Pull-to-refresh reloads from offset zero,
 * and scrolling fetches further pages offset by the number of stored favorites. Picking a recipe
 * ends the screen with RESULT_OK, either after the diary sync or after the opened recipe screen
 * reports success.
 */
package com.allarix.ui.activities.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.recipes.FavoriteRecipesAdapter3;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class FavoriteRecipeActivity extends BaseActivity implements FavoriteRecipesAdapter3.OnFavoriteRecipeClickListener {

    public static int firstPage = 1;

    /**
     * Compared with the clicked position in onRecipeAction: a match opens the recipe details, and
     * any other position adds the recipe to the meal. Being static, it is shared by every instance
     * and defaults to 0.
     */
    public static int paidRecipePosition;

    private static final String EXTRA_MEAL_ID = "mealID";
    private static final String EXTRA_MEAL_STRING = "mealString";
    private static final String EXTRA_MEAL_DATE = "mealDate";
    private static final String EXTRA_WEEK_START = "weekstart";
    private static final String EXTRA_WEEK_END = "weekend";

    /**
     * Page size for favorites requests; onCreate replaces the default of 10 with the remote config
     * value listings.items_per_page only when that value is positive.
     */
    private int itemsPerPage = 10;

    private RecyclerView recipesList;
    private WrapContentLinearLayoutManager layoutManager;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;

    private FavoriteRecipesAdapter3 adapter;

    private int mealId;
    private String mealString;
    private String mealDate;
    private String weekStart;
    private String weekEnd;
    /**
     * Becomes true once a fetched page has been shown, and is saved in onSaveInstanceState so a
     * recreated activity skips the automatic first-page load.
     */
    private boolean syncedOnce;
    private RealmResults<FavoriteRecipe> recipes;
    /**
     * Re-attaches the adapter whenever the stored favorites change, so rows written by a fetch
     * appear without running the query again.
     */
    private RealmChangeListener<RealmResults<FavoriteRecipe>> recipesListener
            = recipes -> FavoriteRecipeActivity.this.refreshAdapter(recipes);
    /**
     * Gates partial (scroll) fetches: it starts false, becomes true after a successful full or
     * refresh load, and becomes false when the server returns an empty page.
     */
    private boolean hasMorePages;

    /**
     * Adds the recipe with the given id to the meal named by mealId, mealDate and the week range
     * from the launching intent, with progress shown until the sync finishes.
     */
    private void addRecipeToMeal(int rid) {
        showProgress();
        new DiarySyncTask(getApplicationContext(),
                rid, mealId, mealDate, weekStart, weekEnd, false,
                new DiarySyncTask.SyncListener() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String message, ApiError exception) {
                        logError("Could not complete API call: " + call.getClass() + "Error: " + message + " (" + errorCode + ")");
                    }

                    @Override
                    public void onFinished() {
                        // Success and error only log; closing the screen happens here and is
                        // posted to the UI thread because it touches views and finishes the
                        // activity.
                        runOnUiThread(this::finishWithResult);
                    }

                    private void finishWithResult() {
                        hideProgress();

                        // Two local broadcasts tell other screens that health data and the meal
                        // diary changed before this screen returns RESULT_OK with its own
                        // launching intent.
                        Intent intent = new Intent("UserHealthDataSynced");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        intent = new Intent("MealDiaryUpdated");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                        setResult(Activity.RESULT_OK,
                                FavoriteRecipeActivity.this.getIntent());
                        finish();
                        overridePendingTransition(com.allarix.R.anim.slide_enter_out, com.allarix.R.anim.slide_exit_in);
                    }
                });
    }

    private InfiniteScrollListener createScrollListener() {
        // The page value handed to loadMore is not used as an offset; it is passed through only so
        // the list can scroll back to it after the page is shown.
        return new InfiniteScrollListener(itemsPerPage, layoutManager) {
            @Override
            public void loadMore(int page) {
                if (!shouldLoadMore()) return;

                // A visible footer indicator means a partial fetch is still running, so a second
                // overlapping request is not started.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                fetchRecipes(false, true, page);
            }
        };
    }

    /**
     * The passed results are not used: setting the same adapter again forces the list to re-bind
     * from the results it was built on.
     */
    private void refreshAdapter(RealmResults<FavoriteRecipe> recipes) {
        if (recipesList != null && adapter != null) {
            recipesList.setAdapter(adapter);
            recipesList.invalidate();
        }
    }

    private void loadFirstPage() {
        fetchRecipes(false, false, 0);
    }

    private void openRecipe(FavoriteRecipe recipe) {
        // Uses request code 10001, so onActivityResult can close this screen when the recipe
        // screen returns RESULT_OK.
        RecipeActivity.startFromMealPlan(this, recipe.realmGet$recipeId(),
                mealId, mealDate, weekStart, weekEnd, 10001);
    }

    private void openRecipeChecked(@NonNull FavoriteRecipe recipe) {
        // Paid recipes need a subscription. Without one, the purchase flow runs first and the
        // recipe opens only if the purchase completes; cancelling leaves the user on this list.
        if (recipe.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean purchased) {
                    if (purchased) {
                        openRecipe(recipe);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            openRecipe(recipe);
        }
    }

    private void loadRealmRecipes() {
        // Detaching the listener from the previous results keeps a repeated call from leaving two
        // listeners attached.
        if (recipes != null && recipesListener != null) {
            recipes.removeChangeListener(recipesListener);
        }

        recipes = realm.where(FavoriteRecipe.class)
                .sort("position")
                .findAll();
        recipes.addChangeListener(recipesListener);

        setupAdapter();
    }

    /**
     * Builds a fresh adapter over the current recipes results. It is called after the Realm query
     * and after every full fetch, so recipesList must already be assigned.
     */
    private void setupAdapter() {
        adapter = new FavoriteRecipesAdapter3(recipes);
        adapter.setContext(getApplicationContext());
        adapter.setListener(this);

        recipesList.setAdapter(adapter);
        recipesList.setHasFixedSize(true);
    }

    /**
     * Launches this screen for a result with request code 10001 and a slide-in transition.
     */
    public static void start(final Activity context, int mealId, String mealDate,
                             String weekStart, String weekEnd, int requestCode) {
        Intent intent = new Intent(context, FavoriteRecipeActivity.class);
        intent.putExtra(EXTRA_MEAL_ID, mealId);
        intent.putExtra(EXTRA_MEAL_DATE, mealDate);
        intent.putExtra(EXTRA_WEEK_START, weekStart);
        intent.putExtra(EXTRA_WEEK_END, weekEnd);
        context.startActivityForResult(intent, 10001);
        context.overridePendingTransition(com.allarix.R.anim.slide_enter_in, com.allarix.R.anim.slide_enter_out);
    }

    @Override
    protected String getScreenName() {
        return "favorite-recipes";
    }

    @Override
    protected int getLayoutResId() {
        return com.allarix.R.layout.activity_favorite_recipe;
    }

    @Override
    protected String getSourceIdentifier() {
        return "recipelist-fav";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Requests one page of favorites and stores it in Realm. refresh marks a pull-to-refresh and
     * partial marks an infinite-scroll page; only a load that is neither shows the centered
     * progress. Partial loads stop early when hasMorePages is false and start after the favorites
     * already stored. For example, with 10 per page and 25 stored rows, the call asks for 10
     * starting after 25. Full and refresh loads start at 0.
     */
    private void fetchRecipes(boolean refresh, boolean partial, final int page) {
        if (!partial && !refresh) {
            showCenteredProgress(true);
        }

        FavoriteRecipes call;

        int skip = 0;

        if (partial) {
            if (!hasMorePages) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);

            skip = recipes.size();
        }

        call = new FavoriteRecipes(getApplicationContext());
        call.setLimit(itemsPerPage);
        call.setStartingAfter(skip);

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(call, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        FavoriteRecipes recipesCall = (FavoriteRecipes) call;

                        final List<FavoriteRecipe> recipesData = recipesCall.getFavorites();
                        final List prebuiltRecipesData = recipesCall.getRecipes();
                        final List customRecipesData = recipesCall.getCustomRecipes();

                        // Only an empty favorites list ends paging. A null list is not treated as
                        // the end; it falls through to the transaction, which then writes no
                        // favorites.
                        boolean noMoreItems = recipesData != null && recipesData.size() == 0;

                        if (noMoreItems) {
                            hasMorePages = false;
                            runOnUiThread(this::hideLoading);
                            return;
                        }

                        // Writes through a Realm instance opened for this callback and closed by
                        // try-with-resources. Realm instances are confined to the thread that
                        // opened them, so the activity's own instance is not used here; related
                        // prebuilt and custom recipes go into the same transaction.
                        try (Realm bgRealm = Realm.getDefaultInstance()) {
                            bgRealm.executeTransaction(realm1 -> {
                                if (recipesData != null) {
                                    realm1.insertOrUpdate(recipesData);

                                    if (!prebuiltRecipesData.isEmpty()) {
                                        realm1.insertOrUpdate(prebuiltRecipesData);
                                    }

                                    if (!customRecipesData.isEmpty()) {
                                        realm1.insertOrUpdate(customRecipesData);
                                    }
                                }

                                // Only a full or refresh load re-enables paging, so after the
                                // server reports the end, scrolling stays stopped until the user
                                // refreshes.
                                if (!partial) {
                                    hasMorePages = true;
                                }

                                // View updates are posted to the UI thread from inside the
                                // transaction.
                                runOnUiThread(() -> showLoadedRecipes(partial, page));
                            });
                        }
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String message,
                                        ApiError exception) {
                        // Records the failed call through AppUtils and, on the UI thread, clears
                        // the refresh spinner, the progress and the footer indicator.
                        AppUtils.setApiCallSucceeded(false);
                        logError("API call failed (" + call.getClass() + "): " + message);
                        runOnUiThread(this::hideLoadingAfterError);
                    }

                    private void hideLoading() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                    }

                    private void showLoadedRecipes(boolean partial, int page) {
                        // A null realm means onDestroy has already run, so no views are touched.
                        if (realm == null) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        syncedOnce = true;
                        // A scroll page keeps the existing adapter and only re-binds it, while a
                        // full or refresh load builds a new adapter and hides the centered
                        // progress.
                        if (partial) {
                            realm.isClosed();
                            loadingIndicator.setVisibility(View.GONE);
                            recipesList.setAdapter(adapter);
                            recipesList.invalidate();
                            // The first visible position reported by the scroll listener is
                            // scrolled back to.
                            recipesList.scrollToPosition(page);
                        } else {
                            loadingIndicator.setVisibility(View.GONE);
                            setupAdapter();
                            hideProgress();
                        }
                    }

                    private void hideLoadingAfterError() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Favorite recipe clicked. Opens the recipe details or adds the recipe to the meal.
     *
     * @param recipe Recipe data.
     */
    @Override
    public void onRecipeAction(int position, FavoriteRecipe recipe) {
        // Only the row whose position equals paidRecipePosition goes through the
        // subscription-checked details path; every other row adds the recipe to the meal directly.
        if (position == paidRecipePosition) {
            openRecipeChecked(recipe);
        } else {
            addRecipeToMeal(recipe.realmGet$recipeId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the recipe screen launched by openRecipe closes this
        // screen, passing RESULT_OK on to the screen that opened it.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            overridePendingTransition(com.allarix.R.anim.slide_enter_out, com.allarix.R.anim.slide_exit_in);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation after the default back handling has finished the activity.
        overridePendingTransition(0, com.allarix.R.anim.slide_exit_in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring syncedOnce prevents the automatic first-page fetch after a configuration
        // change.
        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }
        int itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault(
                "listings.items_per_page").getIntValue();
        if (itemsPerPage > 0) {
            this.itemsPerPage = itemsPerPage;
        }

        // Missing individual extras fall back to 0 and empty strings; with no extras at all, the
        // fields keep their defaults of 0 and null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mealId = bundle.getInt(EXTRA_MEAL_ID, 0);
            mealString = bundle.getString(EXTRA_MEAL_STRING, "");
            mealDate = bundle.getString(EXTRA_MEAL_DATE, "");
            weekStart = bundle.getString(EXTRA_WEEK_START, "");
            weekEnd = bundle.getString(EXTRA_WEEK_END, "");
        }

        Toolbar toolbar = findViewById(com.allarix.R.id.tl_rcp_fav);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        recipesList = findViewById(com.allarix.R.id.rc_favouritercps);
        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        recipesList.setLayoutManager(layoutManager);
        recipesList.addOnScrollListener(createScrollListener());
        loadingIndicator = findViewById(com.allarix.R.id.progress_bar_infinite_scroll);

        refreshLayout = findViewById(com.allarix.R.id.refresh_fav);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When requestAuthentication returns false, the refresh spinner is stopped here.
                // The action passed to it, when run, fetches from offset 0.
                if (!requestAuthentication(() -> refreshData())) {
                    refreshLayout.setRefreshing(false);
                }
            }

            private void refreshData() {
                FavoriteRecipeActivity.this.fetchRecipes(true, false, 0);
            }
        });

        // Must come after recipesList is assigned, because setupAdapter sets the adapter on it.
        loadRealmRecipes();

        // The network load runs only on the first creation; stored favorites are shown from Realm
        // either way.
        if (!syncedOnce) {
            requestAuthenticationRetry(() -> loadFirstPage());
        }
    }

    @Override
    protected void onDestroy() {
        // Closing realm and setting it to null before super lets pending fetch callbacks see null
        // in showLoadedRecipes and skip view updates.
        if (realm != null) {
            realm.close();
            realm = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, but only the Up button triggers back navigation.
        return true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("mSyncedOnce", syncedOnce);
    }
}
