/*
 * Shows a paged list of gym programs, filtered by a row of categories, and starts a program when
 * one is tapped. Programs for the selected category are read from Realm first; when Realm holds
 * none they are fetched from the server in pages, written back to Realm under that category id and
 * appended to the shared in-memory list the adapter draws. Categories and the user's per-program
 * progress are live Realm queries whose change listeners refresh the two adapters. Starting a
 * program downloads its user data, replaces the stored copy and opens the start-day screen. The
 * isStarting flag, cleared on completion, failure or resume, keeps repeated taps from starting
 * several requests.
 */
package com.allarix.ui.fragments.training.gym;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.gym_programs.GymProgramCatItem;
import com.allarix.models.gym_programs.GymProgramCatItems;
import com.allarix.models.user.UserGymProgramData;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramCat;
import com.allarix.net.api.gym_programs.GymProgramList;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.adapters.training.gym.WorkoutProgramAdapter;
import com.allarix.ui.adapters.training.program.WorkoutProgramCatAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter callbacks land in onProgramStart and onProgramOpened; every other entry point is a
 * lifecycle method, a broadcast receiver, a scroll or refresh callback, or a Realm change
 * listener.
 */
public class ProgramListFragment extends BaseFragment implements WorkoutProgramAdapter.ProgramActionListener {
    private RecyclerView programsRecycler;
    private RecyclerView categoriesRecycler;
    private WorkoutProgramAdapter programsAdapter;
    private WorkoutProgramCatAdapter categoriesAdapter;
    private RefreshLayout refreshLayout;
    private SpacingItemDecoration2 itemDecoration;
    private AVLoadingIndicatorView infiniteScrollProgress;
    private EndlessScrollListener scrollListener;
    private AlertDialogBuilder dialog;
    /**
     * Live query of categories with at least one gym program, sorted by position; it is also the
     * source of the category row built in onViewCreated.
     */
    private RealmResults<WorkoutProgramCat> categories;
    /**
     * Live query of all stored progress rows, handed to the programs adapter and watched so rows
     * redraw when progress changes.
     */
    private RealmResults<UserGymProgramData> userProgramData;
    private boolean syncedOnce;
    /**
     * Set before a start request is sent and cleared when it ends, so a second tap while one is
     * running is ignored.
     */
    private boolean isStarting = false;
    /**
     * True while the last page came back full; the endless scroll listener stops asking for pages
     * once it turns false.
     */
    private boolean hasMore = true;
    /**
     * Shared list the programs adapter draws; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same reference.
     */
    private List<GymProgram> programs = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Number of programs already shown when a scroll fetch starts, sent as the starting-after
     * value; zero for every other fetch.
     */
    private int offset = 0;
    /**
     * Reloads only when the API client is ready and the fragment is still attached; registered in
     * onCreate for the refresh broadcast sent after a start day.
     */
    private final BroadcastReceiver workoutRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ApiClient.getInstance(getAppContext()).isInitialized() &&
                    ProgramListFragment.this.isAdded()) {
                loadProgramsFromRealm();
            }
        }
    };
    /**
     * Reloads from Realm on every metadata-synced broadcast, with no readiness or attachment
     * check.
     */
    BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadProgramsFromRealm();
        }
    };

    @Override
    protected String getScreenName() {
        return "workout_program_list";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    private void onCloseClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * A pull refresh skips the centered spinner and keeps offset at zero, so the first page
     * replaces what is stored for the category.
     */
    private void reloadPrograms() {
        fetchPrograms(true, false);
    }

    /**
     * When requestSubscription returns false the reload is not run, so the refresh indicator is
     * switched off here or it would keep spinning.
     */
    private void onPullRefresh() {
        if (!requestSubscription(this::reloadPrograms)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The selected id is read from the adapter inside loadProgramsFromRealm, so the new list is
     * for this category; the scroll listener and hasMore are reset so paging starts over.
     */
    private void onCategorySelected(WorkoutProgramCat cat) {
        loadProgramsFromRealm();
        scrollListener.reset();
        hasMore = true;
    }

    /**
     * Rebuilds the category row with an "All" entry of id 0 first, then every category with a
     * positive gym program count, and sets the adapter again so the row redraws.
     */
    private void onCategoriesLoaded(RealmResults data) {
        List<WorkoutProgramCat> list = new ArrayList<>();
        list.add(new WorkoutProgramCat(0, getString(com.allarix.R.string.all)));
        for (int i = 0; i < data.size(); i++) {
            if (((WorkoutProgramCat) data.get(i)).getGymTotalPprograms() > 0) {
                list.add(((WorkoutProgramCat) data.get(i)));
            }
        }
        categoriesAdapter.setCategories(list);
        categoriesRecycler.setAdapter(categoriesAdapter);
    }

    /**
     * Progress rows changed, so every visible program row is redrawn to show current progress.
     */
    private void onUserDataChanged(RealmResults data) {
        programsAdapter.notifyDataSetChanged();
    }

    /**
     * Completion callback for the category metadata task; the result is ignored because the
     * categories change listener picks up new data.
     */
    private static void onSyncComplete(boolean success, List modelManagerMetadataRanges) {
        // the sync result is not used here
    }

    /**
     * Must run after a programs adapter exists, because it hands the progress query to it at the
     * end.
     */
    private void observeRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        categories = realm.where(WorkoutProgramCat.class)
                .greaterThan("gymTotalPprograms", 0)
                .sort("position")
                .findAll();

        if (categories.isEmpty()) {
            fetchMetadata();
        }

        // If the list was empty and metadata was requested, this listener is what refreshes the
        // category row once stored categories change.
        categories.addChangeListener(this::onCategoriesLoaded);

        userProgramData = realm.where(UserGymProgramData.class).findAll();
        userProgramData.addChangeListener(this::onUserDataChanged);

        programsAdapter.setProgressData(userProgramData);
    }

    /**
     * Shows programs for the selected category, or id 0 before the categories adapter exists, from
     * Realm when any are stored; otherwise it empties the list and asks the server for the first
     * page.
     */
    private void loadProgramsFromRealm() {
        Realm realm = Realm.getDefaultInstance();
        GymProgramCatItems catItems = realm.where(GymProgramCatItems.class)
                .equalTo("id", categoriesAdapter == null ? 0 : categoriesAdapter.getSelectedId())
                .findFirst();

        // Clearing first means that when nothing is stored the adapter shows an empty list while
        // the server fetch runs.
        programs.clear();

        if (catItems != null && catItems.realmGet$items().size() > 0) {
            // load from local realm db

            RealmResults<GymProgramCatItem> data = catItems.realmGet$items()
                    .sort("position");

            for (GymProgramCatItem item : data) {
                programs.add(item.realmGet$gymProgram());
            }

            if (programsAdapter != null) {
                programsAdapter.notifyDataSetChanged();
            }
        } else {
            // nothing stored locally, load from the server
            if (programsAdapter != null) {
                programsAdapter.notifyDataSetChanged();
            }

            // Neither pull refresh nor scroll, so the centered spinner is shown and offset stays
            // at zero.
            fetchPrograms(false, false);
        }
    }

    private void initAdapter() {
        setupProgramsAdapter();
    }

    /**
     * Runs a single task that downloads workout program categories through the API client's task
     * runner.
     */
    private void fetchMetadata() {
        ArrayList<TaskRunner.Task> metadataRanges = new ArrayList<TaskRunner.Task>() {{
            add(ApiClient.getInstance(getAppContext()).getWorkoutProgramCatsTask());
        }};

        ApiClient
                .getInstance(getAppContext())
                .runTasks(metadataRanges, ProgramListFragment::onSyncComplete);
    }

    /**
     * Builds a fresh adapter over the shared programs list and attaches it, passing whatever
     * progress query is current; userProgramData is still null on the first call from
     * onViewCreated.
     */
    private void setupProgramsAdapter() {
        programsAdapter = new WorkoutProgramAdapter(getAppContext(), programs);
        programsAdapter.setListener(this);
        programsAdapter.setProgressData(userProgramData);
        programsRecycler.setAdapter(programsAdapter);
    }

    /**
     * Requests one page for the selected category: with pageSize 10 and 20 programs shown, a
     * scroll fetch asks for 10 programs starting after 20, while any other fetch starts at 0.
     */
    private void fetchPrograms(boolean is_pull_refresh, boolean is_scrolling) {
        if (!is_pull_refresh && !is_scrolling) {
            showProgressCentered(true);
        }

        offset = 0;

        if (is_scrolling) {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
            offset = programs.size();
        }

        // The category is captured now so the response is stored under, and checked against, the
        // category it was requested for even if the selection changes meanwhile.
        final int catId = categoriesAdapter != null ? categoriesAdapter.getSelectedId() : 0;

        ApiClient.getInstance(getAppContext()).executeCall(
                new GymProgramList(getAppContext())
                        .setLimit(pageSize)
                        .setCatId(catId)
                        .setStartingAfter(offset),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase baseApiCall) {
                        GymProgramList thisApiCall = (GymProgramList) baseApiCall;
                        ArrayList<GymProgram> list = thisApiCall.getPrograms();
                        ArrayList<GymProgramCatItem> catItems = thisApiCall.getCatItems();
                        // A full page means more may follow: with pageSize 10, 10 results keep
                        // paging on and 7 results stop it.
                        hasMore = list != null && list.size() == pageSize;

                        // An empty or null page leaves the stored category data untouched.
                        if (list != null && list.size() > 0) {
                            // store in the realm db!

                            try (Realm transRealm = Realm.getDefaultInstance()) {
                                // Rewrites the stored item list for catId as one transaction, so
                                // readers never see a half-replaced list.
                                transRealm.executeTransaction(realm1 -> {
                                    GymProgramCatItems existingCatItems = realm1.where(GymProgramCatItems.class)
                                            .equalTo("id", catId)
                                            .findFirst();

                                    GymProgramCatItems newCatItems = new GymProgramCatItems();
                                    newCatItems.realmSet$id(catId);
                                    newCatItems.realmSet$items(new RealmList<>());

                                    // A first-page fetch deletes the old item rows so the new page
                                    // replaces them; a scroll fetch copies them in so the new page
                                    // is appended. For example, 10 stored items plus a 10-item
                                    // scroll page become 20, while a pull refresh returning 10
                                    // leaves 10.
                                    if (existingCatItems != null) {
                                        if (!is_scrolling) {
                                            // clear!
                                            existingCatItems.realmGet$items().deleteAllFromRealm();
                                        } else {
                                            newCatItems.realmGet$items().addAll(existingCatItems.realmGet$items());
                                        }
                                    }

                                    newCatItems.realmGet$items().addAll(catItems);

                                    // insertOrUpdate keys on catId, so this record replaces any
                                    // existing one for the category.
                                    realm1.insertOrUpdate(newCatItems);
                                });
                            }
                        }

                        // View updates are posted through runInAppContext rather than run in this
                        // callback.
                        runInAppContext(() -> applyPrograms(list, is_scrolling));
                    }

                    @Override
                    public void onFailure(ApiCallBase baseApiCall, int statusCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + baseApiCall.getClass() + "): " + errorMessage);
                        runInAppContext(this::onFetchFailed);
                    }

                    // Hides every loader, then merges the page into the shared list only if the
                    // request's category is still selected; a scroll page is appended, any other
                    // page replaces the list.
                    private void applyPrograms(ArrayList<GymProgram> list, boolean is_scrolling) {
                        try {
                            // hide pull refresh & other loaders
                            refreshLayout.setRefreshing(false);
                            syncedOnce = true;
                            infiniteScrollProgress.setVisibility(View.GONE);
                            hideProgress();

                            // A response for a category the user has since left is stored in Realm
                            // above but not shown here.
                            if (list != null && list.size() > 0 &&
                                    catId == (categoriesAdapter != null ? categoriesAdapter.getSelectedId() : 0)) {
                                if (!is_scrolling) {
                                    programs.clear();
                                }

                                programs.addAll(list);
                            }

                            programsAdapter.notifyDataSetChanged();
                            // After a first-page load the scroll listener is reset so paging
                            // restarts from the new list.
                            if (offset == 0) {
                                scrollListener.reset();
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    // Clears all three loading indicators so none stays visible after an error.
                    private void onFetchFailed() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        infiniteScrollProgress.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Downloads the user's data for one program, stores it and opens the start-day screen; callers
     * set isStarting, and both outcomes clear it.
     */
    private void startProgram(int programId) {
        showProgressCentered(false);

        ApiClient.getInstance(getAppContext()).executeCall(
                new GymProgramDataApi(getAppContext()).setProgramId(programId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase baseApiCall) {
                        GymProgramDataApi apiCall = (GymProgramDataApi) baseApiCall;

                        UserProgram userProgram = apiCall.getUserProgram();

                        try (Realm realm = Realm.getDefaultInstance()) {
                            if (userProgram != null) {
                                // Existing workout-type UserProgram rows for this program id are
                                // removed before the new one is inserted, so only the latest copy
                                // remains; nothing is changed when the server returns no user
                                // program.
                                realm.executeTransaction(r -> {
                                    // delete all existing

                                    r.where(UserProgram.class)
                                            .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                            .equalTo("programId", programId)
                                            .findAll()
                                            .deleteAllFromRealm();

                                    r.insertOrUpdate(userProgram);
                                    r.insertOrUpdate(apiCall.getGymProgramDetail());
                                });
                            }
                        }

                        // The start-day screen opens even when no user program came back.
                        runInAppContext(() -> openStartDay(programId));
                    }

                    // Opens the screen only if the activity is still alive, then clears isStarting
                    // and the spinner in either case.
                    private void openStartDay(int programId) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            GymProgramStartDayActivity.start(getActivity(), programId);
                        }

                        isStarting = false;
                        hideProgress();
                    }

                    // Work is done only while the activity is alive; otherwise isStarting stays
                    // set until the next onResume.
                    @Override
                    public void onFailure(ApiCallBase baseApiCall, int statusCode, String errorMessage, ApiError apiError) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            AppUtils.assertSilently(false);
                            logError("Could not complete API call: " + baseApiCall.getClass() + "" +
                                    "Error: " + errorMessage + " (" + statusCode + ")");

                            isStarting = false;
                            runInAppContext(this::onStartFailed);
                        }
                    }

                    private void onStartFailed() {
                        hideProgress();
                    }
                }
        );
    }

    @Override
    public void onContentReady() {
        if (programsRecycler != null) {
            programsRecycler.smoothScrollToPosition(0);
        }
    }

    /**
     * A paid program needs a subscription or an active trial; without either the subscription flow
     * is opened and the program starts only once that purchase succeeds.
     */
    @Override
    public void onProgramStart(GymProgram program) {
        if (program.isPaid()) {
            if (!UserSessionManager.getInstance(getAppContext()).isSubscribed()) {
                if (program.isTrialActive()) {
                    // trial is active, no need for sub
                } else {
                    // there is no subscription , no active trial
                    // open subscription flow

                    FragmentActivity act = getActivity();

                    // The subscription flow exists only on BaseActivity; from any other host the
                    // tap does nothing.
                    if (act instanceof BaseActivity) {
                        ((BaseActivity) act).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                            @Override
                            public void onComplete(boolean success) {
                                if (success) {
                                    startProgram(program.realmGet$id());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    // Returning here keeps a paid program from starting before the purchase
                    // completes.
                    return;
                }
            }
        }

        // Free programs, subscribers and active trials fall through to here, where the flag blocks
        // a second request while one runs.
        if (!isStarting) {
            isStarting = true;
            startProgram(program.realmGet$id());
        }
    }

    /**
     * Same guarded start as onProgramStart, but by id and without the subscription check.
     */
    @Override
    public void onProgramOpened(int programIntId) {
        if (!isStarting) {
            isStarting = true;
            startProgram(programIntId);
        }
    }

    /**
     * The two receivers are registered for the fragment's whole life and removed in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getAppContext())
                .registerReceiver(workoutRefreshReceiver, new IntentFilter("WorkoutProgramRefreshAfterStartDay"));

        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getAppContext())
                .registerReceiver(syncReceiver, new IntentFilter("MetadataSynced"));
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.allarix.R.layout.fragment_gym_programs,
                container, false);
    }

    /**
     * Unregisters both receivers and detaches the Realm listeners so none fire after the fragment
     * is gone.
     */
    @Override
    public void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getAppContext())
                .unregisterReceiver(workoutRefreshReceiver);

        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getAppContext())
                .unregisterReceiver(syncReceiver);

        if (categories != null) {
            categories.removeAllChangeListeners();
        }

        if (userProgramData != null) {
            userProgramData.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    /**
     * Clears isStarting so a program can be started again after returning from the start-day
     * screen or after a start failed while the activity was finishing.
     */
    @Override
    public void onResume() {
        super.onResume();

        isStarting = false;
    }

    /**
     * Runs after onViewCreated, so both adapters exist when the list is loaded.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // prepare adapter
        loadProgramsFromRealm();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        TextView mTxtTitle = v.findViewById(com.allarix.R.id.tv_det_title);
        mTxtTitle.setText(getString(com.allarix.R.string.gym_programs));
        v.findViewById(com.allarix.R.id.iv_close).setOnClickListener(this::onCloseClicked);

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // Page size comes from remote config; zero or negative values fall back to 10.
        pageSize = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        infiniteScrollProgress = v.findViewById(com.allarix.R.id.progress_bar_infinite_scroll);
        refreshLayout = v.findViewById(com.allarix.R.id.refresh_workoutprograms);

        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // Kept across view recreation; removing before adding stops the same decoration being
        // applied twice to one RecyclerView.
        if (itemDecoration == null) {
            itemDecoration = new SpacingItemDecoration2(0,
                    (int) AppUtils.dpToPx(getActivity(), 10));
        }

        programsRecycler = v.findViewById(com.allarix.R.id.rc_workoutprograms);
        final LinearLayoutManager lLayout = new LinearLayoutManager(getAppContext());
        programsRecycler.setLayoutManager(lLayout);

        setupProgramsAdapter();

        categoriesRecycler = v.findViewById(com.allarix.R.id.rc_cats);
        categoriesRecycler.removeItemDecoration(itemDecoration);
        categoriesRecycler.addItemDecoration(itemDecoration);
        // In Arabic the horizontal category row is laid out in reverse so it reads right to left.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(getAppContext(), RecyclerView.HORIZONTAL,
                LanguageContext.getInstance(getAppContext()).isArabic()));
        // Asks for the next page when the list nears its end, unless a scroll fetch is already
        // showing its progress bar or the last page was short.
        scrollListener = new EndlessScrollListener(lLayout) {
            @Override
            public void onLoadMore(int unused, int totalItems, androidx.recyclerview.widget.RecyclerView view, int dy) {
                if (infiniteScrollProgress.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (!hasMore) {
                    return;
                }

                fetchPrograms(false, true);
            }
        };

        programsRecycler.addOnScrollListener(scrollListener);

        // Order matters: observeRealm needs the adapter from setupProgramsAdapter, and initAdapter
        // then rebuilds it so the new adapter gets the progress query observeRealm just created.
        observeRealm();
        initAdapter();

        // The initial row mirrors onCategoriesLoaded, with "All" as id 0 first, but uses the query
        // results directly since they are already filtered to positive program counts.
        List<WorkoutProgramCat> items = new ArrayList<>();
        items.add(new WorkoutProgramCat(0, getString(com.allarix.R.string.all)));
        items.addAll(categories);

        categoriesAdapter = new WorkoutProgramCatAdapter(getAppContext(), true, items, this::onCategorySelected);
        categoriesRecycler.setAdapter(categoriesAdapter);
    }
}
