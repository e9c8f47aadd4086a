/*
 * Shows a paged list of recent workout program entries for the program id passed in the intent.
 * onCreate binds the shared entries list to the adapter, hooks an endless-scroll listener and
 * requests the first page. fetchEntries sends a RecentWorkoutProgramsApi call whose offset is the
 * number of entries already held, and its callbacks hop to the UI thread into onEntriesLoaded or
 * onEntriesFailed. isLoading and hasMore are the state that gates further requests. An offset of 0
 * marks a fresh load, which replaces the list and resets the scroll listener.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.workout_programs.RecentWorkoutProgram;
import com.allarix.net.api.workout_programs.RecentWorkoutProgramsApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.training.programs.RecentWorkoutProgramAdapter;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * The log of a workout program: who completed which day of it and when, newest first, loaded a
 * page at a time as the list scrolls. A tap on an entry opens that user's profile.
 */
public class ProgramLogActivity extends BaseActivity implements RecentWorkoutProgramAdapter.OnProgramClickListener {

    private static final String EXTRA_PROGRAM_ID = "program_id";
    /**
     * Sent as the request limit and also used as the threshold that decides whether another page
     * may exist.
     */
    private static final int PAGE_SIZE = 20;

    private int programId;
    /**
     * Set when a request goes out and cleared only in the UI-thread handlers, so scroll events
     * cannot start overlapping requests.
     */
    private boolean isLoading;
    /**
     * Starts true so the first scroll can ask for more; recomputed after each successful page.
     */
    private boolean hasMore = true;

    /**
     * The adapter is built over this list instance, so it is only changed in place.
     */
    private final List<RecentWorkoutProgram> entries = new ArrayList<>();
    private RecentWorkoutProgramAdapter adapter;
    private EndlessScrollListener scrollListener;
    private TextView emptyView;

    public static void start(Activity activity, int programId) {
        Intent intent = new Intent(activity, ProgramLogActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_program_log;
    }

    @Override
    protected String getScreenName() {
        return "workout_program_log: " + programId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0, which the next check rejects.
        programId = getIntent().getIntExtra(EXTRA_PROGRAM_ID, 0);

        if (programId < 1) {
            // Returning before the views and adapter are set up means no other method here runs
            // for an invalid id.
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        setNavTitle(getString(R.string.program_log_title));
        setBackClickListener(v -> onBackPressed());

        emptyView = findViewById(R.id.tv_no_data);
        RecyclerView list = findViewById(R.id.rc_program_log);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        list.setLayoutManager(layoutManager);

        adapter = new RecentWorkoutProgramAdapter(entries);
        adapter.setListener(this);
        list.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int firstVisibleItemPosition) {
                // The listener's page number is ignored; the offset is the count already held,
                // e.g. after two full pages of 20 the next request starts after 40.
                if (hasMore && !isLoading) {
                    fetchEntries(entries.size());
                }
            }
        };
        list.addOnScrollListener(scrollListener);

        fetchEntries(0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    public void onProgramClick(RecentWorkoutProgram program) {
        // Entries with no user are ignored.
        if (program != null && program.realmGet$user() != null) {
            ProfileActivity.start(this, program.realmGet$user().realmGet$id());
        }
    }

    /**
     * The call's user id parameter carries the program id: the log is kept per program.
     */
    private void fetchEntries(int startingAfter) {
        isLoading = true;

        // Only the first page shows the centered progress; later pages load without blocking the
        // list.
        if (startingAfter == 0) {
            showCenteredProgress(false);
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new RecentWorkoutProgramsApi(getApplicationContext())
                        .setUserId(programId)
                        .setLimit(PAGE_SIZE)
                        .setStartingAfter(startingAfter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        // The callback may run off the main thread, so the list and views are
                        // touched only inside runOnUiThread.
                        logInfo("API call: " + call.getClass() + " completed");

                        List<RecentWorkoutProgram> page = ((RecentWorkoutProgramsApi) call).getPrograms();
                        runOnUiThread(() -> onEntriesLoaded(startingAfter, page));
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
                        runOnUiThread(() -> onEntriesFailed());
                    }
                });
    }

    private void onEntriesLoaded(int startingAfter, List<RecentWorkoutProgram> page) {
        // The response can arrive after the screen began closing; views are left alone then.
        if (isFinishing()) {
            return;
        }

        hideProgress();
        isLoading = false;

        // A fresh load replaces the list and resets the scroll listener so its counters match the
        // new contents.
        if (startingAfter == 0) {
            entries.clear();
            scrollListener.reset();
        }

        // A null page adds nothing and also ends paging: 20 entries give hasMore true, 7 give
        // false, null gives false.
        if (page != null) {
            entries.addAll(page);
        }

        // A short page is the last one.
        hasMore = page != null && page.size() >= PAGE_SIZE;

        // A full redraw, since the list may have been cleared and refilled.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onEntriesFailed() {
        if (isFinishing()) {
            return;
        }

        hideProgress();
        isLoading = false;
        // hasMore and the entries are left as they were, so a later scroll retries the same
        // offset.
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        showErrorAlert(getString(R.string.communication_error));
    }
}
