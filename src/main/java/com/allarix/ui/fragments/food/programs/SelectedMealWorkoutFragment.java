/*
 * Shows the user's active meal program: its title, progress, overall day count, a scrolling row of
 * week buttons, seven day buttons and the nutrients and calories of the chosen day. The data is a
 * live Realm query for active meal programs, and both its change listener and the
 * "UserProgramsSynced" broadcast run updateProgramViews. That method rebuilds the week row and
 * selects the day after the program's stored position. Week and day taps restyle the buttons
 * through resetDayStyles, updateDayButtons and highlightSelectedDay, which all read and overwrite
 * the shared selectedProgramDay field. Tapping the action button on a completed day asks to go
 * back to it. That runs the day-action API and a program sync, then tells HomeActivity which tab
 * to show.
 */
package com.allarix.ui.fragments.food.programs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.models.generic.ProgramState;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.recipes.Nutrient;
import com.allarix.models.user.User;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
import com.allarix.models.user.UserProgramScheduleWeek;
import com.allarix.net.api.meal_programs.MealProgramEndDayApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.tapadoo.alerter.Alerter;

import android.annotation.SuppressLint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

public class SelectedMealWorkoutFragment extends BaseFragment {

    /**
     * Kept in a field so the very same listener instance can be removed in subscribeToPrograms
     * before the query is replaced.
     */
    private final RealmChangeListener<RealmResults<UserProgram>> programsListener = results -> onProgramsUpdated(results);

    private LinearLayout detailLayout;
    private RelativeLayout emptyStateLayout;
    private ProgressBar progressBar;
    private TextView dayTotalText;
    /**
     * Static, so the value is shared by every instance of this fragment and outlives the view;
     * updateProgramViews rewrites it on each refresh that finds a program.
     */
    private static int totalScheduledDays;
    private static String programTitle;
    private TextView titleText;
    private RefreshLayout refreshLayout;
    /**
     * Set by startSync and cleared only by finishSync; while true, startSync and runIfIdle do
     * nothing, so at most one sync runs at a time.
     */
    private boolean isLoading;
    private HorizontalScrollView weeksScrollView;
    private RelativeLayout weekButtonsLayout;
    /**
     * Computed in onViewCreated from the screen width; week buttons use this value minus 10 as
     * their height.
     */
    private int dayButtonWidth;
    /**
     * Passed to TextView.setTextSize(int), which treats it as sp.
     */
    private int weekTextSize;
    private int sidePadding; // For padding on both sides
    /**
     * Length of the week last labelled by updateDayButtons; highlightSelectedDay compares a day
     * number against it to decide whether to write "off".
     */
    private int totalDaysInWeek;
    private Button dayOneButton;
    private Button dayTwoButton;
    private Button dayThreeButton;
    private Button dayFourButton;
    private Button dayFiveButton;
    private Button daySixButton;
    private Button daySevenButton;
    private Button startEndDayButton;
    private ScrollView contentScrollView;
    private RelativeLayout emptyDayLayout;
    private RelativeLayout mealDayInfoLayout;
    private TextView proteinText;
    private TextView fatText;
    private TextView carbsText;
    private TextView caloriesText;
    /**
     * Shared cursor into the schedule. updateDayButtons leaves it pointing at the last day it
     * labelled, so code that needs the selected day reassigns it afterwards.
     */
    private UserProgramDay selectedProgramDay;
    /**
     * 160 dp converted to pixels; it is 320 or less only when density is 2 or lower, which
     * together with a wide screen adds a bottom margin to the week buttons.
     */
    private int minWidthPx;
    /**
     * One-based week number, matching the ids given to the week buttons.
     */
    private int selectedWeek;
    private int screenWidth;
    /**
     * One-based day in the week; it starts at 0 and stays 0 until highlightSelectedDay or
     * selectDay first sets it.
     */
    private int selectedDay;
    /**
     * Live Realm results; getActiveProgram treats element 0 as the program to show.
     */
    private RealmResults<com.allarix.models.user.UserProgram> programResults;
    /**
     * currentWeek and currentDay hold the position after the program's stored week and day, as
     * worked out in updateProgramViews.
     */
    private int currentWeek;
    private int currentDay;
    /**
     * Registered in onStart for the "UserProgramsSynced" action. It re-runs the query and redraws
     * whenever another part of the app reports a finished sync.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver stays registered until onDestroy, so it can fire when the fragment is
            // no longer attached; such broadcasts are ignored.
            if (!isAdded() || getActivity() == null) {
                return;
            }

            subscribeToPrograms();
            updateProgramViews();
        }
    };

    /**
     * Registered for the "CloseMealDayStatus" action; it finishes the host activity.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isAdded() || getActivity() == null) {
                return;
            }

            getActivity().finish();
        }
    };
    /**
     * Held so onStop can dismiss a dialog that is still open.
     */
    @Nullable
    private AlertDialogBuilder confirmDialog;

    /**
     * Static and given the activity and application context, so the request holds no reference to
     * the fragment. It shows progress, picks CancelDay when cancel is set and EndDay otherwise,
     * sends the program, week and day, and hands the result to an ActivitySyncCallback built with
     * the same activity and cancel flag.
     */
    private static void cancelOrEndDay(BaseActivity activity, boolean cancel, Context finalAppContext,
                                       int programId, int weekNo, int dayNo) {
        activity.showProgress();

        MealProgramEndDayApi.DayAction action = MealProgramEndDayApi.DayAction.EndDay;

        if (cancel) {
            action = MealProgramEndDayApi.DayAction.CancelDay;
        }

        ApiClient.getInstance(finalAppContext).executeCallAsync(new MealProgramEndDayApi(finalAppContext)
                        .setProgramId(programId)
                        .setWeek(weekNo)
                        .setDay(dayNo)
                        .setAction(action),
                new ActivitySyncCallback(activity, cancel));
    }

    /**
     * Moves handling onto the main thread, because the UI work in onDayActionResult must run there
     * whatever thread delivers the result.
     */
    private static void postDayActionResult(BaseActivity activity, boolean syncAfter, Context finalAppContext,
                                            boolean success) {
        activity.runOnUiThread(() -> onDayActionResult(activity, success, syncAfter, finalAppContext));
    }

    /**
     * Returns early when the activity is finishing, so no progress, command or banner touches an
     * activity being torn down. On success, syncAfter false sends the show-profile command and
     * true sends the show-training command. On failure, a banner shows the communication error in
     * the regular typeface.
     */
    private static void onDayActionResult(BaseActivity activity, boolean success, boolean syncAfter,
                                          Context finalAppContext) {
        if (activity.isFinishing()) {
            return;
        }

        activity.hideProgress();

        if (success) {
            if (!syncAfter) {
                HomeActivity.sendHomeCommand(activity.getApplicationContext(), HomeActivity.CMD_SHOW_PROFILE_TAB);
            } else {
                HomeActivity.sendHomeCommand(activity.getApplicationContext(), HomeActivity.CMD_SHOW_TRAINING_TAB);
            }
        } else {
            Typeface tp = AppUtils.getRegularTypeface(activity);

            Alerter.create(activity)
                    .setText(finalAppContext.getString(R.string.communication_error))
                    .setTextTypeface(tp)
                    .setBackgroundColorRes(R.color.color_splash_gramid)
                    .show();
        }
    }

    /**
     * The API call runs only inside the requestAuthentication callback. The application context is
     * captured once so the request does not hold the activity as its context. onGoBackConfirmed
     * calls this with cancel set to true.
     */
    public static void goBackToDay(int programId, int weekNo, int dayNo, boolean cancel, BaseActivity activity) {
        Context finalAppContext = activity.getApplicationContext();

        activity.requestAuthentication(() ->
                cancelOrEndDay(activity, cancel, finalAppContext, programId, weekNo, dayNo))
        ;
    }

    /**
     * When a response is present, copies its workout and meal aura levels onto the session user
     * and stores the user back through updateUser. A null response skips that update but still
     * goes on to the program sync.
     */
    static void onProgramStartEndResponse(boolean cancel, boolean syncAfter, BaseActivity activity,
                                          ProgramStartEndDayServerResponse response) {
        if (response != null) {
            Context finalAppContext = activity.getApplicationContext();

            UserSessionManager session = UserSessionManager.getInstance(finalAppContext);
            User user = session.getUser();

            user.realmSet$workoutAuraLevel(response.workoutAuraLevel);
            user.realmSet$mealAuraLevel(response.mealAuraLevel);

            session.updateUser(user);
        }

        // The sync runs only inside the requestAuthentication callback, and syncAfter is passed on
        // to decide which home tab is shown afterwards.
        activity.requestAuthentication(() ->
                onProgramsSynced(activity.getApplicationContext(), activity, syncAfter))
        ;
    }

    /**
     * Uses the caller's class name as the first argument of syncUserProgram. The sync result is
     * passed to postDayActionResult, with endDayTrue becoming its syncAfter flag.
     */
    private static void onProgramsSynced(Context appContext, BaseActivity activity, boolean endDayTrue) {
        ApiClient.getInstance(appContext).syncUserProgram(activity.getClass().toString(),
                false, true, 0,
                success -> postDayActionResult(activity, endDayTrue, appContext, success));
    }

    /**
     * Public and without arguments, as Android needs to re-create a fragment after its state has
     * been lost.
     */
    public SelectedMealWorkoutFragment() {

    }

    /**
     * Change notifications can arrive when the fragment is detached, and redrawing then would
     * touch views that may no longer be usable.
     */
    private void onProgramsUpdated(RealmResults<?> results) {
        if (!isAdded()) return;
        updateProgramViews();
    }


    /**
     * Posted from onViewCreated so it runs after the scroll view has been laid out.
     */
    private void scrollToTop() {
        contentScrollView.scrollTo(0, 0);
    }

    private void refreshPrograms() {
        startSync(true);
    }

    /**
     * runIfIdle returns false while a sync is already running; the spinner is then turned off
     * right away instead of waiting for a sync that this pull did not start.
     */
    private void onPullRefresh() {
        // refreshPrograms asks for a silent sync, so the pull spinner is the only progress shown.
        boolean started = runIfIdle(this::refreshPrograms);
        refreshLayout.setRefreshing(started);
    }

    /**
     * Runs the task and returns true only when no sync is in progress.
     */
    private boolean runIfIdle(Runnable task) {
        if (isLoading) {
            return false;
        }

        task.run();
        return true;
    }


    @SuppressLint("StringFormatMatches")
    private void updateProgramViews() {
        // Read before the attachment check; reading the Realm results needs no view.
        UserProgram program = getActiveProgram();
        if (!isAdded()) {
            return;
        }

        // Puts all seven day buttons into the plain grey "off" state, so labels from an earlier
        // program or week do not survive; days that exist get relabelled further down.
        resetAllDayButtons();

        if (!isAdded()) {
            return;
        }

        // Shows the detail panel when there is an active program and the empty state otherwise.
        if (program != null) {
            detailLayout.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
            titleText.setText(program.realmGet$title());
            float completion = program.getProgress();

            int totalDays = program.getTotalScheduledDays();

            // The float progress is rounded to the nearest whole step, for example 42.6 becomes
            // 43.
            progressBar.setProgress(Math.round(completion));
            // Fills the overall-day string with the program's overall day and its total scheduled
            // days.
            dayTotalText.setText(String.format(getString(
                            R.string.overall_day_total_day),
                    program.realmGet$overallDay(),
                    totalDays));

            programTitle = program.realmGet$title();
            totalScheduledDays = program.getTotalScheduledDays();

        } else {
            detailLayout.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        }

        if (program == null) {
            return;
        }


        // Moves to the day after the stored one. For example, if stored week 2 has 5 days and day
        // is 5, this yields day 1 of week 3; a stored day of 3 yields day 4 of week 2. Without a
        // schedule the stored values are used unchanged.
        this.currentWeek = program.realmGet$week();
        this.currentDay = program.realmGet$day();

        UserProgramSchedule schedule = program.realmGet$schedule();
        if (schedule != null) {
            int totalDaysForWeek = schedule.getTotalDaysForWeek(currentWeek);

            if (totalDaysForWeek == currentDay) {
                // set day to 1 and increase the week
                currentDay = 1;
                currentWeek = currentWeek + 1;
            } else {
                // set day only
                currentDay = currentDay + 1;
            }
        }

        selectedWeek = currentWeek;

        int weeks_cnt = program.realmGet$lengthInWeeks();

        if (weeks_cnt > 0) {
            // Removes the old week buttons first, so repeated refreshes do not add a second row.
            weekButtonsLayout.removeAllViews();
            for (int wk = 1; wk <= weeks_cnt; wk++) {
                RelativeLayout week_btn = createWeekButton(wk);
                // The id equals the week number. The RIGHT_OF rule below, selectWeek's comparison
                // and selectedWeek all depend on that. RelativeLayout resolves RIGHT_OF only among
                // its own children.
                week_btn.setId(wk);
                RelativeLayout.LayoutParams viewLayoutParams =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                dayButtonWidth - 10);
                if (wk > 1) {
                    viewLayoutParams.addRule(RelativeLayout.RIGHT_OF, week_btn.getId() - 1);
                    // The condition is true only on screens at least 1536 px wide with a density
                    // of 2 or less. Those screens get a 20 px bottom margin; every week after the
                    // first gets a 40 px left gap.
                    if (minWidthPx <= 320 && screenWidth >= 1536) {
                        viewLayoutParams.setMargins(40, 0, 0, 20);
                    } else {
                        viewLayoutParams.setMargins(40, 0, 0, 0);
                    }
                }

                // The first week gets margins only in that same screen case; otherwise it keeps
                // none.
                if (wk == 1) {
                    if (minWidthPx <= 320 && screenWidth >= 1536)
                        viewLayoutParams.setMargins(40, 0, 0, 20);
                }

                week_btn.setLayoutParams(viewLayoutParams);

                week_btn.setPadding(sidePadding, 0, sidePadding, 0);
                weekButtonsLayout.addView(week_btn);

                final int weekno = wk;

                week_btn.setOnClickListener(view -> selectWeek(weekno, view));
            }

            // Measuring with two zero specs means an unspecified size, which gives the natural
            // width of the first button. Every week button is treated as that width.
            RelativeLayout week_btn = ((RelativeLayout) weekButtonsLayout.getChildAt(0));
            week_btn.measure(0, 0);
            final int w_width = week_btn.getMeasuredWidth();
            // Delayed by 100 ms so the row is laid out before it is scrolled to the selected week.
            weeksScrollView.postDelayed(() -> scrollWeekIntoView(w_width), 100L);

            if (schedule != null) {
                // Clears the highlight of the previously selected day, then labels the days of the
                // current week, then highlights the current day, which also makes it selectedDay.
                resetDayStyles();
                updateDayButtons(program, currentWeek);
                highlightSelectedDay(currentDay);

                Drawable drawable;

                for (int wk = 0; wk < weekButtonsLayout.getChildCount(); wk++) {
                    final RelativeLayout rlcurrentweek = (RelativeLayout) weekButtonsLayout.getChildAt(currentWeek - 1);

                    if (rlcurrentweek != null) {
                        drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.button_day_transparent_round, null);
                        rlcurrentweek.setBackground(drawable);

                        final TextView current = (TextView) rlcurrentweek.getChildAt(0);

                        if (current != null) {
                            current.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            current.setLayoutParams(params);

                        }
                    }

                }

                // Styles the current week with the gradient and white text. getChildAt returns
                // null for an index past the last button, such as when the day after the last day
                // of the last week was computed, so no button is then highlighted.
                if (currentWeek > 0) {
                    final RelativeLayout rlcurrentweek = (RelativeLayout) weekButtonsLayout.getChildAt(currentWeek - 1);

                    if (rlcurrentweek != null) {
                        drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.days_gradient_round, null);
                        rlcurrentweek.setBackground(drawable);

                        final TextView current = (TextView) rlcurrentweek.getChildAt(0);

                        if (current != null) {
                            current.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            current.setLayoutParams(params);
                        }
                    }
                }

            }
        }

        // Reassigned here because updateDayButtons left the field at the last labelled day.
        // Buttons, label and nutrients below all read it.
        selectedProgramDay = program.getDay(selectedWeek, currentDay);
        // Click listeners are bound again on every refresh so they capture the program found this
        // time.
        bindDayClickListeners(program);
        updateDayButtonLabel();
        updateNutrients();

        // A missing day hides the action button and nutrient panel and shows the empty-day view
        // instead.
        if (selectedProgramDay == null) {
            emptyDayLayout.setVisibility(View.VISIBLE);
            startEndDayButton.setVisibility(View.GONE);
            mealDayInfoLayout.setVisibility(View.GONE);

        } else {
            emptyDayLayout.setVisibility(View.GONE);
            startEndDayButton.setVisibility(View.VISIBLE);
            mealDayInfoLayout.setVisibility(View.VISIBLE);

        }

        // Set on every refresh; the listener reads the selection when it is clicked, not when it
        // is set.
        startEndDayButton.setOnClickListener(this::onStartEndDayClicked);
    }

    /**
     * Runs when a week button is tapped. It restyles the week row, relabels the day buttons for
     * the new week, sets selectedWeek from the button's id, and keeps the same day number within
     * the new week.
     */
    private void selectWeek(int weekno, View v) {
        UserProgram program = getActiveProgram();

        if (program != null) {
            // Uses the selection as it was before the tap; it is recomputed for the new week
            // further down.
            selectedProgramDay = program.getDay(selectedWeek, selectedDay);
        }

        resetAllDayButtons();

        if (weekButtonsLayout.getChildCount() > 0) {
            for (int wk = 0; wk < weekButtonsLayout.getChildCount(); wk++) {
                // Button ids are week numbers starting at 1, while child indexes start at 0, so
                // index wk is week wk + 1.
                if (v.getId() == (wk + 1)) {
                    final RelativeLayout rlcurrentweek = (RelativeLayout) weekButtonsLayout.getChildAt(wk);
                    Drawable drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.weeks_gradient_round, null);
                    rlcurrentweek.setBackground(drawable);

                    final TextView current = (TextView) rlcurrentweek.getChildAt(0);

                    if (current != null) {
                        current.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        current.setLayoutParams(params);
                    }

                    // Buttons built by createWeekButton hold only the label, so getChildAt(1) is
                    // null for them and the null checks skip the icon step.
                    final ImageView ic_bs = (ImageView) rlcurrentweek.getChildAt(1);

                    if (ic_bs != null) {
                        ic_bs.setVisibility(View.VISIBLE);
                    }

                } else {
                    final RelativeLayout rlcurrentweek = (RelativeLayout) weekButtonsLayout.getChildAt(wk);
                    Drawable drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.button_day_transparent_round, null);
                    rlcurrentweek.setBackground(drawable);

                    final TextView current = (TextView) rlcurrentweek.getChildAt(0);

                    if (current != null) {
                        current.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        current.setLayoutParams(params);

                    }

                    final ImageView ic_bs = (ImageView) rlcurrentweek.getChildAt(1);

                    if (ic_bs != null) {
                        ic_bs.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (program != null) {

            updateDayButtons(program, weekno);
        }

        // Runs while selectedDay is still the old day, so that day's button loses its highlight
        // before the same number is highlighted in the new week.
        resetDayStyles();

        selectedWeek = v.getId();

        // Keeps the day number chosen before the switch; for example, day 3 in week 1 becomes day
        // 3 of week 2. If no day has been chosen yet, the current day is used.
        if (selectedDay > 0) {
            if (program != null) {
                selectedProgramDay = program.getDay(weekno, selectedDay);

            }
            highlightSelectedDay(selectedDay);
        } else {
            if (program != null) {
                selectedProgramDay = program.getDay(weekno, currentDay);
            }
            highlightSelectedDay(currentDay);
        }

        updateDayButtonLabel();
        updateNutrients();

        if (selectedProgramDay == null) {
            emptyDayLayout.setVisibility(View.VISIBLE);
            startEndDayButton.setVisibility(View.GONE);
            mealDayInfoLayout.setVisibility(View.GONE);

        } else {
            emptyDayLayout.setVisibility(View.GONE);
            startEndDayButton.setVisibility(View.VISIBLE);
            mealDayInfoLayout.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Each button is given its measured width plus the 40 px left margin. For example, a width of
     * 200 and week 3 scroll to 480 px, and week 1 always scrolls to 0.
     */
    private void scrollWeekIntoView(int width) {
        int weekwidth = width + 40;
        int scrollwidth = weekwidth * (selectedWeek - 1);
        weeksScrollView.scrollTo(scrollwidth, 0);
    }

    /**
     * Acts only when the dialog reports choice 0. It then cancels the selected day through
     * goBackToDay, using the selected week and day.
     */
    private void onGoBackConfirmed(BaseActivity activity, int which) {
        UserProgram program = getActiveProgram();

        if (program != null && which == 0) {
            goBackToDay(program.realmGet$programId(), selectedWeek, selectedDay, true, activity);
        }
    }

    /**
     * The day is looked up again from selectedWeek and selectedDay. It returns without doing
     * anything when there is no program or no such day.
     */
    private void onStartEndDayClicked(View view) {
        UserProgram program = getActiveProgram();

        if (program == null) {
            return;
        }


        selectedProgramDay = program.getDay(selectedWeek, selectedDay);

        if (selectedProgramDay == null) {
            return;
        }

        // A completed day asks for confirmation to go back to it; the title and message end with
        // the day number.
        if (selectedProgramDay.realmGet$isCompleted()) {
            BaseActivity activity = ((BaseActivity) getActivity());
            if (activity != null) {
                String title =
                        getString(R.string.mywkout_gobackday_alttile) + " " + selectedDay;
                String message =
                        getString(R.string.mywkout_gobackday_altmsg) + " " + selectedDay;

                confirmDialog =
                        new AlertDialogBuilder(activity, title, message, which -> onGoBackConfirmed(activity, which));

                confirmDialog.show();
            }
        } else {
            // An unfinished day opens the subscription screen only for a paid program when the
            // user has no subscription and the trial does not reach this day; otherwise nothing
            // happens here.
            if (program.isPaid() && !UserSessionManager.getInstance(getAppContext()).isSubscribed() && !isTrialActive()) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).openSubscription();
                }
            }
        }
    }

    /**
     * Posted from highlightSelectedDay, so the scroll happens after the new day's content has been
     * set.
     */
    private void scrollToTopLater() {
        contentScrollView.scrollTo(0, 0);
    }

    /**
     * Clears the busy flag, the pull spinner and the progress indicator together, so the next
     * refresh can start.
     */
    private void finishSync() {
        isLoading = false;
        refreshLayout.setRefreshing(false);
        hideProgress();
    }

    /**
     * The success flag is not examined; the same cleanup runs after every sync.
     */
    private void onSyncResult(boolean success) {
        runInAppContext(this::finishSync);
    }


    /**
     * Can be called many times, once per sync broadcast. The listener is removed from the old
     * results first, so repeated calls do not stack listeners on stale queries.
     */
    private void subscribeToPrograms() {
        if (programResults != null && programsListener != null) {
            programResults.removeChangeListener(programsListener);
            programResults = null;
        }

        // Live results of every program whose type is Meal and whose state is Active; the listener
        // fires when any of them changes.
        programResults = realm
                .where(UserProgram.class)
                .equalTo("programTypeInt", ProgramType.Meal.getValue())
                .equalTo("stateInt", ProgramState.Active.getValue())
                .findAll();

        programResults.addChangeListener(programsListener);
    }

    /**
     * Returns null both before the first query and when no active meal program exists.
     */
    private UserProgram getActiveProgram() {
        return programResults != null && programResults.size() > 0 ?
                programResults.get(0) : null;
    }

    /**
     * Nutrients are read by position: index 0 is protein, 1 is fat, 2 is carbs, and any further
     * entries are ignored. With fewer than three entries, the remaining fields keep their earlier
     * text.
     */
    private void updateNutrients() {
        // Skips a day object that was deleted from Realm, for example by a sync, since reading it
        // would fail.
        if (selectedProgramDay == null || !selectedProgramDay.isValid()) {
            return;
        }

        RealmList<Nutrient> nutrients = selectedProgramDay.realmGet$nutrients();

        if (nutrients != null && nutrients.size() > 0) {
            for (int i = 0; i < nutrients.size(); i++) {
                if (i == 0) {
                    String proteins = null;

                    // A null entry sets the text to null, which clears that field.
                    if (nutrients.get(i) != null) {
                        proteins = nutrients.get(i).realmGet$valueFormatted();
                    }

                    proteinText.setText(proteins);
                }

                if (i == 1) {
                    String fats = null;

                    if (nutrients.get(i) != null) {
                        fats = nutrients.get(i).realmGet$valueFormatted();
                    }

                    fatText.setText(fats);
                }

                if (i == 2) {
                    String carbs = null;

                    if (nutrients.get(i) != null) {
                        carbs = nutrients.get(i).realmGet$valueFormatted();
                    }

                    carbsText.setText(carbs);
                }
            }
        }

        // Calories are set even when the nutrient list is empty.
        String cal = selectedProgramDay.realmGet$totalCaloriesText();
        caloriesText.setText(cal);
    }

    /**
     * Without a selected day the button keeps its earlier text.
     */
    private void updateDayButtonLabel() {
        if (selectedProgramDay == null) {
            return;
        }

        if (startEndDayButton != null) {
            if (selectedProgramDay.realmGet$isCompleted()) {
                startEndDayButton.setText(getString(R.string.day_completed));
            } else {
                startEndDayButton.setText(getString(R.string.mealplan_seerecipe));
            }
        }
    }

    /**
     * Records the day as selected, queues a scroll to the top, and styles that day's button. A
     * completed day gets the selected tick with an empty_place label, and any other day gets the
     * gradient with white text. The style follows whatever day selectedProgramDay points at when
     * this is called.
     */
    private void highlightSelectedDay(int day) {
        selectedDay = day;

        contentScrollView.post(this::scrollToTopLater);

        switch (day) {
            // Day 0, the value selectedDay starts with, is styled on the first button as well.
            case 0:
                if (selectedProgramDay != null && selectedProgramDay.realmGet$isCompleted()) {
                    dayOneButton.setText(getString(R.string.empty_place));
                    dayOneButton.setBackgroundResource(R.drawable.button_day_tick_selected);
                } else {
                    dayOneButton.setBackgroundResource(R.drawable.days_gradient_round);
                    dayOneButton.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.white, null));

                    // Writes "off" only when there is no day object and the number lies beyond the
                    // length of the last labelled week.
                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayOneButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayOneButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayTwoButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayThreeButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayFourButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        dayFiveButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        daySixButton.setText(getString(R.string.off));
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

                    if (selectedProgramDay == null && totalDaysInWeek < day) {
                        daySevenButton.setText(getString(R.string.off));
                    }
                }
                break;
        }

    }

    /**
     * Labels one button from selectedProgramDay, which the caller has just set to that day. When
     * the day object is null nothing changes, so the "off" from resetAllDayButtons remains.
     */
    private void updateDayLabels(int dayInWeek) {

        if (selectedProgramDay != null) {
            switch (dayInWeek) {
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
    }

    /**
     * Marks a button beyond the week's length as "off"; numbers outside 1 to 7 are ignored.
     */
    private void clearDayLabel(int dayIndex) {

        switch (dayIndex) {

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
     * With silent set, no progress indicator is shown, which suits the pull refresh that has its
     * own spinner.
     */
    private void startSync(boolean silent) {
        if (isLoading) {
            return;
        }

        // Set before the request so a second call is dropped until finishSync runs.
        isLoading = true;
        if (!silent) {
            showProgress();
        }

        ApiClient.getInstance(getAppContext()).syncUserProgram(getClass().toString(), false, true, 0,
                this::onSyncResult);
    }


    /**
     * Removes the highlight from the button of the current selectedDay, so callers must run it
     * before changing selectedDay. A completed day goes back to the unselected tick and any other
     * day to grey; selectedDay 0 leaves every button as it is.
     */
    private void resetDayStyles() {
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
     * Puts every day button into the plain grey "off" state as the starting point for relabelling.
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
     * Does nothing when the program or the current day object has been deleted from Realm. The old
     * highlight is cleared before selectedDay changes, and the new day is looked up in
     * selectedWeek.
     */
    private void selectDay(int day, UserProgram program) {
        if (program.isValid() && (selectedProgramDay == null || selectedProgramDay.isValid())) {
            resetDayStyles();
            this.selectedDay = day;
            this.selectedProgramDay = program.getDay(selectedWeek, day);
            updateDayButtonLabel();
            highlightSelectedDay(day);
            updateNutrients();

            // Unlike updateProgramViews and selectWeek, this also treats a day with no items as
            // empty.
            if (selectedProgramDay != null && selectedProgramDay.realmGet$items().size() > 0) {
                emptyDayLayout.setVisibility(View.GONE);
                startEndDayButton.setVisibility(View.VISIBLE);
                mealDayInfoLayout.setVisibility(View.VISIBLE);

            } else {
                emptyDayLayout.setVisibility(View.VISIBLE);
                startEndDayButton.setVisibility(View.GONE);
                mealDayInfoLayout.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Builds one week button as a RelativeLayout whose only child is a centred label. The label's
     * id is week + 1 and the button's own id is set by the caller, so the label is child 0 as the
     * styling code expects.
     */
    @SuppressLint("StringFormatMatches")
    private RelativeLayout createWeekButton(int week) {
        RelativeLayout tempLayout = new RelativeLayout(getAppContext());
        TextView weektxt = new TextView(getAppContext());
        weektxt.setText(String.format(getAppContext().getString(R.string.weeks_number), week));
        weektxt.setTextSize(weekTextSize);
        weektxt.setId(week + 1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        weektxt.setBackgroundColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.transparent, null));
        weektxt.setTextColor(ResourcesCompat.getColor(getAppContext().getResources(), R.color.grey, null));
        weektxt.setTypeface(AppUtils.getRegularTypeface(getAppContext()));

        tempLayout.addView(weektxt, params);

        Drawable drawable = ResourcesCompat.getDrawable(getAppContext().getResources(), R.drawable.button_day_transparent_round, null);

        tempLayout.setBackground(drawable);
        tempLayout.setPadding(sidePadding, 0, sidePadding, 0);

        return tempLayout;
    }

    /**
     * Listeners capture the program passed in and are replaced on each refresh.
     */
    private void bindDayClickListeners(UserProgram program) {
        dayOneButton.setOnClickListener(view -> selectDayOne(program, view));

        dayTwoButton.setOnClickListener(view -> selectDayTwo(program, view));

        dayThreeButton.setOnClickListener(view -> selectDayThree(program, view));

        dayFourButton.setOnClickListener(view -> selectDayFour(program, view));

        dayFiveButton.setOnClickListener(view -> selectDayFive(program, view));

        daySixButton.setOnClickListener(view -> selectDaySix(program, view));

        daySevenButton.setOnClickListener(view -> selectDaySeven(program, view));
    }

    /**
     * These wrappers map each button to its day number; the clicked view is not used.
     */
    private void selectDayOne(UserProgram program, View view) {
        selectDay(1, program);
    }

    private void selectDayTwo(UserProgram program, View view) {
        selectDay(2, program);
    }

    private void selectDayThree(UserProgram program, View view) {
        selectDay(3, program);
    }

    private void selectDayFour(UserProgram program, View view) {
        selectDay(4, program);
    }

    private void selectDayFive(UserProgram program, View view) {
        selectDay(5, program);
    }

    private void selectDaySix(UserProgram program, View view) {
        selectDay(6, program);
    }

    private void selectDaySeven(UserProgram program, View view) {
        selectDay(7, program);
    }

    /**
     * Walks the week list only to confirm that weekNo is within it. A week number outside 1 to the
     * number of weeks changes nothing, not even totalDaysInWeek. For a 5-day week, days 1 to 5 are
     * labelled from the schedule and days 6 and 7 become "off".
     */
    private void updateDayButtons(UserProgram program, int weekNo) {
        if (program != null) {
            UserProgramSchedule schedule = program.realmGet$schedule();

            if (schedule != null && schedule.realmGet$weeks() != null) {
                for (int wk = 1; wk < (schedule.realmGet$weeks().size() + 1); wk++) {

                    if (wk == weekNo) {
                        totalDaysInWeek = schedule.getTotalDaysForWeek(weekNo);
                        for (int day = 1; day < (totalDaysInWeek + 1); day++) {
                            // Moves selectedProgramDay to each day in turn, because
                            // updateDayLabels reads that field.
                            selectedProgramDay = program.getDay(weekNo, day);
                            updateDayLabels(day);
                        }

                        // clear the rest which has no days
                        for (int day = totalDaysInWeek + 1; day <= 7; day++) {
                            clearDayLabel(day);
                        }
                    }
                }
            }
        }
    }


    /**
     * Exposes the one-based selection to other classes; the value is 0 before any day has been
     * selected.
     */
    public int getSelectedDay() {
        return selectedDay;
    }

    public int getSelectedWeek() {
        return selectedWeek;
    }

    /**
     * Compares trialDays with the day number within the selected week only. For example, trialDays
     * 3 with day 2 of week 4 gives true.
     */
    private boolean isTrialActive() {
        UserProgram program = getActiveProgram();
        return program != null && program.realmGet$trialEnabled() && program.realmGet$trialDays() >= selectedDay;
    }

    /**
     * Counts how many program days lead up to the selection. For selectedWeek above 1, it adds the
     * totalDays of each week met before the selected one in list order, then adds selectedDay and
     * stops. Weeks of 5, 5 and 5 with week 3 day 2 give 12, so trialDays 14 gives true. Without
     * weeks it returns false.
     */
    private boolean isTrialCovered() {

        UserProgram program = getActiveProgram();

        if (program == null) {
            return false;
        }

        UserProgramSchedule schedule = program.realmGet$schedule();
        int daysCovered = 0;

        if (schedule != null && schedule.realmGet$weeks() != null && schedule.realmGet$weeks().size() > 0) {
            for (UserProgramScheduleWeek week : schedule.realmGet$weeks()) {

                if (selectedWeek > 1 && week.realmGet$weekNo() != selectedWeek) {
                    daysCovered = daysCovered + week.realmGet$totalDays();
                }

                if (week.realmGet$weekNo() == selectedWeek) {
                    daysCovered = daysCovered + selectedDay;
                    break;
                }
            }

            return program.realmGet$trialDays() >= daysCovered;
        }

        return false;
    }

    @Override
    protected String getScreenName() {
        return "";
    }

    /**
     * Inflated with attachToRoot false, because the fragment manager adds the view to the
     * container itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selected_meal_workout, container, false);
    }

    /**
     * subscribeToPrograms queries the inherited realm field, so this fragment runs with Realm
     * enabled.
     */
    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Matches the registrations made in onStart.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(closeReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncReceiver);

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both stay until onDestroy, so an earlier registration is removed first.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(closeReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncReceiver);
        // The action strings must match the ones the senders broadcast, or the receivers never
        // fire.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(closeReceiver, new IntentFilter("CloseMealDayStatus"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(syncReceiver, new IntentFilter("UserProgramsSynced"));
    }

    @Override
    public void onStop() {
        // Dismissed on stop so the dialog window does not outlive the visible activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views are bound before subscribeToPrograms and updateProgramViews run at the end,
        // since both touch these fields.
        titleText = (TextView) view.findViewById(R.id.program_title);
        dayTotalText = (TextView) view.findViewById(R.id.tv_sel_mlwkout_day);
        progressBar = (ProgressBar) view.findViewById(R.id.ProgressBar);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_myprograms);

        weekButtonsLayout = (RelativeLayout) view.findViewById(R.id.layout_buttons_weeks);
        weeksScrollView = (HorizontalScrollView) view.findViewById(R.id.scroll_buttons_weeks);

        dayOneButton = (Button) view.findViewById(R.id.btn_day_one);
        // Clearing the transformation method shows labels such as "off" exactly as written instead
        // of in all caps.
        dayOneButton.setTransformationMethod(null);
        dayTwoButton = (Button) view.findViewById(R.id.btn_day_two);
        dayTwoButton.setTransformationMethod(null);
        dayThreeButton = (Button) view.findViewById(R.id.btn_day_three);
        dayThreeButton.setTransformationMethod(null);
        dayFourButton = (Button) view.findViewById(R.id.btn_day_four);
        dayFourButton.setTransformationMethod(null);
        dayFiveButton = (Button) view.findViewById(R.id.btn_day_five);
        dayFiveButton.setTransformationMethod(null);
        daySixButton = (Button) view.findViewById(R.id.btn_day_six);
        daySixButton.setTransformationMethod(null);
        daySevenButton = (Button) view.findViewById(R.id.btn_day_seven);
        daySevenButton.setTransformationMethod(null);
        TextView txtone = (TextView) view.findViewById(R.id.txt_one);
        TextView txttwo = (TextView) view.findViewById(R.id.txt_two);
        TextView txtthree = (TextView) view.findViewById(R.id.txt_three);
        TextView txtfour = (TextView) view.findViewById(R.id.txt_four);
        TextView txtfive = (TextView) view.findViewById(R.id.txt_five);
        TextView txtsix = (TextView) view.findViewById(R.id.txt_six);
        TextView txtseven = (TextView) view.findViewById(R.id.txt_seven);
        startEndDayButton = (Button) view.findViewById(R.id.btn_start_end_day);
        contentScrollView = (ScrollView) view.findViewById(R.id.scrollview_pr_tab);
        contentScrollView.post(this::scrollToTop);


        screenWidth = ScreenUtils.getInstance(getAppContext()).x;
        // For example, at density 3 this is 480 px.
        minWidthPx = (int) (160 * getResources().getDisplayMetrics().density);
        final float density = getResources().getDisplayMetrics().density;
        // 20 dp rounded to pixels. Seven day buttons share the screen width minus eight such gaps;
        // for example, 1080 px at density 3 gives (1080 - 480) / 7 = 85.
        int padding = (int) ((20 * density) + 0.5f);
        dayButtonWidth = (screenWidth - (padding * 8)) / 7;

        weekTextSize = 10;
        sidePadding = 100;

        // Wide screens get 140 px of side padding on week buttons instead of 100.
        if (screenWidth >= 1536) {
            sidePadding = 140;
        }


        txtone.setTextSize(12);
        txttwo.setTextSize(12);
        txtthree.setTextSize(12);
        txtfour.setTextSize(12);
        txtfive.setTextSize(12);
        txtsix.setTextSize(12);
        txtseven.setTextSize(12);
        emptyDayLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_day);
        mealDayInfoLayout = (RelativeLayout) view.findViewById(R.id.layout_meal_day_info);
        // Starts visible; updateProgramViews hides it when there is no day to show.
        mealDayInfoLayout.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        detailLayout = (LinearLayout) view.findViewById(R.id.ll_sel_mlwkout_detail);
        caloriesText = (TextView) view.findViewById(R.id.tv_rcpdet_cal);
        proteinText = (TextView) view.findViewById(R.id.tv_rcpdet_protein);
        fatText = (TextView) view.findViewById(R.id.tv_rcpdet_fat);
        carbsText = (TextView) view.findViewById(R.id.tv_rcpdet_carbs);
        emptyStateLayout = (RelativeLayout) view.findViewById(R.id.rl_sel_mlwkout_empty);

        subscribeToPrograms();
        updateProgramViews();
    }
}
