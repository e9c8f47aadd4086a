/*
 * Lists the user's workout and gym programs under two tabs, current and completed, each backed by
 * its own cached list. A null cache means "not loaded", and refreshList then calls loadPrograms to
 * fill it. Tapping an entry in the current tab fetches that program from the server, stores it in
 * Realm, and opens its start-day screen after a subscription check. The loadingInProgress flag
 * blocks further taps until that chain ends. Both caches are cleared and reloaded on any RESULT_OK
 * activity result and on the local broadcast "GymProgramRefreshAfterCompletedDay".
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.ConfigMessageStore;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.user.UserWorkoutProgramList;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.profile.WorkoutSettingsActivity;
import com.allarix.ui.adapters.training.program.UserWorkoutProgramAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserWorkoutProgramsActivity extends BaseActivity {
    // Views

    private TextView currentTab;
    private TextView completedTab;

    private UserWorkoutProgramAdapter programsAdapter;

    /**
     * Cached rows for the current tab. It stays null until a load for that tab succeeds, and is
     * set back to null to force a reload.
     */
    private List<UserWorkoutProgramData> currentPrograms;
    private List<UserWorkoutProgramData> completedPrograms;

    /**
     * Set when a program tap starts a fetch. It is cleared when that fetch fails, when the open
     * step ends, or when a list load succeeds, and while it is set, further taps are ignored.
     */
    private boolean loadingInProgress;

    private TextView titleView;

    private RecyclerView programsRecycler;
    private TextView emptyView;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onProgramClicked(UserWorkoutProgramData program, int position) {
        // Entries in the completed tab cannot be opened. Taps on them do nothing.
        if (!currentTab.isSelected()) {
            return;
        }

        if (!loadingInProgress) {
            loadingInProgress = true;

            // The type is compared ignoring case. Only "gym_program" takes the gym path; any other
            // type is fetched as a workout program.
            boolean isGymProgram = program.realmGet$type().equalsIgnoreCase("gym_program");

            if (isGymProgram) {
                fetchGymProgram(program.realmGet$programId());
            } else {
                fetchWorkoutProgram(program.realmGet$programId());
            }
        }
    }

    private void onCurrentTabClicked(View view) {
        // Tapping the tab that is already selected neither reloads nor redraws.
        if (currentTab.isSelected()) {
            return;
        }

        // The tabs' selected state is the only record of which tab is active. Both refreshList and
        // loadPrograms read it.
        currentTab.setSelected(true);
        completedTab.setSelected(false);

        refreshList();
    }

    private void onCompletedTabClicked(View view) {
        if (completedTab.isSelected()) {
            return;
        }

        currentTab.setSelected(false);
        completedTab.setSelected(true);

        refreshList();
    }

    private void onLogClicked(View view) {
        WorkoutSettingsActivity.start(this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserWorkoutProgramsActivity.class));
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Both caches are cleared here. Only the selected tab reloads now; the other reloads when the
     * user switches to it, because refreshList finds its cache null.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }

            currentPrograms = null;
            completedPrograms = null;
            loadPrograms();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. This includes code 100, which TrainningProgramStartDayActivity
        // uses to forward its child's result.
        if (resultCode == Activity.RESULT_OK) {
            currentPrograms = null;
            completedPrograms = null;

            loadPrograms();
        }
    }

    // Methods

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_workout_programs;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Runs two calls in sequence, plain workout programs first and gym programs second, and shows
     * the combined list only after both succeed. The tab is read once when the load starts, so
     * the results always go into that tab's list.
     */
    private void loadPrograms() {
        showCenteredProgress(false);

        // The local completedPrograms hides the field of the same name, which is why the field is
        // reached below as UserWorkoutProgramsActivity.this.completedPrograms.
        final List<UserWorkoutProgramData> programs = new ArrayList<>();
        final List<UserWorkoutProgramData> completedPrograms = new ArrayList<>();

        final UserWorkoutProgramList call = new UserWorkoutProgramList(getApplicationContext())
                .setIncludeMedia(true);

        final boolean loadCompleted = completedTab.isSelected();
        // A null filter asks for current programs. "completed" asks for finished ones.
        call.setFilter(loadCompleted ? "completed" : null);

        ApiClient.getInstance(getApplicationContext())
                .executeCall(call, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");

                        UserWorkoutProgramList lsCall = (UserWorkoutProgramList) call;
                        List<UserWorkoutProgramData> ls = lsCall.getWorkoutPrograms();

                        // Only the list that matches the tab read at start is filled; the other
                        // stays empty.
                        if (!loadCompleted) {
                            programs.addAll(ls);
                        } else {
                            completedPrograms.addAll(ls);
                        }

                        // The gym request is built and sent inside the first call's success
                        // handler. It therefore starts only after the workout list has arrived.
                        final UserWorkoutProgramList callGym = new UserWorkoutProgramList(getApplicationContext())
                                .setIncludeMedia(true)
                                .setGymProgram(true);

                        callGym.setFilter(loadCompleted ? "completed" : null);

                        ApiClient.getInstance(getApplicationContext())
                                .executeCall(callGym, new ApiCallback() {
                                    @Override
                                    public void onSuccess(ApiCallBase call) {
                                        logInfo("API call: " + call.getClass() + " completed");

                                        UserWorkoutProgramList lsCall = (UserWorkoutProgramList) call;
                                        List<UserWorkoutProgramData> ls = lsCall.getWorkoutPrograms();

                                        if (!loadCompleted) {
                                            programs.addAll(ls);
                                        } else {
                                            completedPrograms.addAll(ls);
                                        }

                                        // The comparator compares the second argument to the
                                        // first, which reverses natural order, so the most
                                        // recently modified program comes first. For example,
                                        // entries modified at times 5 and 9 end up as 9, 5. The
                                        // list for the other tab is empty, so its sort does
                                        // nothing.
                                        Collections.sort(programs, new Comparator<UserWorkoutProgramData>() {
                                            @Override
                                            public int compare(UserWorkoutProgramData programData, UserWorkoutProgramData p1) {
                                                return p1.realmGet$modifiedOn().compareTo(programData.realmGet$modifiedOn());
                                            }
                                        });

                                        // Completed programs are ordered with the latest
                                        // completion date first, using the same reversed
                                        // comparison.
                                        Collections.sort(completedPrograms, new Comparator<UserWorkoutProgramData>() {
                                            @Override
                                            public int compare(UserWorkoutProgramData programData, UserWorkoutProgramData p1) {
                                                return p1.realmGet$lastCompleteDate().compareTo(programData.realmGet$lastCompleteDate());
                                            }
                                        });

                                        if (!loadCompleted) {
                                            // The cache is filled only if it is still null. If an
                                            // earlier overlapping load has already filled it, the
                                            // new result is dropped and refreshList shows the
                                            // existing cache.
                                            if (UserWorkoutProgramsActivity.this.currentPrograms == null) {
                                                UserWorkoutProgramsActivity.this.currentPrograms = new ArrayList<>();
                                                UserWorkoutProgramsActivity.this.currentPrograms.addAll(programs);
                                            }

                                            hideProgress();
                                            loadingInProgress = false;
                                            // refreshList now finds the cache non-null, so it
                                            // hands the rows to the adapter and sets the empty
                                            // view instead of starting another load.
                                            refreshList();
                                        } else {
                                            if (UserWorkoutProgramsActivity.this.completedPrograms == null) {
                                                UserWorkoutProgramsActivity.this.completedPrograms = new ArrayList<>();
                                                UserWorkoutProgramsActivity.this.completedPrograms.addAll(completedPrograms);
                                            }

                                            hideProgress();
                                            loadingInProgress = false;
                                            refreshList();
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                                        // When the first call fails, the gym call is never made.
                                        // The cache stays null, so the next refreshList for this
                                        // tab tries the whole load again.
                                        AppUtils.setRequestSucceeded(false);
                                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

                                        runOnUiThread(() -> finishLoading());
                                    }

                                    private void finishLoading() {
                                        // The callback can arrive after the user has left the
                                        // screen, so views are not touched once the activity is
                                        // finishing or destroyed.
                                        if (isFinishing() || isDestroyed()) {
                                            return;
                                        }

                                        hideProgress();
                                        // refreshList cleared the adapter before starting the
                                        // load, so after a failure the count is usually 0 and the
                                        // empty message shows.
                                        emptyView.setVisibility(programsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                        AppUtils.setRequestSucceeded(false);
                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

                        runOnUiThread(() -> finishLoading());
                    }

                    private void finishLoading() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        hideProgress();
                        emptyView.setVisibility(programsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Reads the GymProgramDetail that fetchGymProgram stored in Realm. A paid program needs a
     * subscription or an active trial. For example, paid with no subscription and an inactive
     * trial opens the purchase flow, while an active trial opens the program directly.
     */
    private void openGymProgram(int programId) {
        GymProgramDetail program;

        program = Realm.getDefaultInstance().where(GymProgramDetail.class)
                .equalTo("id", programId)
                .findFirst();

        if (program != null) {
            if (program.isPaid() &&
                    !UserSessionManager.getInstance(getApplicationContext())
                            .isSubscribed() && !program.isTrialActive()) {
                openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean purchased) {
                        // The program opens only if the purchase went through. The tap lock is
                        // released either way.
                        if (purchased) {
                            GymProgramStartDayActivity.start(UserWorkoutProgramsActivity.this,
                                    programId);
                        }
                        loadingInProgress = false;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }

            GymProgramStartDayActivity.start(UserWorkoutProgramsActivity.this,
                    programId);
            loadingInProgress = false;
        } else {
            // When no detail row exists for this id, nothing opens and only the tap lock is
            // released.
            loadingInProgress = false;
        }
    }

    /**
     * Works like openGymProgram, but the start-day screen is started for a result with code 100. A
     * RESULT_OK coming back from it reaches onActivityResult and reloads both lists.
     */
    private void openWorkoutProgram(int programId) {
        WorkoutProgramDetail workout;

        workout = Realm.getDefaultInstance().where(WorkoutProgramDetail.class)
                .equalTo("id", programId)
                .findFirst();

        if (workout != null) {
            if (workout.isPaid() &&
                    !UserSessionManager.getInstance(getApplicationContext())
                            .isSubscribed() && !workout.isTrialActive()) {
                openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean purchased) {
                        if (purchased) {
                            TrainningProgramStartDayActivity.startForResult(UserWorkoutProgramsActivity.this,
                                    programId, 100);
                        }
                        loadingInProgress = false;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }

            TrainningProgramStartDayActivity.startForResult(UserWorkoutProgramsActivity.this,
                    programId, 100);
            loadingInProgress = false;
        } else {
            loadingInProgress = false;
        }
    }

    /**
     * Sets the empty-state text from the config message matching the tab and the membership state,
     * then shows that tab's cache or starts loading it.
     */
    private void refreshList() {
        if (currentTab.isSelected()) {
            if (isSubscribed()) {
                emptyView.setText(ConfigMessageStore.getInstance(getApplicationContext())
                        .getMessageText("member_workoutprogram_current"));
            } else {
                emptyView.setText(ConfigMessageStore.getInstance(getApplicationContext())
                        .getMessageText("nonmember_workoutprogram_current"));
            }

            if (currentPrograms != null) {
                programsAdapter.setWorkouts(currentPrograms);
                emptyView.setVisibility(programsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // The adapter is emptied before loading, so the other tab's rows are not shown
                // while this tab's load runs.
                programsAdapter.setWorkouts(new ArrayList<>());
                loadPrograms();
            }
        } else {
            if (isSubscribed()) {
                emptyView.setText(ConfigMessageStore.getInstance(getApplicationContext())
                        .getMessageText("member_workoutprogram_completed"));
            } else {
                emptyView.setText(ConfigMessageStore.getInstance(getApplicationContext())
                        .getMessageText("nonmember_workoutprogram_completed"));
            }

            if (completedPrograms != null) {
                programsAdapter.setWorkouts(completedPrograms);
                emptyView.setVisibility(programsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else {
                programsAdapter.setWorkouts(new ArrayList<>());
                loadPrograms();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emptyView = findViewById(R.id.tv_no_data);

        currentTab = findViewById(R.id.tab_current);
        completedTab = findViewById(R.id.tab_complete);

        // The current tab must be selected before refreshList, so that the first load fetches
        // current programs.
        currentTab.setSelected(true);

        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClicked);

        titleView = findViewById(R.id.tv_nav_title);
        titleView.setText(R.string.programs);

        // The adapter reports taps as the tapped row and its position, which onProgramClicked
        // uses.
        programsAdapter = new UserWorkoutProgramAdapter(this::onProgramClicked);
        programsRecycler = findViewById(R.id.rc_workoutprograms);
        programsRecycler.setAdapter(programsAdapter);

        currentTab.setOnClickListener(this::onCurrentTabClicked);
        completedTab.setOnClickListener(this::onCompletedTabClicked);

        findViewById(R.id.layout_log).setOnClickListener(this::onLogClicked);

        refreshList();

        // Registered through the application context. onDestroy unregisters through the same
        // LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(refreshReceiver, new IntentFilter("GymProgramRefreshAfterCompletedDay"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(refreshReceiver);
    }

    private void fetchGymProgram(int programId) {
        // An id of 0 or less makes no request. It only releases the tap lock.
        if (programId <= 0) {
            loadingInProgress = false;
            return;
        }

        showCenteredProgress(false);

        ApiClient.getInstance(getApplicationContext())
                .executeCall(new GymProgramDataApi(getApplicationContext())
                                .setProgramId(programId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCallBase) {
                                GymProgramDataApi call = (GymProgramDataApi) apiCallBase;
                                UserProgram program = call.getUserProgram();

                                // try-with-resources closes the Realm instance that was opened for
                                // this write.
                                try (Realm realm = Realm.getDefaultInstance()) {
                                    if (program != null) {
                                        realm.executeTransaction(r -> {
                                            // The delete matches UserProgram rows that have the
                                            // Workout type value and this program id. The fetched
                                            // program and its gym detail are then written in the
                                            // same transaction.
                                            realm.where(UserProgram.class)
                                                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                                    .equalTo("programId", programId)
                                                    .findAll()
                                                    .deleteAllFromRealm();

                                            r.insertOrUpdate(program);
                                            r.insertOrUpdate(call.getGymProgramDetail());
                                        });
                                    }
                                }

                                // openGymProgram reads back the detail that was just written. If
                                // the server returned no program, nothing was written, and
                                // openGymProgram uses whatever detail Realm already holds, or only
                                // releases the lock if there is none.
                                runOnUiThread(() -> {
                                    openGymProgram(programId);
                                    hideProgress();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                                AppUtils.setRequestSucceeded(false);
                                logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

                                // Releasing the lock on failure lets the user tap the program
                                // again to retry.
                                runOnUiThread(() -> {
                                    hideProgress();
                                    loadingInProgress = false;
                                });
                            }
                        });
    }

    private void fetchWorkoutProgram(int programId) {
        if (programId <= 0) {
            loadingInProgress = false;
            return;
        }

        showCenteredProgress(false);

        ApiClient.getInstance(getApplicationContext())
                .executeCall(new UserWorkoutProgram2(getApplicationContext())
                                .setProgramId(programId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCallBase) {
                                logInfo("API call: " + apiCallBase.getClass() + " completed");

                                UserWorkoutProgram2 call = (UserWorkoutProgram2) apiCallBase;
                                UserProgram program = call.getUserProgram();
                                WorkoutProgramDetail workout = call.getWorkoutDetail();

                                // Realm is written only when both the program and its detail are
                                // present. Otherwise openWorkoutProgram falls back to any rows
                                // already stored.
                                if (program != null && workout != null) {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(r -> {
                                            // Removes stored workout UserProgram rows for this id
                                            // before the detail is written.
                                            realm.where(UserProgram.class)
                                                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                                    .equalTo("programId", programId)
                                                    .findAll()
                                                    .deleteAllFromRealm();

                                            r.insertOrUpdate(workout);

                                            // A second delete removes workout UserProgram rows
                                            // with this id, so the inserted program becomes the
                                            // only one for that id.
                                            realm.where(UserProgram.class)
                                                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                                                    .equalTo("programId", programId)
                                                    .findAll()
                                                    .deleteAllFromRealm();

                                            r.insertOrUpdate(program);
                                        });
                                    }
                                }

                                // Opening runs on the UI thread after the write's Realm instance
                                // has been closed. openWorkoutProgram then opens its own default
                                // instance to read the data.
                                runOnUiThread(() -> {
                                    openWorkoutProgram(programId);
                                    hideProgress();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
                                AppUtils.setRequestSucceeded(false);
                                logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

                                // The progress indicator is hidden and the tap lock released
                                // together, so the list becomes usable again after a failed fetch.
                                runOnUiThread(() -> {
                                    hideProgress();
                                    loadingInProgress = false;
                                });
                            }
                        });
    }
}
