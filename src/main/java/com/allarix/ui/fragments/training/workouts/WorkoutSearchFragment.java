/*
 * Shows a searchable, filterable and sortable list of workouts, fetched from the server one page
 * at a time into an in-memory list that the adapter displays. Each edit in the search box
 * schedules a delayed search. Filter and sort choices come back from their own screens through
 * onActivityResult. All of these, plus the first load and pull-to-refresh, go through
 * loadWorkouts, which replaces the list, while scrolling near the end appends the next page. The
 * filter and sort live in static fields, so every instance shares them; trainer or category
 * arguments replace them and onDestroy resets them. Local broadcasts about downloads, favorites
 * and ratings redraw the list, and card actions on paid workouts ask for a subscription first when
 * the user has none.
 */
package com.allarix.ui.fragments.training.workouts;

import android.annotation.SuppressLint;

import android.app.Activity;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.FilterWorkoutsActivity;
import com.allarix.ui.activities.training.SortWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.training.workouts.TrainerWorkoutsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.FilterSortView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Serves as the adapter's action listener, so each tap on a card button arrives in one of the
 * on...Clicked or on...Requested methods below.
 */
public class WorkoutSearchFragment extends BaseFragment implements TrainerWorkoutsAdapter.WorkoutActionListener {
    /**
     * Argument keys read in onViewCreated; a value of 0 means the id is not set.
     */
    public static final String KEY_TRAINER_ID = "trainer_id";
    public static final String KEY_CATEGORY_ID = "category_id";

    /**
     * Static, so the chosen filter outlives this fragment and is shared by every instance until
     * onDestroy resets it. Null means no filter has been chosen yet, and it is passed to the list
     * request as it is.
     */
    private static WorkoutsSearchFilter currentFilter;
    /**
     * Null or Unknown means no sort is active, which is how updateFilterButtons reads it.
     */
    private static WorkoutsSortType currentSort;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TrainerWorkoutsAdapter adapter;
    private AVLoadingIndicatorView loadingIndicator;
    private RefreshLayout refreshLayout;
    private TextView noDataText;
    private EditText searchEditText;

    private EndlessScrollListener extraView;

    private FilterSortView filterSortView;
    /**
     * Set once any list answer has been shown; read back from the saved state under mSyncedOnce.
     */
    private boolean syncedOnce;

    /**
     * Shared with the adapter by reference. handleResult clears and fills this same instance and
     * then notifies the adapter, so it must not be swapped for a new list after setupRecyclerView.
     */
    private OrderedRealmCollection<Workout> workouts;
    /**
     * Ids of the loaded workouts, which the download receivers check so they ignore broadcasts
     * about other workouts; null until the first answer arrives.
     */
    private List<Integer> workoutIds;
    /**
     * True once a full, non-paged load has succeeded. Paged loads are refused until then, and an
     * answer with a null list sets it back to false.
     */
    boolean loaded;
    // Raised by every non-paged load; an answer to an older load is dropped in handleResult.
    private int listGeneration;

    /**
     * Let onActivityResult tell the filter screen's answer apart from the sort screen's.
     */
    private final int filterRequestCode = 12342;
    private final int sortRequestCode = 33344;

    /**
     * Stays true unless trainer or category arguments built a custom filter. In that case
     * onDestroy resets the shared filter and sort, so later instances don't inherit them.
     */
    private boolean defaultFilter = true;
    /**
     * True when the list is fixed to one trainer. It hides the trainer choice on the filter screen
     * and keeps that trainer from counting as an active filter.
     */
    private boolean hideTrainer = false;

    /**
     * True only when the last answer filled a whole page, which is the only case where scrolling
     * asks for more.
     */
    private boolean hasMore = false;
    /**
     * Replaced in onViewCreated by the remote config value, with 10 as the fallback when that
     * value is zero or negative.
     */
    private int pageSize = 10;

    private String searchKeywords;
    /**
     * Debounce for the search box: each edit records its time and text and reposts searchRunnable
     * this many milliseconds later.
     */
    private final long searchDelayMillis = 1000L;
    private long lastTextChangeTime = 0L;
    /**
     * Created on the thread that constructs the fragment and uses that thread's looper; it posts
     * searchRunnable.
     */
    private Handler handler2 = new Handler();
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if the latest edit is more than the delay minus 500 ms old. For example,
            // an edit at 10000 ms posts the runnable for about 11000, which is past 10500, so the
            // search runs.
            if (System.currentTimeMillis() > lastTextChangeTime +
                    searchDelayMillis -500) {
                // Creates the shared filter on the first search so the keywords have a place to
                // go.
                if (currentFilter == null) {
                    currentFilter = new WorkoutsSearchFilter();
                }

                // The keywords are stored on the shared filter, so later filter, sort, refresh and
                // paged loads also use them until onDestroy clears them.
                currentFilter.keywords = searchKeywords;

                runInAppContext(this::runSearch);
            }
        }

        private void runSearch() {
            // A full reload with the centered progress, which replaces the current rows.
            loadWorkouts(false, false, 0);
        }
    };

    public WorkoutSearchFragment() {
    }

    @Override
    protected String getScreenIdentifier() {
        return "workout-search";
    }

    @Override
    protected String getScreenName() {
        return "workout_search";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Stores both ids in the arguments. Pass 0 to leave an id unset; with both at 0, the shared
     * filter is left as it is.
     */
    public static WorkoutSearchFragment newInstance(int trainerId, int categoryId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TRAINER_ID, trainerId);
        args.putInt(KEY_CATEGORY_ID, categoryId);
        WorkoutSearchFragment fragment = new WorkoutSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_workout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView back = (ImageView) view.findViewById(R.id.iv_close);
        back.setOnClickListener(this::onCloseClicked);

        if (getArguments() != null) {
            int categoryId = getArguments().getInt(KEY_CATEGORY_ID, 0);
            int trainerId = getArguments().getInt(KEY_TRAINER_ID, 0);

            // A non-zero id swaps the shared filter for a new one limited to that trainer and/or
            // category and clears the sort. For example, trainerId 5 and categoryId 0 give a
            // trainer list of ["5"], an empty category list and a hidden trainer filter.
            if ((trainerId != 0) || (categoryId != 0)) {
                // Override the default filter with the passed trainer and category
                defaultFilter = false;
                currentSort = null;
                currentFilter = new WorkoutsSearchFilter();

                // Trainer ids are stored as strings, while category ids are stored as integers.
                currentFilter.trainderIds = new ArrayList<>();

                if (trainerId != 0) {
                    hideTrainer = true;
                    currentFilter.trainderIds.add(String.valueOf(trainerId));
                }

                currentFilter.catIds = new ArrayList<>();
                if (categoryId != 0) {
                    currentFilter.catIds.add(categoryId);
                }
            }
        }

        filterSortView = (FilterSortView) view.findViewById(R.id.view_filter_search_sort);

        noDataText = (TextView) view.findViewById(R.id.tv_no_data);

        searchEditText = (EditText) view.findViewById(R.id.et_search_recipes);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops any pending search before each edit, so only the post from the last edit
                // survives.
                handler2.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The time and text of the latest edit, which searchRunnable reads when it fires.
                lastTextChangeTime = System.currentTimeMillis();

                searchKeywords = s.toString();

                handler2.postDelayed(searchRunnable, searchDelayMillis);
            }
        });
        searchEditText.clearFocus();

        AppUtils.hideKeyboardOnUiThread(getActivity());

        // The sort and filter screens start from the current choice and answer through
        // onActivityResult with their request codes.
        filterSortView.setListener(new FilterSortView.FilterSortListener() {
            @Override
            public void onSortSelected() {
                Intent i = new Intent(getActivity(), SortWorkoutsActivity.class);
                i.putExtra("params_sort_workouts", currentSort);
                startActivityForResult(i, sortRequestCode);
                getActivity().overridePendingTransition(R.anim.slide_in_up, 0);
            }

            @Override
            public void onFilterSelected() {
                Intent i = new Intent(getActivity(), FilterWorkoutsActivity.class);
                i.putExtra("params_filter_workouts", currentFilter);
                i.putExtra("is_hide_trainer", hideTrainer);

                startActivityForResult(i, filterRequestCode);
                getActivity().overridePendingTransition(R.anim.slide_in_up, 0);
            }
        });

        // An empty RealmList created with new, so it holds results in memory. It must exist before
        // setupRecyclerView hands it to the adapter.
        workouts = new RealmList<>();

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // pageSize must have its final value before setupRecyclerView, because the infinite scroll
        // listener is built with it.
        pageSize = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();
        if (pageSize <= 0) {
            pageSize = 10;
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_workout_list);
        loadingIndicator = (AVLoadingIndicatorView) view.findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_items);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        setupRecyclerView();

        // The first load is a full reload with the centered progress.
        runInAppContext(this::loadInitialWorkouts);

        // Download, favorite and rating events sent from elsewhere in the app; onDestroy
        // unregisters each receiver registered here.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoRemovedReceiver3,
                new IntentFilter("VideoDownloadRemoved"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoPausedReceiver,
                new IntentFilter("VideoDownloadPaused"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoFailedReceiver,
                new IntentFilter("VideoDownloadFailed"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoCompletedReceiver,
                new IntentFilter("VideoDownloadCompleted"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoStartedReceiver,
                new IntentFilter("VideoDownloadStarted"));

        // This receiver and videoStartedReceiver both get each download-started broadcast; this
        // one reads the video_items map from it.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoItemsReceiver,
                new IntentFilter("VideoDownloadStarted"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(favoriteChangedReceiver,
                new IntentFilter("WorkoutFavoriteStatusChanged"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(ratedReceiver,
                new IntentFilter("WorkoutRated"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoRemovedReceiver3);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoPausedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoFailedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoCompletedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoStartedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoItemsReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(favoriteChangedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(ratedReceiver);

        // The search keywords never outlive the screen, even when the shared filter is kept.
        if (currentFilter != null) {
            currentFilter.keywords = null;
        }

        // A filter built from trainer or category arguments is discarded along with its sort, so
        // the next plain search starts without a filter.
        if (!defaultFilter) {
            currentFilter = new WorkoutsSearchFilter();
            currentSort = null;
        }

        super.onDestroy();
    }

    // broadcast receivers
    private final BroadcastReceiver videoStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshStartedWorkout(workoutId);
        }
    };
    private final BroadcastReceiver videoFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };
    private final BroadcastReceiver videoCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };
    private final BroadcastReceiver videoRemovedReceiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };
    private final BroadcastReceiver videoPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutItem(workoutId);
        }
    };
    private final BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @SuppressLint(value = "NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            // There is nothing to compare against until a list has loaded.
            if (workoutIds == null || adapter == null) {
                return;
            }

            @SuppressWarnings("unchecked")
            HashMap<Object, Object> videoItems = (HashMap<Object, Object>) intent.getSerializableExtra("video_items");
            // The map's keys are treated as workout ids and its values are not read. A single key
            // found in the loaded list is enough to redraw every row.
            HashMap<Integer, Integer> hashmap = AppUtils.castHashMap(videoItems, Integer.class, Integer.class);

            boolean found = false;

            for (Integer key : hashmap.keySet()) {
                if (!workoutIds.contains(key)) {
                    continue;
                }

                found = true;
                break;
            }

            if (found) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private final BroadcastReceiver favoriteChangedReceiver = new BroadcastReceiver() {
        @SuppressLint(value = "NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("item_id", 0);
            boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            // Ids of 0 or less are ignored, and 0 is also the default when item_id is missing.
            if (id <= 0 || workouts == null) {
                return;
            }

            // Updates every matching entry, not only the first, and then redraws once.
            for (Workout w : workouts) {
                if (w.realmGet$id() == id) {
                    w.setFavorite(isFavorite);
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private final BroadcastReceiver ratedReceiver = new BroadcastReceiver() {
        @SuppressLint(value = "NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's extras are not read; the rows are redrawn.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onCloseClicked(View v) {
        if (getActivity() != null) {
            // Hide keyboard
            AppUtils.hideKeyboard(searchEditText);

            getActivity().onBackPressed();
        }
    }

    /**
     * Full reload with the centered progress.
     */
    private void loadInitialWorkouts() {
        loadWorkouts(false, false, 0);
    }

    /**
     * Full reload driven by pull-to-refresh: it shows no centered progress, and it scrolls to the
     * top when rows come back.
     */
    private void refreshWorkouts() {
        loadWorkouts(true, false, 0);
    }

    @Override
    public void onContentReady() {
        recyclerView.smoothScrollToPosition(0);
    }

    private void onRefreshRequested() {
        // The refresh is passed to requestSubscription; when that returns false, the pull spinner
        // is stopped here.
        if (!requestSubscription(this::refreshWorkouts)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Marks the filter button active when at least one filter group is set, and the sort button
     * active when a sort other than Unknown is chosen.
     */
    public void updateFilterButtons() {
        filterSortView.setButtonFilterActive(countActiveFilters() > 0);
        filterSortView.setButtonSortActive(currentSort != null && currentSort != WorkoutsSortType.Unknown);
    }

    /**
     * Fetches one page using the shared filter, sort and pageSize. A non-paged load replaces the
     * list. A paged load appends, using the current list size as the offset: with 20 rows loaded
     * and pageSize 10, it asks for 10 starting after 20.
     */
    private void loadWorkouts(final boolean usePullToRefresh,
                              final boolean usePagination, final int pageNumber) {
        // Only a plain reload shows the centered progress; pull-to-refresh has its own spinner,
        // and paging uses loadingIndicator.
        if (!usePullToRefresh && !usePagination) {
            showProgressCentered(true);
        }

        int offset = 0;

        if (usePagination) {
            // No paging until a full load has succeeded, so a page is never appended to a list
            // from an older or failed query.
            if (!loaded) {
                return;
            }

            loadingIndicator.setVisibility(View.VISIBLE);

            offset = workouts.size();
        }

        // A paged load keeps the current generation, so its answer still matches the list it
        // extends. Every other load raises the generation, which makes any request still in flight
        // stale. For example, at generation 3 a sort change makes it 4, and a page answer tagged 3
        // is then dropped.
        final int generation = usePagination ? listGeneration : ++listGeneration;

        ApiClient.getInstance(getAppContext()).executeCallAsync(
                new WorkoutListApi(getAppContext()).setSearchFilter(currentFilter).setSortType(currentSort).setLimit(this.pageSize).setStartingAfter(offset),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        final List<Workout> items = ((WorkoutListApi) apiCall)
                                .getWorkouts();

                        // A null list leaves the current rows on screen but blocks paging until a
                        // later full load succeeds.
                        if (items == null) {
                            loaded = false;

                            runInAppContext(this::finishEmpty);

                            return;
                        }

                        // Results are applied in the app context, where handleResult makes the
                        // generation check.
                        runInAppContext(() -> this.handleResult(usePagination, items, usePullToRefresh));
                    }

                    @Override
                    public void onError(ApiCallBase apiCall, int code,
                                        String message, ApiError error) {
                        // On failure it only logs and hides the spinners; the list keeps the rows
                        // it already showed.
                        AppUtils.assertSilently(false);

                        logError("API call failed (" + apiCall.getClass()
                                + "): " + message);

                        runInAppContext(this::finishError);
                    }

                    private void finishError() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(View.GONE);
                        hideProgress();
                    }

                    private void finishEmpty() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        loadingIndicator.setVisibility(View.GONE);
                    }

                    private void handleResult(boolean usePagination, List<Workout> items, boolean usePullToRefresh) {
                        // A reload (sort, filter, search) started since this request was made, so
                        // this answer is stale and must not replace or extend the newer list.
                        if (generation != listGeneration) {
                            return;
                        }

                        // Only full loads clear the list and mark it loaded; pages are added to
                        // the end.
                        if (!usePagination) {
                            workouts.clear();
                            loaded = true;
                        }

                        workouts.addAll(items);

                        if (workoutIds == null) {
                            workoutIds = new ArrayList<>();
                        }

                        // Adds the id of each workout now in the list; the receivers only ask
                        // whether an id is present.
                        for (Workout i : workouts) {
                            workoutIds.add(i.realmGet$id());
                        }

                        refreshLayout.setRefreshing(false);
                        syncedOnce = true;

                        // The adapter redraws in both cases; only the visibility of the empty text
                        // differs.
                        if (workouts.size() > 0) {
                            noDataText.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            noDataText.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }

                        // A full page means more may follow. With pageSize 10, an answer of 10
                        // rows allows another page and an answer of 7 stops paging.
                        hasMore = items.size() >= WorkoutSearchFragment.this.pageSize;

                        if (usePagination) {
                            loadingIndicator.setVisibility(View.GONE);
                        } else {
                            loadingIndicator.setVisibility(View.GONE);

                            hideProgress();

                            // After a pull-to-refresh that returned rows, jumps to the top so the
                            // new first rows are visible.
                            if (usePullToRefresh && workouts != null && workouts.size() > 0) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                });

    }

    /**
     * Gives the adapter the same workouts instance, so in-place changes show after a notify.
     */
    private void setupRecyclerView() {
        adapter = new TrainerWorkoutsAdapter(getAppContext());
        adapter.setContext(getAppContext());
        adapter.setWorkouts(workouts);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener calls loadMore as the user nears the end of the list.
        recyclerView.addOnScrollListener(createInfiniteScrollListener());
    }

    private InfiniteScrollListener createInfiniteScrollListener() {
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int page) {
                // Skips when the base listener says not to load, when the last page was short, or
                // while loadingIndicator is visible. This keeps only one paged request running at
                // a time.
                if (!shouldLoadMore()) {
                    return;
                }

                if (WorkoutSearchFragment.this.hasMore) {
                    if (loadingIndicator.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    loadWorkouts(false, true, page);
                }
            }
        };
    }

    /**
     * Counts filter groups that hold at least one value, so two trainers plus one body focus count
     * as 2. Keywords and category ids are never counted, and trainers are not counted when the
     * list is fixed to one trainer.
     */
    private int countActiveFilters() {
        int ret = 0;

        if (currentFilter != null) {
            if (currentFilter.trainderIds != null && currentFilter.trainderIds.size() > 0 && !hideTrainer) {
                ret++;
            }

            if (currentFilter.experienceLevelIds != null && currentFilter.experienceLevelIds.size() > 0) {
                ret++;
            }

            if (currentFilter.equipmentTypes != null && currentFilter.equipmentTypes.size() > 0) {
                ret++;
            }

            if (currentFilter.equipmentIds != null && currentFilter.equipmentIds.size() > 0) {
                ret++;
            }

            if (currentFilter.bodyFocusTypes != null && currentFilter.bodyFocusTypes.size() > 0) {
                ret++;
            }

            if (currentFilter.paymentTypes != null && currentFilter.paymentTypes.size() > 0) {
                ret++;
            }
        }

        return ret;
    }

    /**
     * Both reloads start the list over from the first item, using the new choice and the centered
     * progress.
     */
    private void reloadAfterFilter() {
        // Reload
        loadWorkouts(false, false, 0);
    }

    private void reloadAfterSort() {
        // Reload
        loadWorkouts(false, false, 0);
    }

    /**
     * Shows progress while the session manager saves the favorite, and redraws the list only when
     * it reports true.
     */
    private void setWorkoutFavorite(@NonNull Workout workout, boolean isFavorite) {
        showProgress();

        AppSessionManager.getInstance(getAppContext()).setWorkoutFavorite(workout, isFavorite, new AppSessionManager.ActionCallback() {
            @SuppressLint(value = "NotifyDataSetChanged")
            @Override
            public void onSuccess(boolean result) {
                hideProgress();

                if (result) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    @Override
    public void onFavouriteToggled(@NonNull Workout workout, boolean isFavorite) {
        // Assumes the host is a BaseActivity. For a paid workout without a subscription, the
        // favorite is set only if the purchase flow completes successfully; cancelling does
        // nothing.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        setWorkoutFavorite(workout, isFavorite);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            setWorkoutFavorite(workout, isFavorite);
        }
    }

    /**
     * The info button and a tap on the card both go through openWorkout and its subscription
     * check.
     */
    @Override
    public void onInfoClicked(@NonNull Workout workout) {
        // show workout details
        openWorkout(workout);
    }

    @Override
    public void onCardClicked(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onDetailsRequested(@NonNull Workout workout) {

    }

    /**
     * Starts only for a Realm object that is still valid. The DownloadVideo event is reported only
     * when the download manager accepts the start.
     */
    private void downloadWorkout(Workout workout) {
        if (workout.isValid() && VideoDownloadManager.getInstance(getAppContext())
                .startDownload(new DownloadedWorkout(workout))) {

            requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        // Both paths pass the download through requestSubscription; paid workouts for users
        // without a subscription go through the purchase flow first.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        requestSubscription(this::download);
                    }
                }

                private void download() {
                    if (workout.isValid() && VideoDownloadManager.getInstance(getAppContext())
                            .startDownload(new DownloadedWorkout(workout))) {

                        requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestSubscription(() -> downloadWorkout(workout));
        }
    }

    @Override
    public void onCancelRequested(@NonNull Workout workout) {
        // Pausing has the same subscription gate, and a workout no longer valid in Realm is never
        // paused.
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getAppContext())
                                .pauseDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (workout.isValid()) {
            // pause download
            VideoDownloadManager.getInstance(getAppContext()).pauseDownload(new DownloadedWorkout(workout));
        }
    }

    @Override
    public void onCommentClicked(@NonNull Workout workout) {
        // open comments
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    /**
     * Opens the same comments screen as onCommentClicked.
     */
    @Override
    public void onRatingClicked(@NonNull Workout workout) {
        // open comments
        WorkoutCommentsActivity.start(getActivity(), workout.realmGet$id());
    }

    /**
     * Leads to the delete confirmation for a downloaded workout, with the same subscription gate
     * as the other actions on paid workouts.
     */
    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        // remove a downloaded workout
        if (workout.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
            ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        // remove
                        confirmDeleteDownload(workout);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // remove
            confirmDeleteDownload(workout);
        }
    }

    /**
     * The dialog title is built by formatting the workout's title into the string resource, and
     * the dialog passes the chosen button index to onDeleteConfirmed.
     */
    private void confirmDeleteDownload(Workout workout) {
        new AlertDialogBuilder(getActivity(),
                String.format(getString(R.string.download_delete_title), workout.realmGet$title()),
                getString(R.string.download_delet_msg),
                which -> onDeleteConfirmed(workout, which)).show();
    }

    private void onDeleteConfirmed(Workout workout, int which) {
        // Only index 0 deletes. The local download is removed first, and then the
        // RemoveDownloadVideo event is reported.
        if (which == 0) {
            // remove
            VideoDownloadManager.getInstance(getAppContext()).removeWorkout(
                    DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            runInAppContext(() -> removeDownload(workout));
        }
    }

    private void removeDownload(Workout workout) {
        requestVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Redraws every row, but only when the workout belongs to this list and the adapter exists.
     */
    @SuppressLint(value = "NotifyDataSetChanged")
    private void refreshStartedWorkout(int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            // refresh only items belonging to this fragment
            if (adapter == null) {
                return;
            }

            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint(value = "NotifyDataSetChanged")
    private void refreshWorkoutItem(int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId)) {
            // refresh only items belonging to this fragment
            if (adapter == null) {
                return;
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen changes nothing. On OK, the returned filter or sort replaces the
        // shared one, the buttons update and the list reloads from the start.
        if (filterRequestCode == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                currentFilter = data.getParcelableExtra("filter_workouts");

                updateFilterButtons();

                runInAppContext(this::reloadAfterFilter);
            }
        } else if (sortRequestCode == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                currentSort = (WorkoutsSortType) data
                        .getSerializableExtra("sort_workouts");

                updateFilterButtons();

                runInAppContext(this::reloadAfterSort);
            }
        }
    }

    /**
     * Reports a download event for the workout to the server without waiting for it; success and
     * failure are only logged.
     */
    private void requestVideoAction(int workoutId, WorkoutEventApi.WorkoutEventType action) {
        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutEventApi(getAppContext()).setId(workoutId).setEvent(action), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorDetails, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorDetails + " (" + errorCode + ")");
            }
        });
    }

    private void openWorkout(@Nonnull Workout workout) {
        // Does nothing unless the host is a BaseActivity, because the subscription check and
        // purchase flow need one.
        if (getActivity() instanceof BaseActivity == false) {
            return;
        }

        // check for subscription
        BaseActivity activity = ((BaseActivity) getActivity());

        // A paid workout opens only if the user is subscribed or completes the purchase flow;
        // cancelling leaves the user on the list.
        if (workout.isPaid() && !activity.isSubscribed()) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        WorkoutActivity.start(getActivity(), workout.realmGet$id());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            WorkoutActivity.start(getActivity(), workout.realmGet$id());
        }
    }

}
