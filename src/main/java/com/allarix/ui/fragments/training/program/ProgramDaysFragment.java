/*
 * Shows one workout program from the local Realm store as a row of week buttons, seven day
 * buttons, and the selected day's equipment, duration and start button, and sends the start button
 * to the server actions for that day. onViewCreated binds the views, then calls
 * loadProgramFromRealm and bindProgramViews. The Realm change listener and the
 * "UserProgramsSynced" broadcast both rebind the screen; pull-to-refresh only starts a sync. Week
 * and day taps update the shared currentWeek, currentDay, selectedWeek, selectedDay and
 * selectedProgramDay fields, which every styling helper reads, so callers keep a fixed order:
 * reset, label the week, unstyle the old day, then highlight the new one. The public static
 * helpers put server calls behind activity.requestAuthentication and a purchase check, and report
 * through ProgramCallback or DayActionCallback.
 */
package com.allarix.ui.fragments.training.program;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AdjustTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.User;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
import com.allarix.net.api.workout_programs.WorkoutProgramDayActionApi;
import com.allarix.net.api.workout_programs.WorkoutProgramStartDayApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;
import com.allarix.ui.adapters.training.workouts.EquipmentAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.tapadoo.alerter.Alerter;

import io.realm.RealmChangeListener;
import android.annotation.SuppressLint;

/**
 * Several handlers cast getActivity() to BaseActivity, so the host activity must be one. The Realm
 * query reads the inherited realm field, and shouldUseRealm returns true for this fragment.
 */
public class ProgramDaysFragment extends BaseFragment {
    /**
     * Argument key read in onCreateView. If it is missing, programId stays 0, loadProgramFromRealm
     * skips the query because of its programId < 1 guard, and bindProgramViews shows the
     * empty-program layout.
     */
    public static final String PROGRAM_ID_ARG = "program_id";
    /**
     * Registered in onStart and unregistered only in onDestroy, so a sync broadcast can arrive
     * while the fragment is stopped. It re-queries the program and rebinds every view from the
     * fresh managed object.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Skips the broadcast once the fragment is detached, because the rebind below touches
            // views and calls getString, which need an attached fragment.
            if (!isAdded() || getActivity() == null)
                return;

            loadProgramFromRealm();
            bindProgramViews();
        }
    };
    /**
     * Listens for "CloseWorkoutDayStatus" and finishes the whole host activity, not just this
     * fragment.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (!isAdded() || getActivity() == null)
                return;

            getActivity().finish();
        }
    };
    /**
     * Attached in loadProgramFromRealm to whichever managed UserProgram was last queried, and
     * removed before each re-query and in onDestroy. Any change to that object rebinds the whole
     * screen.
     */
    private final RealmChangeListener<UserProgram> programChangeListener = userProgram -> onProgramChanged(userProgram);
    /**
     * Screen width in pixels from ScreenUtils. It sizes the week buttons, and a value of 1536 or
     * more switches to wider padding and different margins.
     */
    private int screenWidth;
    /**
     * The display density times 160. For example, density 2.0 gives 320. bindProgramViews treats a
     * value of 320 or less, together with a screen width of 1536 or more, as the case that needs a
     * bottom margin on the week buttons.
     */
    private int smallScreenPx;
    /**
     * Number of scheduled days in the week last passed to updateDayButtonsForWeek. It keeps its
     * old value when that method returns early, because the schedule is missing or the week number
     * is out of range.
     */
    private int daysInSelectedWeek;
    /**
     * The height of each week button is itemWidth minus 10 pixels. See onViewCreated for how
     * itemWidth is derived.
     */
    private int itemWidth;
    private int weekTextSize;
    private int horizontalPadding;
    /**
     * Set by fetchUserPrograms and cleared by onSyncFinished, so a second pull-to-refresh during a
     * running sync is dropped.
     */
    private boolean loading;
    private int programId;
    private TextView titleText;
    private TextView dayCountText;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    private RelativeLayout emptyProgramLayout;
    private RelativeLayout emptyDayLayout;
    private RelativeLayout equipmentLayout;
    private TextView emptyTitleText;
    private TextView emptyMessageText;
    private TextView durationText;
    private RecyclerView equipmentList;
    /**
     * Cached managed Realm object. getProgram replaces it on every call, so code should hold it
     * only briefly and expect null when no matching workout program exists.
     */
    private UserProgram program;
    private RelativeLayout weekButtonsLayout;
    private HorizontalScrollView weekScrollView;
    /**
     * Exactly seven day buttons exist. A week with more than seven scheduled days still labels
     * only the first seven, and the switch statements ignore day numbers outside 1 to 7.
     */
    private Button dayOneButton, dayTwoButton, dayThreeButton, dayFourButton,
            dayFiveButton, daySixButton, daySevenButton, startEndDayButton;
    private RefreshLayout refreshLayout;
    /**
     * currentWeek and currentDay are the day the user should do next, as computed in
     * bindProgramViews. Both are 1-based.
     */
    private int currentWeek;
    private int currentDay;
    /**
     * The week and day the user is looking at, both 1-based. onStartDayClick acts on this pair,
     * not on currentWeek and currentDay.
     */
    private int selectedWeek;
    private int selectedDay;
    private TextView equipmentTitleText;
    /**
     * Holds the last dialog shown, so onStop can dismiss it.
     */
    private AlertDialogBuilder dialog;
    /**
     * The day currently displayed. updateDayButtonsForWeek overwrites it while labeling, so every
     * caller of that method re-fetches it afterwards with program.getDay.
     */
    private UserProgramDay selectedProgramDay;
    private ScrollView scrollView;

    /**
     * An empty dialog listener for the informational "not reached this day" dialog, where no
     * button needs an action.
     */
    private static void doNothing(int i) {
    }

    /**
     * Ignores the object Realm passes in and rebinds through getProgram, which re-queries and
     * reattaches this same listener.
     */
    private void onProgramChanged(UserProgram updatedProgram) {
        bindProgramViews();
    }

    private void resetScrollPosition() {
        scrollView.scrollTo(0, 0);
    }

    private void refreshPrograms() {
        // Silent sync: no full-screen progress is shown, because the pull-to-refresh spinner
        // already shows activity.
        fetchUserPrograms(true);
    }

    private void onPullRefresh() {
        // The boolean that requestSubscription returns becomes the spinner state. onSyncFinished
        // clears the spinner when the sync ends.
        boolean syncing = requestSubscription(this::refreshPrograms);
        refreshLayout.setRefreshing(syncing);
    }

    /**
     * Handles the start/end button for the selected week and day. There are four cases: completed
     * asks to go back to the day, started resumes it, the next day goes through the purchase gate,
     * and any other day shows an informational dialog. A rest day (no UserProgramDay) does
     * nothing.
     */
    private void onStartDayClick(View v) {
        UserProgram program = getProgram();
        selectedProgramDay = program.getDay(selectedWeek, selectedDay);
        if (selectedProgramDay == null) {
            return;
        }

        // Sent for every scheduled day before the branches are checked, including the branch that
        // only shows the "not reached" dialog.
        Intent broadcast = new Intent("WorkoutProgramRefreshAfterStartDay");
        LocalBroadcastManager.getInstance(getAppContext())
                .sendBroadcast(broadcast);

        // Completed day: the confirm dialog calls onGoBackDayConfirmed, which sends the day action
        // with isEndDay set to true.
        if (selectedProgramDay.realmGet$isCompleted()) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity == null) {
                return;
            }

            // Both strings append the bare day number. For example, selectedDay 3 gives the title
            // text followed by " 3".
            String dialogTitle = this.getString(R.string.mywkout_gobackday_alttile) + " " + selectedDay;
            String dialogMessage = this.getString(R.string.mywkout_gobackday_altmsg) + " " + selectedDay;

            dialog = new AlertDialogBuilder(activity, dialogTitle, dialogMessage,
                    which -> onGoBackDayConfirmed(activity, which));
            dialog.show();
        } else if (selectedProgramDay.realmGet$isStarted()) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity == null) {
                return;
            }

            handleStartDayResponse(true, false, activity, null, null, 0,
                    selectedWeek, selectedDay, programId, null);
        } else if ((currentDay == selectedProgramDay.realmGet$day())
                && currentWeek == selectedProgramDay.realmGet$week()) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity == null) {
                return;
            }

            openDayIfUnlocked(program, currentDay, activity);
        } else {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity == null) {
                return;
            }

            // Any other unstarted day: the message names the current week and day by filling each
            // format string with its number. The cancel button is hidden, so only the no-op button
            // remains.
            dialog = new AlertDialogBuilder(activity, getString(R.string.message_did_not_reach_this_day),
                    String.format(getString(R.string.message_week_day), Integer.toString(currentWeek))
                            + " "
                            + String.format(getString(R.string.message_week_day_two), Integer.toString(currentDay)),
                    ProgramDaysFragment::doNothing);

            dialog.setCancelVisible(false)
                    .show();
        }
    }

    /**
     * Restyles every week button, relabels the seven day buttons for weekNumber, and keeps the
     * same day number selected in the new week. Week button ids were set to their week numbers in
     * bindProgramViews, and selectedWeek is taken from the tapped view's id.
     */
    private void onWeekSelected(int weekNumber, View buttonView) {
        UserProgram program = getProgram();

        resetAllDayButtons();

        int tempNumber = 0;
        if (weekButtonsLayout.getChildCount() > 0) {
            // Week buttons are added in order with ids 1 to totalWeeks, so the child at index i
            // has id i + 1. That match identifies the tapped button.
            for (int i = 0; i < weekButtonsLayout.getChildCount(); i++) {
                if (buttonView.getId() == i + 1) {
                    tempNumber = i;
                    RelativeLayout selectedButton = (RelativeLayout) weekButtonsLayout.getChildAt(tempNumber);
                    selectedButton.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(),
                            R.drawable.weeks_gradient_round, null));
                    // Child 0 is the label TextView that createWeekButton adds. Its layout params
                    // are rebuilt to keep it centered after the restyle.
                    TextView weekNumberText = (TextView) selectedButton.getChildAt(0);
                    if (weekNumberText != null) {
                        weekNumberText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                        weekNumberText.setLayoutParams(params);
                    }

                    // createWeekButton adds only the label, so getChildAt(1) returns null here and
                    // the null check skips the indicator.
                    ImageView indicatorImage = (ImageView) selectedButton.getChildAt(1);
                    if (indicatorImage != null) {
                        indicatorImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    tempNumber = i;
                    RelativeLayout otherButton = (RelativeLayout) weekButtonsLayout.getChildAt(tempNumber);
                    otherButton.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(),
                            R.drawable.button_day_transparent_round, null));
                    TextView weekNumberText = (TextView) otherButton.getChildAt(0);
                    if (weekNumberText != null) {
                        weekNumberText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                        weekNumberText.setLayoutParams(params);
                    }

                    ImageView indicatorImage = (ImageView) otherButton.getChildAt(1);
                    if (indicatorImage != null) {
                        indicatorImage.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Labels the day buttons for the new week. This leaves selectedProgramDay pointing at that
        // week's last scheduled day, which is why it is re-fetched below.
        updateDayButtonsForWeek(program, weekNumber);

        // Unstyles the button at the previous selectedDay before the new highlight is applied.
        resetDayButtonStyles();
        // The button id equals the week number, so this is also the week number for later getDay
        // calls.
        int tempSelectedWeek = buttonView.getId();
        selectedWeek = tempSelectedWeek;

        // Keeps the previously chosen day number. For example, viewing day 3 of week 2 and tapping
        // week 4 selects week 4 day 3. Only a selectedDay of 0 falls back to currentDay.
        if (selectedDay > 0) {
            selectedProgramDay = program.getDay(weekNumber, selectedDay);
            highlightDayButton(selectedDay);
        } else {
            selectedProgramDay = program.getDay(weekNumber, currentDay);
            selectedDay = currentDay;
            highlightDayButton(currentDay);
        }

        updateStartEndButtonText();
        if (selectedProgramDay != null && selectedProgramDay.getAllEquipment() != null
                && selectedProgramDay.getAllEquipment().size() > 0) {
            equipmentTitleText.setVisibility(View.VISIBLE);
        } else {
            equipmentTitleText.setVisibility(View.GONE);
        }

        updateEquipmentList();

        // No UserProgramDay for this week and day means a rest day: the rest-day message is shown,
        // and the start button and equipment are hidden.
        if (selectedProgramDay == null) {
            emptyDayLayout.setVisibility(View.VISIBLE);
            emptyTitleText.setText(getString(R.string.day_off));
            String oneText = getString(R.string.message_day_off);
            String twoText = getString(R.string.message_day_off_two);
            emptyMessageText.setText(oneText.concat("\n").concat(twoText));
            startEndDayButton.setVisibility(View.GONE);
            equipmentLayout.setVisibility(View.GONE);
        } else {
            emptyDayLayout.setVisibility(View.GONE);
            startEndDayButton.setVisibility(View.VISIBLE);
            equipmentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted by highlightDayButton so the scroll to top happens after the view's pending layout
     * pass.
     */
    private void resetScrollPositionLater() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * Scrolls so the selected week starts at the left edge. Each button is assumed to be the first
     * button's width plus the 40-pixel left margin set in bindProgramViews. For example, week 3
     * with a 200-pixel button gives (3 - 1) * (200 + 40) = 480.
     */
    private void scrollWeekIntoView(int selectedButtonWidth) {
        int scrollX = (selectedWeek - 1) * (selectedButtonWidth + 40);
        weekScrollView.scrollTo(scrollX, 0);
    }

    private void onSyncResult(boolean success) {
        // Success and failure end the same way here: loading is cleared and both progress
        // indicators are hidden.
        runInAppContext(this::onSyncFinished);
    }

    private void onSyncFinished() {
        loading = false;
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * Only button index 0 sends the day action. Any other button closes the dialog with no effect.
     * The program is re-queried, because the dialog may resolve after a sync replaced it.
     */
    private void onGoBackDayConfirmed(BaseActivity activity, int dialogButton) {
        UserProgram program = getProgram();
        if (program == null) {
            return;
        }

        if (dialogButton == 0) {
            performDayAction(program, selectedWeek, selectedDay, true, activity, null);
            return;
        }
    }

    /**
     * Static entry point for sending a day action on a program. A null program reports
     * onResult(false, null) at once. If requestAuthentication does not schedule the request, the
     * callback gets onResult(false, program). Otherwise ProgramSaveCallback receives the server
     * result.
     */
    public static void performDayAction(UserProgram program, int weekNumber, int dayNumber, boolean isEndDay,
                                        BaseActivity activity, ProgramCallback callback) {
        Context appContext = activity.getApplicationContext();

        if (program == null) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }

        // isEndDay is passed on as requestDayAction's openDay parameter. True there selects the
        // CancelDay action.
        boolean scheduled = activity.requestAuthentication(() ->
                requestDayAction(activity, isEndDay, program, appContext, dayNumber, callback));
        if (!scheduled && callback != null) {
            callback.onResult(false, program);
        }
    }

    /**
     * Chooses the week and day to open, then, after authentication, syncs the program and opens
     * the day screen when isWorkoutStart is set. A server response overrides weekNumber and
     * dayNumber and updates the session user's aura levels. With a null response, the caller's
     * numbers are used as given.
     */
    static void handleStartDayResponse(boolean isWorkoutStart, boolean isRecovery,
                                       BaseActivity activity, ProgramStartEndDayServerResponse response,
                                       String recoveryNote, int recoveryLevel,
                                       int weekNumber, int dayNumber, int programId,
                                       DayActionCallback callback) {

        Context appContext = activity.getApplicationContext();

        // Separate locals assigned once in each branch, so the lambda below can capture them as
        // effectively final values.
        int resolvedWeek;
        int resolvedDay;

        if (response != null) {
            resolvedWeek = response.week;
            resolvedDay = response.day;

            // Copies both aura levels from the server response onto the session user object before
            // the sync starts.
            User user = UserSessionManager.getInstance(appContext).getUser();
            user.realmSet$workoutAuraLevel(response.workoutAuraLevel);
            user.realmSet$mealAuraLevel(response.mealAuraLevel);
        } else {
            resolvedWeek = weekNumber;
            resolvedDay = dayNumber;
        }

        boolean scheduled = activity.requestAuthentication(() ->
                syncThenRequestDayAction(appContext, activity, programId, isWorkoutStart,
                        resolvedWeek, resolvedDay, callback));

        // Without a scheduled request, the callback learns of the failure right away. When a
        // request is scheduled, handleDayActionResult reports the outcome later.
        if (!scheduled && callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * Shows progress and sends the program id, the day number and an action to the server. openDay
     * true maps to CancelDay and false to EndDay. Only the day number is sent, not the week.
     * ProgramSaveCallback handles the response and the caller's callback.
     */
    private static void requestDayAction(BaseActivity activity, boolean openDay, UserProgram program, Context appContext,
                                         int dayNumber, ProgramCallback callback) {
        activity.showProgress();

        WorkoutProgramDayActionApi.DayAction action
                = openDay
                ? WorkoutProgramDayActionApi.DayAction.CancelDay
                : WorkoutProgramDayActionApi.DayAction.EndDay;

        // Read once and passed to both the request and its callback, so both refer to the same
        // program id.
        int targetProgramId = program.realmGet$programId();
        WorkoutProgramDayActionApi api = new WorkoutProgramDayActionApi(appContext)
                .setProgramId(targetProgramId)
                .setProgramDay(dayNumber)
                .setAction(action);

        ApiClient.getInstance(appContext).executeCallAsync(api,
                new ProgramSaveCallback(activity, program, openDay, targetProgramId, callback));
    }

    /**
     * Syncs the given program through ApiClient and forwards the outcome to postDayActionResult.
     * needsConfirmation arrives there as isWorkoutStart, which decides whether the day screen is
     * opened.
     */
    private static void syncThenRequestDayAction(Context appContext, BaseActivity activity,
                                                 int programId, boolean needsConfirmation,
                                                 int weekNumber, int dayNumber,
                                                 DayActionCallback callback) {
        ApiClient.getInstance(appContext).syncUserProgram(
                activity.getClass().toString(), true, false, programId,
                success -> postDayActionResult(activity, needsConfirmation, appContext,
                        weekNumber, dayNumber, programId, callback, success)
        );
    }

    private static void postDayActionResult(BaseActivity activity, boolean isWorkoutStart,
                                            Context appContext, int weekNumber, int dayNumber,
                                            int programId, DayActionCallback callback,
                                            boolean syncSuccess) {
        // The sync callback's thread is not guaranteed here, so the result is moved to the UI
        // thread before any view or activity work.
        activity.runOnUiThread(() ->
                handleDayActionResult(activity, syncSuccess, isWorkoutStart, appContext,
                        weekNumber, dayNumber, programId, callback));
    }

    /**
     * Runs on the UI thread. If the activity is already finishing it returns at once, without
     * hiding progress or calling the callback. Otherwise it hides progress, and on success may
     * open the day screen before reporting true. On failure it reports false and shows a
     * communication-error banner.
     */
    private static void handleDayActionResult(BaseActivity activity, boolean syncSuccess,
                                              boolean isWorkoutStart, Context appContext,
                                              int weekNumber, int dayNumber, int programId,
                                              DayActionCallback callback) {

        if (activity.isFinishing()) {
            return;
        }

        activity.hideProgress();

        if (syncSuccess) {
            if (isWorkoutStart) {
                // Records an analytics event by its fixed token, then opens the day screen for the
                // resolved week, day and program.
                AdjustTracker.getInstance(appContext).trackEvent(new AdjustEvent("ihzsum"));
                WorkoutProgramDayActivity.launch(activity, weekNumber, dayNumber, programId, false);
            }

            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }

            // Builds the error banner with the app's regular typeface and the error string from
            // the application context.
            Typeface font = AppUtils.getRegularTypeface(activity);
            Alerter.create(activity)
                    .setText(appContext.getString(R.string.communication_error))
                    .setTextTypeface(font)
                    .setBackgroundColorRes(R.color.color_splash_gramid)
                    .show();
        }
    }

    /**
     * Static entry point that, after authentication, asks the server to start the program via
     * requestProgramDetail. A null program returns silently, without progress or callback.
     */
    public static void loadProgramDetail(UserProgram program, int dayNumber, BaseActivity activity) {

        Context appContext = activity.getApplicationContext();

        if (program == null) {
            return;
        }

        int programId = program.realmGet$programId();

        activity.requestAuthentication(() -> requestProgramDetail(activity, appContext, programId));
    }

    /**
     * Shows progress and sends a start-day request carrying only the program id.
     * ProgramLoadCallback handles the response.
     */
    private static void requestProgramDetail(BaseActivity activity, Context appContext, int programId) {
        activity.showProgress();

        WorkoutProgramStartDayApi api = new WorkoutProgramStartDayApi(appContext)
                .setProgramId(programId);

        ApiClient.getInstance(appContext).executeCallAsync(api,
                new ProgramLoadCallback(activity, programId));
    }

    /**
     * Re-queries the workout-type UserProgram with programId and moves the change listener onto
     * the new object. With programId below 1, it leaves the cached program and its listener
     * untouched.
     */
    private void loadProgramFromRealm() {

        if (programId < 1) {
            return;
        }

        // The old object's listener is removed first, so repeated loads leave only one listener
        // registered.
        if (this.program != null) {
            this.program.removeChangeListener(programChangeListener);
        }

        // findFirst returns null when no stored program matches, which the rest of the fragment
        // treats as the empty-program state.
        this.program = realm.where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Workout.getValue())
                .equalTo("programId", programId)
                .findFirst();

        if (this.program != null) {
            this.program.addChangeListener(programChangeListener);
        }
    }

    /**
     * Every call re-queries Realm and reattaches the listener, so callers always get the latest
     * managed object, or null.
     */
    private UserProgram getProgram() {
        loadProgramFromRealm();
        return this.program;
    }

    @SuppressLint("StringFormatMatches")
    private void bindProgramViews() {
        resetAllDayButtons();

        UserProgram program = getProgram();

        if (program != null) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyProgramLayout.setVisibility(View.GONE);

            titleText.setText(program.realmGet$title());
            float progressPercent = program.getProgress();
            int totalDays = program.getTotalScheduledDays();

            // The percentage is rounded to the nearest integer. For example, 42.6 sets the bar to
            // 43.
            progressBar.setProgress(Math.round(progressPercent));

            String template = getString(R.string.overall_day_total_day);
            // The template's two placeholders receive overallDay and the total scheduled days, in
            // that order.
            String dayCountValue = String.format(template,
                    program.realmGet$overallDay(),
                    totalDays);
            dayCountText.setText(dayCountValue);
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyProgramLayout.setVisibility(View.VISIBLE);
        }

        if (program != null) {
            // The stored week and day are treated as the last recorded day. The block below
            // advances them by one scheduled day.
            currentWeek = program.realmGet$week();
            currentDay = program.realmGet$day();

            // Move on to the day after the last recorded one
            UserProgramSchedule schedule = program.realmGet$schedule();
            if (schedule != null) {
                int weekTotalDays = schedule.getTotalDaysForWeek(currentWeek);
                // Rolls over to the next week when the stored day is the week's last. For example,
                // week 2 with 4 days and stored day 4 gives week 3 day 1, while stored day 2 gives
                // week 2 day 3. Without a schedule, the stored values are used unchanged.
                if (weekTotalDays == currentDay) {
                    currentDay = 1;
                    currentWeek += 1;
                } else {
                    currentDay += 1;
                }
            }

            // Clamps to the last week. For example, finishing week 6 of a 6-week program gives
            // week 7 day 1 above, which becomes week 6 day 1 here.
            if (currentWeek > program.realmGet$lengthInWeeks()) {
                currentWeek = program.realmGet$lengthInWeeks();
            }

            selectedWeek = currentWeek;

            int totalWeeks = program.realmGet$lengthInWeeks();
            if (totalWeeks > 0 && weekButtonsLayout != null) {
                // Old week buttons are removed first, so each rebind builds exactly totalWeeks
                // buttons.
                weekButtonsLayout.removeAllViews();

                for (int i = 1; i <= totalWeeks; i++) {
                    RelativeLayout weekButton = createWeekButton(i);
                    // Id equals the week number. The RIGHT_OF chain below and onWeekSelected both
                    // rely on this.
                    weekButton.setId(i);

                    RelativeLayout.LayoutParams weekParams =
                            new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    itemWidth - 10);

                    if (i > 1) {
                        // Each button after the first sits to the right of the previous one, with
                        // a 40-pixel left margin that scrollWeekIntoView also assumes. The extra
                        // 20-pixel bottom margin applies only to density 2.0 or lower with a width
                        // of 1536 or more.
                        weekParams.addRule(RelativeLayout.RIGHT_OF, weekButton.getId() - 1);

                        if (smallScreenPx <= 320 && screenWidth >= 1536) {
                            weekParams.setMargins(40, 0, 0, 20);
                        } else {
                            weekParams.setMargins(40, 0, 0, 0);
                        }
                    }

                    if (i == 1) {
                        if (smallScreenPx <= 320 && screenWidth >= 1536) {
                            weekParams.setMargins(40, 0, 0, 20);
                        }
                    }

                    weekButton.setLayoutParams(weekParams);
                    weekButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                    weekButtonsLayout.addView(weekButton);

                    final int weekNumber = i;
                    weekButton.setOnClickListener(view -> onWeekSelected(weekNumber, view));
                }

                // measure(0, 0) uses an unspecified spec, which gives the first button's natural
                // width before layout. The scroll is then delayed 100 ms so it runs after the
                // buttons are laid out.
                RelativeLayout firstWeekButton = (RelativeLayout) weekButtonsLayout.getChildAt(0);
                firstWeekButton.measure(0, 0);
                int selectedWidth = firstWeekButton.getMeasuredWidth();

                weekScrollView.postDelayed(() -> scrollWeekIntoView(selectedWidth), 100);
            }

            // Finds the day before currentDay. For day 1, that is the last scheduled day of the
            // previous week. For example, week 3 day 1 checks week 2 at getTotalDaysForWeek(2).
            if (schedule != null) {
                UserProgramDay targetDay;
                int dayToShow;
                int weekToShow;

                if (currentDay == 1) {
                    int prevWeekTotal = schedule.getTotalDaysForWeek(currentWeek - 1);
                    targetDay = program.getDay(currentWeek - 1, prevWeekTotal);
                    weekToShow = currentWeek - 1;
                    dayToShow = prevWeekTotal;
                } else {
                    targetDay = program.getDay(currentWeek, currentDay - 1);
                    weekToShow = currentWeek;
                    dayToShow = currentDay - 1;
                }

                // Stay on the previous day while it is started but not completed
                if (targetDay != null && targetDay.realmGet$isStarted() && !targetDay.realmGet$isCompleted()) {
                    // The unfinished day becomes both the current and the selected day, so the
                    // start button resumes it instead of offering the next day.
                    currentWeek = weekToShow;
                    selectedWeek = weekToShow;
                    currentDay = dayToShow;
                }

                // Uses selectedDay from the previous binding to unstyle that button before the new
                // highlight.
                resetDayButtonStyles();

                updateDayButtonsForWeek(program, currentWeek);
                // Also sets selectedDay to currentDay and schedules the scroll-to-top.
                highlightDayButton(currentDay);

                for (int i = 0; i < weekButtonsLayout.getChildCount(); i++) {
                    // Every pass targets the current week's button, so the loop resets that one
                    // button's style. The block below then gives it the selected gradient. Other
                    // week buttons keep the default style from createWeekButton.
                    RelativeLayout weekButton = (RelativeLayout) weekButtonsLayout.getChildAt(currentWeek - 1);
                    if (weekButton != null) {
                        weekButton.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(),
                                R.drawable.button_day_transparent_round, null));

                        TextView weekNumberText = (TextView) weekButton.getChildAt(0);
                        if (weekNumberText != null) {
                            weekNumberText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            params.addRule(RelativeLayout.CENTER_IN_PARENT);

                            weekNumberText.setLayoutParams(params);
                        }
                    }
                }

                // Skips the selected styling when there is no valid week number, such as when the
                // program reports week 0.
                if (currentWeek > 0) {
                    RelativeLayout weekButton = (RelativeLayout) weekButtonsLayout.getChildAt(currentWeek - 1);
                    if (weekButton != null) {
                        weekButton.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(),
                                R.drawable.days_gradient_round, null));

                        TextView weekNumberText = (TextView) weekButton.getChildAt(0);
                        if (weekNumberText != null) {
                            weekNumberText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            params.addRule(RelativeLayout.CENTER_IN_PARENT);

                            weekNumberText.setLayoutParams(params);
                        }
                    }
                }
            }

            // The displayed day is the current day in the selected week. After the step-back
            // above, this is the in-progress day.
            selectedProgramDay = program.getDay(selectedWeek, currentDay);
            if (selectedProgramDay != null && selectedProgramDay.getAllEquipment() != null && selectedProgramDay.getAllEquipment().size() > 0) {
                equipmentTitleText.setVisibility(View.VISIBLE);
            } else {
                equipmentTitleText.setVisibility(View.GONE);
            }

            if (selectedProgramDay != null) {
                updateStartEndButtonText();
                updateEquipmentList();
                emptyDayLayout.setVisibility(View.GONE);
                startEndDayButton.setVisibility(View.VISIBLE);
                equipmentLayout.setVisibility(View.VISIBLE);
            } else {

                // With no UserProgramDay, the rest-day message appears only when the week has more
                // scheduled days than currentDay. Otherwise the panels keep their previous
                // visibility.
                if (daysInSelectedWeek > currentDay) {
                    emptyDayLayout.setVisibility(View.VISIBLE);
                    emptyTitleText.setText(getString(R.string.day_off));
                    String oneText = getString(R.string.message_day_off);
                    String twoText = getString(R.string.message_day_off_two);
                    emptyMessageText.setText(oneText.concat("\n").concat(twoText));
                    startEndDayButton.setVisibility(View.GONE);
                    equipmentLayout.setVisibility(View.GONE);
                }
            }

            // The day listeners capture this program object. Each rebind replaces them, so taps
            // use the latest query result.
            bindDayClickListeners(program);

            startEndDayButton.setOnClickListener(this::onStartDayClick);
        }
    }

    /**
     * Each of these seven wrappers passes a fixed day number, here 1, to selectDay for the button
     * it is attached to.
     */
    private void selectDayOne(UserProgram p, View v) {
        selectDay(1, p);
    }

    private void selectDayTwo(UserProgram p, View v) {
        selectDay(2, p);
    }

    private void selectDayThree(UserProgram p, View v) {
        selectDay(3, p);
    }

    private void selectDayFour(UserProgram p, View v) {
        selectDay(4, p);
    }

    private void selectDayFive(UserProgram p, View v) {
        selectDay(5, p);
    }

    private void selectDaySix(UserProgram p, View v) {
        selectDay(6, p);
    }

    private void selectDaySeven(UserProgram p, View v) {
        selectDay(7, p);
    }

    /**
     * Stores day as selectedDay and styles that button as selected. Completed days get the
     * selected tick background and placeholder text. Other days get the gradient with white text,
     * and a missing day beyond the week's scheduled count shows "off". Day 0 styles the first
     * button, and numbers above 7 change only selectedDay.
     */
    private void highlightDayButton(int day) {
        selectedDay = day;
        scrollView.post(this::resetScrollPositionLater);

        switch (day) {
            case 0:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayOneButton.setText(getString(R.string.empty_place));
                    dayOneButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayOneButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayOneButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayOneButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 1:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayOneButton.setText(getString(R.string.empty_place));
                    dayOneButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayOneButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayOneButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayOneButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 2:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayTwoButton.setText(getString(R.string.empty_place));
                    dayTwoButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayTwoButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayTwoButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayTwoButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 3:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayThreeButton.setText(getString(R.string.empty_place));
                    dayThreeButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayThreeButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayThreeButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayThreeButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 4:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayFourButton.setText(getString(R.string.empty_place));
                    dayFourButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayFourButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayFourButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayFourButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 5:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayFiveButton.setText(getString(R.string.empty_place));
                    dayFiveButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayFiveButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayFiveButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            dayFiveButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 6:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    daySixButton.setText(getString(R.string.empty_place));
                    daySixButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    daySixButton.setBackgroundResource(R.drawable.days_gradient_round);
                    daySixButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            daySixButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;

            case 7:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    daySevenButton.setText(getString(R.string.empty_place));
                    daySevenButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    daySevenButton.setBackgroundResource(R.drawable.days_gradient_round);
                    daySevenButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    if (selectedProgramDay == null) {
                        if (daysInSelectedWeek < day) {
                            daySevenButton.setText(getString(R.string.off));
                        }
                    }
                }

                break;
        }
    }

    /**
     * Sets the button text from the selected day's state: completed, started (plain start text) or
     * not started (start text plus the day number, for example "… 3"). With no selected day, the
     * text is left unchanged.
     */
    private void updateStartEndButtonText() {
        if (selectedProgramDay != null && startEndDayButton != null) {
            if (selectedProgramDay.realmGet$isCompleted()) {
                startEndDayButton.setText(getString(R.string.day_completed));
            } else if (selectedProgramDay.realmGet$isStarted()) {
                startEndDayButton.setText(getString(R.string.mywkout_start_day));
            } else {
                startEndDayButton.setText(getString(R.string.mywkout_start_day).concat(" ")
                        .concat(String.valueOf(selectedDay)));
            }
        }
    }

    /**
     * Labels one day button from selectedProgramDay, which the caller's loop has just set to that
     * day. Completed days get the tick background and placeholder text. Other days get their digit
     * and keep the background that resetAllDayButtons set earlier.
     */
    private void setDayButtonLabel(int dayNumber) {
        if (selectedProgramDay == null) {
            return;
        }

        switch (dayNumber) {
            case 1:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    dayOneButton.setText(getString(R.string.empty_place));
                    dayOneButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    dayOneButton.setText("1");
                }
                break;

            case 2:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    dayTwoButton.setText(getString(R.string.empty_place));
                    dayTwoButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    dayTwoButton.setText("2");
                }
                break;

            case 3:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    dayThreeButton.setText(getString(R.string.empty_place));
                    dayThreeButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    dayThreeButton.setText("3");
                }
                break;

            case 4:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    dayFourButton.setText(getString(R.string.empty_place));
                    dayFourButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    dayFourButton.setText("4");
                }
                break;

            case 5:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    dayFiveButton.setText(getString(R.string.empty_place));
                    dayFiveButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    dayFiveButton.setText("5");
                }
                break;

            case 6:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    daySixButton.setText(getString(R.string.empty_place));
                    daySixButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    daySixButton.setText("6");
                }
                break;

            case 7:
                if (selectedProgramDay.realmGet$isCompleted()) {
                    daySevenButton.setText(getString(R.string.empty_place));
                    daySevenButton.setBackgroundResource(R.drawable.button_day_tick);
                } else {
                    daySevenButton.setText("7");
                }
                break;
        }
    }

    /**
     * Marks a day as "off" by text only. Background and color stay as the last reset left them.
     */
    private void resetDayButtonLabel(int dayNumber) {
        switch (dayNumber) {
            case 1:
                dayOneButton.setText(getString(R.string.off));
                break;

            case 2:
                dayTwoButton.setText(getString(R.string.off));
                break;

            case 3:
                dayThreeButton.setText(getString(R.string.off));
                break;

            case 4:
                dayFourButton.setText(getString(R.string.off));
                break;

            case 5:
                dayFiveButton.setText(getString(R.string.off));
                break;

            case 6:
                daySixButton.setText(getString(R.string.off));
                break;

            case 7:
                daySevenButton.setText(getString(R.string.off));
                break;
        }
    }

    /**
     * Creates a new adapter with the selected day's equipment and shows its preparation time in
     * minutes. For example, 15 gives "15 " followed by the minutes label. With no selected day,
     * the previous list and duration stay on screen.
     */
    private void updateEquipmentList() {
        if (selectedProgramDay != null) {
            EquipmentAdapter equipmentAdapter = new EquipmentAdapter(getAppContext(), selectedProgramDay.getAllEquipment());
            equipmentList.setAdapter(equipmentAdapter);
            equipmentList.setHasFixedSize(true);

            durationText.setText(String.valueOf(selectedProgramDay.realmGet$preparationLengthInMinutes()).concat(" ").concat(getAppContext().getString(R.string.mywkout_min)));
        }
    }

    /**
     * Syncs the session user's active workout program, whose id is 0 when the user or program is
     * missing, not this fragment's programId. The loading flag drops calls made while a sync is
     * running. The silent flag suppresses only the full-screen progress.
     */
    private void fetchUserPrograms(boolean silent) {
        if (loading) {
            return;
        }

        loading = true;

        int selectedProgramId = 0;

        if (!silent) {
            showProgress();
        }

        User user = UserSessionManager.getInstance(getAppContext()).getUser();
        if (user != null && user.realmGet$workoutProgram() != null && user.realmGet$workoutProgram().realmGet$id() > 0) {
            selectedProgramId = user.realmGet$workoutProgram().realmGet$id();
        }

        ApiClient.getInstance(getAppContext()).syncUserProgram(getClass().toString(), true, false, selectedProgramId,
                success -> onSyncResult(success));
    }

    /**
     * Undoes the highlight on the button at selectedDay. Completed days return to the plain tick
     * background, and other days to the transparent grey style. Day 0 or values above 7 change
     * nothing.
     */
    private void resetDayButtonStyles() {
        switch (selectedDay) {
            case 1:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayOneButton.setBackgroundResource(R.drawable.button_day_tick);
                    dayOneButton.setText(getString(R.string.empty_place));
                } else {
                    dayOneButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    dayOneButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 2:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayTwoButton.setBackgroundResource(R.drawable.button_day_tick);
                    dayTwoButton.setText(getString(R.string.empty_place));
                } else {
                    dayTwoButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    dayTwoButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 3:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayThreeButton.setBackgroundResource(R.drawable.button_day_tick);
                    dayThreeButton.setText(getString(R.string.empty_place));
                } else {
                    dayThreeButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    dayThreeButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 4:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayFourButton.setBackgroundResource(R.drawable.button_day_tick);
                    dayFourButton.setText(getString(R.string.empty_place));
                } else {
                    dayFourButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    dayFourButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 5:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayFiveButton.setBackgroundResource(R.drawable.button_day_tick);
                    dayFiveButton.setText(getString(R.string.empty_place));
                } else {
                    dayFiveButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    dayFiveButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 6:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    daySixButton.setBackgroundResource(R.drawable.button_day_tick);
                    daySixButton.setText(getString(R.string.empty_place));
                } else {
                    daySixButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    daySixButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;

            case 7:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    daySevenButton.setBackgroundResource(R.drawable.button_day_tick);
                    daySevenButton.setText(getString(R.string.empty_place));
                } else {
                    daySevenButton.setBackgroundResource(R.drawable.button_day_transparent_round);
                    daySevenButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                }

                break;
        }
    }

    /**
     * Returns all seven buttons to the transparent grey "off" state. Labeling and highlighting
     * then build on this baseline.
     */
    private void resetAllDayButtons() {
        dayOneButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        dayOneButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        dayOneButton.setText(getString(R.string.off));

        dayTwoButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        dayTwoButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        dayTwoButton.setText(getString(R.string.off));

        dayThreeButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        dayThreeButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        dayThreeButton.setText(getString(R.string.off));

        dayFourButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        dayFourButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        dayFourButton.setText(getString(R.string.off));

        dayFiveButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        dayFiveButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        dayFiveButton.setText(getString(R.string.off));

        daySixButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        daySixButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        daySixButton.setText(getString(R.string.off));

        daySevenButton.setBackgroundResource(R.drawable.button_day_transparent_round);
        daySevenButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        daySevenButton.setText(getString(R.string.off));
    }

    /**
     * Handles a tap on a day button in the selected week. It unstyles the old day, fetches and
     * highlights the new one, and refreshes the button text, equipment and empty-day panel. A day
     * with no items counts as a rest day here, even when a UserProgramDay exists.
     */
    private void selectDay(int day, UserProgram program) {

        // Realm objects become invalid when deleted or when their realm closes. Taps are ignored
        // until a rebind supplies a fresh program.
        if (!program.isValid()) {
            return;
        }

        // A selected day deleted by a sync is also invalid. Reading it below would fail, so the
        // tap is dropped.
        if (selectedProgramDay != null && !selectedProgramDay.isValid()) {
            return;
        }

        resetDayButtonStyles();

        selectedProgramDay = program.getDay(selectedWeek, day);
        selectedDay = day;

        updateStartEndButtonText();
        highlightDayButton(day);
        updateEquipmentList();
        if (selectedProgramDay != null && selectedProgramDay.getAllEquipment() != null
                && selectedProgramDay.getAllEquipment().size() > 0) {
            equipmentTitleText.setVisibility(View.VISIBLE);
        } else {
            equipmentTitleText.setVisibility(View.GONE);
        }
        if (selectedProgramDay != null && selectedProgramDay.realmGet$items().size() > 0) {
            emptyDayLayout.setVisibility(View.GONE);
            startEndDayButton.setVisibility(View.VISIBLE);
            equipmentLayout.setVisibility(View.VISIBLE);
        } else {
            emptyDayLayout.setVisibility(View.VISIBLE);
            emptyTitleText.setText(getString(R.string.day_off));
            String oneText = getString(R.string.message_day_off);
            String twoText = getString(R.string.message_day_off_two);
            emptyMessageText.setText(oneText.concat("\n").concat(twoText));
            startEndDayButton.setVisibility(View.GONE);
            equipmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an unselected week button: a RelativeLayout holding one centered TextView with the
     * formatted week label, 10 sp text, a transparent background and grey text.
     */
    @SuppressLint("StringFormatMatches")
    private RelativeLayout createWeekButton(int weekNumber) {
        RelativeLayout weekButton = new RelativeLayout(getAppContext());

        TextView weekText = new TextView(getAppContext());
        weekText.setText(String.format(getAppContext().getString(R.string.weeks_number), weekNumber));
        weekText.setTextSize(weekTextSize);
        // The label's id is the week number plus 1. The container's id is set separately by
        // bindProgramViews.
        weekText.setId(weekNumber + 1);

        RelativeLayout.LayoutParams weekTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        weekTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        weekText.setBackgroundColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.transparent, null));
        weekText.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        weekText.setTypeface(AppUtils.getRegularTypeface(getAppContext()));

        weekButton.addView(weekText, weekTextParams);

        weekButton.setBackground(ResourcesCompat.getDrawable(getAppContext().getResources(),
                R.drawable.button_day_transparent_round, null));

        weekButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        return weekButton;
    }

    /**
     * Rebinds all seven day buttons so that their taps select days in the given program.
     */
    private void bindDayClickListeners(UserProgram program) {
        dayOneButton.setOnClickListener(v -> selectDayOne(program, v));
        dayTwoButton.setOnClickListener(v -> selectDayTwo(program, v));
        dayThreeButton.setOnClickListener(v -> selectDayThree(program, v));
        dayFourButton.setOnClickListener(v -> selectDayFour(program, v));
        dayFiveButton.setOnClickListener(v -> selectDayFive(program, v));
        daySixButton.setOnClickListener(v -> selectDaySix(program, v));
        daySevenButton.setOnClickListener(v -> selectDaySeven(program, v));
    }

    /**
     * Labels the seven day buttons for one week. Scheduled days 1 to the week's total get a digit
     * or a tick, and the rest get "off". For example, a 4-day week labels buttons 1 to 4 and marks
     * 5 to 7 off. A week number outside the schedule leaves the buttons and daysInSelectedWeek
     * unchanged.
     */
    private void updateDayButtonsForWeek(UserProgram program, int weekNumber) {
        if (program == null) return;

        UserProgramSchedule schedule = program.realmGet$schedule();

        if (schedule == null || schedule.realmGet$weeks() == null) {
            return;
        }

        for (int i = 1; i < schedule.realmGet$weeks().size() + 1; i++) {
            if (i == weekNumber) {
                daysInSelectedWeek = schedule.getTotalDaysForWeek(weekNumber);

                // Label the days scheduled for this week
                for (int v = 1; v < daysInSelectedWeek + 1; v++) {
                    // setDayButtonLabel reads this field, so each day is stored here before its
                    // button is labeled. The loop leaves the field at the week's last scheduled
                    // day.
                    selectedProgramDay = program.getDay(weekNumber, v);
                    setDayButtonLabel(v);
                }

                // Mark the remaining days as off
                for (int v = daysInSelectedWeek + 1; v <= 7; v++) {
                    resetDayButtonLabel(v);
                }
            }
        }
    }

    /**
     * A purchase is needed only for a paid program when the user has no subscription and no active
     * trial. For example, a paid program with trial enabled and active returns false. The same
     * program after the trial ends returns true.
     */
    public static boolean requiresPurchase(UserProgram program, Context appContext) {
        if (!program.isPaid()) {
            return false;
        }

        if (UserSessionManager.getInstance(appContext).isSubscribed()) {
            return false;
        }

        if (program.realmGet$trialEnabled() && program.isTrialActive()) {
            return false;
        }

        return true;
    }

    /**
     * Unlike requiresPurchase, this ignores trials. A paid program in an active trial is therefore
     * locked but needs no purchase.
     */
    public static boolean isLockedProgram(UserProgram program, Context appContext) {
        if (!program.isPaid()) {
            return false;
        }

        return !UserSessionManager.getInstance(appContext).isSubscribed();
    }

    /**
     * Opens the program's start-day request directly, or first runs the subscription flow when a
     * purchase is required. The request goes ahead only when the purchase reports success.
     * Cancelling or failing does nothing.
     */
    public static void openDayIfUnlocked(UserProgram program, int dayNumber, BaseActivity activity) {
        boolean needsPurchase = requiresPurchase(program, activity.getApplicationContext());

        if (needsPurchase) {
            activity.openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        loadProgramDetail(program, dayNumber, activity);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }

        loadProgramDetail(program, dayNumber, activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reads the program id before inflation. onViewCreated depends on it when it first loads
        // the program.
        if (getArguments() != null) {
            programId = getArguments().getInt(PROGRAM_ID_ARG, 0);
        }

        return inflater.inflate(R.layout.fragment_selected_meal_workout, container, false);
    }

    /**
     * Mirrors onStart: both receivers are unregistered, and the Realm listener is removed from the
     * cached program before the reference is dropped.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(closeReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncReceiver);

        if (this.program != null) {
            this.program.removeChangeListener(programChangeListener);
            this.program = null;
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receivers are registered here but removed only in onDestroy, so they stay active
        // while the fragment is stopped.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(closeReceiver,
                new IntentFilter("CloseWorkoutDayStatus"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(syncReceiver,
                new IntentFilter("UserProgramsSynced"));

        // Re-queries on every start, so a program deleted or replaced while the fragment was
        // stopped is picked up.
        loadProgramFromRealm();
    }

    @Override
    public void onStop() {
        // Closes any open dialog so it does not stay on screen after the fragment stops.
        if (dialog != null) {
            dialog.dismiss();
        }

        super.onStop();
    }

    /**
     * Finds all views, configures the day buttons and the equipment list, derives the size values
     * used for the week buttons, then loads and binds the program. The size fields must be set
     * before bindProgramViews, because it uses them to build the week buttons.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        titleText = view.findViewById(R.id.program_title);
        dayCountText = view.findViewById(R.id.tv_sel_mlwkout_day);
        progressBar = view.findViewById(R.id.ProgressBar);
        contentLayout = view.findViewById(R.id.ll_sel_mlwkout_detail);
        emptyProgramLayout = view.findViewById(R.id.rl_sel_mlwkout_empty);
        refreshLayout = view.findViewById(R.id.refresh_myprograms);
        weekButtonsLayout = view.findViewById(R.id.layout_buttons_weeks);
        weekScrollView = view.findViewById(R.id.scroll_buttons_weeks);

        dayOneButton = view.findViewById(R.id.btn_day_one);
        // A null transformation method turns off the Button's default all-caps display, so labels
        // show exactly as set.
        dayOneButton.setTransformationMethod(null);

        dayTwoButton = view.findViewById(R.id.btn_day_two);
        dayTwoButton.setTransformationMethod(null);

        dayThreeButton = view.findViewById(R.id.btn_day_three);
        dayThreeButton.setTransformationMethod(null);

        dayFourButton = view.findViewById(R.id.btn_day_four);
        dayFourButton.setTransformationMethod(null);

        dayFiveButton = view.findViewById(R.id.btn_day_five);
        dayFiveButton.setTransformationMethod(null);

        daySixButton = view.findViewById(R.id.btn_day_six);
        daySixButton.setTransformationMethod(null);

        daySevenButton = view.findViewById(R.id.btn_day_seven);
        daySevenButton.setTransformationMethod(null);

        TextView dayOneText = view.findViewById(R.id.txt_one);
        TextView dayTwoText = view.findViewById(R.id.txt_two);
        TextView dayThreeText = view.findViewById(R.id.txt_three);
        TextView dayFourText = view.findViewById(R.id.txt_four);
        TextView dayFiveText = view.findViewById(R.id.txt_five);
        TextView daySixText = view.findViewById(R.id.txt_six);
        TextView daySevenText = view.findViewById(R.id.txt_seven);

        scrollView = view.findViewById(R.id.scrollview_pr_tab);

        // Posted so the reset to the top happens after the first layout.
        scrollView.post(this::resetScrollPosition);

        startEndDayButton = view.findViewById(R.id.btn_start_end_day);
        emptyDayLayout = view.findViewById(R.id.rl_empty_day);
        emptyTitleText = view.findViewById(R.id.txt_empty_one);
        emptyMessageText = view.findViewById(R.id.txt_empty_two);
        equipmentLayout = view.findViewById(R.id.layout_workout_equipements);
        equipmentLayout.setVisibility(View.VISIBLE);

        equipmentTitleText = view.findViewById(R.id.tv_mywkout_equiptitle);
        equipmentList = view.findViewById(R.id.rc_mywkout_equip);

        // Arabic reverses the horizontal equipment list, so items run from right to left.
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            equipmentList.setLayoutManager(new LinearLayoutManager(getAppContext(),
                    LinearLayoutManager.HORIZONTAL, true));
        } else {
            equipmentList.setLayoutManager(new LinearLayoutManager(getAppContext(),
                    LinearLayoutManager.HORIZONTAL, false));
        }

        durationText = view.findViewById(R.id.tv_mywkout_dur);

        screenWidth = ScreenUtils.getScreenSize(getAppContext()).x;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, density 2.0 gives 320 and density 3.0 gives 480.
        smallScreenPx = (int) (metrics.density * 160f);

        // Twenty dp converted to pixels with rounding, with eight gaps around seven items. For
        // example, a 1080-pixel screen at density 3.0 gives a 60-pixel gap, 480 pixels in total,
        // and an itemWidth of (1080 - 480) / 7 = 85.
        int weeksContainerPadding = (int) (20 * metrics.density + 0.5f);
        int totalPadding = weeksContainerPadding * 8;
        itemWidth = (screenWidth - totalPadding) / 7;
        weekTextSize = 10;
        // Horizontal padding in raw pixels inside each week button: 100, or 140 on screens 1536
        // pixels wide or more.
        horizontalPadding = 100;
        if (screenWidth >= 1536) {
            horizontalPadding = 140;
        }

        // TextView.setTextSize with a plain number uses sp units, so these labels scale with the
        // user's font-size setting.
        dayOneText.setTextSize(12);
        dayTwoText.setTextSize(12);
        dayThreeText.setTextSize(12);
        dayFourText.setTextSize(12);
        dayFiveText.setTextSize(12);
        daySixText.setTextSize(12);
        daySevenText.setTextSize(12);

        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        loadProgramFromRealm();

        bindProgramViews();
    }

    @Override
    protected boolean shouldUseRealm() {
        // Returns true for this fragment. loadProgramFromRealm reads through the inherited realm
        // field.
        return true;
    }

    public int getSelectedWeek() {
        // The 1-based week the user is viewing. It is set from the current week on bind and from
        // week-button taps.
        return selectedWeek;
    }

    /**
     * Result of performDayAction. program is null when no program was given, and otherwise the
     * same object that was passed in.
     */
    public interface ProgramCallback {
        void onResult(boolean success, UserProgram program);
    }

    /**
     * Result of handleStartDayResponse. It is called with true or false after the sync, and with
     * false at once when the request could not be scheduled.
     */
    public interface DayActionCallback {
        void onResult(boolean success);
    }
}
