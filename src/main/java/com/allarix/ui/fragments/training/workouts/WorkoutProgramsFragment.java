/*
 * Shows workout programs filtered by a horizontal category strip, using a Realm cache and paged
 * API loading. onViewCreated builds both lists, binds live Realm queries for categories and user
 * program data, and sets up the adapters. onStart calls reloadLocalPrograms. It reads the cached
 * items for the selected category id and falls back to loadPrograms when none are stored.
 * loadPrograms saves each non-empty page to Realm, then merges it into the shared programs list on
 * the app context. Program taps go through startProgram, guarded by requestPending, which saves
 * the user's program and opens the start-day screen.
 */
package com.allarix.ui.fragments.training.workouts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramCat;
import com.allarix.models.workout_programs.WorkoutProgramCatItem;
import com.allarix.models.workout_programs.WorkoutProgramCatItems;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workout_programs.WorkoutProgramListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.TrainningProgramStartDayActivity;
import com.allarix.ui.adapters.training.program.WorkoutProgramCatAdapter;
import com.allarix.ui.adapters.training.programs.WorkoutProgramAdapter2;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.ui.views.EndlessScrollListener;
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

public class WorkoutProgramsFragment extends BaseFragment
        implements WorkoutProgramAdapter2.WorkoutProgramListener {

    private RecyclerView programList;
    private RefreshLayout refreshLayout;
    /**
     * Set by the click handlers before startProgram. It is cleared in onResume and on a
     * startProgram error, so a second tap is dropped while a start is pending.
     */
    private boolean requestPending = false;
    private RecyclerView catList;
    /**
     * Restored from the saved-state key "mSyncedOnce" and set true after any list load completes.
     */
    private boolean syncedOnce;
    private WorkoutProgramAdapter2 programsAdapter;
    private WorkoutProgramCatAdapter catAdapter;
    private AVLoadingIndicatorView loadingIndicator;
    private EndlessScrollListener scrollListener;
    /**
     * True when the last page returned exactly pageSize items. onLoadMore stops paging when this
     * is false, and a category change sets it back to true.
     */
    private boolean hasMorePages = true;
    /**
     * List handed to the adapter at construction. reloadLocalPrograms and onLoaded clear and
     * refill it, then call notifyDataSetChanged.
     */
    private List<WorkoutProgram> programs = new ArrayList<>();
    /**
     * Default of 10, replaced in onViewCreated by the remote config value when that value is
     * positive.
     */
    private int pageSize = 10;
    /**
     * Offset sent as startingAfter: 0 for a first-page load, or programs.size() for load-more.
     * onLoaded reads it to decide whether to reset the scroll listener.
     */
    private int loadOffset = 0;
    private SpacingItemDecoration2 itemDecoration;
    private AlertDialogBuilder loadingDialog;
    /**
     * Live Realm results with change listeners attached in bindRealmData; onDestroy removes those
     * listeners.
     */
    private RealmResults<WorkoutProgramCat> catResults;
    private RealmResults<UserWorkoutProgramData> userProgramData;

    /**
     * Reacts to the "WorkoutProgramRefreshAfterStartDay" broadcast. It reloads only when the
     * network is available and the fragment is still attached, because the receiver stays
     * registered from onCreate to onDestroy.
     */
    private BroadcastReceiver workoutRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                if (WorkoutProgramsFragment.this.isAdded()) {
                    WorkoutProgramsFragment.this.reloadLocalPrograms();
                }
            }
        }
    };

    /**
     * Reacts to "MetadataSynced" by reloading the selected category from cache, or from the
     * network when the cache has nothing for it.
     */
    BroadcastReceiver metadataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadLocalPrograms();
        }
    };

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "workout_program_list";
    }

    private void navigateBack(View v) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }


    /**
     * Pull-refresh path: passing pullRefresh=true skips the centered progress, because the refresh
     * layout already shows its own spinner.
     */
    private void reloadPrograms() {
        loadPrograms(true, false);
    }

    /**
     * When requestSubscription returns false, the spinner is turned off here; otherwise the load
     * started through reloadPrograms turns it off in onLoaded or onFailed.
     */
    private void onPullRefresh() {
        if (!requestSubscription(this::reloadPrograms)) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The cat argument is not read; reloadLocalPrograms takes the id from catAdapter. Resetting
     * the scroll listener and hasMorePages restarts paging for the newly chosen category.
     */
    private void onCatSelected(WorkoutProgramCat cat) {
        this.reloadLocalPrograms();
        scrollListener.reset();
        hasMorePages = true;
    }

    /**
     * Puts a synthetic "All" entry with id 0 first, then only categories whose totalProgram is
     * above zero. For example, results [A(3), B(0)] give [All, A]. Re-setting the adapter redraws
     * the strip.
     */
    private void showCats(RealmResults<WorkoutProgramCat> catResults) {
        List<WorkoutProgramCat> cats = new ArrayList<>();
        cats.add(new WorkoutProgramCat(0, getString(R.string.all)));
        for (int i = 0; i < catResults.size(); i++) {
            if (catResults.get(i).getTotalProgram() > 0)
                cats.add(catResults.get(i));
        }
        catAdapter.setCategories(cats);
        catList.setAdapter(catAdapter);
    }

    /**
     * The adapter was given these results through setProgramData, so any change to the user's
     * program data redraws every row.
     */
    private void onUserProgramsChanged(RealmResults<UserWorkoutProgramData> userWorkoutProgramData) {
        this.programsAdapter.notifyDataSetChanged();
    }

    /**
     * Requires programsAdapter to exist already, which is why onViewCreated calls
     * setupProgramsAdapter first. The category query keeps categories with totalProgram above
     * zero, sorted by position.
     */
    private void bindRealmData() {
        if (realm == null)
            realm = Realm.getDefaultInstance();
        this.catResults = realm.where(WorkoutProgramCat.class).greaterThan("totalProgram", 0).sort("position").findAll();
        // With no cached categories, the strip starts with only "All", and syncMetadata requests
        // the category list. The listener added next redraws the strip whenever the category rows
        // change.
        if (catResults.isEmpty()) {
            syncMetadata();
        }

        catResults.addChangeListener((cats) -> showCats(cats));

        this.userProgramData = realm.where(UserWorkoutProgramData.class).findAll();
        userProgramData.addChangeListener((workoutProgramData) -> onUserProgramsChanged(workoutProgramData));

        this.programsAdapter.setProgramData(this.userProgramData);
    }

    /**
     * Looks up the cached WorkoutProgramCatItems whose id equals the selected category id, using 0
     * ("All") when catAdapter is not built yet. Stored items are shown sorted by position. With
     * nothing stored, a network first-page load with centered progress is started instead.
     */
    private void reloadLocalPrograms() {
        Realm r = Realm.getDefaultInstance();
        WorkoutProgramCatItems catItems = r.where(WorkoutProgramCatItems.class).equalTo("id", catAdapter == null ? 0 : catAdapter.getSelectedId()).findFirst();

        // Cleared before either branch, so a previous category's programs do not stay on screen
        // while the network load runs.
        programs.clear();

        if (catItems != null && catItems.realmGet$items().size() > 0) {
            RealmResults<WorkoutProgramCatItem> items = catItems.realmGet$items().sort("position");

            for (WorkoutProgramCatItem item : items) {
                programs.add(item.realmGet$workoutProgram());
            }

            if (this.programsAdapter != null) {
                this.programsAdapter.notifyDataSetChanged();
            }
        } else {

            if (this.programsAdapter != null) {
                this.programsAdapter.notifyDataSetChanged();
            }

            loadPrograms(false, false);
        }
    }

    /**
     * In onViewCreated this runs after bindRealmData, so the adapter rebuilt here receives the
     * already-queried userProgramData. Listeners reach the adapter through the field, so they act
     * on the current one.
     */
    private void initPrograms() {

        setupProgramsAdapter();

    }

    /**
     * The completion callback does nothing with the results; the strip updates only through the
     * catResults change listener.
     */
    private void syncMetadata() {
        // The only task is the program categories fetch.
        List<TaskRunner.Task> taskSet = new ArrayList<TaskRunner.Task>() {{
            add(ApiClient.getInstance(getAppContext()).getWorkoutProgramCatsTask());
        }};
        ApiClient.getInstance(getAppContext()).runTasks(taskSet, (runStatus, taskResults) -> {
            onSyncComplete(runStatus, taskResults);
        });
    }

    private static void onSyncComplete(boolean runStatus,
                                       List taskResults) {
    }

    /**
     * Builds a new adapter over the shared programs list with this fragment as listener. On its
     * first call in onViewCreated, userProgramData is still null because bindRealmData has not run
     * yet.
     */
    private void setupProgramsAdapter() {
        this.programsAdapter = new WorkoutProgramAdapter2(getAppContext(), programs);
        this.programsAdapter.setListener(this);
        this.programsAdapter.setProgramData(userProgramData);
        this.programList.setAdapter(this.programsAdapter);
    }

    /**
     * Covers three modes. (false,false) is a first load with centered progress at offset 0.
     * (true,false) is pull-refresh at offset 0. (false,true) is load-more with the bottom
     * indicator. For example, with pageSize 10 and 20 programs shown, load-more requests limit 10
     * starting after 20.
     */
    private void loadPrograms(boolean pullRefresh, boolean loadMore) {
        if (!pullRefresh && !loadMore) {
            showProgressCentered(true);
        }

        loadOffset = 0;

        if (loadMore) {
            loadingIndicator.setVisibility(View.VISIBLE);
            loadOffset = programs.size();
        }

        // Captured as final so the callback saves and compares results against the category this
        // request was made for, even if the user switches category meanwhile.
        final int selectedId = catAdapter != null ? catAdapter.getSelectedId() : 0;

        ApiClient.getInstance(getAppContext()).executeCallAsync(new WorkoutProgramListApi(getAppContext())
                        .setLimit(this.pageSize)
                        .setCategoryId(selectedId)
                        .setStartingAfter(loadOffset),
                new ApiCallback() {

                    // Builds a fresh row with the same category id, and copyToRealmOrUpdate
                    // replaces the stored one. On load-more the existing items are added before
                    // the new page to keep page order. For example, 10 cached plus a page of 10
                    // stores 20.
                    private void saveItems(boolean loadMore, ArrayList<WorkoutProgramCatItem> catItems, Realm realmObj) {
                        WorkoutProgramCatItems itemsExisting = realmObj.where(WorkoutProgramCatItems.class).equalTo("id", selectedId).findFirst();

                        WorkoutProgramCatItems obj = new WorkoutProgramCatItems();
                        obj.realmSet$id(selectedId);
                        obj.realmSet$items(new RealmList<>());

                        if (itemsExisting != null) {
                            if (!loadMore) {
                                // Clean previous data
                                itemsExisting.realmGet$items().deleteAllFromRealm();
                            } else {
                                // Append
                                obj.realmGet$items().addAll(itemsExisting.realmGet$items());
                            }
                        }

                        obj.realmGet$items().addAll(catItems);
                        realmObj.copyToRealmOrUpdate(obj);
                    }

                    // Stops all three progress indicators first, so they clear whatever the
                    // outcome. A page is merged only if the category is unchanged, and an empty
                    // page leaves the list as it was. A first-page load replaces the list, while
                    // load-more appends.
                    private void onLoaded(ArrayList<WorkoutProgram> programs, boolean loadMore) {
                        try {
                            WorkoutProgramsFragment.this.refreshLayout.setRefreshing(false);
                            WorkoutProgramsFragment.this.syncedOnce = true;
                            WorkoutProgramsFragment.this.loadingIndicator.setVisibility(View.GONE);
                            WorkoutProgramsFragment.this.hideProgress();

                            // For example, a request made for category 5 whose results arrive
                            // after the user picked "All" (0) is not shown, although saveItems has
                            // already cached it under 5.
                            if (programs != null && selectedId == (catAdapter != null ? catAdapter.getSelectedId() : 0)) {
                                if (programs.size() > 0) {
                                    if (!loadMore) {
                                        WorkoutProgramsFragment.this.programs.clear();
                                    }
                                    WorkoutProgramsFragment.this.programs.addAll(programs);
                                }
                            }

                            WorkoutProgramsFragment.this.programsAdapter.notifyDataSetChanged();

                            // After a first-page load, the endless-scroll listener is reset so its
                            // page counting starts again from the top.
                            if (loadOffset == 0) {
                                WorkoutProgramsFragment.this.scrollListener.reset();
                            }
                        } catch (Throwable t) {
                        }
                    }

                    // Only the indicators are cleared; the programs already shown stay in place.
                    private void onFailed() {
                        WorkoutProgramsFragment.this.refreshLayout.setRefreshing(false);
                        WorkoutProgramsFragment.this.hideProgress();
                        WorkoutProgramsFragment.this.loadingIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ApiCallBase callObj) {
                        WorkoutProgramListApi myObj = (WorkoutProgramListApi) callObj;
                        ArrayList<WorkoutProgram> programs = myObj.getPrograms();
                        ArrayList<WorkoutProgramCatItem> catItems = myObj.getCatItems();

                        // For example, with pageSize 10, a page of 10 keeps paging on, while a
                        // page of 7 or a null result turns it off.
                        hasMorePages = programs != null && programs.size() == pageSize;

                        if (programs != null) {
                            // Only non-empty pages are cached, so an empty result keeps the
                            // previously stored items. The Realm instance is opened and closed
                            // here, separate from the fragment's realm.
                            if (programs.size() > 0) {
                                // Save in cache
                                try (Realm realmObj = Realm.getDefaultInstance()) {
                                    realmObj.executeTransaction((dbRealm) -> {
                                        saveItems(loadMore, catItems, dbRealm);
                                    });
                                }
                            }
                        }

                        // UI changes are posted through runInAppContext rather than made directly
                        // from this callback.
                        runInAppContext(() -> {
                            onLoaded(programs, loadMore);
                        });
                    }

                    @Override
                    public void onError(ApiCallBase callObj, int errorCode, String errorMessage,
                                        ApiError apiError) {

                        AppUtils.assertSilently(false);

                        logError("API call failed (" + callObj.getClass() + "): " + errorMessage);

                        runInAppContext(() -> {
                            onFailed();
                        });

                    }
                });
    }

    /**
     * The callers set requestPending before calling. On success, the program and its workout
     * detail are saved, then the start-day activity opens when the returned program id is
     * positive.
     */
    private void startProgram(int programId) {
        showProgressCentered(true);

        ApiClient.getInstance(getAppContext()).executeCall(new UserWorkoutProgram2(getAppContext())
                .setProgramId(programId), new ApiCallback() {

            // Deletes earlier workout-type UserProgram rows for this programId, then writes the
            // new program and its workout detail in the same transaction.
            private static void saveProgram(Realm realm, int programId, UserProgram myProgram, UserWorkoutProgram2 myObj, Realm realmObj) {

                realm.where(UserProgram.class).equalTo("programTypeInt", ProgramType.Workout.getValue()).equalTo("programId", programId).findAll().deleteAllFromRealm();

                realmObj.copyToRealmOrUpdate(myProgram);

                realmObj.copyToRealmOrUpdate(myObj.getWorkoutDetail());
            }

            private void onProgramLoaded(UserProgram myProgram) {

                hideProgress();

                // A null program or an id of zero or less only hides the progress. Navigation also
                // needs a live, non-finishing activity.
                if (myProgram != null && myProgram.realmGet$programId() > 0) {

                    if (getActivity() != null && !getActivity().isFinishing()) {
                        TrainningProgramStartDayActivity.start(getActivity(), myProgram.realmGet$programId());
                    }
                }
            }

            private void onFailed() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase callObj) {
                UserWorkoutProgram2 myObj = (UserWorkoutProgram2) callObj;
                UserProgram myProgram = myObj.getUserProgram();

                try (Realm realm = Realm.getDefaultInstance()) {
                    if (myProgram != null) {
                        // The transaction runs only for a non-null program; the UI step that
                        // follows runs either way.
                        realm.executeTransaction(realmObj -> saveProgram(realm, programId, myProgram, myObj, realmObj));
                    }
                }

                runInAppContext(() -> onProgramLoaded(myProgram));
            }

            @Override
            public void onError(ApiCallBase callObj, int errorCode, String errorMessage,
                                ApiError apiError) {

                // When the activity is gone or finishing, nothing happens here, and requestPending
                // stays set until the next onResume.
                if (getActivity() != null && !getActivity().isFinishing()) {

                    AppUtils.assertSilently(false);

                    logError("Could not complete API call: " + callObj.getClass() + "" +
                            "Error: " + errorMessage + " (" + errorCode + ")");

                    requestPending = false;

                    runInAppContext(() -> onFailed());
                }
            }
        });
    }

    /**
     * Scrolls the program list back to its first item.
     */
    @Override
    public void onContentReady() {
        if (programList != null) {
            programList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onProgramClick(int programId) {
        if (this.requestPending) {
            return;
        }
        this.requestPending = true;
        startProgram(programId);
    }

    @Override
    public void onStartClick(WorkoutProgram program) {

        if (program.isPaid()) {

            UserSessionManager us = UserSessionManager.getInstance(getAppContext());

            if (us.isSubscribed() || program.isTrialActive()) {
                if (this.requestPending) {
                    return;
                }
                this.requestPending = true;
                startProgram(program.realmGet$id());
            } else {

                FragmentActivity activity = getActivity();

                // Nothing happens when the host activity is not a BaseActivity.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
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
            }
        } else {
            if (this.requestPending) {
                return;
            }
            this.requestPending = true;
            startProgram(program.realmGet$id());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(workoutRefreshReceiver, new IntentFilter("WorkoutProgramRefreshAfterStartDay"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(metadataReceiver, new IntentFilter("MetadataSynced"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workout_programs, container, false);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(workoutRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(metadataReceiver);

        if (catResults != null) {
            catResults.removeAllChangeListeners();
        }
        if (userProgramData != null) {
            userProgramData.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.requestPending = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null && !getActivity().isFinishing()) {
            reloadLocalPrograms();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.tv_det_title)).setText(getString(R.string.programs));
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(this::navigateBack);

        if (savedInstanceState != null) {
            this.syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        pageSize = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = view.findViewById(R.id.refresh_workoutprograms);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);


        if (itemDecoration == null) {
            itemDecoration = new SpacingItemDecoration2(0, (int) AppUtils.dpToPx(getActivity(), 10.0F));
        }

        programList = view.findViewById(R.id.rc_workoutprograms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        programList.setLayoutManager(layoutManager);
        setupProgramsAdapter();

        catList = view.findViewById(R.id.rc_cats);
        // Removing the decoration before adding it keeps a reused decoration from stacking when
        // the view is recreated.
        catList.removeItemDecoration(itemDecoration);
        catList.addItemDecoration(itemDecoration);
        // The third argument reverses the layout for Arabic, so the category strip runs right to
        // left.
        catList.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, LanguageContext.getInstance(getAppContext()).isArabic()));
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int deltaY) {
                // A visible bottom indicator means a load-more request is still running, so
                // further scroll triggers are ignored.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (!hasMorePages) {
                    return;
                }

                loadPrograms(false, true);
            }
        };
        programList.addOnScrollListener(scrollListener);

        bindRealmData();

        initPrograms();

        // The initial strip is "All" (id 0) followed by the cached categories. The query has
        // already dropped any with totalProgram of zero.
        List<WorkoutProgramCat> items = new ArrayList<>();
        WorkoutProgramCat selectCat = new WorkoutProgramCat(0, getString(R.string.all));
        items.add(selectCat);
        items.addAll(catResults);

        catAdapter = new WorkoutProgramCatAdapter(getAppContext(), items, cat -> {
            onCatSelected(cat);
        });

        catList.setAdapter(catAdapter);
    }
}
