/*
 * Shows a paged list of meal programs that is read from Realm and filled by network calls.
 * fetchPrograms sends one or two tasks through ApiClient.runTasks; the callbacks write MealProgram
 * and UserMealProgram rows into Realm, and the Realm change listeners then refresh the adapter.
 * When every task has reported back, onPageLoaded leads to onLoadFinished, which builds the list
 * if it is still missing and hides the loading indicators. Paging state is held in offset,
 * itemsPerPage and hasMorePages and is shared with MealProgramsFetchCallback. Pull-to-refresh
 * reloads the first page, scrolling near the end loads the next page, and tapping start on a
 * program opens its details screen.
 */
package com.allarix.ui.fragments.food.programs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.user.UserDiary;
import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.meal_programs.MealProgramsListApi;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.net.api.user.MealProgramDeleteApi;
import com.allarix.net.api.user.MealProgramListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;
import com.allarix.ui.adapters.food.programs.ProgramListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.video_view.CenterLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public class MealProgramListFragment extends BaseFragment implements ProgramListAdapter.StartListener {
    public static final String CHANGE_USER_PROGRAM_ACTION = "change_user_program";
    private static final int DEFAULT_OFFSET = 0;
    /**
     * Live Realm results; the adapter is built on these two collections, so they are swapped by
     * refreshFromRealm rather than mutated.
     */
    private RealmResults<UserMealProgram> userPrograms;
    private RealmResults<MealProgram> mealPrograms;
    private RecyclerView recyclerView;
    private ProgramListAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * Set once the first fetch round completes.
     */
    private boolean userProgramsLoaded;
    private AlertDialogBuilder loadingDialog;
    private AVLoadingIndicatorView loadingIndicator;
    private EndlessScrollListener scrollListener;
    /**
     * Page size sent as the request limit; replaced from remote config in onViewCreated and read
     * by MealProgramsFetchCallback to judge whether a page was full.
     */
    int itemsPerPage = 10;
    /**
     * Written by refreshFromRealm and by MealProgramsFetchCallback after each page; onLoadMore
     * stops fetching while it is false.
     */
    boolean hasMorePages = true;
    /**
     * Count of programs to skip in the next request; 0 for a reset, otherwise the number already
     * cached.
     */
    private int offset = DEFAULT_OFFSET;
    private boolean paused;

    private RealmChangeListener<RealmResults<UserMealProgram>> userProgramsListener = new RealmChangeListener<RealmResults<UserMealProgram>>() {
        @Override
        public void onChange(RealmResults<UserMealProgram> userDiaries) {
            // The adapter exists only after the list was first set up, so changes that arrive
            // earlier are ignored.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private RealmChangeListener<RealmResults<MealProgram>> mealProgramsListener = new RealmChangeListener<RealmResults<MealProgram>>() {
        @Override
        public void onChange(RealmResults<MealProgram> mealPrograms) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Closes this screen at once when an intent carries a true "is_program" extra.
     */
    private BroadcastReceiver programChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("is_program") && intent.getBooleanExtra("is_program", false)) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    };

    @Override
    protected String getScreenIdentifier() {
        return "mealprogramlist";
    }

    @Override
    protected String getScreenName() {
        return "meal_program_list";
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    private void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void reloadFirstPage() {
        fetchPrograms(true, true);
    }

    /**
     * When requestSubscription returns false the reload is not taken as started, so the
     * pull-to-refresh spinner is stopped here instead of by onLoadFinished.
     */
    private void onRefresh() {
        if (!requestSubscription(this::reloadFirstPage)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    private void onLoadFinished() {
        userProgramsLoaded = true;
        // A missing adapter means the cache was empty when the view was created; the fetch may
        // have stored programs since, so the list is built now.
        if (adapter == null) {
            showListIfNotEmpty();
        }
        // Hides both the bottom paging indicator and the pull spinner, whichever of the two
        // started this round.
        loadingIndicator.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * Completion hook for runTasks; the list it gets is not used, and the UI work goes through
     * runInAppContext.
     */
    private void onPageLoaded(boolean reset, List l) {
        runInAppContext(this::onLoadFinished);
    }

    private void refreshFromRealm() {
        // Opens the default Realm only if the fragment has no instance yet.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.isClosed();

        // Detaches the listener from the old results before replacing them, so stale results stop
        // notifying the adapter.
        if (userPrograms != null && userProgramsListener != null) {
            userPrograms.removeChangeListener(userProgramsListener);
        }
        // Ordered by the "position" field so the adapter sees user programs in stored order.
        userPrograms = realm.where(UserMealProgram.class).sort("position").findAll();

        if (userPrograms != null) {
            userPrograms.addChangeListener(userProgramsListener);
        }

        if (mealPrograms != null && mealProgramsListener != null) {
            mealPrograms.removeChangeListener(mealProgramsListener);
        }
        mealPrograms = realm.where(MealProgram.class).findAll();

        if (mealPrograms != null) {
            mealPrograms.addChangeListener(mealProgramsListener);
            // Worked example with itemsPerPage 10: 15 cached gives (15-5)%10 == 0, so true; 12
            // gives 7, so false; fewer than 5 is always false.
            hasMorePages = mealPrograms.size() >= 5 && (mealPrograms.size() - 5) % itemsPerPage == 0;
        }
    }

    /**
     * With no cached program nothing is built; onLoadFinished tries again after the fetch.
     */
    private void showListIfNotEmpty() {
        final RealmResults<MealProgram> mealPrograms = this.mealPrograms;
        if (mealPrograms != null && mealPrograms.size() > 0) {
            setupRecyclerView();
        }
    }

    private void changeMealProgram() {
        RealmResults<UserMealProgram> userPrograms = this.userPrograms;

        int activeProgramId = 0;
        // If several programs are marked "active", the last one in position order wins; 0 means
        // none was found and nothing is sent.
        for (UserMealProgram userProgram : userPrograms) {
            if (userProgram.realmGet$status().equals("active")) {
                activeProgramId = userProgram.realmGet$programId();
            }
        }

        if (activeProgramId != 0) {
            showProgressCentered(true);

            ApiClient appContext = ApiClient.getInstance(getAppContext());

            MealProgramDeleteApi api = new MealProgramDeleteApi(getAppContext());
            api.setMealProgramId(activeProgramId);

            appContext.executeCallAsync(api, new ApiCallback() {
                @Override
                public void onSuccess(ApiCallBase apiCallBase) {

                    // Runs on the callback with its own Realm instance, closed by
                    // try-with-resources; every UserMealProgram row is removed, not only the
                    // active one.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> {
                            r.delete(UserMealProgram.class);
                        });
                    }

                    // After the delete, other screens are told the user program changed and
                    // today's diary is reloaded, which rebuilds the list from Realm.
                    runInAppContext(() -> {
                        Intent intent = new Intent("NotifyUserMealProgramChange");
                        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);

                        MealProgramListFragment.this.userPrograms = null;
                        fetchUserDiary();
                        hideProgress();
                    });
                }

                @Override
                public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
                    AppUtils.assertSilently(false);
                    logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                    runInAppContext(() -> {
                        hideProgress();
                    });
                }
            });
        }
    }

    private void setupRecyclerView() {
        // recyclerview
        final BaseActivity ba = (BaseActivity) getActivity();
        if (ba == null) {
            return;
        }

        // The adapter shares the live Realm results, so later inserts show up through the change
        // listeners without a new adapter.
        adapter = new ProgramListAdapter(mealPrograms, userPrograms);
        adapter.setContext(getAppContext());
        // The adapter's progress display follows the activity's subscription state at build time.
        adapter.setProgressVisible(ba.isSubscribed());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Replaces the LinearLayoutManager set in onViewCreated; the endless scroll listener is
        // bound to this new manager.
        CenterLayoutManager layoutManager = new CenterLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        // setup scroll listener

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int dy) {
                // A visible bottom indicator means a page fetch is already in flight, since
                // fetchPrograms shows it and onLoadFinished hides it; this blocks duplicate
                // requests.
                if (loadingIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (!hasMorePages) {
                    return;
                }

                fetchPrograms(false, false);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * reset restarts paging from the first page; fetchUserPrograms also refreshes the user's own
     * programs in the same task round.
     */
    private void fetchPrograms(boolean reset, boolean fetchUserPrograms) {
        if (!reset) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        if (reset) {
            offset = DEFAULT_OFFSET;
        } else {
            // Continues after what is cached, e.g. 20 stored programs make the next request start
            // after 20 with limit itemsPerPage.
            offset = mealPrograms.size();
        }

        ApiClient.getInstance(getAppContext()).runTasks(new ArrayList<TaskRunner.Task>() {{
            // The program page is always requested; reset is passed on so the callback replaces
            // the cached programs instead of appending.
            add((executor, callback) -> runMealProgramsFetch(reset, executor, callback));

            if (fetchUserPrograms) {
                add((executor, callback) -> runUserProgramsFetch(executor, callback));
            }
        }}, this::onPageLoaded);
    }

    /**
     * The request is built from itemsPerPage and offset as they stand when the task runs.
     */
    private void runMealProgramsFetch(boolean reset, Executor executor, TaskRunner.TaskCallback callback) {
        ApiClient.getInstance(getAppContext())
                .executeCall(new MealProgramsListApi(getAppContext())
                                .setLimit(itemsPerPage)
                                .setStartingAfter(offset),
                        new MealProgramsFetchCallback(this, reset, callback));
    }

    private void runUserProgramsFetch(Executor executor, TaskRunner.TaskCallback callback) {
        ApiClient.getInstance(getAppContext()).executeCall(new MealProgramListApi(getAppContext()), new UserProgramsFetchCallback(this, callback));
    }

    private void fetchUserDiary() {
        showProgress();

        // The same date is used for both ends of the range, so only today's diary is requested.
        final Date now = Calendar.getInstance().getTime();

        ApiClient.getInstance(getAppContext()).executeCall(new MealDiaryApi(getAppContext())
                .setFromDate(AppUtils.formatDateIso(now))
                .setToDate(AppUtils.formatDateIso(now)), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                logInfo("API call: " + apiCallBase.getClass() + " completed");

                final MealDiaryApi api = (MealDiaryApi) apiCallBase;
                final UserDiary userDiary = api.getDiary();

                try (Realm realm = Realm.getDefaultInstance()) {
                    // Replaces all cached diaries in one transaction; a null diary leaves the
                    // table empty.
                    realm.executeTransaction(r -> {
                        r.delete(UserDiary.class);

                        if (userDiary != null) {
                            r.insertOrUpdate(userDiary);
                        }
                    });
                }

                // Reloads the Realm results, builds the list if needed and tells listeners that
                // nutrition data changed.
                runInAppContext(() -> {
                    refreshFromRealm();
                    showListIfNotEmpty();

                    final Intent intent = new Intent("NotifyNutritionInfoChanged");
                    LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
                    hideProgress();
                });
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                // Only this one error case clears the stored diary and runs the same refresh and
                // broadcast as a success; other errors only log.
                if (apiError != null && apiError.a == 1) {
                    // clear the stored diary
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> r.delete(UserDiary.class));
                    }

                    runInAppContext(() -> {
                        refreshFromRealm();
                        showListIfNotEmpty();

                        final Intent intent = new Intent("NotifyNutritionInfoChanged");
                        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
                        hideProgress();
                    });
                }
            }
        });
    }

    @Override
    public void onContentReady() {
        // Posted so the scroll runs after the work already queued on the RecyclerView.
        recyclerView.post(this::scrollToTop);
    }

    @Override
    public void onStartRequested(MealProgram mealProgram) {
        // A null program, or one that is no longer valid in Realm, is ignored.
        if (mealProgram == null || !mealProgram.isValid()) {
            return;
        }

        final BaseActivity ba = (BaseActivity) getActivity();
        if (ba == null) {
            return;
        }

        final int mealProgramId = mealProgram.realmGet$id();
        // Only the program id is passed, so the details screen reads the rest itself.
        MealProgramDetailsActivity.launchDetails(getActivity(), mealProgramId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meal_programs_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses the loading dialog if one was created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        this.paused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // UI
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClick);

        refreshLayout = view.findViewById(R.id.sw_refresh);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // A missing or non-positive config value falls back to 10 below.
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        recyclerView = view.findViewById(R.id.rc_meal_programs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));

        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        // realm
        refreshFromRealm();
        showListIfNotEmpty();
    }
}
