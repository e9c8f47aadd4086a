/*
 * Shows a paged, searchable list of ingredients, held in an in-memory RealmList, above a
 * horizontal strip of categories read from the Realm cache. fetchItems runs a TaskRunner chain
 * that may refresh the category cache through CategoryCacheCallback and then requests the first
 * page through IngredientListRequest; its completion leads to finishLoading, which can build the
 * adapters. The shared filter field is set to a fresh IngredientsFilter by search, category taps
 * and pull-to-refresh, while endless scrolling only moves its offset. Picking an ingredient with a
 * meal type posts a MealDiaryIngredientRequest, runs DiarySyncTask, broadcasts update intents and
 * closes the screen.
 */
package com.allarix.ui.fragments.food.recipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.recipes.IngItemData;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.recipes.IngredientsFilter;
import com.allarix.models.recipes.MealType;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.net.api.recipes.IngredientListRequest;
import com.allarix.net.api.recipes.MealDiaryIngredientRequest;
import com.allarix.notifications.DiarySyncTask;
import com.allarix.ui.activities.food.IngredientItemActivity;
import com.allarix.ui.adapters.food.recipes.CategoryAdapter;
import com.allarix.ui.adapters.food.recipes.IngredientsAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.MealTypePicker;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpaceItemDecoration;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RecipeIngredientsFragment extends BaseFragment implements CategoryAdapter.OnCategorySelectedListener, IngredientsAdapter.OnIngredientClickListener {

    // when set, the view only sets up the adapters instead of fetching data again
    private static boolean mSyncedOnce = false;

    /**
     * Created empty in onViewCreated and appended to by loadNextPage; its size is the offset used
     * to request the next page.
     */
    OrderedRealmCollection<IngItemData> items;

    IngredientsAdapter itemsAdapter;

    private RecyclerView itemsRecycler, categoriesRecycler;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private EndlessScrollListener scrollListener;

    private IngredientsFilter filter;

    /**
     * The search debounce: afterTextChanged stamps lastTypedMs and posts searchRunnable this many
     * milliseconds later.
     */
    private long searchDelayMs = 2000;
    private long lastTypedMs = 0;
    private Handler searchHandler = new Handler();
    private String searchText;
    private int unusedCounter = 0;

    /**
     * fetchItems sets isLoading to true and hasMorePages to true. loadNextPage clears isLoading
     * when a response arrives. hasMorePages turns false once a page comes back empty, and
     * onLoadMore checks both flags before paging.
     */
    boolean isLoading = false;
    boolean hasMorePages = true;

    private boolean showForMealMode;
    private String sourceId, sourceName, sourceType;

    /**
     * onViewCreated replaces this default with the remote config value unless that value is zero
     * or negative.
     */
    private int pageSize = 10;

    /**
     * The meal type position chosen in the picker; logIngredient sends it as the meal type id.
     */
    private int selectedPosition;

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {

            // The 500 ms slack absorbs timer jitter. For example, with typing at t=10000 the
            // runnable fires near 12000, which is above 11500, so the search runs. If a keystroke
            // at 11800 had moved lastTypedMs, the check would need more than 13300, so this run is
            // skipped.
            if (System.currentTimeMillis() > (lastTypedMs + searchDelayMs - 500)) {

                // A fresh filter drops any selected category and paging offset, so the search uses
                // only the keywords.
                filter = new IngredientsFilter();
                filter.limit = pageSize;
                filter.keywords = searchText;
                // With forceReload false the progress view is shown, and with
                // skipLoadingCategories true the cached categories are kept.
                fetchItems(false, true);
            }
        }
    };

    /**
     * Logs the chosen item with its count and selected size id against sourceId. The action is
     * "ate" in meal mode and "added" otherwise.
     */
    private void logIngredient(IngItemData i) {

        showProgress();

        String eatMessage = this.showForMealMode ? "ate" : "added";

        ApiClient.getInstance(getAppContext()).executeCall(
                new MealDiaryIngredientRequest(getAppContext())
                        .setActionType(eatMessage)
                        .setAmount(i.count)
                        .setMealDiaryIngredient(sourceId, i.selectedSize.id)
                        .setMealTypeId(selectedPosition),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase o) {

                        RecipeIngredientsFragment.this.logInfo(
                                "API call: " + o.getClass() + " completed");

                        // Progress stays visible through the sync and is hidden when it errors or
                        // finishes; the outer request error hides it straight away.
                        new DiarySyncTask(getAppContext(), sourceName,
                                sourceType, new DiarySyncTask.SyncListener() {
                            @Override
                            public void onError(ApiCallBase o, int errorCode, String errorStr, ApiError errorObj) {
                                AppUtils.assertSilently(false);

                                RecipeIngredientsFragment.this.logError("Could not complete API call: "
                                        + o.getClass() + "Error: " + errorStr + " (" + errorCode + ")");

                                hideProgress();
                            }

                            @Override
                            public void onSuccess(ApiCallBase o) {
                                RecipeIngredientsFragment.this.logInfo("API call: " + o.getClass() + " completed");
                            }

                            @Override
                            public void onFinished() {

                                hideProgress();

                                // notify data has been synced
                                Intent intent = new Intent("UserHealthDataSynced");
                                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);

                                Intent intent2 = new Intent("MealDiaryUpdated");
                                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent2);

                                Intent intent3 = new Intent("NotifyNutritionInfoChanged");
                                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent3);

                                // By the time the sync finishes the fragment may be detached,
                                // hence the null check before closing the screen.
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiCallBase o, int errorCode, String errorStr, ApiError errorObj) {

                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + o.getClass() + "Error: "
                                + errorStr + " (" + errorCode + ")");

                        hideProgress();
                    }
                });

    }

    /**
     * Requests the page after the rows already shown. For example, with 20 items loaded and a
     * limit of 10, startingAfter becomes 20, and the keywords, category and limit stay as they
     * were.
     */
    private void loadNextPage(int page) {

        loadingIndicator.setVisibility(View.VISIBLE);

        filter.startingAfter = items.size();

        // Setting the flag before the call stops onLoadMore from issuing a second request while
        // this one is in flight.
        isLoading = true;

        ApiClient.getInstance(getAppContext()).executeCall(
                new IngredientListRequest(getAppContext()).setFilter(filter),
                new ApiCallback() {

                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {

                        RecipeIngredientsFragment.this.logInfo(
                                "API call: " + apiCallBase.getClass() + " completed");

                        IngredientListRequest request = (IngredientListRequest) apiCallBase;
                        List categories = request.getIngredientItems();

                        isLoading = false;

                        if (categories != null && categories.size() > 0) {
                            // The loading indicator and the list are changed only inside
                            // runInAppContext.
                            RecipeIngredientsFragment.this.runInAppContext(() -> updateListNonBlocking(categories));
                        } else {
                            // A null or empty page marks the end of the results; paging stays off
                            // until fetchItems sets the flag back to true.
                            RecipeIngredientsFragment.this.hasMorePages = false;

                            RecipeIngredientsFragment.this.runInAppContext(() -> {

                                loadingIndicator.setVisibility(View.GONE);
                            });
                        }

                    }

                    // The parameter shadows the items field, so the field is reached through
                    // RecipeIngredientsFragment.this. The received entries are converted with
                    // IngItemData.toIngItems and appended.
                    private void updateListNonBlocking(List items) {

                        loadingIndicator.setVisibility(View.GONE);

                        if (itemsRecycler != null) {
                            int currentSize = RecipeIngredientsFragment.this.items.size();

                            RecipeIngredientsFragment.this.items.addAll(IngItemData.toIngItems(items));


                            // A full data-set change is signalled, so the adapter rebinds every
                            // row, not just the appended ones.
                            RecipeIngredientsFragment.this.itemsAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(ApiCallBase apiCallBase, int errorCode, String errorStr, ApiError errorObj) {

                        isLoading = false;

                        AppUtils.assertSilently(false);

                        RecipeIngredientsFragment.this.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: "
                                + errorStr + " (" + errorCode + ")");

                        RecipeIngredientsFragment.this.runInAppContext(() -> {

                            loadingIndicator.setVisibility(View.GONE);
                        });
                    }
                });

    }

    /**
     * Called on pull-to-refresh. It clears keywords, category and offset, and reloads both
     * categories and items. forceReload skips showProgress because the refresh layout is already
     * showing its own spinner.
     */
    private void reloadFromStart() {

        filter = new IngredientsFilter();
        filter.limit = pageSize;

        fetchItems(true, false);
    }

    private void onCloseClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void scrollListToStart() {
        itemsRecycler.smoothScrollToPosition(0);
    }

    /**
     * In meal mode, sourceId, sourceName and sourceType are all set to the current date string,
     * overriding the values read from the arguments.
     */
    private void selectItem(IngItemData i, int position) {

        this.selectedPosition = position;

        if (showForMealMode) {
            sourceId = AppUtils.getCurrentDateString();
            sourceName = AppUtils.getCurrentDateString();
            sourceType = AppUtils.getCurrentDateString();
        }

        logIngredient(i);
    }

    @Override
    public void onContentReady() {
        // Posting defers the scroll until the recycler has run its pending layout.
        itemsRecycler.post(this::scrollListToStart);

    }

    /**
     * Returns early when detached, so no view is touched then. Adapters are rebuilt only when
     * categories were fetched in this run, because the flag passed in is fetchItems'
     * skipLoadingCategories. The refresh spinner is then stopped and the scroll listener is reset
     * so paging can start again.
     */
    private void finishLoading(boolean loadedCategoriesBefore) {

        if (isDetached()) {
            return;
        }

        hideProgress();

        if (!loadedCategoriesBefore) {
            setupAdapters();
        }

        refreshLayout.setRefreshing(false);
        scrollListener.reset();
    }

    /**
     * Only the first flag reaches finishLoading, and the work is posted through runInAppContext.
     */
    private void onItemsFetched(boolean loadedCategoriesBefore, boolean executedCount, List results) {

        runInAppContext(() -> finishLoading(loadedCategoriesBefore));
    }

    /**
     * There are three launch modes. Meal mode and a non-empty sourceId both launch for result with
     * code 100, the second one passing the source fields. Otherwise the item activity is started
     * from the host activity without a result.
     */
    private void openIngredientDetails(int id) {

        if (getActivity() == null) {
            return;
        }

        if (showForMealMode) {

            IngredientItemActivity.launchFromFragment(this, id, 0, true,
                    false, 0, 100);

        } else if (!StringUtils2.isEmpty(sourceId)) {

            IngredientItemActivity.launchFromFragmentWithLog(this, id, 0, false,
                    false, 0, sourceId, sourceName, sourceType, 100);

        } else {
            IngredientItemActivity.launchWithFlags(getActivity(), id, true,
                    false, false, 0);
        }

    }

    /**
     * The activity, enabled state and listener are re-applied only while attached, but the adapter
     * is notified in every case.
     */
    private void refreshAdapters() {

        if (getActivity() != null) {
            itemsAdapter.setActivity(getActivity());
            itemsAdapter.setEnabled(this.showForMealMode);
            itemsAdapter.setListener(this);
        }

        itemsAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the default Realm if none is held yet. The category adapter is rebuilt on every call
     * from live results over all cached categories. The items adapter is created and bound to
     * items only once, and later calls leave it in place.
     */
    private void setupAdapters() {

        if (this.realm == null) {
            this.realm = Realm.getDefaultInstance();
        }

        final RealmResults<IngredientsCategory> results = this.realm.where(IngredientsCategory.class).findAll();

        // setup the adapters

        CategoryAdapter categoryAdapter = new CategoryAdapter(results);
        categoryAdapter.setContext(getAppContext());
        categoryAdapter.setListener(this);

        categoriesRecycler.setAdapter(categoryAdapter);

        if (itemsAdapter == null) {
            itemsAdapter = new IngredientsAdapter(getAppContext());
            itemsAdapter.setActivity(getActivity());
            itemsAdapter.setEnabled(this.showForMealMode);
            itemsAdapter.setListener(this);

            itemsRecycler.setAdapter(itemsAdapter);

            itemsAdapter.setItems(items);
        }
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * The new filter keeps only the category, so any search keywords are dropped; the cached
     * categories are not reloaded.
     */
    @Override
    public void onCategorySelected(IngredientsCategory c) {

        filter = new IngredientsFilter();
        filter.limit = pageSize;
        filter.cat = c.id;

        fetchItems(false, true);
    }

    @Override
    public void onItemClick(IngItemData item) {

        openIngredientDetails(item.id);
    }

    /**
     * Copies the stored meal types into a plain list for the picker, whose callback passes the
     * chosen position to selectItem.
     */
    private void showMealTypeDialog(IngItemData item) {

        RealmResults<MealType> results = this.realm.where(MealType.class).findAll();

        final List<MealType> items = new ArrayList(results);

        MealTypePicker pickMealTypeDialog = new MealTypePicker(getActivity(), items, this.showForMealMode,
                (position) -> selectItem(item, position));
    }

    /**
     * Resets isLoading and hasMorePages for a fresh first page. The tasks are added in order:
     * categories first, unless skipped, then ingredients. The last lambda receives the runner's
     * completion and forwards skipLoadingCategories.
     */
    private void fetchItems(boolean forceReload, boolean skipLoadingCategories) {

        if (!forceReload) {
            showProgress();
        }

        isLoading = true;
        hasMorePages = true;

        // A double-brace initializer: the anonymous ArrayList subclass adds its tasks in the
        // instance initializer and carries the two task helpers as methods.
        ApiClient.getInstance(getAppContext()).runTasks(new ArrayList<TaskRunner.Task>() {

                    {
                        if (!skipLoadingCategories) {
                            add((executor, callback) -> loadCategories(executor, callback));
                        }

                        add((executor, callback) -> loadIngredients(executor, callback));
                    }

                    private void loadCategories(Executor executor, TaskRunner.TaskCompletion callback) {
                        ApiClient.getInstance(getAppContext()).executeCall(
                                new IngredientCatsRequest(getAppContext()),
                                new CategoryCacheCallback(RecipeIngredientsFragment.this, callback)
                        );
                    }

                    private void loadIngredients(Executor executor, TaskRunner.TaskCompletion callback1) {
                        ApiClient.getInstance(getAppContext()).executeCall(
                                new IngredientListRequest(getAppContext())
                                        .setFilter(filter),
                                new IngredientsFetchCallback(RecipeIngredientsFragment.this, callback1)
                        );
                    }
                },
                (loadedCategoriesBefore, results) -> onItemsFetched(skipLoadingCategories, loadedCategoriesBefore, results));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code used by openIngredientDetails; an OK result from the item screen
        // closes this screen as well.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_items, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("mSyncedOnce", mSyncedOnce);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            mSyncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // The page size comes from remote config and falls back to 10 when the value is zero or
        // negative.
        pageSize = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0)
            pageSize = 10;

        final Bundle bnd = getArguments();
        if (bnd != null) {
            // The source strings default to an empty string, which sends openIngredientDetails to
            // its third branch when no source is given.
            this.showForMealMode = bnd.getBoolean(NutritionFragment.fromTodayLogKey, false);

            sourceId = bnd.getString(NutritionFragment.dateInPlanKey, "");
            sourceName = bnd.getString(NutritionFragment.fromDateKey, "");
            sourceType = bnd.getString(NutritionFragment.toDateKey, "");
        }

        refreshLayout = view.findViewById(R.id.refresh_items);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        // setup categories

        boolean isRtl = LanguageContext.getInstance(getAppContext()).isArabic();

        categoriesRecycler = view.findViewById(R.id.rc_items_cat);

        // The reverse-layout argument is true for Arabic, so the categories run right to left.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(
                getAppContext(),
                LinearLayoutManager.HORIZONTAL,
                isRtl));

        float space = AppUtils.dpToPx(getActivity(), 20);
        categoriesRecycler.addItemDecoration(new SpaceItemDecoration((int) space));

        // setup items

        itemsRecycler = view.findViewById(R.id.rc_items_list);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getAppContext());
        itemsRecycler.setLayoutManager(layoutManager);

        float space2 = AppUtils.dpToPx(getActivity(), 10);
        itemsRecycler.addItemDecoration(new SpaceItemDecoration((int) space2));

        scrollListener = new EndlessScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int size) {

                // A visible indicator means a page load is already under way.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                // A first page shorter than the limit means there is nothing more to fetch. For
                // example, with pageSize 10 and only 7 items, no next page is requested.
                if (totalItemsCount < pageSize) {
                    // pages end...
                    return;
                }

                if (isLoading) {
                    return;
                }
                if (!hasMorePages) {
                    return;
                }

                loadNextPage(size);
            }
        };

        itemsRecycler.addOnScrollListener(scrollListener);

        EditText searchEditText = view.findViewById(R.id.et_tlsearch_recipes);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable on every change leaves only the post from the
                // latest keystroke outstanding.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

                lastTypedMs = System.currentTimeMillis();
                searchText = s.toString();

                searchHandler.postDelayed(searchRunnable, searchDelayMs);
            }
        });

        // finally setup the requests
        refreshLayout.setOnRefreshListener(this::reloadFromStart);

        filter = new IngredientsFilter();
        filter.limit = pageSize;

        // A RealmList built with new is unmanaged, so appended rows stay in memory and are not
        // written to the database.
        items = new RealmList<>();

        ImageView ivClose = view.findViewById(R.id.iv_tlsearch_close);
        ivClose.setOnClickListener(v -> onCloseClicked(v));

        // The first creation fetches both categories and items; otherwise the adapters are built
        // from the Realm cache with no network call.
        if (!mSyncedOnce) {
            fetchItems(false, false);
        } else {
            setupAdapters();
        }
    }
}
