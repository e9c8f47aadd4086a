/*
 * Reads week, day, program id and a final-day flag from the intent, finds the user's workout
 * program in Realm and shows that day's items; if the day is not stored, the program is synced
 * first and the day is shown afterwards. Item taps, favourites and downloads arrive through
 * adapter callbacks, with paid content gated by hasAccess. Download broadcasts and onResume redraw
 * the list. Ending the day runs performDayAction, then onDayEnded tracks it and broadcasts a
 * refresh; the final day then asks for a rating sent as a program event, other days show an alert,
 * and both paths close with RESULT_OK.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.workout_programs.WorkoutProgramEventApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.programs.ProgramDayItemAdapter;
import com.allarix.ui.fragments.training.program.ProgramDaysFragment;
import com.allarix.ui.views.WorkoutRatingDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * One day of the user's workout program: the day's workouts, each opened from the program, and
 * the button that ends the day. Ending the final day asks for a rating of the whole program.
 */
public class WorkoutProgramDayActivity extends BaseActivity implements ProgramDayItemAdapter.ProgramDayItemListener {

    private static final String EXTRA_WEEK = "week";
    private static final String EXTRA_DAY = "day";
    private static final String EXTRA_PROGRAM_ID = "program_id";
    private static final String EXTRA_FINAL_DAY = "final_day";

    /**
     * Request code handed to the comments screen when it is opened from an item.
     */
    private static final int REQUEST_CODE_COMMENTS = 100;

    private int week;
    private int day;
    private int programId;
    private boolean isFinalDay;
    private boolean isEnding;

    private UserProgram program;
    private UserProgramDay programDay;

    private TextView dayTitleView;
    private TextView dayInfoView;
    private Button completeButton;
    private RecyclerView itemsRecycler;
    private ProgramDayItemAdapter itemsAdapter;
    /**
     * Index of the highlighted item; it starts at 0, so the first item is selected when the list
     * first appears, and it survives showDay being run again.
     */
    private int selectedPosition;

    /**
     * Week and day are 1-based program numbers; isFinalDay marks the last day of the program.
     */
    public static void launch(Activity activity, int week, int day, int programId, boolean isFinalDay) {
        Intent intent = new Intent(activity, WorkoutProgramDayActivity.class);
        intent.putExtra(EXTRA_WEEK, week);
        intent.putExtra(EXTRA_DAY, day);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_FINAL_DAY, isFinalDay);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_program_day;
    }

    @Override
    protected String getScreenName() {
        return "workout_program_day: " + programId;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras every value stays 0 or false, which the check below rejects.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            week = extras.getInt(EXTRA_WEEK, 0);
            day = extras.getInt(EXTRA_DAY, 0);
            programId = extras.getInt(EXTRA_PROGRAM_ID, 0);
            isFinalDay = extras.getBoolean(EXTRA_FINAL_DAY, false);
        }

        // Without a program or a day there is nothing to show.
        if (programId < 1 || day < 1) {
            // Only the program id and day are checked; a week of 0 reaches getDay unchanged.
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        setBackClickListener(v -> onBackPressed());

        dayTitleView = findViewById(R.id.tv_program_day_title);
        dayInfoView = findViewById(R.id.tv_program_day_info);
        completeButton = findViewById(R.id.btn_complete_day);
        itemsRecycler = findViewById(R.id.rc_program_day_items);
        itemsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        completeButton.setOnClickListener(this::onCompleteDayClick);

        // Registered before showDay so download events during a sync also reach this screen;
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadReceiver, downloadFilter());

        showDay();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Favourites and downloads may have changed on the workout screen.
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    private static IntentFilter downloadFilter() {
        IntentFilter filter = new IntentFilter();
        // Any of these five download actions triggers the same list redraw; the intent's contents
        // are not read.
        filter.addAction("VideoDownloadStarted");
        filter.addAction("VideoDownloadPaused");
        filter.addAction("VideoDownloadCompleted");
        filter.addAction("VideoDownloadFailed");
        filter.addAction("VideoDownloadRemoved");
        return filter;
    }

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The adapter is null until a day has been shown.
            if (itemsAdapter != null) {
                itemsAdapter.notifyDataSetChanged();
            }
        }
    };

    private UserProgram loadProgram() {
        // The program is matched on both the workout program type and the program id.
        return realm.where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", programId)
                .findFirst();
    }

    /**
     * The day is looked up in the stored program; a program that is not stored yet is synced
     * first and the day is shown when the sync ends.
     */
    private void showDay() {
        program = loadProgram();
        // The day is null either when the program is not stored or when it has no entry for this
        // week and day.
        programDay = program != null ? program.getDay(week, day) : null;

        if (programDay == null) {
            showProgress();
            // The sync result may come back off the main thread, so it is posted to the UI thread.
            ApiClient.getInstance(getApplicationContext()).syncUserProgram(getClass().toString(), true, false, programId,
                    success -> runOnUiThread(() -> onProgramSynced(success)));
            return;
        }

        // Uses the default locale's number format, so week and day digits follow the user's
        // locale.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

        setNavTitle(program.realmGet$title());
        dayTitleView.setText(getString(R.string.program_week_day, numberFormat.format(week), numberFormat.format(day)));

        // For example, 1 item and 30 minutes gives "1 " plus the single-workout string, then " |
        // 30 " and the minutes string; 3 items use the list subtitle string, and 0 also takes the
        // singular one because only counts above 1 switch.
        int count = programDay.getTotalItems();
        dayInfoView.setText(String.valueOf(count).concat(" ")
                .concat(getString(count > 1 ? R.string.wkout_list_subtitle : R.string.profile_workout))
                .concat(" | ").concat(String.valueOf(programDay.realmGet$preparationLengthInMinutes())).concat(" ")
                .concat(getString(R.string.min)));

        // A completed day can be replayed but not ended again.
        completeButton.setVisibility(programDay.realmGet$isCompleted() ? View.GONE : View.VISIBLE);

        // A new adapter over the day's Realm item list is built each time, with the selection
        // restored from selectedPosition.
        itemsAdapter = new ProgramDayItemAdapter(programDay.realmGet$items());
        itemsAdapter.setContext(this);
        itemsAdapter.setListener(this);
        itemsAdapter.setSelectedPosition(selectedPosition, false);
        itemsRecycler.setAdapter(itemsAdapter);
    }

    private void onProgramSynced(boolean success) {
        if (isFinishing()) {
            return;
        }

        hideProgress();

        // The program is read again and the day re-checked so that showDay never starts another
        // sync in a loop when the day is still missing.
        program = loadProgram();

        if (success && program != null && program.getDay(week, day) != null) {
            showDay();
        } else {
            // A failed sync, or one that still lacks the day, shows an error and closes the screen
            // once the alert is dismissed.
            showAlert(getString(R.string.communication_error), this::finish);
        }
    }

    // region Day items

    /**
     * Workouts of a paid program are opened only for subscribers or while the program's trial
     * runs.
     */
    private boolean hasAccess() {
        // A missing program counts as access. A free program gives true; a paid one with no
        // subscription and no active trial gives false.
        return program == null || !program.isPaid() || isSubscribed() || program.isTrialActive();
    }

    private void openWorkout(@NonNull UserProgramDayItem item) {
        if (hasAccess()) {
            startWorkout(item.realmGet$id());
        } else {
            // The id is read before the purchase flow, so its callback uses a plain int rather
            // than the Realm item.
            final int workoutId = item.realmGet$id();
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        startWorkout(workoutId);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void startWorkout(int workoutId) {
        Intent intent = new Intent(this, WorkoutActivity.class);
        intent.putExtra(WorkoutActivity.EXTRA_WORKOUT_ID, workoutId);
        // Marks the workout as started from a program.
        intent.putExtra(WorkoutActivity.EXTRA_IS_FROM_PROGRAM, true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    @Override
    public void onItemSelected(int modeId, int position) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }

        // A tap on the selected workout opens it; any other tap moves the selection.
        if (position == selectedPosition) {
            // getItem may return null, in which case nothing opens.
            UserProgramDayItem item = itemsAdapter.getItem(position);
            if (item != null) {
                openWorkout(item);
            }
            return;
        }

        selectedPosition = position;
        // The new position is stored both here and in the adapter, then the whole list is redrawn
        // to move the highlight.
        itemsAdapter.setSelectedPosition(position, false);
        itemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayClicked(@NonNull UserProgramDayItem mode) {
        openWorkout(mode);
    }

    @Override
    public void onInfoClicked(@NonNull UserProgramDayItem mode) {
        openWorkout(mode);
    }

    @Override
    public void onCommentClicked(@NonNull UserProgramDayItem mode) {
        // Both comments and rating open the comments screen with the same request code.
        WorkoutCommentsActivity.start(this, mode.realmGet$id(), false, REQUEST_CODE_COMMENTS, true);
    }

    @Override
    public void onRatingClicked(int modeId) {
        WorkoutCommentsActivity.start(this, modeId, false, REQUEST_CODE_COMMENTS, true);
    }

    @Override
    public void onFavouriteToggled(@NonNull UserProgramDayItem mode, boolean isFavourite) {
        // The item is converted to a Workout before authentication; the callback only redraws the
        // list, whatever the outcome.
        final Workout workout = mode.toWorkout();
        requestAuthentication(() -> AppSessionManager.getInstance(getApplicationContext())
                .setWorkoutFavorite(workout, isFavourite, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        runOnUiThread(() -> refreshItems());
                    }
                }));
    }

    @Override
    public void onDownloadStartClicked(@NonNull UserProgramDayItem mode) {
        // Without access a download opens the subscription screen and does not continue
        // afterwards, unlike openWorkout.
        if (!hasAccess()) {
            openSubscription();
            return;
        }

        VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(mode.toWorkout()));
        refreshItems();
    }

    @Override
    public void onDownloadCancelClicked(@NonNull UserProgramDayItem mode) {
        // Cancelling removes the download by the id of a DownloadedWorkout built from the item.
        VideoDownloadManager.getInstance(getApplicationContext())
                .removeWorkout(new DownloadedWorkout(mode.toWorkout()).getId());
        refreshItems();
    }

    private void refreshItems() {
        // Callbacks may arrive while the screen is closing or before any day has been shown.
        if (!isFinishing() && itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    // endregion

    // region End of day

    /**
     * isEnding keeps a second tap from sending the day twice; it is cleared when the request
     * fails so the day can be ended again.
     */
    private void onCompleteDayClick(View view) {
        // Taps are ignored while a request is in flight, and when the program is missing or no
        // longer valid in Realm.
        if (isEnding || program == null || !program.isValid()) {
            return;
        }

        isEnding = true;
        // Only the success flag of the result is used; the returned program is ignored.
        ProgramDaysFragment.performDayAction(program, week, day, false, this,
                (success, userProgram) -> onDayEnded(success));
    }

    private void onDayEnded(boolean success) {
        if (isFinishing()) {
            return;
        }

        hideProgress();

        if (!success) {
            // Clearing the flag lets the user tap again and retry.
            isEnding = false;
            return;
        }

        trackDayCompleted();

        // Screens showing the program reload it; the day screen that started this one closes.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(new Intent("WorkoutProgramRefreshAfterCompletedDay"));

        // On the final day the rating dialog comes first; on any other day an alert appears.
        // Either path ends in finishWithResult.
        if (isFinalDay) {
            // The chosen rating goes to sendProgramRating, which is passed as the dialog's
            // callback.
            new WorkoutRatingDialog(this, this::sendProgramRating);
        } else {
            showAlert(getString(R.string.workout_day_completed), this::finishWithResult);
        }
    }

    private void trackDayCompleted() {
        // The title is taken only from a valid program; a missing or empty title skips both
        // analytics events.
        String title = program != null && program.isValid() ? program.realmGet$title() : null;
        if (title == null || title.isEmpty()) {
            return;
        }

        // Both trackers get the same event name; the Firebase event also carries the program id
        // and the day as a string.
        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "workout_programday_completed", title);

        Bundle params = new Bundle();
        params.putString("name", title);
        params.putInt("id", programId);
        params.putString("program_day", String.valueOf(day));
        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("workout_programday_completed", params);
    }

    /**
     * The rating goes to the program as a feedback event; the screen closes whatever the answer.
     */
    private void sendProgramRating(int rating) {
        showProgress();

        // The stars value is the rating as a string, e.g. 4 is sent as "4".
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new WorkoutProgramEventApi(getApplicationContext())
                        .setProgramId(programId)
                        .setEventType(WorkoutProgramEventApi.EventType.Feedback)
                        .setStars(String.valueOf(rating)),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logInfo("API call: " + call.getClass() + " completed");
                        runOnUiThread(() -> onRatingSent());
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
                        // An error is handled exactly like success, so the screen closes either
                        // way.
                        runOnUiThread(() -> onRatingSent());
                    }
                });
    }

    private void onRatingSent() {
        // Nothing is shown if the screen is already closing.
        if (!isFinishing()) {
            hideProgress();
            showAlert(getString(R.string.workout_day_completed), this::finishWithResult);
        }
    }

    private void finishWithResult() {
        // RESULT_OK tells the calling screen that the day was ended.
        setResult(RESULT_OK);
        finish();
    }

    // endregion
}
