/*
 * Shows a paged list of workout programs that is stored in Realm and filled from the server, and
 * opens a program's training screen when a row is tapped. Server pages are written to Realm first,
 * and the list is then rebuilt or refreshed from Realm on the UI thread; the adapter reads both
 * the program rows and the user's program data, whose changes trigger a redraw. Taps go through an
 * access check and a busy flag, fetch the user's program for that id, save it, and launch the next
 * screen for a result. A local broadcast can mark the list for a refetch at the next start.
 */
package com.allarix.ui.activities.training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.workout_programs.WorkoutProgramListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.programs.WorkoutProgramListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class WorkoutProgramsActivity extends BaseActivity implements
        WorkoutProgramListAdapter.ProgramListListener {

    /**
     * Request code for the training screen; only a RESULT_OK reply with this code makes this
     * screen finish in turn.
     */
    private static final int REQUEST_CODE_PROGRAM = 1000;

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AVLoadingIndicatorView progressView;

    private WorkoutProgramListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Page size for each server request; replaced in onCreate by remote config, falling back to
     * 10.
     */
    private int itemsPerPage = 10;
    /**
     * Starts false, becomes true after a non-empty first or refresh load, and false again when a
     * page comes back empty; load-more requests stop while it is false.
     */
    private boolean hasMore;

    /**
     * Once a fetch has succeeded, the initial fetch is skipped on recreation and the list is built
     * from Realm alone.
     */
    private boolean syncedOnce;
    private RealmResults<WorkoutProgram> programResults;
    private RealmResults<UserWorkoutProgramData> userProgramResults;

    private AlertDialogBuilder alertDialogBuilder;
    /**
     * Blocks a second program tap while a detail request or the launched screen is pending;
     * cleared on resume or on request failure.
     */
    private boolean actionInProgress = false;
    /**
     * Set by the broadcast receiver and consumed in onStart, so a refetch waits until the screen
     * is started again.
     */
    private boolean refreshAfterStart;

    @Override
    protected String getScreenName() {
        return "Workout Programs";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_programs;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getSourceIdentifier() {
        return "workoutprogramlist";
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result from the training screen is passed up with an empty intent and this
        // list closes, so the caller sees RESULT_OK too.
        if (requestCode == REQUEST_CODE_PROGRAM && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = findViewById(R.id.tl_detail);
        final TextView title_view = findViewById(R.id.tv_det_title);
        this.setSupportActionBar(toolbar);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        title_view.setText(getString(R.string.programs));

        if (savedInstanceState != null) {
            this.syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }

        // Example: a config value of 0 or a negative value falls back to 10 items per page.
        itemsPerPage = RemoteConfigContext.getInstance(this.getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        this.recyclerView = findViewById(R.id.rc_workoutprograms);
        this.progressView = findViewById(R.id.progress_bar_infinite_scroll);

        this.refreshLayout = findViewById(R.id.refresh_workoutprograms);
        this.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Results must be bound before the adapter is built, because setupRecyclerView hands
        // userProgramResults to the new adapter.
        bindUserProgramResults();
        setupAdapterFromRealm();

        // The first fetch runs only after authentication, through the base class retry helper.
        if (!syncedOnce) {
            this.requestAuthenticationRetry(this::loadInitial);
        }
    }


    private InfiniteScrollListener createInfiniteScrollListener() {
        return new InfiniteScrollListener(itemsPerPage, layoutManager) {

            @Override
            public void loadMore(final int currentPage) {
                // Skips while a load-more spinner is already showing, which keeps one page request
                // in flight at a time from scrolling.
                if (!shouldLoadMore())
                    return;

                if (progressView.getVisibility() == View.VISIBLE)
                    return;

                // The page number from the scroll listener is passed on as the scroll position
                // used after the load.
                fetchPrograms(false, true, currentPage);
            }
        };
    }

    private void refresh() {
        fetchPrograms(true, false, 0);
    }

    private void onRefresh() {
        // If authentication cannot start the refresh, the pull spinner is stopped here, since no
        // callback will stop it.
        if (!this.requestAuthentication(this::refresh))
            refreshLayout.setRefreshing(false);
    }

    private void loadInitial() {
        fetchPrograms(false, false, 0);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onStart and detaches the Realm listener so no callback
        // reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(refreshReceiver);

        if (this.userProgramResults != null) {
            this.userProgramResults.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no other menu handling runs after this one.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // reset actionInProgress
        this.actionInProgress = false;
    }

    @Override
    public void onProgramClick(int position) {
        if (actionInProgress)
            return;

        // Set before the request starts, so a fast second tap returns at the guard above.
        actionInProgress = true;

        loadProgramDetail(position);
    }

    // region Refresh Handler
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The broadcast only marks the list for refetch when the network is reachable;
            // otherwise it is ignored.
            boolean isConnected = ApiClient.getInstance(WorkoutProgramsActivity.this.getApplicationContext()).isNetworkAvailable();

            if (isConnected) {
                WorkoutProgramsActivity.this.refreshAfterStart = true;
            }
        }
    };
    // endregion

    private void onUserProgramsChanged(final RealmResults results) {

        // notify the adapter
        final RecyclerView.Adapter currentAdapter = adapter;
        // Any change to the user's program data redraws the whole list, since rows show per-user
        // state alongside the program.
        if (currentAdapter != null)
            currentAdapter.notifyDataSetChanged();
    }

    private void bindUserProgramResults() {
        // Opens the default Realm here when the base class has not set one yet.
        if (this.realm == null) {
            this.realm = Realm.getDefaultInstance();
        }

        this.programResults = this.realm.where(WorkoutProgram.class).sort("position").findAll();

        // users programs
        this.userProgramResults = this.realm.where(UserWorkoutProgramData.class).findAll();
        // Each bind registers a listener on a fresh result set; onDestroy removes the listeners of
        // the last bound set.
        this.userProgramResults.addChangeListener(this::onUserProgramsChanged);
        if (adapter != null)
            adapter.setUserProgramData(userProgramResults);
    }

    private void setupAdapterFromRealm() {
        // used to simply setup adapter when required
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        if (this.realm == null) {
            return;
        }

        // Programs are ordered by their stored position field, so appended pages show in server
        // order.
        final RealmResults<WorkoutProgram> results = this.realm.where(WorkoutProgram.class).sort("position").findAll();

        // With no stored programs no adapter, layout manager or scroll listener is created; they
        // appear only after a fetch has saved rows and this runs again.
        if (results != null && results.size() > 0) {
            adapter = new WorkoutProgramListAdapter(results, getApplicationContext());
            adapter.setUserProgramData(this.userProgramResults);
            adapter.setOnProgramListener(this);

            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // The layout manager is created before the scroll listener, because
            // createInfiniteScrollListener reads this field.
            layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(createInfiniteScrollListener());
        }
    }

    private void fetchPrograms(final boolean refresh,
                               final boolean loadMore,
                               final int scrollToPosition) {
        // Only the first load shows the centered spinner; refresh has the pull spinner and
        // load-more uses progressView.
        if (!refresh && !loadMore)
            showCenteredProgress(true);

        int currentOffset = 0;
        if (loadMore) {
            if (!hasMore)
                return;

            progressView.setVisibility(View.VISIBLE);
            // The next page starts after the number of programs already stored. Example: 20 stored
            // rows and a page size of 10 request rows after 20, up to 10 of them.
            currentOffset = (int) realm.where(WorkoutProgram.class).count();
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new WorkoutProgramListApi(getApplicationContext())
                        .setLimit(itemsPerPage)
                        .setStartingAfter(currentOffset),
                new ApiCallback() {

                    // Clears every spinner any fetch mode may have shown.
                    private void onEmptyResult() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        progressView.setVisibility(View.GONE);
                    }

                    // Called with the fetch's loadMore flag as its first argument, so after a page
                    // append it rebinds the results, rebuilds the adapter and scrolls to the given
                    // position; a first load or refresh only rebuilds the list through
                    // setupRecyclerView.
                    private void onProgramsLoaded(final boolean refresh, final int scrollToPosition) {
                        refreshLayout.setRefreshing(false);
                        syncedOnce = true;

                        if (refresh) {
                            bindUserProgramResults();

                            setupAdapterFromRealm();

                            progressView.setVisibility(View.GONE);

                            recyclerView.setAdapter(adapter);
                            recyclerView.invalidate();
                            recyclerView.scrollToPosition(scrollToPosition);
                        } else {
                            progressView.setVisibility(View.GONE);

                            setupRecyclerView();
                            hideProgress();
                        }
                    }

                    private void onFetchError() {
                        refreshLayout.setRefreshing(false);
                        hideProgress();
                        progressView.setVisibility(View.GONE);
                    }

                    private static void saveProgramsToRealm(final ArrayList programs,
                                                            final Realm threadRealm) {
                        if (programs != null) {
                            // A null list writes nothing; existing rows with matching keys are
                            // updated instead of duplicated.
                            threadRealm.insertOrUpdate(programs);
                        }
                    }

                    @Override
                    public void onSuccess(final ApiCallBase call) {

                        final ArrayList<WorkoutProgram> programs = ((WorkoutProgramListApi) call).getPrograms();

                        // Only an empty list counts as the end of data; a null list falls through
                        // and is treated as a loaded page.
                        if (programs != null && programs.size() == 0) {
                            hasMore = false;

                            // no more
                            runOnUiThread(() -> {
                                onEmptyResult();
                            });

                            return;
                        }

                        // The callback opens its own Realm instance, since Realm instances are
                        // tied to the thread that opened them; try-with-resources closes it after
                        // the write.
                        try (final Realm threadRealm = Realm.getDefaultInstance()) {
                            threadRealm.executeTransaction(tr -> saveProgramsToRealm(programs, tr));
                        }

                        // A successful first load or refresh enables paging again; a load-more
                        // leaves the flag as it is.
                        if (!loadMore) {
                            hasMore = true;
                        }

                        // Views are touched only on the UI thread, after the page is committed, so
                        // the rebuilt list sees the new rows.
                        runOnUiThread(() -> {
                            onProgramsLoaded(loadMore, scrollToPosition);
                        });
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int error_code, String error_message, ApiError error_object) {
                        // Any failure clears all spinners and leaves the list as stored.
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + error_message);
                        runOnUiThread(() -> {
                            onFetchError();
                        });
                    }
                });
    }


    private void refreshAfterStart() {
        // Same as a first load: centered spinner, offset 0, and the list rebuilt from Realm on
        // success.
        fetchPrograms(false, false, 0);
    }

    /**
     * The id passed in is a program id, the tapped row's (WorkoutProgramListAdapter hands
     * onProgramClick the program's id) or onProgramDetail's; it is sent to the API unchanged.
     */
    private void loadProgramDetail(final int program_id) {
        showCenteredProgress(true);

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new UserWorkoutProgram2(getApplicationContext())
                        .setProgramId(program_id),
                new ApiCallback() {

                    // The busy flag is not cleared on this path; the next onResume resets it,
                    // including when the screen below does not open.
                    private void onProgramLoaded(final UserProgram userProgram) {
                        hideProgress();

                        // A missing program or a non-positive program id ends here with only the
                        // spinner hidden.
                        if (userProgram == null || userProgram.realmGet$programId() <= 0)
                            return;

                        Intent intent = new Intent(WorkoutProgramsActivity.this, TrainingProgramsActivity.class);

                        // Opens the training screen in workout mode for the program id returned by
                        // the server, not the id that was requested.
                        intent.putExtra("training_programs", false);
                        intent.putExtra("program_id", userProgram.realmGet$programId());

                        startActivityForResult(intent, REQUEST_CODE_PROGRAM);
                        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
                    }

                    private void onLoadError() {
                        hideProgress();
                    }

                    private static void saveUserProgram(final Realm mainThreadRealm,
                                                        final int program_id,
                                                        final UserProgram user_program,
                                                        final Realm threadRealm) {
                        // Removes stored workout-type user programs for the requested id, then
                        // inserts the new one; both steps run inside the same transaction, so
                        // readers never see the row missing.
                        mainThreadRealm.where(UserProgram.class)
                                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                .equalTo("programId", program_id)
                                .findAll()
                                .deleteAllFromRealm();

                        threadRealm.insertOrUpdate(user_program);
                    }

                    private static void saveWorkoutDetail(final WorkoutProgramDetail workoutDetail,
                                                          final Realm threadRealm) {
                        threadRealm.insertOrUpdate(workoutDetail);
                    }

                    @Override
                    public void onSuccess(final ApiCallBase call) {

                        final UserWorkoutProgram2 userProgramApi = (UserWorkoutProgram2) call;
                        final UserProgram userProgram = userProgramApi.getUserProgram();

                        if (userProgram != null) {
                            // User program and detail are saved in two separate transactions, each
                            // skipped when the server sent nothing for it.
                            try (final Realm mainThreadRealm = Realm.getDefaultInstance()) {
                                mainThreadRealm.executeTransaction(datarm -> saveUserProgram(mainThreadRealm, program_id,
                                        userProgram, datarm));
                            }
                        }

                        // save detail if available
                        final WorkoutProgramDetail workoutDetail = userProgramApi.getWorkoutDetail();
                        if (workoutDetail != null) {
                            try (final Realm mainThreadRealm = Realm.getDefaultInstance()) {
                                mainThreadRealm.executeTransaction(tr -> saveWorkoutDetail(workoutDetail, tr));
                            }
                        }

                        // Launching happens on the UI thread after both writes, so the next screen
                        // can read the saved data from Realm.
                        runOnUiThread(() -> onProgramLoaded(userProgram));
                    }

                    @Override
                    public void onFailure(ApiCallBase call, int error_code, String error_message, ApiError error_object) {
                        // A finishing screen drops the failure without logging or resetting state.
                        if (isFinishing())
                            return;

                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + call.getClass() +
                                "Error: " + error_message + " (" + error_code + ")");

                        // Cleared so the user can tap again after a failed request.
                        actionInProgress = false;
                        runOnUiThread(() -> onLoadError());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Consumes the flag set by the broadcast receiver before starting an authenticated
        // refetch.
        if (!isFinishing() && refreshAfterStart) {
            refreshAfterStart = false;
            this.requestAuthenticationRetry(this::refreshAfterStart);
        }

        // The receiver listens only while started through destroy; broadcasts sent before onStart
        // are not seen.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(refreshReceiver, new IntentFilter("WorkoutProgramRefreshAfterStartDay"));
    }

    @Override
    public void onProgramDetail(final WorkoutProgram workoutProgram) {
        boolean canAccessProgram = true;

        // Access rule: free programs always open; a paid one needs an active subscription or an
        // active trial. Example: paid, not subscribed, trial inactive leads to the subscription
        // screen.
        if (workoutProgram.isPaid()) {
            final UserSessionManager userSessionManager = UserSessionManager.getInstance(getApplicationContext());

            if (!userSessionManager.isSubscribed() && !workoutProgram.isTrialActive()) {
                canAccessProgram = false;
            }
        }

        if (canAccessProgram) {
            // The busy guard applies only to accessible programs, so the subscription screen can
            // be opened repeatedly.
            if (actionInProgress)
                return;

            actionInProgress = true;

            // Uses the program's stored id, so the detail request does not depend on the row's
            // position.
            loadProgramDetail(workoutProgram.realmGet$id());
        } else {
            this.openSubscription();
        }
    }
}
